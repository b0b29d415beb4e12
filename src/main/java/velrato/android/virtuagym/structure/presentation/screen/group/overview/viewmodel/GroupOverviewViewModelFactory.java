/*
 * Dagger factory that pairs GroupOverviewViewModel's empty constructor with its members injector,
 * which sets the query field that loadItems reads.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new GroupOverviewViewModel on every get() and injects it before returning it.
 */
public final class GroupOverviewViewModelFactory implements Factory<GroupOverviewViewModel> {
    private final MembersInjector<GroupOverviewViewModel> membersInjector;

    private GroupOverviewViewModelFactory(MembersInjector<GroupOverviewViewModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public GroupOverviewViewModel get() {
        GroupOverviewViewModel instance = new GroupOverviewViewModel();
        // Injecting before returning puts the query in place before any caller can reach
        // loadItems. Nothing is cached, so two get() calls give two separate models.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<GroupOverviewViewModel> create(MembersInjector<GroupOverviewViewModel> membersInjector) {
        return new GroupOverviewViewModelFactory(membersInjector);
    }
}
