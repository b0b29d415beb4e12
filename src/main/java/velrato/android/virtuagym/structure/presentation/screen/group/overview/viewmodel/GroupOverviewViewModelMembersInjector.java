package velrato.android.virtuagym.structure.presentation.screen.group.overview.viewmodel;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.model.GroupOverviewItemsQuery;

import javax.inject.Provider;

/**
 * Fills the query of a GroupOverviewViewModel.
 */
public final class GroupOverviewViewModelMembersInjector implements MembersInjector<GroupOverviewViewModel> {
    private final Provider<GroupOverviewItemsQuery> queryProvider;

    private GroupOverviewViewModelMembersInjector(Provider<GroupOverviewItemsQuery> queryProvider) {
        assert queryProvider != null;
        this.queryProvider = queryProvider;
    }

    public static MembersInjector<GroupOverviewViewModel> create(Provider<GroupOverviewItemsQuery> queryProvider) {
        return new GroupOverviewViewModelMembersInjector(queryProvider);
    }

    @Override
    public void injectMembers(GroupOverviewViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.query = this.queryProvider.get();
    }
}
