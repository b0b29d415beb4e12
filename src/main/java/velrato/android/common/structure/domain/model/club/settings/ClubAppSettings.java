package velrato.android.common.structure.domain.model.club.settings;

import velrato.android.common.structure.domain.model.club.factory.ClubInfo;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;

import java.util.List;

/**
 * The app settings of one club: its home screen layout and its navigation items.
 */
public final class ClubAppSettings {
    public final long clubId;
    public final ClubInfo clubInfo;
    public final List<NavigationItem> navigationItems;

    public ClubAppSettings(long clubId, ClubInfo clubInfo, List<NavigationItem> navigationItems) {
        this.clubId = clubId;
        this.clubInfo = clubInfo;
        this.navigationItems = navigationItems;
    }
}
