/*
 * Builds the relative GET path for one page of the likes on an update, with the paging values as
 * query parameters.
 */
package velrato.android.common.structure.domain.api.socialupdate.request;

import android.net.Uri;
import android.support.annotation.IntRange;

import java.util.Locale;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Requests an update's likes.
 */
public final class UpdateLikesRequest extends GetRequest {

    private int updateId;
    private int page;
    private int maxResults;

    public UpdateLikesRequest(int updateId, @IntRange(from = 1) int page, @IntRange(from = 1) int maxResults) {
        this.updateId = updateId;
        // Values below 1 are raised to 1, so page 0 and maxResults -5 both become 1. With updateId
        // 42, page 2 and maxResults 20, the path is update/42/likes?max_results=20&page=2.
        this.page = page > 0 ? page : 1;
        this.maxResults = maxResults > 0 ? maxResults : 1;
    }

    @Override
    protected String getPath() {

        Uri uri = Uri.parse(String.format(Locale.ENGLISH, "update/%s/likes", updateId));

        uri = uri.buildUpon()
                .appendQueryParameter("max_results", String.valueOf(maxResults))
                .appendQueryParameter("page", String.valueOf(page))
                .build();

        return uri.toString();
    }

}
