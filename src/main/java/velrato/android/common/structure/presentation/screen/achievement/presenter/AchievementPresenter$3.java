package velrato.android.common.structure.presentation.screen.achievement.presenter;

import velrato.android.common.structure.domain.model.achievement.Achievement;

import rx.functions.Action1;

public final class AchievementPresenter$3
        implements Action1 {

    final AchievementPresenter this$0;

    public AchievementPresenter$3(AchievementPresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void call(Object aachievement) {

        // The cast fails with an exception if anything other than an Achievement is passed.
        Achievement achievement = (Achievement) aachievement;
        this$0.view.showAchievement(achievement);
    }
}
