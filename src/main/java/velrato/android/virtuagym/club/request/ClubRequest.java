/*
 * Points the builder at club/<id> through the shared URL builder; for example, club id 42 gives
 * the endpoint club/42.
 */
package velrato.android.virtuagym.club.request;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.network.ApiRequestBuilder;

public final class ClubRequest extends ApiRequestBuilder {
    public ClubRequest(long clubId) {
        String endpoint = "club/" + clubId;
        url(AppBase.component.buildUrl(endpoint, 1, new String[0]));
    }
}
