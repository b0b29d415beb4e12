/*
 * Same endpoint as the personal listing but with type=public, which gives
 * activity/definition?type=public.
 */
package velrato.android.common.structure.domain.api.activitydefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists the public activity definitions.
 */
public final class PublicActivityDefinitionsRequest extends GetRequest {

    @Override
    protected final String getPath() {
        // Starting from Uri.parse keeps the relative path and appends only the query.
        return Uri.parse("activity/definition").buildUpon()
                .appendQueryParameter("type", "public")
                .build().toString();
    }
}
