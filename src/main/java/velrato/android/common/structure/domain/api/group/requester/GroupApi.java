/*
 * Runs group requests against the API and maps the responses into Group domain objects as
 * single-value Rx streams. Searching and listing share one pipeline: they parse with
 * groupResponseMapper and then map with groupModelMapper, and both use the primary club id stored
 * in AppBase.prefs. Fetching one group parses with groupListResponseMapper instead and keeps the
 * first mapped item. Joining and leaving send the same request with a flag and return the raw
 * response. The mapper fields are null until GroupApiMembersInjector fills them.
 */
package velrato.android.common.structure.domain.api.group.requester;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.request.GetRequest;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.data.rx.FirstItemFunc;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.group.request2.GroupListRequest;
import velrato.android.common.structure.domain.api.group.request2.GroupRequest;
import velrato.android.common.structure.domain.api.group.request2.JoinGroupRequest;
import velrato.android.common.structure.domain.api.group.request2.SearchGroupsRequest;
import velrato.android.common.structure.domain.api.group.response.GroupApiResponseType;
import velrato.android.common.structure.domain.api.group.response.GroupDetailApiResponseType;
import velrato.android.common.structure.domain.model.group.Group;
import velrato.android.common.structure.domain.model.group.GroupMapper;

import java.util.List;

import rx.Single;

/**
 * Use this class to get data about the user's group memberships, to join new groups and to leave existing memberships.
 */
public final class GroupApi extends ApiCallHelper {

    GroupApiResponseType groupResponseMapper;
    GroupDetailApiResponseType groupListResponseMapper;

    GroupMapper groupModelMapper;

    UserProfile userProfile;

    GroupApi() {
        super();
    }

    public Single<List<Group>> searchGroups(String query, @IntRange(from = 1) int page) {
        // The club id is read on each call, so a change of primary club applies to the next search
        // without building a new GroupApi.
        long userId = AppBase.prefs.getPrimaryClubId();
        return executeGroupsRequest(new SearchGroupsRequest(query, page, userId));
    }

    public Single<List<Group>> getGroups() {
        long userId = AppBase.prefs.getPrimaryClubId();
        return executeGroupsRequest(new GroupListRequest(userId));
    }

    @NonNull
    private Single<List<Group>> executeGroupsRequest(GetRequest apiRequest) {
        return execute(apiRequest)
            .map(new ApiResponseFunc(groupResponseMapper))
            .map(new JsonModelMapper(groupModelMapper));
    }

    public Single<Group> getGroup(int groupId) {
        // Uses the detail parser rather than the list one, and FirstItemFunc reduces the mapped
        // list to its first Group.
        return execute(new GroupRequest(groupId))
                .map(new ApiResponseFunc(groupListResponseMapper))
                .map(new JsonModelMapper(groupModelMapper))
                .map(new FirstItemFunc());
    }

    public Single<ApiResponse> joinGroup(int groupId) {
        // joinGroup and leaveGroup hit the same group/<id>/join path. Only the join flag in the
        // body differs.
        return execute(new JoinGroupRequest(groupId, true));
    }

    public Single<ApiResponse> leaveGroup(int groupId) {
        return execute(new JoinGroupRequest(groupId, false));
    }

}
