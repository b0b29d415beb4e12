/*
 * Dagger factory that creates a LinkedActivityRepository on each get and hands it to the members
 * injector, which assigns its cursor mapper, before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LinkedActivityRepositoryFactory implements Factory<LinkedActivityRepository> {
    private final MembersInjector<LinkedActivityRepository> provider;

    @Override
    public LinkedActivityRepository get() {
        LinkedActivityRepository repository = new LinkedActivityRepository();
        // Without this injection cursorMapper stays null and getActivitiesByDay cannot map its
        // rows.
        provider.injectMembers(repository);
        return repository;
    }

    private LinkedActivityRepositoryFactory(MembersInjector<LinkedActivityRepository> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<LinkedActivityRepository> create(MembersInjector<LinkedActivityRepository> membersInjector) {
        return new LinkedActivityRepositoryFactory(membersInjector);
    }
}
