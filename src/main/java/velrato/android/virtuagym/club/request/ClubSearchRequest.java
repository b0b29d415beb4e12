/*
 * Builds the club search URL from a club id, a north/south/east/west bounding box and a list of
 * service filters.
 */
package velrato.android.virtuagym.club.request;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.network.ApiRequestBuilder;

import java.util.ArrayList;

public final class ClubSearchRequest extends ApiRequestBuilder {
    public ClubSearchRequest(long clubId, double northLatitude, double southLatitude, double eastLongitude, double westLongitude, ArrayList<String> serviceFilter) {
        String url = AppBase.component.buildUrl("club/search", 1, "club_id=" + clubId, "north_latitude=" + northLatitude, "south_latitude=" + southLatitude, "east_longitude=" + eastLongitude, "west_longitude=" + westLongitude);

        String filters = "";
        // Each filter is appended as its own services[] parameter, e.g. [pool, sauna] adds
        // &services[]=pool&services[]=sauna; an empty list adds nothing.
        for (int i = 0; i < serviceFilter.size(); i++) {
            filters = filters + "&services[]=" + serviceFilter.get(i);
        }

        url(url + filters);
    }
}
