package velrato.android.common.structure.domain.api.userprofile.request;

import android.net.Uri;
import android.support.annotation.IntRange;

import java.util.Locale;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Find all the people that have liked the user of the given ID.
 */
public final class LikesRequest extends GetRequest {
    private final int userId;
    private int page;
    private int maxResults;

    /**
     * @param userId The user who we want to grab likes for
     * @param page   The "page" of users to grab, with 30 results per page.
     *               If set to 0 or lower, it will be converted to 1.
     */
    public LikesRequest(int userId, @IntRange(from = 1) int page) {
        this.userId = userId;
        // Example: page -3 or 0 requests page 1.
        this.page = page > 0 ? page : 1;
        this.maxResults = 30;
    }

    @Override
    protected final String getPath() {
        // Example for user 7, page 1: user/7/likes?max_results=30&page=1.
        return Uri.parse(String.format(Locale.ENGLISH, "user/%s/likes", userId)).buildUpon()
                .appendQueryParameter("max_results", String.valueOf(maxResults))
                .appendQueryParameter("page", String.valueOf(page))
                .build()
                .toString();
    }
}
