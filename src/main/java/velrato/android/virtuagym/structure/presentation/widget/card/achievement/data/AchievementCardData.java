/*
 * Holds the achievement query source and the achievements holder as public injected fields, which
 * AchievementCardDataMembersInjector fills in. The presenter reads its query source from here.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.achievement.data;

import velrato.android.common.structure.domain.db.achievement.AchievementListQuery;
import velrato.android.common.structure.domain.db.achievement.AchievementsHolder;

import javax.inject.Inject;

public final class AchievementCardData {
    @Inject
    public AchievementListQuery repository;
    @Inject
    public AchievementsHolder achievementsHolder;
}
