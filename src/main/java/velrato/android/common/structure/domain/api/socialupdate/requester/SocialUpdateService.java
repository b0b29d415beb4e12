package velrato.android.common.structure.domain.api.socialupdate.requester;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.request.GetRequest;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.data.rx.FirstItemFunc;
import velrato.android.common.structure.domain.api.socialupdate.request.UpdateAudienceRequest;
import velrato.android.common.structure.domain.api.socialupdate.request.UpdateLikeRequest;
import velrato.android.common.structure.domain.api.socialupdate.request.UpdateLikesRequest;
import velrato.android.common.structure.domain.api.socialupdate.request.UpdateRequest;
import velrato.android.common.structure.domain.api.socialupdate.request.UpdatesPageRequest;
import velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateApiResponseType;
import velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateDetailApiResponseType;
import velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponseType;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModel;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapper;

import java.util.List;

import rx.Single;

/**
 * Loads SocialUpdates from the webservice.
 */
public final class SocialUpdateService extends ApiCallHelper {

    /**
     * Each constant carries the id sent to the webservice. The id strings, not the constant names,
     * are what requests contain; ALL, for instance, sends "buddies_self".
     */
    public enum UpdateAudience {
        ALL("buddies_self"),
        YOU("self"),
        FOLLOWING("buddies"),
        GROUPS("group");

        private String mId;

        UpdateAudience(String id) {
            this.mId = id;
        }

        public String getId() {
            return mId;
        }
    }

    /**
     * All five fields are set by SocialUpdateServiceMembersInjector and stay null on an instance
     * created with plain new.
     */
    SocialUpdateMapper updateCollection;
    UserCompactModelMapper likeCollection;
    UserCompactApiResponseType userCompactResponse;
    SocialUpdateApiResponseType updateResponse;
    /**
     * Despite its name, this parses the single-update response in loadUpdate; the likes list is
     * parsed with userCompactResponse.
     */
    SocialUpdateDetailApiResponseType likeListResponse;

    /**
     * Loads the updates of the {@link UpdateAudience#YOU} audience.
     *
     * @return A {@code j} that contains the loaded {@link velrato.android.common.structure.domain.model.socialupdate.SocialUpdate}s
     */
    public Single<List<SocialUpdate>> loadUpdates(int clubId, @IntRange(from = 1) int page) {
        // Always requests the YOU audience; use loadUpdatesForAudience for any other.
        return executeUpdateRequest(new UpdateAudienceRequest(clubId, UpdateAudience.YOU, page));
    }

    /**
     * Loads the updates of the given audience.
     *
     * @return A {@code j} that contains the loaded {@link velrato.android.common.structure.domain.model.socialupdate.SocialUpdate}s
     */
    public Single<List<SocialUpdate>> loadUpdatesForAudience(int clubId, UpdateAudience audience, @IntRange(from = 1) int page) {
        return executeUpdateRequest(new UpdateAudienceRequest(clubId, audience, page));
    }

    @NonNull
    private Single<List<SocialUpdate>> executeUpdateRequest(GetRequest request) {
        // All three update-list methods share this parse-then-map chain and differ only in the
        // request.
        return execute(request)
                .map(new ApiResponseFunc<>(updateResponse))
                .map(new JsonModelMapper(updateCollection));
    }

    /**
     * Loads a page of updates.
     *
     * @return A {@code j} that contains the loaded {@link velrato.android.common.structure.domain.model.socialupdate.SocialUpdate}s
     */
    public Single<List<SocialUpdate>> loadUpdatesPage(int clubId, @IntRange(from = 1) int page, @IntRange(from = 1) int maxResults) {
        return executeUpdateRequest(new UpdatesPageRequest(clubId, page, maxResults));
    }

    /**
     * Loads a specific update from the webservice.
     *
     * @param updateId ID of the update to load from the service.
     * @return A {@code j} that contains the loaded and parsed update.
     */
    public Single<SocialUpdate> loadUpdate(int updateId) {
        // Uses the detail parser rather than updateResponse. FirstItemFunc then narrows the mapped
        // list to a single update.
        return execute(new UpdateRequest(updateId))
                .map(new ApiResponseFunc<>(likeListResponse))
                .map(new JsonModelMapper(updateCollection))
                .map(new FirstItemFunc<>());
    }

    /**
     * Marks an update as "liked" for the current user.
     *
     * @param updateId The ID of the update to mark as liked.
     * @return A {@code j} that contains the result of the like action.
     */
    public Single<ApiResponse> likeUpdate(int updateId) {
        // Returns the raw ApiResponse; liking and unliking differ only in the flag passed to
        // UpdateLikeRequest.
        return execute(new UpdateLikeRequest(updateId, true));
    }

    /**
     * Marks an update as "unliked" for the current user.
     *
     * @param updateId The ID of the update to mark as unliked.
     * @return A {@code j} that contains the result of the unlike action.
     */
    public Single<ApiResponse> unlikeUpdate(int updateId) {
        return execute(new UpdateLikeRequest(updateId, false));
    }

    /**
     * Loads the list of likes of the update from the webservice.
     *
     * @param updateId   ID of the update to load the likes of.
     * @param page       Page to load data from.
     * @param maxResults Amount of results per page.
     * @return A {@code j} that contains the loaded and parsed likes.
     */
    public Single<List<UserCompactModel>> loadUpdateLikes(
            int updateId,
            @IntRange(from = 1) int page,
            @IntRange(from = 1) int maxResults) {

        // page and maxResults below 1 are raised to 1 by UpdateLikesRequest before the path is
        // built.
        return execute(new UpdateLikesRequest(updateId, page, maxResults))
                .map(new ApiResponseFunc<>(userCompactResponse))
                .map(new JsonModelMapper(likeCollection));
    }

}
