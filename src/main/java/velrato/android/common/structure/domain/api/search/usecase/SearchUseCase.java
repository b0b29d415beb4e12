/*
 * Searches users by text and turns one page of the response into UserCompactModel objects. It
 * chains the raw call, the compact-user response mapper and the model mapper.
 */
package velrato.android.common.structure.domain.api.search.usecase;

import android.support.annotation.IntRange;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.search.request.SearchRequest;
import velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponseType;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModel;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapper;

import java.util.List;

import rx.Single;

public final class SearchUseCase extends ApiCallHelper {
  UserCompactApiResponseType compactUserMapper;
  UserCompactModelMapper modelMapper;
  UserProfile userManager;

  public final Single<List<UserCompactModel>> searchUsers(final String query, @IntRange(from = 1) final int page) {
    // Both mapper fields must be injected before this runs. SearchRequest normalizes the query and
    // page, so a null query or page 0 still produce a valid request.
    return execute(new SearchRequest(query, page))
            .map(new ApiResponseFunc(compactUserMapper))
            .map(new JsonModelMapper(modelMapper));
  }
}
