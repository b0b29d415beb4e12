package velrato.android.virtuagym.structure.presentation.widget.card.achievement.view;

import velrato.android.common.structure.domain.model.achievement.Achievement;

import java.util.List;

/**
 * Display contract for the achievement card: title, one or many achievements, or the empty state.
 */
public abstract interface AchievementCardView {
    public abstract void setCardTitle(String paramString);

    public abstract void showAchievement(Achievement paramAchievement);

    public abstract void showAchievements(List<? extends Achievement> paramList);

    public abstract void showEmpty();
}
