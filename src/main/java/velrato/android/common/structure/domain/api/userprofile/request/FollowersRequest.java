/*
 * Builds the GET path for one page of a user's followers, with a fixed page size of 30.
 */
package velrato.android.common.structure.domain.api.userprofile.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequest;

import java.util.Locale;

/**
 * Lists a page of a user's followers, 30 a page like the other user lists.
 */
public final class FollowersRequest extends GetRequest {
    private final int userId;
    private final int page;

    public FollowersRequest(int userId, int page) {
        this.userId = userId;
        this.page = page;
    }

    @Override
    protected final String getPath() {
        // The user id goes into the path and the paging into the query, so user 9 and page 2 give
        // "user/9/followers?max_results=30&page=2".
        return Uri.parse(String.format(Locale.ENGLISH, "user/%s/followers", userId)).buildUpon()
                .appendQueryParameter("max_results", "30")
                .appendQueryParameter("page", String.valueOf(page))
                .build().toString();
    }
}
