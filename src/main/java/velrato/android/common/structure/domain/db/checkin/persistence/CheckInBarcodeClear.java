/*
 * Removes every row from check_in_barcode in write(), passing no where clause, and returns the
 * count removed.
 */
package velrato.android.common.structure.domain.db.checkin.persistence;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class CheckInBarcodeClear extends TransactionWrite {
    @Override
    protected final int write() {
        return database.delete("check_in_barcode", null, null);
    }
}
