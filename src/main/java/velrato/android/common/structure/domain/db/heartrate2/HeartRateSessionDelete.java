/*
 * Deletes heart-rate sessions one at a time through the InsertOperation batch hook: for each
 * session, insert() removes the row in activity_heart_rate_session whose _id equals the session's
 * rowId and returns how many rows were deleted.
 */
package velrato.android.common.structure.domain.db.heartrate2;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSession;

import java.util.List;

public final class HeartRateSessionDelete extends InsertOperation<HeartRateSession> {
    @Override
    protected final int insert(HeartRateSession heartRateSession) {
        Long rowId = heartRateSession.rowId;
        return this.database.delete("activity_heart_rate_session", this.toWhereClause("_id", rowId), this.toWhereArgs(rowId));
    }

    public HeartRateSessionDelete(List<HeartRateSession> heartRateSessions) {
        super(heartRateSessions);
    }
}
