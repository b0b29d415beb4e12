package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.comment.service.CommentService;

import rx.Single;

/**
 * Posts a comment on a message or on a social update. commentService is set by
 * CommentRepositoryInjector.
 */
public final class CommentSender {
    public CommentService commentService;

    /**
     * message/{id}/comment.
     */
    public final Single<ApiResponse> commentOnMessage(int messageId, String comment) {
        return commentService.addComment(messageId, comment);
    }

    /**
     * update/{id}/comment (CommentService names this updateComment).
     */
    public final Single<ApiResponse> commentOnSocialUpdate(int updateId, String comment) {
        return commentService.updateComment(updateId, comment);
    }
}
