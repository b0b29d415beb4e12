/*
 * Sets GroupModel.groupApi from a provider; it is the model's only injected field, and
 * GroupDetailPresenter reads it for joinGroup and leaveGroup.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.group.requester.GroupApi;

import javax.inject.Provider;

public final class GroupModelMembersInjector implements MembersInjector<GroupModel> {
    private final Provider<GroupApi> groupApi;

    private GroupModelMembersInjector(Provider<GroupApi> groupApi) {
        assert groupApi != null;
        this.groupApi = groupApi;
    }

    @Override
    public final void injectMembers(GroupModel groupModel) {
        // A null model is rejected with a NullPointerException before the provider is asked for an
        // API.
        if (groupModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        groupModel.groupApi = this.groupApi.get();
    }

    public static MembersInjector<GroupModel> create(Provider<GroupApi> groupApi) {
        return new GroupModelMembersInjector(groupApi);
    }
}
