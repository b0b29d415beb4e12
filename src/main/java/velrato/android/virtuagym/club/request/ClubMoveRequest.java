/*
 * Builds a PUT to user/current/clubs with a JSON body holding the two ids as club_id and
 * from_club_id, e.g. club 5 and from-club 3 give {"club_id":5,"from_club_id":3}.
 */
package velrato.android.virtuagym.club.request;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.network.ApiRequestBuilder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClubMoveRequest extends ApiRequestBuilder {
    public static final MediaType mediaType = MediaType.parse("application/json");

    public ClubMoveRequest(long clubId, long fromClubId) {
        String url = AppBase.component.buildUrl("user/current/clubs", 0, new String[0]);
        try {
            JSONObject payload = new JSONObject();
            payload.put("club_id", clubId);
            payload.put("from_club_id", fromClubId);
            String mJson = payload.toString();
            RequestBody body = RequestBody.create(mediaType, mJson);
            // The url and method are set only after the body is built, so a JSONException leaves
            // the builder with neither.
            url(url);
            method("PUT", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
