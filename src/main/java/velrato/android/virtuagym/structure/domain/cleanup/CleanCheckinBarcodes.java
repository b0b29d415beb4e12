/*
 * Empties the check-in barcode store by executing CheckInBarcodeClear. On success, the result goes
 * to a TimedSyncAction wrapping the caller's SingleSubscriber; errors go to a new ErrorAction. No
 * sync timestamp or sync key is cleared here, unlike the other cleanups.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeStore;
import velrato.android.common.structure.domain.db.checkin.persistence.CheckInBarcodeClear;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import rx.SingleSubscriber;

/**
 * Clears all check-in barcodes.
 */
public final class CleanCheckinBarcodes extends CleanupCountOnSubscribe {
    /**
     * Set by CleanCheckinBarcodesMembersInjector.
     */
    CheckInBarcodeStore database;

    @Override
    public void call(final SingleSubscriber subscriber) {
        // The diamond infers the generic type at construction, while the variable itself is held
        // as the raw TimedSyncAction type.
        TimedSyncAction syncAction = new TimedSyncAction<>(subscriber, "clean all checkin barcodes");

        new CheckInBarcodeClear()
                .execute()
                .subscribe(syncAction, new ErrorAction());
    }
}
