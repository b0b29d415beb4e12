/*
 * Applies one shared ContentValues to each given session's row in activity_heart_rate_session,
 * matched by _id against the session's rowId, and returns the number of rows changed for that
 * session.
 */
package velrato.android.common.structure.domain.db.heartrate2;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSession;

import java.util.List;

public final class HeartRateSessionUpdate extends InsertOperation<HeartRateSession> {
    private ContentValues contentValues;

    @Override
    protected final int insert(HeartRateSession heartRateSession) {
        Long rowId = heartRateSession.rowId;
        return this.database.update("activity_heart_rate_session", this.contentValues, this.toWhereClause("_id", rowId), this.toWhereArgs(rowId));
    }

    public HeartRateSessionUpdate(List<HeartRateSession> heartRateSessions, ContentValues contentValues) {
        super(heartRateSessions);
        // Kept by reference, so later changes the caller makes to these values show up in updates
        // run afterward.
        this.contentValues = contentValues;
    }
}
