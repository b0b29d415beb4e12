/*
 * Drives the achievement card. attachView checks the club feature flag, subscribes to sync
 * completion and to achievements published on AchievementCardBus, then performs an initial load.
 * Loading queries in-progress achievements; for each emitted result it loads the full list, sets a
 * title with the achieved count and shows at most maxItems entries. Every subscription, including
 * nested ones created inside callbacks, goes into one CompositeSubscription that detachView
 * clears, so attach and detach calls must be paired.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.achievement.presenter;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.db.achievement.AchievementListQuery;
import velrato.android.common.structure.domain.db.achievement.AchievementResultMapper;
import velrato.android.common.structure.domain.db.achievement.operation.MarkViewedOperation;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.AchievementCardBus;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.data.AchievementCardData;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.view.AchievementCardView;
import velrato.android.virtuagym.inflate.ExtensionsKt;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class AchievementCardPresenter {
    AchievementCardView view;

    @Inject
    AchievementCardData data;
    @Inject
    ResourceProvider resources;
    @Inject
    AchievementCardBus bus;
    @Inject
    AnalyticsLogger analyticsLogger;
    @Inject
    SyncEventBus syncService;
    @Inject
    Navigator navigator;
    @Inject
    ClubFeatures clubSettings;

    /**
     * Upper bound on achievements shown on the card; loadAchievements trims the full list to this
     * size.
     */
    int maxItems = 4;
    CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(AchievementCardView view) {
        this.view = view;

        // When the activity calendar feature is off, the card shows its empty state and no
        // subscriptions or loads are started.
        if (!clubSettings.isActivityCalendarEnabled()) {
            view.showEmpty();
            return;
        }

        // Reloads after every finished sync so the card reflects newly synced progress.
        subscriptions.add(SyncEventBus.subscribeSyncFinished(new velrato.android.common.structure.domain.sync.SyncResultListener() {
            @Override public void onSyncFinished() {
                loadAchievements();
            }
        }));

        subscriptions.add(AchievementCardBus.subscribe(new Action1<Achievement>() {
            @Override public void call(final Achievement item) {
                // An unseen achievement is marked viewed first, and the card reloads once that
                // operation completes. Errors go to ErrorAction instead of breaking the stream.
                if (item.isUnseen()) {
                    subscriptions.add(ExtensionsKt.applySchedulers(new MarkViewedOperation(item).execute()).subscribe(new Action1<Object>() {
                        @Override public void call(Object aVoid) {
                            loadAchievements();
                        }
                    }, new ErrorAction()));
                }
                // Runs for seen and unseen items alike, without waiting for the mark-viewed
                // operation.
                AchievementCardPresenter.this.view.showAchievement(item);
            }
        }));
        loadAchievements();
    }

    public void detachView() {
        // clear() unsubscribes everything but leaves the composite usable, so a later attachView
        // can add new subscriptions.
        subscriptions.clear();
    }

    void loadAchievements() {
        AchievementListQuery repository = data.repository;
        // Selects non-deleted achievements not yet achieved (timestamp zero) that have some
        // progress, highest progress first.
        QueryBuilder.Query query = new QueryBuilder()
                .rawQuery("SELECT d.*, i.* FROM achievement_instance i INNER JOIN achievement_definition d ON i.ach_id = d.ach_id WHERE i.deleted = 0 AND i.timestamp_achieved = 0 AND progress > 0 ORDER BY i.progress DESC")
                .build();
        AchievementResultMapper mapper = new AchievementResultMapper(repository);
        subscriptions.add(ExtensionsKt.applySchedulers(repository.load(query).map(mapper))
                .subscribe(new Action1<Achievement>() {
                    @Override public void call(final Achievement achievement) {
                        // For each in-progress result, a second query loads all achievements to
                        // build the title and the list.
                        subscriptions.add(ExtensionsKt.applySchedulers(data.repository.loadAll())
                                .subscribe(new Action1<List<Achievement>>() {
                                    @Override public void call(List<Achievement> achievements) {
                                        int achievedCount = 0;
                                        for (Achievement achievement : achievements) {
                                            achievedCount = achievement.isAchieved() ? achievedCount + 1 : achievedCount;
                                        }
                                        view.setCardTitle(resources.getString(R.string.achievements_title) + " (" + achievedCount + ")");

                                        // Example: with 6 achievements and maxItems 4, only
                                        // indices 0 to 3 remain.
                                        if (achievements.size() > maxItems) {
                                            // Limit count
                                            achievements = achievements.subList(0, maxItems);
                                        }

                                        int lastIndex = achievements.size() - 1;
                                        // If the in-progress achievement is not among the kept
                                        // items, it replaces the last one, for example index 3
                                        // when four remain, so it stays visible.
                                        if (achievement != null && !achievements.contains(achievement)) {
                                            achievements.set(lastIndex, achievement);
                                        }

                                        view.showAchievements(achievements);
                                    }
                                }, new ErrorAction()));
                    }
                }, new ErrorAction()));
    }

    public void openOverview() {
        analyticsLogger.logEvent(new NamedObjectEvent(ScreenEvent.ACHIEVEMENT_OVERVIEW));
        navigator.openAchievement(0);
    }
}
