package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.model.club.service.ClubService;

/**
 * One service of the search dialog's checklist. key is what a search filters on.
 */
public final class ClubServiceItem {
    public final String key;
    public final String title;
    public final String iconUrl;
    public boolean selected;

    public ClubServiceItem(ClubServiceJsonModel service) {
        key = service.id;
        title = service.name;
        iconUrl = new ClubService(service).getImageUrl();
    }
}
