/*
 * Fetches one page of the users that the current profile follows and turns the raw response into
 * UserCompactModel objects. All three fields must be set by the members injector before
 * fetchFollowing runs, because the user id and both mappers are read inside it.
 */
package velrato.android.common.structure.domain.api.following.usecase;

import android.support.annotation.IntRange;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.following.request.FollowingRequest;
import velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponseType;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModel;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapper;

import java.util.List;

import rx.Single;

public final class FollowingUseCase extends ApiCallHelper {
  UserCompactApiResponseType compactUserMapper;
  UserCompactModelMapper modelMapper;
  UserProfile userManager;

  public final Single<List<UserCompactModel>> fetchFollowing(@IntRange(from = 1) final int page) {
    // The user id is read at call time, so a later profile change affects only later calls. The
    // response passes first through compactUserMapper, then through modelMapper, before it reaches
    // the caller as a list.
    return execute(new FollowingRequest(userManager.getUserId(), page))
            .map(new ApiResponseFunc(compactUserMapper))
            .map(new JsonModelMapper(modelMapper));
  }
}
