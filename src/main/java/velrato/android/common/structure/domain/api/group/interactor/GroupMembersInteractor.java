/*
 * Fetches one page of a group's members. The GroupMembersRequest is executed, the response is
 * passed through an ApiResponseFunc over the injected UserCompactApiResponseType, and the result
 * goes through a JsonModelMapper over the injected UserCompactModelMapper, ending in a list of
 * UserCompactModel.
 */
package velrato.android.common.structure.domain.api.group.interactor;

import android.support.annotation.IntRange;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.domain.api.group.request.GroupMembersRequest;
import velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponseType;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModel;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapper;

import java.util.List;

import rx.Single;

public final class GroupMembersInteractor extends ApiCallHelper {
    UserCompactApiResponseType userCompactResponse;
    UserCompactModelMapper jsonModelMapper;

    /**
     * page is 1-based; GroupMembersRequest turns 0 or a negative page into 1 and asks for 30
     * results per page.
     */
    public final Single<List<UserCompactModel>> getMembers(int groupId, @IntRange(from = 1L) int page) {
        return execute(new GroupMembersRequest(groupId, page))
                .map(new ApiResponseFunc<>(userCompactResponse))
                .map(new JsonModelMapper<>(jsonModelMapper));
    }
}
