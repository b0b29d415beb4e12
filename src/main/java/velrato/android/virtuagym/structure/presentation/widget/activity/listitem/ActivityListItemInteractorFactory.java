/*
 * Dagger factory for ActivityListItemInteractor. Each get call builds a new interactor and runs
 * the members injector on it, so no two callers share an instance made by this factory.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityListItemInteractorFactory implements Factory<ActivityListItemInteractor> {
    private final MembersInjector<ActivityListItemInteractor> membersInjector;

    @Override
    public final ActivityListItemInteractor get() {
        ActivityListItemInteractor instance = new ActivityListItemInteractor();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private ActivityListItemInteractorFactory(MembersInjector<ActivityListItemInteractor> membersInjector) {
        // Checked only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ActivityListItemInteractor> create(MembersInjector<ActivityListItemInteractor> membersInjector) {
        return new ActivityListItemInteractorFactory(membersInjector);
    }
}
