package velrato.android.common.structure.domain.api.message.like;

import android.net.Uri;

import java.util.Locale;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists a page of a group's messages: "group/{id}/message", the path ComposePostActivity posts a
 * group message to.
 */
public final class GetGroupMessagesRequest extends GetRequest {
    private final int groupId;
    private final int page;
    private final int maxResults;

    public GetGroupMessagesRequest(int groupId, int page, int maxResults) {
        this.groupId = groupId;
        this.page = page > 0 ? page : 1;
        this.maxResults = maxResults > 0 ? maxResults : 1;
    }

    @Override
    protected final String getPath() {
        // For group 7, page 2 and 10 results this gives "group/7/message?max_results=10&page=2".
        return Uri.parse(String.format(Locale.ENGLISH, "group/%s/message", groupId)).buildUpon()
                .appendQueryParameter("max_results", String.valueOf(maxResults))
                .appendQueryParameter("page", String.valueOf(page))
                .build().toString();
    }
}
