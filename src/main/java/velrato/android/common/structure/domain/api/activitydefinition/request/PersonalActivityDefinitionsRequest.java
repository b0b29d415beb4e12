/*
 * Requests the definitions with the query type=personal, which gives the relative path
 * activity/definition?type=personal.
 */
package velrato.android.common.structure.domain.api.activitydefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists the activity definitions the user made.
 */
public final class PersonalActivityDefinitionsRequest extends GetRequest {

    @Override
    protected final String getPath() {
        // The query string is built through Uri.Builder, which encodes the parameter.
        return Uri.parse("activity/definition").buildUpon()
                .appendQueryParameter("type", "personal")
                .build().toString();
    }
}
