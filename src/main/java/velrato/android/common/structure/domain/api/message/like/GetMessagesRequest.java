/*
 * Builds the GET path for one page of messages from the page and page size fixed at construction;
 * page 3 with 20 results gives "message?max_results=20&page=3". Neither value is range-checked.
 */
package velrato.android.common.structure.domain.api.message.like;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists a page of the user's messages.
 */
public final class GetMessagesRequest extends GetRequest {
    private final int page;
    private final int maxResults;

    public GetMessagesRequest(int page, int maxResults) {
        this.page = page;
        this.maxResults = maxResults;
    }

    @Override
    protected final String getPath() {
        return Uri.parse("message").buildUpon()
                .appendQueryParameter("max_results", String.valueOf(maxResults))
                .appendQueryParameter("page", String.valueOf(page))
                .build().toString();
    }
}
