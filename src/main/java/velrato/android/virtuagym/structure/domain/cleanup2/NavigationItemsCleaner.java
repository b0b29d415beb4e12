/*
 * Runs a NavigationItemDeleteAll operation when subscribed and passes its result to an action tied
 * to the CLUB_APP_SETTINGS sync key. Errors go to a separate ErrorAction. The navigationItemStore
 * field is set by NavigationItemsCleanerMembersInjector.
 */
package velrato.android.virtuagym.structure.domain.cleanup2;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.navigationitem.NavigationItemTable;
import velrato.android.common.structure.domain.db.navigationitem.operation.NavigationItemDeleteAll;
import velrato.android.common.structure.domain.sync.ClearSyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import rx.SingleSubscriber;

public final class NavigationItemsCleaner extends CleanupCountOnSubscribe {
    NavigationItemTable navigationItemStore;

    @Override
    public final void call(SingleSubscriber<? super Long> o) {
        rx.SingleSubscriber subscriber = (rx.SingleSubscriber) o;
        // Uses the same CLUB_APP_SETTINGS key as HomeScreenSettingsCleaner, so both cleaners pass
        // one sync key to their actions.
        ClearSyncTimestampAction clearSyncTimestampAction = new ClearSyncTimestampAction(subscriber, "clean navigation items", SyncTimestamps.SyncKey.CLUB_APP_SETTINGS);
        new NavigationItemDeleteAll().execute().subscribe(clearSyncTimestampAction, new ErrorAction());
    }
}
