package velrato.android.common.structure.domain.api.activity.url;

import android.net.Uri;
import android.support.annotation.IntRange;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists a page of the user's activities changed since the last sync.
 */
public class ActivityPageRequest extends GetRequest {
    private final int page;
    private final int pageSize;

    public ActivityPageRequest(@IntRange(from = 1) int page, @IntRange(from = 1) int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * The last sync time in milliseconds; sync_from is sent in seconds.
     */
    protected long getLastSyncTimestamp() {
        return AppBase.instance.getLastSyncTime("activity");
    }

    @Override
    protected String getPath() {
        return Uri.parse("activity").buildUpon()
                .appendQueryParameter("sync_from", String.valueOf(getLastSyncTimestamp() / 1000))
                .appendQueryParameter("max_results", String.valueOf(pageSize))
                .appendQueryParameter("page", String.valueOf(page))
                .build().toString();
    }
}
