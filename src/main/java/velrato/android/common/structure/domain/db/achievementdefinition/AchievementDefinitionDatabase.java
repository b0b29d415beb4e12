package velrato.android.common.structure.domain.db.achievementdefinition;

import velrato.android.common.structure.data.db.SqlHelpers;

/**
 * Table helper for achievement_definition; it declares no members of its own.
 */
public final class AchievementDefinitionDatabase extends SqlHelpers {
}
