/*
 * Fills the injectable fields of a GroupOverviewItemsQuery. create stores the DbBase injector and
 * a mapper provider. injectMembers runs the DbBase injector on the query, then assigns mapper from
 * the provider. GroupOverviewItemsQueryFactory runs this on every query it builds.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview.model;

import velrato.android.common.structure.data.db.DbBase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GroupOverviewItemsQueryMembersInjector implements MembersInjector<GroupOverviewItemsQuery> {
    private final MembersInjector<DbBase> membersInjector;
    private final Provider<GroupOverviewItemCursorMapper> mapperProvider;
    @Override
    public final void injectMembers(GroupOverviewItemsQuery instance) {
        // A null query fails fast with an explicit NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields from the DbBase parent are set before the subclass field.
            this.membersInjector.injectMembers(instance);
            // getGroups needs this mapper to turn cursor rows into items.
            instance.mapper = this.mapperProvider.get();
        }
    }

    public static MembersInjector<GroupOverviewItemsQuery> create(
            MembersInjector<DbBase> membersInjector,
            Provider<GroupOverviewItemCursorMapper> mapperProvider) {
        return new GroupOverviewItemsQueryMembersInjector(membersInjector, mapperProvider);
    }

    private GroupOverviewItemsQueryMembersInjector(
            MembersInjector<DbBase> membersInjector,
            Provider<GroupOverviewItemCursorMapper> mapperProvider) {
        // The null checks run only with assertions enabled. Otherwise a null argument fails later,
        // in injectMembers.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }
}
