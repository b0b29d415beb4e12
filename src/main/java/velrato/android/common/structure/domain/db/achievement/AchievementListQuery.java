package velrato.android.common.structure.domain.db.achievement;

import java.util.List;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.domain.model.achievement.AchievementCursorMapper;
import rx.Single;

/**
 * Reads earned achievements joined with their definitions. The cursor mapper is injected into
 * achievementCursorMapper.
 */
public final class AchievementListQuery extends DbBase {

    AchievementCursorMapper achievementCursorMapper;

    public final Single<List<Achievement>> loadAll() {
        // Only instances with a matching definition row and deleted = 0 are returned, newest
        // achieved first.
        QueryBuilder.Query query = new QueryBuilder().rawQuery("SELECT d.*, i.* FROM achievement_instance i INNER JOIN achievement_definition d ON i.ach_id = d.ach_id WHERE i.deleted = 0 ORDER BY i.timestamp_achieved DESC").build();

        return this.load(query);
    }

    /**
     * Each row goes through the injected mapper, so achievementCursorMapper must be set before calling.
     */
    public final Single<List<Achievement>> load(QueryBuilder.Query query) {
        return new RawQueryFromObject(query).execute().map(new CursorListMapper(this.achievementCursorMapper));
    }
}
