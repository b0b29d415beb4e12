package velrato.android.virtuagym.club.api;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.virtuagym.EventBus;
import velrato.android.virtuagym.club.ui.clubFinder.model.ClubClusterItem;

/**
 * Runs on the main looper: tells the club finder which club was loaded, as a
 * ClubDataSource.SelectedClubResponse on the EventBus.
 */
final class PostSelectedClub implements Runnable {
    final ClubDataSource dataSource;
    final ClubV1JsonModel club;

    PostSelectedClub(ClubDataSource dataSource, ClubV1JsonModel club) {
        this.dataSource = dataSource;
        this.club = club;
    }

    @Override
    public final void run() {
        EventBus.getInstance().post(new ClubDataSource.SelectedClubResponse(new ClubClusterItem(this.club)));
    }
}
