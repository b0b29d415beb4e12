/*
 * Describes a PUT request that sends an ActivityJsonRequest to the bare activity path, with no
 * instance id segment and only act_as_club as a query parameter. getJsonBody returns the body
 * object itself.
 */
package velrato.android.common.structure.domain.api.activity.url;

import android.net.Uri;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.common.structure.domain.api.activity.body.ActivityJsonRequest;

import org.json.JSONObject;

public final class ActivityUrlProvider extends JsonPutRequest {
    protected ActivityJsonRequest body;

    @SuppressWarnings("SpellCheckingInspection")
    @Override
    protected String getPath() {
        // Example: with primary club id 7 the path is activity?act_as_club=7; no unit parameters
        // are added here.
        Uri.Builder builder = Uri.parse("activity")
                .buildUpon();
        builder.appendQueryParameter("act_as_club", String.valueOf(AppBase.prefs.getPrimaryClubId()));
        return builder.build().toString();
    }

    @Override
    protected JSONObject getJsonBody() {
        return body;
    }

    public ActivityUrlProvider(ActivityJsonRequest body) {
        this.body = body;
    }
}
