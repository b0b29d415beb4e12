/*
 * Soft-deletes the Google Fit activity instances within a time range, after first purging rows
 * that are already flagged deleted and have no actinstid. Only the count from the update is
 * returned; the purge's count is dropped.
 */
package velrato.android.common.structure.domain.db.activityinstance.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionWrite;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry.ExternalSource;

public final class MarkGoogleFitActivityInstancesDeleted extends TransactionWrite {

    private final DateTime from;
    private final DateTime till;

    public MarkGoogleFitActivityInstancesDeleted(DateTime mFrom, DateTime mTill) {
        from = mFrom;
        till = mTill;
    }

    @Override
    protected int write() {

        // Remove deleted activity instances that were never synchronized
        getDatabase().delete(
                "actinst",
                "actinstid IS NULL AND deleted= 1",
                null
        );

        // Matched rows get deleted and dirty set to 1, and modified set to the current wall-clock
        // time in milliseconds.
        ContentValues values = new ContentValues();
        values.put("deleted", 1);
        values.put("dirty", 1);
        values.put("modified", System.currentTimeMillis());

        // Both bounds are inclusive here (>= and <=), unlike the reader's day queries, whose end
        // is exclusive; from 1000 and till 2000 match rows stamped 1000 and 2000. The purge above
        // is limited neither to this range nor to Google Fit rows.
        String[] args = {
                from.getMillis() + "",
                till.getMillis() + "",
                ExternalSource.GOOGLE_FIT.getExternalOrigin()
        };

        return getDatabase().update(
                "actinst",
                values,
                "timestamp >= ? AND timestamp <= ? AND external_origin = ?",
                args
        );
    }
}
