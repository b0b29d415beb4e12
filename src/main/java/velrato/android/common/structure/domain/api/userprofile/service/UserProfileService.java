/*
 * Exposes user profile calls as RxJava Singles built on ApiCallHelper.execute. Reads pass the raw
 * response through an ApiResponseFunc built on a response parser, then through a JsonModelMapper
 * built on a model mapper; the profile read also keeps only the first item. Follow, unfollow, like
 * and unlike return the raw ApiResponse. The four fields are package-private and filled by
 * UserProfileServiceMembersInjector, so they stay null on a service made with plain new until
 * injection runs.
 */
package velrato.android.common.structure.domain.api.userprofile.service;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.request.GetRequest;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.data.rx.FirstItemFunc;
import velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponseType;
import velrato.android.common.structure.domain.api.userprofile.request.FollowUserRequest;
import velrato.android.common.structure.domain.api.userprofile.request.FollowersRequest;
import velrato.android.common.structure.domain.api.userprofile.request.FollowingRequest;
import velrato.android.common.structure.domain.api.userprofile.request.LikeUserRequest;
import velrato.android.common.structure.domain.api.userprofile.request.LikesRequest;
import velrato.android.common.structure.domain.api.userprofile.request.UserProfileRequest;
import velrato.android.common.structure.domain.api.userprofile.response.UserProfileResponseDataSource;
import velrato.android.common.structure.domain.model.user.UserProfileModel;
import velrato.android.common.structure.domain.model.user.UserProfileModelMapper;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModel;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapper;

import java.util.List;

import rx.Single;

public final class UserProfileService extends ApiCallHelper {

    UserProfileResponseDataSource profileResponseType;
    UserProfileModelMapper profileConverter;

    UserCompactApiResponseType compactResponseType;
    UserCompactModelMapper compactConverter;

    public final Single<UserProfileModel> getUserProfile(int userId) {

        // FirstItemFunc narrows the mapped result to one UserProfileModel, the first item.
        return execute(new UserProfileRequest(userId))
                .map(new ApiResponseFunc<>(profileResponseType))
                .map(new JsonModelMapper<>(profileConverter))
                .map(new FirstItemFunc<UserProfileModel>());
    }

    /**
     * FollowUserRequest with true puts {"follow":1} in the body for path user/<id>/follow, and
     * unfollowUser sends 0 to the same path.
     */
    public final Single<ApiResponse> followUser(int userId) {
        return execute(new FollowUserRequest(userId, true));
    }

    public final Single<ApiResponse> unfollowUser(int userId) {
        return execute(new FollowUserRequest(userId, false));
    }

    public final Single<ApiResponse> likeUser(int userId) {
        return execute(new LikeUserRequest(userId, true));
    }

    public final Single<ApiResponse> unlikeUser(int userId) {
        return execute(new LikeUserRequest(userId, false));
    }

    /**
     * LikesRequest and FollowingRequest turn a page below 1 into 1 and fix the page size at 30, so
     * getLikes(5, 0) asks for page 1.
     */
    public final Single<List<UserCompactModel>> getLikes(int userId, @IntRange(from = 1) int page) {
        return fetchUserList(new LikesRequest(userId, page));
    }

    public final Single<List<UserCompactModel>> getFollowers(int userId, @IntRange(from = 1) int page) {
        return fetchUserList(new FollowersRequest(userId, page));
    }

    public final Single<List<UserCompactModel>> getFollowing(int userId, @IntRange(from = 1) int page) {
        return fetchUserList(new FollowingRequest(userId, page));
    }

    @NonNull
    private Single<List<UserCompactModel>> fetchUserList(
            GetRequest request) {

        // This is the shared tail of the three list reads. It has no FirstItemFunc step, so
        // callers receive the whole mapped list for the page.
        return execute(request)
                .map(new ApiResponseFunc<>(compactResponseType))
                .map(new JsonModelMapper<>(compactConverter));
    }
}
