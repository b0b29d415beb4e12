/*
 * Declares the single injection entry point AchievementComponent implements.
 */
package velrato.android.common.structure.injection;

import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivity;

public interface AchievementInjector {
    void inject(AchievementActivity target);
}
