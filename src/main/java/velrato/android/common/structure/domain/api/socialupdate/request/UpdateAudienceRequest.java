/*
 * Builds the GET path for one page of updates of the given audience for a user; the page size is
 * fixed at 30 and not set by the caller.
 */
package velrato.android.common.structure.domain.api.socialupdate.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequest;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService.UpdateAudience;

/**
 * Lists a page of the updates of one audience relative to a user (self, buddies, ...), 30 a page.
 */
public final class UpdateAudienceRequest extends GetRequest {
    private final int userId;
    private final UpdateAudience audience;
    private final int page;

    public UpdateAudienceRequest(int userId, UpdateAudience audience, int page) {
        this.userId = userId;
        this.audience = audience;
        this.page = page;
    }

    @Override
    protected final String getPath() {
        // audience must be non-null because its id is read here; userId 7 and page 2 give
        // "update?user_id=7&audience=<id>&max_results=30&page=2", with the values URL-encoded by
        // the builder.
        return Uri.parse("update").buildUpon()
                .appendQueryParameter("user_id", String.valueOf(userId))
                .appendQueryParameter("audience", audience.getId())
                .appendQueryParameter("max_results", "30")
                .appendQueryParameter("page", String.valueOf(page))
                .build().toString();
    }
}
