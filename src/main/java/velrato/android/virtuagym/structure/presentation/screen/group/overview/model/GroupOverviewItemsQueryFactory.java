/*
 * Creates GroupOverviewItemsQuery instances for dependency injection. get constructs a query and
 * runs the stored members injector on it, so every query returned already has its mapper set.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview.model;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class GroupOverviewItemsQueryFactory implements Factory<GroupOverviewItemsQuery> {
    private final MembersInjector<GroupOverviewItemsQuery> queryProvider;
    @Override
    public final GroupOverviewItemsQuery get() {
        GroupOverviewItemsQuery instance = new GroupOverviewItemsQuery();
        // Skipping injection would leave mapper null and break getGroups.
        queryProvider.injectMembers(instance);
        return instance;
    }

    public static Factory<GroupOverviewItemsQuery> create(MembersInjector<GroupOverviewItemsQuery> queryProvider) {
        return new GroupOverviewItemsQueryFactory(queryProvider);
    }

    private GroupOverviewItemsQueryFactory(MembersInjector<GroupOverviewItemsQuery> queryProvider) {
        assert queryProvider != null;
        this.queryProvider = queryProvider;
    }
}
