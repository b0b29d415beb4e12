package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.view.View;

import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailHeaderViewHolder;
import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ActionEvent;

/**
 * Updates the club header after the club was added to the user's clubs.
 */
final class ClubSwitchRunnable implements Runnable {

    final ClubFinderClubDetail detail;

ClubSwitchRunnable (ClubFinderClubDetail detail) {
    this.detail = detail;
}

    @Override
    public void run() {
        // Adapter position 0 is a ClubDetailHeaderViewHolder when it is laid out;
        // findViewHolderForAdapterPosition returns null otherwise.
        ClubDetailHeaderViewHolder host = (ClubDetailHeaderViewHolder) detail.mClubDetailList.findViewHolderForAdapterPosition(0);

        if (host != null) {
            //flip the visibilities
            host.mAddButton.setVisibility(View.GONE);
            host.mScheduleContainer.setVisibility(View.VISIBLE);
            // The club account section is hidden only for users with coaching features.
            if (detail.userManager.hasCoachingFeatures()) {
                host.hideClubAccount();
            }
        }

        //log that the user has switched clubs
        TrackedObjectEvent clubPressed = new TrackedObjectEvent(
                ActionEvent.CLUB_SWITCH,
                detail.detailModel.name
        );
        detail.analyticsLogger.logEvent(clubPressed);
    }
}
