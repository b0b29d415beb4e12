/*
 * Posts heart rate values as a JSON body to activity/{id}/heart_rate. The call is tagged with the
 * stored primary club through the act_as_club query parameter, and the body object itself is
 * returned as the JSON payload.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.JsonPostRequest;
import velrato.android.common.structure.domain.api.activityheartratesession.requestbody.HeartRateValuesBody;
import velrato.android.common.AppBase;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Post Request to upload heart rate json to.
 */
public final class ActivityHeartRateRequest extends JsonPostRequest {

    private HeartRateValuesBody params;

    public ActivityHeartRateRequest(HeartRateValuesBody params) {
        this.params = params;
    }

    @Override
    protected final String getPath() {
        // Example: activity id 42 and club 7 give activity/42/heart_rate?act_as_club=7. A null id
        // is formatted as the text null.
        String path = String.format(Locale.ENGLISH, "activity/%s/heart_rate", params.activityId);
        long clubId = AppBase.prefs.getPrimaryClubId();
        return Uri.parse(path).buildUpon().appendQueryParameter("act_as_club", String.valueOf(clubId)).build().toString();
    }

    @Override
    protected final JSONObject getJsonBody() {
        return params;
    }
}
