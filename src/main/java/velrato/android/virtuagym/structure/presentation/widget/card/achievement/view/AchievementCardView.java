/*
 * Display contract for the achievement card: the driver of the card can set a title, show a single
 * achievement, show a list of achievements, or switch to an empty state.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.achievement.view;

import velrato.android.common.structure.domain.model.achievement.Achievement;

import java.util.List;

public abstract interface AchievementCardView {
    public abstract void setCardTitle(String title);

    public abstract void showAchievement(Achievement achievement);

    public abstract void showAchievements(List<? extends Achievement> achievements);

    public abstract void showEmpty();
}
