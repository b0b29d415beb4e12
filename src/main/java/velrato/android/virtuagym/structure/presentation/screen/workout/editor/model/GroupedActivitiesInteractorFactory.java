/*
 * Dagger factory that creates a GroupedActivitiesInteractor on each get and passes it to the
 * supplied members injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GroupedActivitiesInteractorFactory implements Factory<GroupedActivitiesInteractor> {
    private final MembersInjector<GroupedActivitiesInteractor> provider;

    @Override
    public GroupedActivitiesInteractor get() {
        GroupedActivitiesInteractor interactor = new GroupedActivitiesInteractor();
        provider.injectMembers(interactor);
        return interactor;
    }

    private GroupedActivitiesInteractorFactory(MembersInjector<GroupedActivitiesInteractor> provider) {
        // The assert runs only with assertions enabled, so a null injector otherwise fails at the
        // first get.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<GroupedActivitiesInteractor> create(MembersInjector<GroupedActivitiesInteractor> membersInjector) {
        // The private constructor leaves this as the only way to obtain a factory.
        return new GroupedActivitiesInteractorFactory(membersInjector);
    }
}
