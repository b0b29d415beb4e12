package velrato.android.common.structure.presentation.screen.achievement.presenter;

import velrato.android.common.structure.domain.model.achievement.Achievement;

import java.util.List;

import rx.functions.Action1;

public final class AchievementPresenter$1 implements Action1 {

    final AchievementPresenter this$0;

    public AchievementPresenter$1(AchievementPresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void call(Object aachievements){

        List<Achievement> achievements = (List<Achievement>) aachievements;
        // Only positive ids are looked up; every achievement whose definition id matches is shown.
        if (this$0.achievementId > 0) {
            for (Achievement achievement : achievements) {
                if (achievement.details.achId == this$0.achievementId) {
                    this$0.view.showAchievement(achievement);
                }
            }
        }

        // Runs even when nothing matched or the list is empty.
        this$0.view.showAchievements(achievements);
    }
}
