package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets cursorMapper on each injection by calling the provider's get().
 */
public final class LinkedActivityRepositoryMembersInjector implements MembersInjector<LinkedActivityRepository> {
    private final Provider<LinkedActivityCursorMapper> repositoryProvider;

    @Override
    public void injectMembers(LinkedActivityRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.cursorMapper = repositoryProvider.get();
    }

    private LinkedActivityRepositoryMembersInjector(Provider<LinkedActivityCursorMapper> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<LinkedActivityRepository> create(Provider<LinkedActivityCursorMapper> cursorMapperProvider) {
        return new LinkedActivityRepositoryMembersInjector(cursorMapperProvider);
    }
}
