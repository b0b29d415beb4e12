package velrato.android.common.structure.domain.api.bodymetric.request;

import android.net.Uri;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists the body metrics changed since the last sync.
 */
public class BodyMetricRequest extends GetRequest {
    /**
     * The last sync time in milliseconds; sync_from is sent in seconds.
     */
    protected long getLastSyncTimestamp() {
        return AppBase.instance.getLastSyncTime("bodymetrics");
    }

    @Override
    protected String getPath() {
        return Uri.parse("bodymetric").buildUpon()
                .appendQueryParameter("sync_from", String.valueOf(getLastSyncTimestamp() / 1000))
                .build().toString();
    }
}
