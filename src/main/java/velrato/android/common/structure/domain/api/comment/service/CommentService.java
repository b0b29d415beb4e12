/*
 * Exposes comment calls that return RxJava Singles. The two read calls go through executeRequest,
 * which maps the raw response into a list of Comment objects. Add and update return the raw
 * ApiResponse unchanged.
 */
package velrato.android.common.structure.domain.api.comment.service;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.request.GetRequest;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.domain.api.comment.request.CommentCreateRequest;
import velrato.android.common.structure.domain.api.comment.request.CommentUpdateRequest;
import velrato.android.common.structure.domain.api.comment.request.GetCommentsForMessageRequest;
import velrato.android.common.structure.domain.api.comment.request.GetCommentsRequest;
import velrato.android.common.structure.domain.api.comment.response.CommentApiResponseType;
import velrato.android.common.structure.domain.model.comment.Comment;
import velrato.android.common.structure.domain.model.comment.CommentMapper;

import java.util.List;

import rx.Single;

public final class CommentService extends ApiCallHelper {
    /**
     * Both mapper fields are package-private so the members injector in this package can set them.
     * They must be set before any read call, because executeRequest hands them to the mapping
     * functions.
     */
    CommentApiResponseType responseMapper;
    CommentMapper jsonModelMapper;

    public final Single<List<Comment>> getComments(int postId) {
        return executeRequest(new GetCommentsRequest(postId));
    }

    public final Single<List<Comment>> getCommentsForMessage(int postId) {
        return executeRequest(new GetCommentsForMessageRequest(postId));
    }

    /**
     * The post id becomes the message id in the request path message/{id}/comment.
     */
    public final Single<ApiResponse> addComment(int postId, String commentText) {
        return execute(new CommentCreateRequest(postId, commentText));
    }

    /**
     * The int id is widened to the long id the update request holds.
     */
    public final Single<ApiResponse> updateComment(int commentId, String commentText) {
        return execute(new CommentUpdateRequest(commentId, commentText));
    }

    @NonNull
    private Single<List<Comment>> executeRequest(GetRequest request) {
        // Two map steps run on success. The response passes through ApiResponseFunc built on the
        // response parser, and its output then goes through JsonModelMapper built on CommentMapper
        // to give the list.
        return execute((ApiRequest) request)
                .map(new ApiResponseFunc(responseMapper))
                .map(new JsonModelMapper<>(jsonModelMapper));
    }
}
