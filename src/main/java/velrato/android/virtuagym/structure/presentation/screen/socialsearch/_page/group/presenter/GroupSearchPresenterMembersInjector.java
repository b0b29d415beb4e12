/*
 * Fills a GroupSearchPresenter's groupApi and searchSubjects fields from two providers, after the
 * presenter's constructor has run. Each injectMembers call asks both providers again, so whether
 * instances are shared depends on how the providers are scoped. A null target throws
 * NullPointerException before any field is written. create() stores the two providers, which are
 * checked only by asserts.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.group.requester.GroupApi;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.SocialSearchSubjects;

import javax.inject.Provider;

public final class GroupSearchPresenterMembersInjector implements MembersInjector {
    private final Provider<GroupApi> groupApiProvider;
    private final Provider<SocialSearchSubjects> searchSubjectsProvider;

    public final void injectMembers(Object obj) {
        GroupSearchPresenter groupsearchpresenter = (GroupSearchPresenter) obj;
        if (groupsearchpresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // This must happen before loadPage, which calls groupApi.searchGroups without any null
            // check.
            groupsearchpresenter.groupApi = groupApiProvider.get();
            groupsearchpresenter.searchSubjects = searchSubjectsProvider.get();
            return;
        }
    }

    private GroupSearchPresenterMembersInjector(Provider<GroupApi> groupApiProvider, Provider<SocialSearchSubjects> searchSubjectsProvider) {
        assert groupApiProvider != null;
        this.groupApiProvider = groupApiProvider;
        assert searchSubjectsProvider != null;
        this.searchSubjectsProvider = searchSubjectsProvider;
    }

    public static MembersInjector<GroupSearchPresenter> create(Provider<GroupApi> groupApiProvider, Provider<SocialSearchSubjects> searchSubjectsProvider) {
        return new GroupSearchPresenterMembersInjector(groupApiProvider, searchSubjectsProvider);
    }
}
