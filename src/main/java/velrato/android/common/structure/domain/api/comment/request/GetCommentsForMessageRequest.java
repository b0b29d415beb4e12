/*
 * Builds the comments path for the message id fixed at construction; message 7 gives
 * message/7/comments, and the id goes in without any check.
 */
package velrato.android.common.structure.domain.api.comment.request;

import velrato.android.common.structure.data.api.request.GetRequest;

import java.util.Locale;

/**
 * Lists the comments on a message.
 */
public final class GetCommentsForMessageRequest extends GetRequest {
    private final int messageId;

    public GetCommentsForMessageRequest(int messageId) {
        this.messageId = messageId;
    }

    @Override
    protected final String getPath() {
        return String.format(Locale.ENGLISH, "message/%s/comments", messageId);
    }
}
