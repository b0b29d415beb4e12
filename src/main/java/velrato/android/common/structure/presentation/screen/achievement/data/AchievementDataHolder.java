/*
 * Holder whose only field, database, an injector fills with the AchievementListQuery that
 * AchievementPresenter loads from.
 */
package velrato.android.common.structure.presentation.screen.achievement.data;

import velrato.android.common.structure.domain.db.achievement.AchievementListQuery;

public final class AchievementDataHolder {

    public AchievementListQuery database;
}
