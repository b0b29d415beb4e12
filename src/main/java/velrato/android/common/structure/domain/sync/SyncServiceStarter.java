/*
 * Starts SyncService with an explicit intent whose action names the requested SyncType; each call
 * queues one more job in the service, which decides for itself whether the sync actually runs.
 */
package velrato.android.common.structure.domain.sync;

import android.content.Context;
import android.content.Intent;

/**
 * A helper class that starts the sync service for a given type of sync
 */
public final class SyncServiceStarter {

    /**
     * Used only to build and send the intent; whatever context is passed in is kept for the life
     * of this starter.
     */
    private Context context;

    /**
     * Constructor
     *
     * @param context Android context
     */
    public SyncServiceStarter(Context context) {
        this.context = context;
    }

    public final void startToBackgroundSync() {
        startSync(SyncService.SyncType.TO_BACKGROUND_SYNC);
    }

    public final void startFromBackgroundSync() {
        startSync(SyncService.SyncType.FROM_BACKGROUND_SYNC);
    }

    public final void startSettingsSync() {
        startSync(SyncService.SyncType.SETTINGS_SYNC);
    }

    public final void startNotificationSync() {
        startSync(SyncService.SyncType.NOTIFICATION_SYNC);
    }

    public final void startJoinedGroupSync() {
        startSync(SyncService.SyncType.JOINED_GROUP_SYNC);
    }

    public final void startSync(SyncService.SyncType syncType) {

        Intent intent = new Intent(context, SyncService.class);
        // Enum toString gives the constant name, which is what SyncService parses back with
        // valueOf.
        intent.setAction(syncType.toString());
        context.startService(intent);
    }

}
