/*
 * Turns each parsed service JSON model into a ClubServiceItem and wraps the list in a
 * ClubServiceListResult, the object that ConvertAndPost posts on the EventBus.
 */
package velrato.android.virtuagym.club.api;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubServiceItem;

import java.util.ArrayList;
import java.util.List;

public final class ClubServiceListConverter extends ClubServiceConverter {
    @Override
    public final ClubServiceListResult convert(List<ClubServiceJsonModel> list) {
        int i;
        List<ClubServiceJsonModel> jsonServices = list;
        ArrayList<ClubServiceItem> localServices = new ArrayList<>();
        // Keeps the input order, one item per model; an empty list gives a result with an empty
        // services list, and a null list fails at size().
        for (i = 0; i < jsonServices.size(); i++) {
            ClubServiceJsonModel jsonService = jsonServices.get(i);
            localServices.add(new ClubServiceItem(jsonService));
        }
        return new ClubServiceListResult(localServices);
    }

    public final class ClubServiceListResult extends ClubServiceConverter.ConversionResult<ClubServiceItem> {
        public ArrayList<ClubServiceItem> services;

        public ClubServiceListResult(ArrayList<ClubServiceItem> services) {
            super();
            this.services = services;
        }
    }
}
