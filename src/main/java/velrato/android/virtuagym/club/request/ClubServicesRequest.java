/*
 * Points the builder at club/services for one club id, with from_superclub=1 added as a second
 * query argument.
 */
package velrato.android.virtuagym.club.request;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.network.ApiRequestBuilder;

public final class ClubServicesRequest extends ApiRequestBuilder {
    public ClubServicesRequest(long clubId) {
        url(AppBase.component.buildUrl("club/services", 1, "club_id=" + clubId, "from_superclub=1"));
    }
}
