/*
 * Deletes every row of activity_heart_rate_session; the null where clause matches all rows and
 * write() returns the deleted count.
 */
package velrato.android.common.structure.domain.db.heartrate2;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class HeartRateSessionClear extends TransactionWrite {
    @Override
    protected final int write() {
        return HeartRateSessionClear.this.database.delete("activity_heart_rate_session", null, null);
    }
}
