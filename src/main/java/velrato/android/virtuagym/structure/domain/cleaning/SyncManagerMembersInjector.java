package velrato.android.virtuagym.structure.domain.cleaning;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleaning.definitions.CleanBodymetricDefinitions;
import velrato.android.common.structure.domain.cleaning.records.CleanAchievementDefinitions;
import velrato.android.common.structure.domain.cleaning.records.CleanAchievementInstances;
import velrato.android.common.structure.domain.cleaning.records.CleanClubs;
import velrato.android.common.structure.domain.cleaning.records.CleanPlanInstances;
import velrato.android.common.structure.domain.cleaning.records.CleanUserActivities;
import velrato.android.common.structure.domain.cleaning.records.CleanUserBodymetrics;
import velrato.android.common.structure.domain.cleaning.records.CleanUser;
import velrato.android.virtuagym.structure.domain.cleanup2.NavigationItemsCleaner;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanUserActivityDefinitionsAction;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanHeartRateValuesAction;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanGoogleFitConnectionsAction;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanDevicePreferencesAction;
import velrato.android.virtuagym.structure.domain.cleanup.CleanChallenges;

/**
 * Fills every SyncManager field from its provider. SyncManager's methods read these fields without
 * null checks, so this must run before any of them is called.
 */
public final class SyncManagerMembersInjector implements MembersInjector<SyncManager> {
  private final javax.inject.Provider<CleanUser> accountSyncProvider;
  
  private final javax.inject.Provider<CleanUserActivities> profileSyncProvider;
  
  private final javax.inject.Provider<CleanHeartRateValuesAction> activitySyncProvider;
  
  private final javax.inject.Provider<CleanUserBodymetrics> planSyncProvider;
  
  private final javax.inject.Provider<CleanDevicePreferencesAction> bodymetricSyncProvider;
  
  private final javax.inject.Provider<CleanGoogleFitConnectionsAction> clubSyncProvider;
  
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup3.CleanPlanDefinitionsAction> workoutSyncProvider;
  
  private final javax.inject.Provider<CleanUserActivityDefinitionsAction> nutritionSyncProvider;
  
  private final javax.inject.Provider<velrato.android.common.structure.domain.cleanup.count.impl.CleanupClubs> mealSyncProvider;
  
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.BannerCleaner> sessionSyncProvider;
  
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.ClubPlanDefinitionCleaner> goalSyncProvider;
  
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.ClubActivityDefinitionCleaner> exerciseSyncProvider;
  
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.HomeScreenSettingsCleaner> trainingSyncProvider;
  
  private final javax.inject.Provider<NavigationItemsCleaner> tagSyncProvider;
  
  private final javax.inject.Provider<velrato.android.common.structure.domain.cleanup.count.impl.CleanupFeatureCount> settingsSyncProvider;
  
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanGroups> reportSyncProvider;
  
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanSocialUpdates> statisticSyncProvider;
  
  private final javax.inject.Provider<CleanChallenges> photoSyncProvider;
  
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup3.CleanNotificationsAction> waypointSyncProvider;
  
  private final javax.inject.Provider<CleanClubs> notificationSyncProvider;
  
  private final javax.inject.Provider<CleanAchievementInstances> messageSyncProvider;
  
  private final javax.inject.Provider<CleanAchievementDefinitions> friendSyncProvider;
  
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanActivityDefinitions> calendarSyncProvider;
  
  private final javax.inject.Provider<CleanBodymetricDefinitions> chatSyncProvider;
  
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.plans.WipePlanDefinitions> challengeSyncProvider;
  
  private final javax.inject.Provider<CleanPlanInstances> feedSyncProvider;
  
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.WipeCoachClients> cardioSyncProvider;
  
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.medical.WipeMedicalInfo> strengthSyncProvider;
  
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.notes.WipeMemberNotes> sleepSyncProvider;
  
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanCheckinBarcodes> programSyncProvider;
  
  private final javax.inject.Provider<velrato.android.common.structure.domain.UserProfile> userPreferencesProvider;
  
  /**
   * All fields are set on every call, including ones a given user role never uses. For example,
   * waypointSync is still set for coaches, and cardioSync, strengthSync and sleepSync are set for
   * non-coaches.
   */
  @Override
  public void injectMembers(SyncManager instance) {
    // A null target fails at once with a message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is fetched from its own provider on every call. Whether two SyncManager instances
    // share a task object depends on how that provider is bound.
    instance.accountSync = accountSyncProvider.get();
    instance.profileSync = profileSyncProvider.get();
    instance.activitySync = activitySyncProvider.get();
    instance.planSync = planSyncProvider.get();
    instance.bodymetricSync = bodymetricSyncProvider.get();
    instance.clubSync = clubSyncProvider.get();
    instance.workoutSync = workoutSyncProvider.get();
    instance.nutritionSync = nutritionSyncProvider.get();
    instance.mealSync = mealSyncProvider.get();
    instance.sessionSync = sessionSyncProvider.get();
    instance.goalSync = goalSyncProvider.get();
    instance.exerciseSync = exerciseSyncProvider.get();
    instance.trainingSync = trainingSyncProvider.get();
    instance.tagSync = tagSyncProvider.get();
    instance.settingsSync = settingsSyncProvider.get();
    instance.reportSync = reportSyncProvider.get();
    instance.statisticSync = statisticSyncProvider.get();
    instance.photoSync = photoSyncProvider.get();
    instance.waypointSync = waypointSyncProvider.get();
    instance.notificationSync = notificationSyncProvider.get();
    instance.messageSync = messageSyncProvider.get();
    instance.friendSync = friendSyncProvider.get();
    instance.calendarSync = calendarSyncProvider.get();
    instance.chatSync = chatSyncProvider.get();
    instance.challengeSync = challengeSyncProvider.get();
    instance.feedSync = feedSyncProvider.get();
    instance.cardioSync = cardioSyncProvider.get();
    instance.strengthSync = strengthSyncProvider.get();
    instance.sleepSync = sleepSyncProvider.get();
    instance.programSync = programSyncProvider.get();
    // userPreferences must be set because syncEssentials and syncAll call isCoach on it directly.
    instance.userPreferences = userPreferencesProvider.get();
  }
  
  /**
   * Private, so instances come only from create. The parameter order must match create and the
   * field list, and each parameter has its own type, so a mismatch fails to compile.
   */
  private SyncManagerMembersInjector(
      javax.inject.Provider<CleanUser> accountSyncProvider,
      javax.inject.Provider<CleanUserActivities> profileSyncProvider,
      javax.inject.Provider<CleanHeartRateValuesAction> activitySyncProvider,
      javax.inject.Provider<CleanUserBodymetrics> planSyncProvider,
      javax.inject.Provider<CleanDevicePreferencesAction> bodymetricSyncProvider,
      javax.inject.Provider<CleanGoogleFitConnectionsAction> clubSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup3.CleanPlanDefinitionsAction> workoutSyncProvider,
      javax.inject.Provider<CleanUserActivityDefinitionsAction> nutritionSyncProvider,
      javax.inject.Provider<velrato.android.common.structure.domain.cleanup.count.impl.CleanupClubs> mealSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.BannerCleaner> sessionSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.ClubPlanDefinitionCleaner> goalSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.ClubActivityDefinitionCleaner> exerciseSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.HomeScreenSettingsCleaner> trainingSyncProvider,
      javax.inject.Provider<NavigationItemsCleaner> tagSyncProvider,
      javax.inject.Provider<velrato.android.common.structure.domain.cleanup.count.impl.CleanupFeatureCount> settingsSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanGroups> reportSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanSocialUpdates> statisticSyncProvider,
      javax.inject.Provider<CleanChallenges> photoSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup3.CleanNotificationsAction> waypointSyncProvider,
      javax.inject.Provider<CleanClubs> notificationSyncProvider,
      javax.inject.Provider<CleanAchievementInstances> messageSyncProvider,
      javax.inject.Provider<CleanAchievementDefinitions> friendSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanActivityDefinitions> calendarSyncProvider,
      javax.inject.Provider<CleanBodymetricDefinitions> chatSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.plans.WipePlanDefinitions> challengeSyncProvider,
      javax.inject.Provider<CleanPlanInstances> feedSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.WipeCoachClients> cardioSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.medical.WipeMedicalInfo> strengthSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.notes.WipeMemberNotes> sleepSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanCheckinBarcodes> programSyncProvider,
      javax.inject.Provider<velrato.android.common.structure.domain.UserProfile> userPreferencesProvider) {  
    // Each assert checks only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, inside injectMembers.
    assert accountSyncProvider != null;
    this.accountSyncProvider = accountSyncProvider;
    assert profileSyncProvider != null;
    this.profileSyncProvider = profileSyncProvider;
    assert activitySyncProvider != null;
    this.activitySyncProvider = activitySyncProvider;
    assert planSyncProvider != null;
    this.planSyncProvider = planSyncProvider;
    assert bodymetricSyncProvider != null;
    this.bodymetricSyncProvider = bodymetricSyncProvider;
    assert clubSyncProvider != null;
    this.clubSyncProvider = clubSyncProvider;
    assert workoutSyncProvider != null;
    this.workoutSyncProvider = workoutSyncProvider;
    assert nutritionSyncProvider != null;
    this.nutritionSyncProvider = nutritionSyncProvider;
    assert mealSyncProvider != null;
    this.mealSyncProvider = mealSyncProvider;
    assert sessionSyncProvider != null;
    this.sessionSyncProvider = sessionSyncProvider;
    assert goalSyncProvider != null;
    this.goalSyncProvider = goalSyncProvider;
    assert exerciseSyncProvider != null;
    this.exerciseSyncProvider = exerciseSyncProvider;
    assert trainingSyncProvider != null;
    this.trainingSyncProvider = trainingSyncProvider;
    assert tagSyncProvider != null;
    this.tagSyncProvider = tagSyncProvider;
    assert settingsSyncProvider != null;
    this.settingsSyncProvider = settingsSyncProvider;
    assert reportSyncProvider != null;
    this.reportSyncProvider = reportSyncProvider;
    assert statisticSyncProvider != null;
    this.statisticSyncProvider = statisticSyncProvider;
    assert photoSyncProvider != null;
    this.photoSyncProvider = photoSyncProvider;
    assert waypointSyncProvider != null;
    this.waypointSyncProvider = waypointSyncProvider;
    assert notificationSyncProvider != null;
    this.notificationSyncProvider = notificationSyncProvider;
    assert messageSyncProvider != null;
    this.messageSyncProvider = messageSyncProvider;
    assert friendSyncProvider != null;
    this.friendSyncProvider = friendSyncProvider;
    assert calendarSyncProvider != null;
    this.calendarSyncProvider = calendarSyncProvider;
    assert chatSyncProvider != null;
    this.chatSyncProvider = chatSyncProvider;
    assert challengeSyncProvider != null;
    this.challengeSyncProvider = challengeSyncProvider;
    assert feedSyncProvider != null;
    this.feedSyncProvider = feedSyncProvider;
    assert cardioSyncProvider != null;
    this.cardioSyncProvider = cardioSyncProvider;
    assert strengthSyncProvider != null;
    this.strengthSyncProvider = strengthSyncProvider;
    assert sleepSyncProvider != null;
    this.sleepSyncProvider = sleepSyncProvider;
    assert programSyncProvider != null;
    this.programSyncProvider = programSyncProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Passes the providers straight to the constructor in the same order.
   */
  public static MembersInjector<SyncManager> create(
      javax.inject.Provider<CleanUser> accountSyncProvider,
      javax.inject.Provider<CleanUserActivities> profileSyncProvider,
      javax.inject.Provider<CleanHeartRateValuesAction> activitySyncProvider,
      javax.inject.Provider<CleanUserBodymetrics> planSyncProvider,
      javax.inject.Provider<CleanDevicePreferencesAction> bodymetricSyncProvider,
      javax.inject.Provider<CleanGoogleFitConnectionsAction> clubSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup3.CleanPlanDefinitionsAction> workoutSyncProvider,
      javax.inject.Provider<CleanUserActivityDefinitionsAction> nutritionSyncProvider,
      javax.inject.Provider<velrato.android.common.structure.domain.cleanup.count.impl.CleanupClubs> mealSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.BannerCleaner> sessionSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.ClubPlanDefinitionCleaner> goalSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.ClubActivityDefinitionCleaner> exerciseSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.HomeScreenSettingsCleaner> trainingSyncProvider,
      javax.inject.Provider<NavigationItemsCleaner> tagSyncProvider,
      javax.inject.Provider<velrato.android.common.structure.domain.cleanup.count.impl.CleanupFeatureCount> settingsSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanGroups> reportSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanSocialUpdates> statisticSyncProvider,
      javax.inject.Provider<CleanChallenges> photoSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup3.CleanNotificationsAction> waypointSyncProvider,
      javax.inject.Provider<CleanClubs> notificationSyncProvider,
      javax.inject.Provider<CleanAchievementInstances> messageSyncProvider,
      javax.inject.Provider<CleanAchievementDefinitions> friendSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanActivityDefinitions> calendarSyncProvider,
      javax.inject.Provider<CleanBodymetricDefinitions> chatSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.plans.WipePlanDefinitions> challengeSyncProvider,
      javax.inject.Provider<CleanPlanInstances> feedSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.WipeCoachClients> cardioSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.medical.WipeMedicalInfo> strengthSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.notes.WipeMemberNotes> sleepSyncProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanCheckinBarcodes> programSyncProvider,
      javax.inject.Provider<velrato.android.common.structure.domain.UserProfile> userPreferencesProvider) {  
    return new SyncManagerMembersInjector(
        accountSyncProvider, 
        profileSyncProvider, 
        activitySyncProvider, 
        planSyncProvider, 
        bodymetricSyncProvider, 
        clubSyncProvider, 
        workoutSyncProvider, 
        nutritionSyncProvider, 
        mealSyncProvider, 
        sessionSyncProvider, 
        goalSyncProvider, 
        exerciseSyncProvider, 
        trainingSyncProvider, 
        tagSyncProvider, 
        settingsSyncProvider, 
        reportSyncProvider, 
        statisticSyncProvider, 
        photoSyncProvider, 
        waypointSyncProvider, 
        notificationSyncProvider, 
        messageSyncProvider, 
        friendSyncProvider, 
        calendarSyncProvider, 
        chatSyncProvider, 
        challengeSyncProvider, 
        feedSyncProvider, 
        cardioSyncProvider, 
        strengthSyncProvider, 
        sleepSyncProvider, 
        programSyncProvider, 
        userPreferencesProvider);
  }
}
