/*
 * Builds the request path from the primary club id stored in AppBase.prefs, read again on each
 * getPath call; an id of 42 gives club/42/app_settings.
 */
package velrato.android.common.structure.domain.api.clubsettings.request;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.request.GetRequest;

import java.util.Locale;

/**
 * Reads the app settings of the selected club.
 */
public final class ClubSettingsApiRequest extends GetRequest {

    @Override
    protected final String getPath() {
        return String.format(Locale.ENGLISH, "club/%s/app_settings", AppBase.prefs.getPrimaryClubId());
    }
}
