package velrato.android.common.structure.domain.api.club.request;

import velrato.android.common.structure.data.api.request.ApiRequest2;

/**
 * Lists the clubs the user belongs to.
 */
public final class ClubListApiRequest extends ApiRequest2 {

    @Override
    protected final String getPath() {
        return "user/current/clubs";
    }
}
