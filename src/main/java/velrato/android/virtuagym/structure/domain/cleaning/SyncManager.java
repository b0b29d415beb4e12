package velrato.android.virtuagym.structure.domain.cleaning;

import velrato.android.common.structure.domain.cleanup.CleanupCountObservable;
import velrato.android.common.structure.domain.cleanup.CleanupTaskOnSubscribe;
import velrato.android.common.structure.domain.cleaning.definitions.CleanBodymetricDefinitions;
import velrato.android.common.structure.domain.cleaning.records.CleanAchievementDefinitions;
import velrato.android.common.structure.domain.cleaning.records.CleanAchievementInstances;
import velrato.android.common.structure.domain.cleaning.records.CleanClubs;
import velrato.android.common.structure.domain.cleaning.records.CleanPlanInstances;
import velrato.android.common.structure.domain.cleaning.records.CleanUserActivities;
import velrato.android.common.structure.domain.cleaning.records.CleanUserBodymetrics;
import velrato.android.common.structure.domain.cleaning.records.CleanUser;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.virtuagym.structure.domain.cleanup2.NavigationItemsCleaner;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanUserActivityDefinitionsAction;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanHeartRateValuesAction;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanGoogleFitConnectionsAction;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanDevicePreferencesAction;
import velrato.android.virtuagym.structure.domain.cleanup.CleanChallenges;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds lists of cleanup tasks and runs them through a single CleanupTaskOnSubscribe. All fields,
 * including userPreferences, must be injected before any method is called.
 */
public final class SyncManager implements velrato.android.common.structure.domain.cleanup.EventBus {
    CleanUser accountSync;
    CleanUserActivities profileSync;
    CleanHeartRateValuesAction activitySync;
    CleanUserBodymetrics planSync;
    CleanDevicePreferencesAction bodymetricSync;
    CleanGoogleFitConnectionsAction clubSync;
    velrato.android.virtuagym.structure.domain.cleanup3.CleanPlanDefinitionsAction workoutSync;
    CleanUserActivityDefinitionsAction nutritionSync;
    velrato.android.common.structure.domain.cleanup.count.impl.CleanupClubs mealSync;
    velrato.android.virtuagym.structure.domain.cleanup2.BannerCleaner sessionSync;
    velrato.android.virtuagym.structure.domain.cleanup2.ClubPlanDefinitionCleaner goalSync;
    velrato.android.virtuagym.structure.domain.cleanup2.ClubActivityDefinitionCleaner exerciseSync;
    velrato.android.virtuagym.structure.domain.cleanup2.HomeScreenSettingsCleaner trainingSync;
    NavigationItemsCleaner tagSync;
    velrato.android.common.structure.domain.cleanup.count.impl.CleanupFeatureCount settingsSync;
    velrato.android.virtuagym.structure.domain.cleanup.CleanGroups reportSync;
    velrato.android.virtuagym.structure.domain.cleanup.CleanSocialUpdates statisticSync;
    CleanChallenges photoSync;
    velrato.android.virtuagym.structure.domain.cleanup3.CleanNotificationsAction waypointSync;
    CleanClubs notificationSync;
    CleanAchievementInstances messageSync;
    CleanAchievementDefinitions friendSync;
    velrato.android.virtuagym.structure.domain.cleanup.CleanActivityDefinitions calendarSync;
    CleanBodymetricDefinitions chatSync;
    velrato.android.virtuagym.structure.domain.wipe.plans.WipePlanDefinitions challengeSync;
    CleanPlanInstances feedSync;

    velrato.android.virtuagym.structure.domain.wipe.coach.WipeCoachClients cardioSync;
    velrato.android.virtuagym.structure.domain.wipe.coach.medical.WipeMedicalInfo strengthSync;
    velrato.android.virtuagym.structure.domain.wipe.coach.notes.WipeMemberNotes sleepSync;
    velrato.android.virtuagym.structure.domain.cleanup.CleanCheckinBarcodes programSync;

    velrato.android.common.structure.domain.UserProfile userPreferences;

    /**
     * The list goes to CleanupTaskOnSubscribe in the order it was built. Each method below decides
     * that order.
     */
    private static rx.Single<Number> toObservable(List<CleanupCountObservable> tasks) {
        return rx.Single.create(new CleanupTaskOnSubscribe(tasks));
    }

    @Override
    public final rx.Single<Number> syncEssentials() {
        // The returned observable runs these tasks. The essentials always include profile,
        // challenge, goal and workout; cardioSync is added first only for coaches.
        List<CleanupCountObservable> tasks = new ArrayList<>();

        List<CleanupCountObservable> essentials = new ArrayList<>();
        // isCoach is read when this method is called, not when the observable is subscribed.
        if (userPreferences.hasCoachingFeatures()) {
            essentials.add(new CleanupCountObservable(cardioSync));
        }
        essentials.add(new CleanupCountObservable(profileSync));
        essentials.add(new CleanupCountObservable(challengeSync));
        essentials.add(new CleanupCountObservable(goalSync));
        essentials.add(new CleanupCountObservable(workoutSync));
        tasks.addAll(essentials);

        return toObservable(tasks);
    }

    @Override
    public final rx.Single<Number> syncDefinitions() {
        // Does no record cleanup. It only clears sync timestamps, so definitions are fetched again
        // on the next sync.
        return rx.Single.create(
                new rx.Single.OnSubscribe<Number>() {
                    @Override
                    public void call(final rx.SingleSubscriber<? super Number> observer) {
                        // Resets the sync timestamps of all definitions.
                        SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.BODYMETRIC_DEFINITION);
                        SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION);
                        SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_MINE);
                        SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_DEFINITION);
                        SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_DEFINITION_CLUB);
                        SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.CLUB_APP_SETTINGS);
                        SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_CLUB);

                        // No cleanup count is computed here. The only value handed on is the
                        // constant 0.
                        observer.onSuccess(0);
                    }
                }
        );
    }

    @Override
    public final rx.Single<Number> syncAll() {
        // Tasks are appended group by group: always, reference, social, role-specific, optional,
        // then coach. The list order therefore follows this sequence.
        List<CleanupCountObservable> tasks = new ArrayList<>();

        List<CleanupCountObservable> alwaysSync = new ArrayList<>();
        alwaysSync.add(new CleanupCountObservable(accountSync));
        alwaysSync.add(new CleanupCountObservable(profileSync));
        alwaysSync.add(new CleanupCountObservable(activitySync));
        alwaysSync.add(new CleanupCountObservable(planSync));
        alwaysSync.add(new CleanupCountObservable(bodymetricSync));
        alwaysSync.add(new CleanupCountObservable(workoutSync));
        alwaysSync.add(new CleanupCountObservable(nutritionSync));
        alwaysSync.add(new CleanupCountObservable(clubSync));
        alwaysSync.add(new CleanupCountObservable(feedSync));
        alwaysSync.add(new CleanupCountObservable(programSync));
        alwaysSync.add(new CleanupCountObservable(messageSync));
        tasks.addAll(alwaysSync);

        List<CleanupCountObservable> referenceTasks = new ArrayList<>();
        referenceTasks.add(new CleanupCountObservable(mealSync));
        referenceTasks.add(new CleanupCountObservable(settingsSync));
        referenceTasks.add(new CleanupCountObservable(sessionSync));
        referenceTasks.add(new CleanupCountObservable(tagSync));
        referenceTasks.add(new CleanupCountObservable(trainingSync));
        referenceTasks.add(new CleanupCountObservable(goalSync));
        referenceTasks.add(new CleanupCountObservable(exerciseSync));
        tasks.addAll(referenceTasks);

        tasks.add(new CleanupCountObservable(reportSync));
        tasks.add(new CleanupCountObservable(statisticSync));
        tasks.add(new CleanupCountObservable(photoSync));
        tasks.add(new CleanupCountObservable(notificationSync));

        // waypointSync runs only for users who are not coaches.
        if (!userPreferences.hasCoachingFeatures()) {
            tasks.add(new CleanupCountObservable(waypointSync));
        }

        List<CleanupCountObservable> optionalSync = new ArrayList<>();
        optionalSync.add(new CleanupCountObservable(calendarSync));
        optionalSync.add(new CleanupCountObservable(chatSync));
        optionalSync.add(new CleanupCountObservable(challengeSync));
        optionalSync.add(new CleanupCountObservable(goalSync));
        optionalSync.add(new CleanupCountObservable(tagSync));
        optionalSync.add(new CleanupCountObservable(friendSync));
        tasks.addAll(optionalSync);

        // For non-coaches this list stays empty, and addAll appends nothing.
        List<CleanupCountObservable> coachSync = new ArrayList<>();
        if (userPreferences.hasCoachingFeatures()) {
            coachSync.add(new CleanupCountObservable(cardioSync));
            coachSync.add(new CleanupCountObservable(strengthSync));
            coachSync.add(new CleanupCountObservable(sleepSync));
        }
        // Every task is already in the list before toObservable is called. The coach check happens
        // at call time, not at subscribe time.
        tasks.addAll(coachSync);

        return toObservable(tasks)
                .map(new rx.functions.Func1<Number, Number>() {
                    @Override
                    public Number call(Number number) {
                        // Runs for every value that reaches this function. The value is passed on
                        // unchanged.
                        clearLocalProfileData();
                        return number;
                    }

                    private void clearLocalProfileData() {
                        // Clearing the SYNC key together with the reset preferences below returns
                        // local profile state to its signed-out defaults.
                        SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.SYNC);
                        // authtype.none marks that no authentication is stored.
                        velrato.android.common.AppBase.prefs.setString("profile.authtype", "authtype.none");
                        velrato.android.common.AppBase.prefs.setBool("acount_error", false);
                        velrato.android.common.AppBase.prefs.setString("latest_api_error", "");
                        // Setting this to zero forces the next preload to treat the data as never
                        // loaded.
                        velrato.android.common.AppBase.prefs.setLong("preload_timestamp", 0L);
                        velrato.android.common.AppBase.prefs.setBool("dev.act_as_user", false);
                    }
                });
    }
}
