/*
 * Builds the GET path that lists groups for the club id fixed at construction, passing it as the
 * club_id query parameter of the relative path "group".
 */
package velrato.android.common.structure.domain.api.group.request2;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists the groups of a club.
 */
public final class GroupListRequest extends GetRequest {
    private final long clubId;

    public GroupListRequest(long clubId) {
        this.clubId = clubId;
    }

    @Override
    protected final String getPath() {
        // For example, club 7 gives "group?club_id=7".
        return Uri.parse("group").buildUpon()
                .appendQueryParameter("club_id", String.valueOf(clubId))
                .build().toString();
    }
}
