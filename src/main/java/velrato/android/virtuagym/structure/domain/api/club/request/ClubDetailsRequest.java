/*
 * Issues a GET for one club, with the path built from the id given to the constructor.
 */
package velrato.android.virtuagym.structure.domain.api.club.request;

import velrato.android.common.structure.data.api.request.GetRequest;

import java.util.Locale;

/**
 * Reads one club.
 */
public final class ClubDetailsRequest extends GetRequest {
    private final long clubId;

    public ClubDetailsRequest(long clubId) {
        this.clubId = clubId;
    }

    @Override
    protected final String getPath() {
        // %s prints the long as plain digits, so id 42 gives club/42.
        return String.format(Locale.ENGLISH, "club/%s", clubId);
    }
}
