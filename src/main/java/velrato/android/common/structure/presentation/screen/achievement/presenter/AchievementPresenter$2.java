package velrato.android.common.structure.presentation.screen.achievement.presenter;

import velrato.android.common.structure.domain.sync.SyncResultListener;

import java.util.List;

import rx.functions.Action1;

public final class AchievementPresenter$2
        extends SyncResultListener {

    final AchievementPresenter this$0;

    public AchievementPresenter$2(AchievementPresenter this$0) {
        this.this$0 = this$0;
    }

    /**
     * After a sync the list is reloaded and shown in full; unlike AchievementPresenter$1,
     * achievementId is not looked up.
     */
    @Override
    public final void onSyncFinished(){
        this$0.loadAchievements(new Action1() {
            @Override
            public final void call(Object aachievements) {

                List achievements = (List) aachievements;
                AchievementPresenter$2.this.this$0.view.showAchievements(achievements);

            }
        });
    }
}
