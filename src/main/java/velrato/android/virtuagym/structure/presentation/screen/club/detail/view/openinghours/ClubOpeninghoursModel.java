/*
 * An immutable holder that pairs a section title with its list of opening periods; the list
 * reference is stored as given, not copied.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.openinghours;

import java.util.List;

import velrato.android.common.structure.domain.model.club.ClubSchedule.ClubFeatureItem;

public final class ClubOpeninghoursModel {
    public final String title;
    public final List<ClubFeatureItem> openingPeriods;

    public ClubOpeninghoursModel(List<ClubFeatureItem> openingPeriods, String title) {
        this.openingPeriods = openingPeriods;
        this.title = title;
    }
}
