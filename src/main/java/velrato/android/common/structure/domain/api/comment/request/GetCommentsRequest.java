package velrato.android.common.structure.domain.api.comment.request;

import velrato.android.common.structure.data.api.request.ApiRequest2;

import java.util.Locale;

/**
 * Lists the comments on an update.
 */
public final class GetCommentsRequest extends ApiRequest2 {
    private final int updateId;

    public GetCommentsRequest(int updateId) {
        this.updateId = updateId;
    }

    @Override
    protected final String getPath() {
        return String.format(Locale.ENGLISH, "update/%s/comments", updateId);
    }
}
