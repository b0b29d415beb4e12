package velrato.android.common.structure.domain.api.planinstance.request;

import android.net.Uri;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists the plan instances changed since the last sync.
 */
public class PlanInstanceListRequest extends GetRequest {
    /**
     * The last sync time in milliseconds; sync_from is sent in seconds.
     */
    protected long getLastSyncTimestamp() {
        return AppBase.instance.getLastSyncTime("plan_instance");
    }

    @Override
    protected String getPath() {
        return Uri.parse("plan/instance").buildUpon()
                .appendQueryParameter("sync_from", String.valueOf(getLastSyncTimestamp() / 1000))
                .build().toString();
    }
}
