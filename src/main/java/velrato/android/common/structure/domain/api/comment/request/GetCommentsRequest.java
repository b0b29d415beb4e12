/*
 * Builds the comments path for the update id fixed at construction; update 12 gives
 * update/12/comments, with no check on the id.
 */
package velrato.android.common.structure.domain.api.comment.request;

import velrato.android.common.structure.data.api.request.GetRequest;

import java.util.Locale;

/**
 * Lists the comments on an update.
 */
public final class GetCommentsRequest extends GetRequest {
    private final int updateId;

    public GetCommentsRequest(int updateId) {
        this.updateId = updateId;
    }

    @Override
    protected final String getPath() {
        return String.format(Locale.ENGLISH, "update/%s/comments", updateId);
    }
}
