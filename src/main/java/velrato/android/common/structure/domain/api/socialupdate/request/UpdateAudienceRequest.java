package velrato.android.common.structure.domain.api.socialupdate.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequest2;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService.UpdateAudience;

/**
 * Lists a page of a club's updates meant for one audience, 30 a page.
 */
public final class UpdateAudienceRequest extends ApiRequest2 {
    private final int clubId;
    private final UpdateAudience audience;
    private final int page;

    public UpdateAudienceRequest(int clubId, UpdateAudience audience, int page) {
        this.clubId = clubId;
        this.audience = audience;
        this.page = page;
    }

    @Override
    protected final String getPath() {
        return Uri.parse("update").buildUpon()
                .appendQueryParameter("club_id", String.valueOf(clubId))
                .appendQueryParameter("audience", audience.getId())
                .appendQueryParameter("max_results", "30")
                .appendQueryParameter("page", String.valueOf(page))
                .build().toString();
    }
}
