/*
 * Wraps a club service read from JSON, keeping its id, name and image file name.
 */
package velrato.android.common.structure.domain.model.club.service;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

public final class ClubService {
    private final String id;
    public final String name;
    private final String imageFileName;

    public ClubService(ClubServiceJsonModel clubServiceJsonModel) {
        this.id = clubServiceJsonModel.id;
        this.name = clubServiceJsonModel.name;
        this.imageFileName = clubServiceJsonModel.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getImageUrl() {
        // Built on every call from the app's static host name, e.g. an image of spa.png gives
        // <host>/images/club_services/spa.png.
        return String.format("%s/images/club_services/%s", new Object[]{AppBase.instance.getStaticHostname(), this.imageFileName});
    }
}
