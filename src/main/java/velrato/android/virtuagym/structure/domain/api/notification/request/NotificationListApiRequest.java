/*
 * Builds the V1 GET request that fetches notifications changed since the last stored notification
 * sync point.
 */
package velrato.android.virtuagym.structure.domain.api.notification.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.request.GetRequest;
import velrato.android.virtuagym.structure.domain.sync.storage.SyncKeyStorage;

public final class NotificationListApiRequest extends GetRequest {
    @Override
    protected final String getPath() {
        // The sync point is loaded each time the path is built, so a newly saved key takes effect
        // on the next request. A stored value of 1500 seconds gives sync_from=1500.
        String syncFromTimestamp = String.valueOf(SyncKeyStorage.load(SyncKeyStorage.SyncKey.NOTIFICATION).getSeconds());

        // The path is the relative "notifications" plus three query parameters, and at most 50
        // results are asked for per call.
        return Uri.parse("notifications")
                .buildUpon()
                .appendQueryParameter("sync_from", syncFromTimestamp)
                .appendQueryParameter("android_app_id", "velrato.virtuagym.client.android")
                .appendQueryParameter("max_results", "50")
                .build().toString();
    }

    @Override
    protected final ApiRequest.ApiVersion getApiVersion() {
        return ApiRequest.ApiVersion.V1;
    }
}
