/*
 * Stores one AchievementInstance as an upsert keyed by ach_id. It first tries an update of the
 * matching row and inserts only when nothing was updated. It reports 1 for success and 0
 * otherwise. The constructor injects the mapper field through a freshly built component, so
 * AppComponentHolder.applicationComponent must be set beforehand.
 */
package velrato.android.common.structure.domain.db.achievementinstance.operation;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;
import velrato.android.common.structure.injection.DaggerApplicationComponent;

import java.util.List;

public final class StoreInstanceOperation extends InsertOperation<AchievementInstance> {
    AchievementInstanceMapper instance;

    @Override
    protected final int insert(AchievementInstance achievementInstance) {
        long achievementId = achievementInstance.achievementId;
        // The update matches on ach_id and returns the number of rows changed. Because ach_id is
        // UNIQUE, that number is 0 or 1.
        int update = database.update("achievement_instance", AchievementInstanceMapper.toContentValues(achievementInstance),
                toWhereClause("ach_id", achievementId), toWhereArgs(achievementId));

        // Insert a new row when no existing row was updated
        long result = update;
        // If no row was changed, the row does not exist yet, so it is inserted. toContentValues is
        // called again, giving the insert its own values.
        if (update <= 0) {
            result = database.insert("achievement_instance", null, AchievementInstanceMapper.toContentValues(achievementInstance));
        }

        // Folds both paths into 1 or 0. For example, an update changing 1 row gives 1, an insert
        // returning row id 12 gives 1, and a failed insert returning -1 gives 0.
        return result > 0 ? 1 : 0;
    }

    public StoreInstanceOperation(List sharedState) {
        super(sharedState);
        DaggerApplicationComponent.builder().setAppComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }
}
