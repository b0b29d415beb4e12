/*
 * Extends the user login request so that its path carries the branded app's club id as a query
 * parameter, added to whatever path the parent request builds.
 */
package velrato.android.virtuagym.structure.domain.api.clubrestricted.request;

import android.net.Uri;

import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.domain.api.user.request.UserLoginRequest;

public class ClubRestrictedApiRequest extends UserLoginRequest {
    private final int clubId;

    public ClubRestrictedApiRequest(DataStore dataStore, int clubId) {
        super(dataStore);
        this.clubId = clubId;
    }

    @Override
    protected final String getPath() {
        Uri.Builder uriBuilder =  Uri.parse(super.getPath()).buildUpon();
        // For example, parent path "login" and clubId 7 give "login?branded_app_club_id=7". Any
        // existing query string is kept and extended.
        uriBuilder.appendQueryParameter("branded_app_club_id", String.valueOf(clubId));
        return uriBuilder.build().toString();
    }
}
