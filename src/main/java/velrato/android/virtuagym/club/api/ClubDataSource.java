package velrato.android.virtuagym.club.api;

import velrato.android.virtuagym.club.ui.clubFinder.model.ClubClusterItem;

/**
 * Source of the club finder's club lookups. The answer to a lookup of one club (ClubRequest,
 * handled by ClubLookupCallback) reaches the finder as a SelectedClubResponse on the EventBus.
 */
public final class ClubDataSource {

    public ClubDataSource() {
    }

    /**
     * The club a lookup returned, as the finder's map shows it.
     */
    public static final class SelectedClubResponse {
        public final ClubClusterItem club;

        public SelectedClubResponse(ClubClusterItem club) {
            this.club = club;
        }
    }
}
