package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.openinghours;

import java.util.List;

import velrato.android.common.structure.domain.model.club.schedule.OpeningPeriod;

/**
 * Holds a title and its periods. The list is stored as given, not copied.
 */
public final class ClubOpeninghoursModel {
    public final String title;
    public final List<OpeningPeriod> openingPeriods;

    public ClubOpeninghoursModel(List<OpeningPeriod> openingPeriods, String title) {
        this.openingPeriods = openingPeriods;
        this.title = title;
    }
}
