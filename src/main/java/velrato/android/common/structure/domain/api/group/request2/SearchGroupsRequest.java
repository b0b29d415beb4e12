/*
 * Builds the GET request for a group search, sending the query, the page, a fixed page size of 30
 * and a club id as URL query parameters.
 */
package velrato.android.common.structure.domain.api.group.request2;

import android.net.Uri;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.request.GetRequest;

public final class SearchGroupsRequest extends GetRequest {

    private String query;
    private int page;
    private int maxResults;
    private long clubId;

    public SearchGroupsRequest(@NonNull String query,
        @IntRange(from = 1) int page,
        long clubId) {
        super();

        // A null query is sent as an empty string, and any page below 1 becomes page 1.
        if (query == null) {
            query = "";
        }
        this.query = query;

        if (page <= 0) {
            page = 1;
        }
        this.page = page;
        this.maxResults = 30;
        this.clubId = clubId;
    }

    @Override
    protected String getPath() {
        // Uri.Builder encodes each value, so query "run club", page 0 and clubId 7 give
        // group/search?query=run%20club&max_results=30&page=1&club_id=7.
        return Uri.parse("group/search")
            .buildUpon()
            .appendQueryParameter("query", query)
            .appendQueryParameter("max_results", String.valueOf(maxResults))
            .appendQueryParameter("page", String.valueOf(page))
            .appendQueryParameter("club_id", String.valueOf(clubId)).build().toString();
    }
}
