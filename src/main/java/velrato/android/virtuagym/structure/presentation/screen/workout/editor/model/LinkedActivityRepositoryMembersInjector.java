/*
 * Fills LinkedActivityRepository's package-private cursorMapper from a provider, calling the
 * provider again on each injection.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LinkedActivityRepositoryMembersInjector implements MembersInjector<LinkedActivityRepository> {
    private final Provider<LinkedActivityCursorMapper> cursorMapperProvider;

    @Override
    public void injectMembers(LinkedActivityRepository instance) {
        // Rejects a null target with an explicit message before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.cursorMapper = cursorMapperProvider.get();
    }

    private LinkedActivityRepositoryMembersInjector(Provider<LinkedActivityCursorMapper> cursorMapperProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails at the first
        // injectMembers call.
        assert cursorMapperProvider != null;
        this.cursorMapperProvider = cursorMapperProvider;
    }

    public static MembersInjector<LinkedActivityRepository> create(Provider<LinkedActivityCursorMapper> cursorMapperProvider) {
        return new LinkedActivityRepositoryMembersInjector(cursorMapperProvider);
    }
}
