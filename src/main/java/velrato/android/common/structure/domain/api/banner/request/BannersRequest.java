/*
 * Builds the path banner?club_id=<primary club id>.
 */
package velrato.android.common.structure.domain.api.banner.request;

import android.net.Uri;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists the banners of the selected club.
 */
public final class BannersRequest extends GetRequest {

    @Override
    protected final String getPath() {
        // The club id is read on each getPath call, so a changed primary club applies to the next
        // request.
        return Uri.parse("banner").buildUpon()
                .appendQueryParameter("club_id", String.valueOf(AppBase.prefs.getPrimaryClubId()))
                .build().toString();
    }
}
