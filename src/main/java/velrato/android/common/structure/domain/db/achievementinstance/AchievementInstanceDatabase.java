package velrato.android.common.structure.domain.db.achievementinstance;

import velrato.android.common.structure.data.db.SqlHelpers;

/**
 * Table helper for achievement_instance; it declares no members of its own.
 */
public final class AchievementInstanceDatabase extends SqlHelpers {
}
