/*
 * Builds the GET path for one page of a challenge's updates; unlike the audience list, which is
 * fixed at 30, the page size here comes from the caller.
 */
package velrato.android.common.structure.domain.api.socialupdate.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists a page of a challenge's updates.
 */
public final class UpdatesPageRequest extends GetRequest {
    private final int challengeId;
    private final int page;
    private final int maxResults;

    public UpdatesPageRequest(int challengeId, int page, int maxResults) {
        this.challengeId = challengeId;
        this.page = page;
        this.maxResults = maxResults;
    }

    @Override
    protected final String getPath() {
        // Challenge 5, page 1 and 20 results give "update?challenge_id=5&max_results=20&page=1".
        return Uri.parse("update").buildUpon()
                .appendQueryParameter("challenge_id", String.valueOf(challengeId))
                .appendQueryParameter("max_results", String.valueOf(maxResults))
                .appendQueryParameter("page", String.valueOf(page))
                .build().toString();
    }
}
