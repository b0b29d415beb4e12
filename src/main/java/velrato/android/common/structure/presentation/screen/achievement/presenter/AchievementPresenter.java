/*
 * Drives the achievements screen. attachView records the view and the target id, subscribes to
 * sync-finished and achievement-click events, loads all stored achievements and then starts an
 * achievement sync. The load runs on the IO scheduler and delivers its results on the Android main
 * thread. All subscriptions go into one CompositeSubscription, which detachView clears before
 * storing the current time as the last visit. The nested actions hold the presenter and call its
 * view: the first load can show one achievement first, each sync reloads the full list, and a
 * click shows the clicked achievement. AchievementPresenterInjector fills the dependency fields
 * before attachView is called.
 */
package velrato.android.common.structure.presentation.screen.achievement.presenter;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEventBus;
import velrato.android.common.structure.presentation.screen.achievement.data.AchievementDataHolder;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class AchievementPresenter {

    AchievementDataHolder dataHolder;
    public SyncEventBus syncService;
    public AchievementEventBus eventBus;
    AccentColor accentColor;
    public SyncServiceStarter syncListener;

    public AchievementView view;
    /**
     * A value above zero makes AchievementsLoadedAction show that achievement on its own before the
     * full list; zero or less skips that lookup.
     */
    public int achievementId;

    /**
     * clear unsubscribes all members but leaves the composite usable, so attachView works again
     * after detachView.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    // Shows a single achievement in the presenter's view.
    static void showAchievement(AchievementPresenter presenter, Achievement achievement) {
        presenter.view.showAchievement(achievement);
    }

    /**
     * Shows the stored achievements (and the one with achievementId, if above zero), starts an
     * achievement sync and reloads when it finishes; clicked achievements arrive through the
     * AchievementEventBus.
     */
    public final void attachView(AchievementView view, int achievementId) {
        this.view = view;
        this.achievementId = achievementId;
        // Both subscriptions are already in place when the sync starts on the last line of
        // attachView, so that sync's finish event can reach ReloadOnSyncFinished.
        subscriptions.add(SyncEventBus.subscribeSyncFinished(new ReloadOnSyncFinished(this)));
        subscriptions.add(AchievementEventBus.subscribe(new AchievementClickedAction(this)));
        loadAchievements(new AchievementsLoadedAction(this));
        syncListener.startSync(SyncService.SyncType.ACHIEVEMENT_SYNC);
    }

    /**
     * Achievements earned before leaving the overview no longer count as unseen
     * (Achievement.isUnseen compares with this time).
     */
    public final void detachView() {
        subscriptions.clear();
        AppBase.prefs.setLong("achievements_last_visited", System.currentTimeMillis());
    }

    public final void loadAchievements(Action1<? super List<Achievement>> action) {

       // The query runs on Schedulers.io and results arrive on the main thread because the actions
       // touch the view. Errors go to ErrorAction, and the subscription joins the composite so
       // detachView also cancels pending loads.
       subscriptions.add(dataHolder.database.loadAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, new ErrorAction()));
    }

    public static final class AchievementsLoadedAction implements Action1 {

        final AchievementPresenter presenter;

        public AchievementsLoadedAction(AchievementPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object aachievements){

            List<Achievement> achievements = (List<Achievement>) aachievements;
            // Example: with achievementId 7, each achievement whose details.achId is 7 is shown on
            // its own, then the whole list. The loop does not stop at the first match, so every
            // match is shown.
            if (presenter.achievementId > 0) {
                for (Achievement achievement : achievements) {
                    if (achievement.details.achId == presenter.achievementId) {
                        presenter.view.showAchievement(achievement);
                    }
                }
            }

            presenter.view.showAchievements(achievements);
        }
    }

    public static final class ReloadOnSyncFinished
            extends SyncResultListener {

        final AchievementPresenter presenter;

        public ReloadOnSyncFinished(AchievementPresenter presenter) {
            this.presenter = presenter;
        }

        /**
         * After a sync the list is reloaded and shown in full; unlike AchievementsLoadedAction,
         * achievementId is not looked up.
         */
        @Override
        public final void onSyncFinished(){
            presenter.loadAchievements(new Action1() {
                @Override
                public final void call(Object aachievements) {

                    // Raw List because this anonymous Action1 is untyped; the list goes to
                    // showAchievements as it was loaded.
                    List achievements = (List) aachievements;
                    ReloadOnSyncFinished.this.presenter.view.showAchievements(achievements);

                }
            });
        }
    }

    public static final class AchievementClickedAction
            implements Action1 {

        final AchievementPresenter presenter;

        public AchievementClickedAction(AchievementPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object aachievement) {

            // Cast from the raw Action1 parameter. Items come from AchievementEventBus, whose
            // subject carries Achievement values.
            Achievement achievement = (Achievement) aachievement;
            presenter.view.showAchievement(achievement);
        }
    }
}
