/*
 * Builds a GET for the users who liked a message, paged by page number and page size, with both
 * values clamped to at least 1.
 */
package velrato.android.common.structure.domain.api.message.like;

import android.net.Uri;
import android.support.annotation.IntRange;

import velrato.android.common.structure.data.api.request.GetRequest;

import java.util.Locale;

public final class GetMessageUsersRequest extends GetRequest {
    private int maxResults;
    private int messageId;
    private int page;

    public GetMessageUsersRequest(int messageId, @IntRange(from = 1) int page, @IntRange(from = 1) int maxResults) {
        this.messageId = messageId;
        // Values below 1 are raised to 1. For example, page 0 becomes 1 and maxResults -5 becomes
        // 1.
        this.page = page > 0 ? page : 1;
        this.maxResults = maxResults > 0 ? maxResults : 1;
    }

    @Override
    protected final String getPath() {
        // Locale.ENGLISH keeps the digits ASCII. For message 42, page 2 and 20 results, the path
        // is message/42/likes?max_results=20&page=2.
        return Uri.parse(String.format(Locale.ENGLISH, "message/%s/likes", new Object[]{Integer.valueOf(this.messageId)})).buildUpon().appendQueryParameter("max_results", String.valueOf(this.maxResults)).appendQueryParameter("page", String.valueOf(this.page)).build().toString();
    }
}
