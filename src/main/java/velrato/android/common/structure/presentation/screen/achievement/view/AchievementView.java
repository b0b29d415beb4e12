package velrato.android.common.structure.presentation.screen.achievement.view;

import velrato.android.common.structure.domain.model.achievement.Achievement;

import java.util.List;

/**
 * The achievement overview screen, as AchievementPresenter drives it.
 */
public interface AchievementView {

    /**
     * Shows one achievement in detail (a dialog).
     */
    void showAchievement(Achievement achievement);

    void showAchievements(List<Achievement> achievements);
}
