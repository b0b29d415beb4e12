/*
 * Runs a ClearHomeScreenSettings operation when subscribed and hands its result to an action tied
 * to the CLUB_APP_SETTINGS sync key. Errors go to a separate ErrorAction. The
 * homeScreenSettingsStore field is set by HomeScreenSettingsCleanerMembersInjector.
 */
package velrato.android.virtuagym.structure.domain.cleanup2;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenSettingsEmpty;
import velrato.android.common.structure.domain.db.homescreen.operation.ClearHomeScreenSettings;
import velrato.android.common.structure.domain.sync.ClearSyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import rx.SingleSubscriber;

public final class HomeScreenSettingsCleaner extends CleanupCountOnSubscribe {
    HomeScreenSettingsEmpty homeScreenSettingsStore;

    @Override
    public final void call(SingleSubscriber<? super Long> o) {
        rx.SingleSubscriber subscriber = (rx.SingleSubscriber) o;
        // NavigationItemsCleaner passes this same CLUB_APP_SETTINGS key, so both cleaners hand one
        // shared sync key to their actions.
        ClearSyncTimestampAction clearSyncTimestampAction = new ClearSyncTimestampAction(subscriber, "clean custom home screen settings", SyncTimestamps.SyncKey.CLUB_APP_SETTINGS);
        new ClearHomeScreenSettings().execute().subscribe(clearSyncTimestampAction, new ErrorAction());
    }
}
