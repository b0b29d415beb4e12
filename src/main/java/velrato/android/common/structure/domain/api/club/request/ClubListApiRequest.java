package velrato.android.common.structure.domain.api.club.request;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists the clubs the user belongs to.
 */
public final class ClubListApiRequest extends GetRequest {

    @Override
    protected final String getPath() {
        return "user/current/clubs";
    }
}
