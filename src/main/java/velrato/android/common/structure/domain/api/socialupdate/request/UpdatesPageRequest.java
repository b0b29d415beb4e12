package velrato.android.common.structure.domain.api.socialupdate.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequest2;

/**
 * Lists a page of a club's updates.
 */
public final class UpdatesPageRequest extends ApiRequest2 {
    private final int clubId;
    private final int page;
    private final int maxResults;

    public UpdatesPageRequest(int clubId, int page, int maxResults) {
        this.clubId = clubId;
        this.page = page;
        this.maxResults = maxResults;
    }

    @Override
    protected final String getPath() {
        return Uri.parse("update").buildUpon()
                .appendQueryParameter("club_id", String.valueOf(clubId))
                .appendQueryParameter("max_results", String.valueOf(maxResults))
                .appendQueryParameter("page", String.valueOf(page))
                .build().toString();
    }
}
