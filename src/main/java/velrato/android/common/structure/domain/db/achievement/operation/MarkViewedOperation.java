/*
 * Sets the viewed column to 1 on the achievement_instance row matching the given achievement's id.
 * write() returns the number of rows changed, so it returns 0 when no row matches.
 */
package velrato.android.common.structure.domain.db.achievement.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionWrite;
import velrato.android.common.structure.domain.model.achievement.Achievement;

public final class MarkViewedOperation extends TransactionWrite {
    private Achievement instance;

    public MarkViewedOperation(Achievement instance) {
        this.instance = instance;
    }

    @Override
    protected final int write() {
        final ContentValues values = new ContentValues();
        values.put("viewed", 1);

        // The id comes from instance.details. A null achievement or null details therefore throws
        // NullPointerException inside the write.
        long achievementId = instance.details.achId;
        return database.update("achievement_instance", values,
                toWhereClause("ach_id", achievementId), toWhereArgs(achievementId));
    }
}
