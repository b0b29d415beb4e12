package velrato.android.common.structure.domain.api.userprofile.request;

import android.net.Uri;
import android.support.annotation.IntRange;

import java.util.Locale;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Find all the people the user of the given ID is currently following.
 */
public final class FollowingRequest extends GetRequest {
    private final int userId;
    private int page;
    private int maxResults;

    /**
     * @param userId The user who we want to get the following for
     * @param page   The page of following you wish to grab, with 30 results per page.
     *               If set to 0 or lower, it'll default to 1
     */
    public FollowingRequest(int userId, @IntRange(from = 1) int page) {
        this.userId = userId;
        // Example: page -3 or 0 requests page 1.
        this.page = page > 0 ? page : 1;
        this.maxResults = 30;
    }

    @Override
    protected final String getPath() {
        // Example for user 42, page 2: user/42/following?max_results=30&page=2.
        return Uri.parse(String.format(Locale.ENGLISH, "user/%s/following", userId)).buildUpon()
                .appendQueryParameter("max_results", String.valueOf(maxResults))
                .appendQueryParameter("page", String.valueOf(page))
                .build()
                .toString();
    }
}
