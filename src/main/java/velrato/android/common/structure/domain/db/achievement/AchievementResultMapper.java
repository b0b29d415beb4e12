package velrato.android.common.structure.domain.db.achievement;

import java.util.List;

import velrato.android.common.structure.domain.model.achievement.Achievement;
import rx.functions.Func1;

/**
 * Picks the first achievement of a list, or null when the list is empty.
 */
public final class AchievementResultMapper implements Func1 {
    final AchievementListQuery query;

    public AchievementResultMapper(AchievementListQuery query) {
        this.query = query;
    }

    @Override
    public final Object call(Object value) {
        // Unchecked cast: a value that is not a list throws ClassCastException, and a null list
        // throws NullPointerException.
        List achievements = (List) value;
        return achievements.isEmpty() ? null : (Achievement) achievements.get(0);
    }
}
