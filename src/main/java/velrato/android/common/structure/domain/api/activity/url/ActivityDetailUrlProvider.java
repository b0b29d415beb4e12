/*
 * Describes a PUT request that sends an ActivityJsonRequest to the path of one existing activity
 * instance. getPath builds activity/<activityInstanceId> and adds the primary club id and the
 * user's distance and weight unit settings as query parameters. getJsonBody hands back the body
 * object itself.
 */
package velrato.android.common.structure.domain.api.activity.url;

import android.net.Uri;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.common.structure.domain.api.activity.body.ActivityJsonRequest;

import org.json.JSONObject;

public final class ActivityDetailUrlProvider extends JsonPutRequest {
    protected ActivityJsonRequest body;

    @SuppressWarnings("SpellCheckingInspection")
    @Override
    protected String getPath() {
        // Example: instance 42, club 7, metric length and imperial weight give
        // activity/42?act_as_club=7&distance_unit_type=km&weight_unit_type=lbs.
        Uri.Builder builder = Uri.parse("activity")
                .buildUpon()
                .appendPath(String.valueOf(body.activityInstanceId))
                .appendQueryParameter("act_as_club", String.valueOf(AppBase.prefs.getPrimaryClubId()))
                .appendQueryParameter("distance_unit_type", AppBase.prefs.lengthUsesMetric() ? "km" : "mi")
                .appendQueryParameter("weight_unit_type", AppBase.prefs.weightUsesMetric() ? "kg" : "lbs");
        return builder.build().toString();
    }

    @Override
    protected JSONObject getJsonBody() {
        return body;
    }

    public ActivityDetailUrlProvider(ActivityJsonRequest body) {
        this.body = body;
    }
}
