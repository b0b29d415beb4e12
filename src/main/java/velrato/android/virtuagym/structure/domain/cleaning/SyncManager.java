/*
 * Builds the clean-up and wipe runs used when syncing. syncEssentials and syncAll wrap injected
 * cleaner objects in CleanupCountObservable entries in a fixed order and hand the list to
 * CleanupTaskOnSubscribe through toObservable, while syncDefinitions only clears the definition
 * sync timestamps. The coaching role from userPreferences decides which coach-only or non-coach
 * tasks join a list. After its run succeeds, syncAll also clears the general sync timestamp and
 * resets several stored profile preferences. All fields are set by SyncManagerMembersInjector and
 * must be present before syncEssentials or syncAll is called, since both read userPreferences.
 */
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
 * Fields are package-private and injected; none is set or changed by the methods here.
 */
public final class SyncManager implements velrato.android.common.structure.domain.cleanup.EventBus {
    CleanUser cleanUser;
    CleanUserActivities cleanUserActivities;
    CleanHeartRateValuesAction cleanHeartRateValues;
    CleanUserBodymetrics cleanUserBodymetrics;
    CleanDevicePreferencesAction cleanDevicePreferences;
    CleanGoogleFitConnectionsAction cleanGoogleFitConnections;
    velrato.android.virtuagym.structure.domain.cleanup3.CleanPlanDefinitionsAction cleanPlanDefinitions;
    CleanUserActivityDefinitionsAction cleanUserActivityDefinitions;
    velrato.android.common.structure.domain.cleanup.count.impl.CleanupClubs cleanupClubs;
    velrato.android.virtuagym.structure.domain.cleanup2.BannerCleaner bannerCleaner;
    velrato.android.virtuagym.structure.domain.cleanup2.ClubPlanDefinitionCleaner clubPlanDefinitionCleaner;
    velrato.android.virtuagym.structure.domain.cleanup2.ClubActivityDefinitionCleaner clubActivityDefinitionCleaner;
    velrato.android.virtuagym.structure.domain.cleanup2.HomeScreenSettingsCleaner homeScreenSettingsCleaner;
    NavigationItemsCleaner navigationItemsCleaner;
    velrato.android.common.structure.domain.cleanup.count.impl.CleanupFeatureCount cleanupFeatureCount;
    velrato.android.virtuagym.structure.domain.cleanup.CleanGroups cleanGroups;
    velrato.android.virtuagym.structure.domain.cleanup.CleanSocialUpdates cleanSocialUpdates;
    CleanChallenges cleanChallenges;
    velrato.android.virtuagym.structure.domain.cleanup3.CleanNotificationsAction cleanNotifications;
    CleanClubs cleanClubs;
    CleanAchievementInstances cleanAchievementInstances;
    CleanAchievementDefinitions cleanAchievementDefinitions;
    velrato.android.virtuagym.structure.domain.cleanup.CleanActivityDefinitions cleanActivityDefinitions;
    CleanBodymetricDefinitions cleanBodymetricDefinitions;
    velrato.android.virtuagym.structure.domain.wipe.plans.WipePlanDefinitions wipePlanDefinitions;
    CleanPlanInstances cleanPlanInstances;

    velrato.android.virtuagym.structure.domain.wipe.coach.WipeCoachClients wipeCoachClients;
    velrato.android.virtuagym.structure.domain.wipe.coach.medical.WipeMedicalInfo wipeMedicalInfo;
    velrato.android.virtuagym.structure.domain.wipe.coach.notes.WipeMemberNotes wipeMemberNotes;
    velrato.android.virtuagym.structure.domain.cleanup.CleanCheckinBarcodes cleanCheckinBarcodes;

    velrato.android.common.structure.domain.UserProfile userPreferences;

    /**
     * Wraps the list, in the order it was built, in a Single driven by CleanupTaskOnSubscribe; the
     * Number it emits is what callers and the map step in syncAll receive.
     */
    private static rx.Single<Number> toObservable(List<CleanupCountObservable> tasks) {
        return rx.Single.create(new CleanupTaskOnSubscribe(tasks));
    }

    @Override
    public final rx.Single<Number> syncEssentials() {
        // The returned observable runs these tasks. The essentials always include
        // cleanUserActivities, wipePlanDefinitions, clubPlanDefinitionCleaner and
        // cleanPlanDefinitions; wipeCoachClients is added first only for coaches.
        List<CleanupCountObservable> tasks = new ArrayList<>();

        List<CleanupCountObservable> essentials = new ArrayList<>();
        // The role is read when syncEssentials is called, not when the Single is subscribed, so a
        // coach gets five tasks and anyone else four.
        if (userPreferences.hasCoachingFeatures()) {
            essentials.add(new CleanupCountObservable(wipeCoachClients));
        }
        essentials.add(new CleanupCountObservable(cleanUserActivities));
        essentials.add(new CleanupCountObservable(wipePlanDefinitions));
        essentials.add(new CleanupCountObservable(clubPlanDefinitionCleaner));
        essentials.add(new CleanupCountObservable(cleanPlanDefinitions));
        tasks.addAll(essentials);

        // Every cleaner added here is also in syncAll's list for the same role, so syncEssentials
        // runs a subset of those cleaners, without the preference reset that syncAll adds after
        // success.
        return toObservable(tasks);
    }

    @Override
    public final rx.Single<Number> syncDefinitions() {
        // The timestamps are cleared inside OnSubscribe, so nothing happens until subscription and
        // the clearing repeats for every subscriber.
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

                        // Always reports 0 rather than a count from any cleaner.
                        observer.onSuccess(0);
                    }
                }
        );
    }

    @Override
    public final rx.Single<Number> syncAll() {
        // Groups go into the list in this order: always-run cleaners, club and reference cleaners,
        // four social and club cleaners, notifications for non-coaches, definitions, then coach
        // data. A non-coach gets 11 + 7 + 4 + 1 + 6 = 29 entries and a coach 11 + 7 + 4 + 6 + 3 =
        // 31.
        List<CleanupCountObservable> tasks = new ArrayList<>();

        List<CleanupCountObservable> alwaysSync = new ArrayList<>();
        alwaysSync.add(new CleanupCountObservable(cleanUser));
        alwaysSync.add(new CleanupCountObservable(cleanUserActivities));
        alwaysSync.add(new CleanupCountObservable(cleanHeartRateValues));
        alwaysSync.add(new CleanupCountObservable(cleanUserBodymetrics));
        alwaysSync.add(new CleanupCountObservable(cleanDevicePreferences));
        alwaysSync.add(new CleanupCountObservable(cleanPlanDefinitions));
        alwaysSync.add(new CleanupCountObservable(cleanUserActivityDefinitions));
        alwaysSync.add(new CleanupCountObservable(cleanGoogleFitConnections));
        alwaysSync.add(new CleanupCountObservable(cleanPlanInstances));
        alwaysSync.add(new CleanupCountObservable(cleanCheckinBarcodes));
        alwaysSync.add(new CleanupCountObservable(cleanAchievementInstances));
        tasks.addAll(alwaysSync);

        List<CleanupCountObservable> referenceTasks = new ArrayList<>();
        referenceTasks.add(new CleanupCountObservable(cleanupClubs));
        referenceTasks.add(new CleanupCountObservable(cleanupFeatureCount));
        referenceTasks.add(new CleanupCountObservable(bannerCleaner));
        referenceTasks.add(new CleanupCountObservable(navigationItemsCleaner));
        referenceTasks.add(new CleanupCountObservable(homeScreenSettingsCleaner));
        referenceTasks.add(new CleanupCountObservable(clubPlanDefinitionCleaner));
        referenceTasks.add(new CleanupCountObservable(clubActivityDefinitionCleaner));
        tasks.addAll(referenceTasks);

        tasks.add(new CleanupCountObservable(cleanGroups));
        tasks.add(new CleanupCountObservable(cleanSocialUpdates));
        tasks.add(new CleanupCountObservable(cleanChallenges));
        tasks.add(new CleanupCountObservable(cleanClubs));

        // cleanNotifications runs only for users who are not coaches.
        if (!userPreferences.hasCoachingFeatures()) {
            tasks.add(new CleanupCountObservable(cleanNotifications));
        }

        List<CleanupCountObservable> optionalSync = new ArrayList<>();
        optionalSync.add(new CleanupCountObservable(cleanActivityDefinitions));
        optionalSync.add(new CleanupCountObservable(cleanBodymetricDefinitions));
        optionalSync.add(new CleanupCountObservable(wipePlanDefinitions));
        // clubPlanDefinitionCleaner and navigationItemsCleaner are already in referenceTasks, so
        // the same objects are listed twice, each time in a new wrapper.
        optionalSync.add(new CleanupCountObservable(clubPlanDefinitionCleaner));
        optionalSync.add(new CleanupCountObservable(navigationItemsCleaner));
        optionalSync.add(new CleanupCountObservable(cleanAchievementDefinitions));
        tasks.addAll(optionalSync);

        List<CleanupCountObservable> coachSync = new ArrayList<>();
        // This check and the one before cleanNotifications take opposite branches, so for a fixed
        // role a list gets either cleanNotifications or the three coach wipes, never both.
        if (userPreferences.hasCoachingFeatures()) {
            coachSync.add(new CleanupCountObservable(wipeCoachClients));
            coachSync.add(new CleanupCountObservable(wipeMedicalInfo));
            coachSync.add(new CleanupCountObservable(wipeMemberNotes));
        }
        tasks.addAll(coachSync);

        return toObservable(tasks)
                .map(new rx.functions.Func1<Number, Number>() {
                    @Override
                    public Number call(Number number) {
                        clearLocalProfileData();
                        return number;
                    }

                    private void clearLocalProfileData() {
                        // Clears the general SYNC timestamp, which is not among the keys
                        // syncDefinitions clears, then resets the profile.authtype, acount_error,
                        // latest_api_error, preload_timestamp and dev.act_as_user preferences.
                        SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.SYNC);
                        velrato.android.common.AppBase.prefs.setString("profile.authtype", "authtype.none");
                        velrato.android.common.AppBase.prefs.setBool("acount_error", false);
                        velrato.android.common.AppBase.prefs.setString("latest_api_error", "");
                        velrato.android.common.AppBase.prefs.setLong("preload_timestamp", 0L);
                        velrato.android.common.AppBase.prefs.setBool("dev.act_as_user", false);
                    }
                });
    }
}
