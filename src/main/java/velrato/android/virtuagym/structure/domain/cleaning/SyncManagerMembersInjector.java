/*
 * Fills every dependency field of a SyncManager from a matching javax.inject.Provider. create
 * stores 31 providers, one per field, and injectMembers copies one value from each into the
 * target. SyncManager reads these fields but never sets them, so injectMembers must run before
 * syncEssentials or syncAll is used. The provider fields below match SyncManager's fields one to
 * one and in the same order.
 */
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

public final class SyncManagerMembersInjector implements MembersInjector<SyncManager> {
  /**
   * Source for cleanUser, the first entry of every syncAll list.
   */
  private final javax.inject.Provider<CleanUser> cleanUserProvider;
  
  /**
   * Source for cleanUserActivities, which both syncEssentials and syncAll run regardless of role.
   */
  private final javax.inject.Provider<CleanUserActivities> cleanUserActivitiesProvider;
  
  /**
   * Source for cleanHeartRateValues, in the always-run group of syncAll.
   */
  private final javax.inject.Provider<CleanHeartRateValuesAction> cleanHeartRateValuesProvider;
  
  /**
   * Source for cleanUserBodymetrics, in the always-run group of syncAll.
   */
  private final javax.inject.Provider<CleanUserBodymetrics> cleanUserBodymetricsProvider;
  
  /**
   * Source for cleanDevicePreferences, in the always-run group of syncAll.
   */
  private final javax.inject.Provider<CleanDevicePreferencesAction> cleanDevicePreferencesProvider;
  
  /**
   * Source for cleanGoogleFitConnections, in the always-run group of syncAll.
   */
  private final javax.inject.Provider<CleanGoogleFitConnectionsAction> cleanGoogleFitConnectionsProvider;
  
  /**
   * Source for cleanPlanDefinitions, the last task of syncEssentials and part of the always-run
   * group of syncAll.
   */
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup3.CleanPlanDefinitionsAction> cleanPlanDefinitionsProvider;
  
  /**
   * Source for cleanUserActivityDefinitions, which only syncAll uses.
   */
  private final javax.inject.Provider<CleanUserActivityDefinitionsAction> cleanUserActivityDefinitionsProvider;
  
  /**
   * Source for cleanupClubs, which opens the referenceTasks group of syncAll.
   */
  private final javax.inject.Provider<velrato.android.common.structure.domain.cleanup.count.impl.CleanupClubs> cleanupClubsProvider;
  
  /**
   * Source for bannerCleaner, in the referenceTasks group of syncAll.
   */
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.BannerCleaner> bannerCleanerProvider;
  
  /**
   * Source for clubPlanDefinitionCleaner; syncEssentials lists it once and syncAll twice, in
   * referenceTasks and in optionalSync.
   */
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.ClubPlanDefinitionCleaner> clubPlanDefinitionCleanerProvider;
  
  /**
   * Source for clubActivityDefinitionCleaner, the last entry of the referenceTasks group of
   * syncAll.
   */
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.ClubActivityDefinitionCleaner> clubActivityDefinitionCleanerProvider;
  
  /**
   * Source for homeScreenSettingsCleaner, in the referenceTasks group of syncAll.
   */
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.HomeScreenSettingsCleaner> homeScreenSettingsCleanerProvider;
  
  /**
   * Source for navigationItemsCleaner, which syncAll lists twice, in referenceTasks and in
   * optionalSync.
   */
  private final javax.inject.Provider<NavigationItemsCleaner> navigationItemsCleanerProvider;
  
  /**
   * Source for cleanupFeatureCount, in the referenceTasks group of syncAll.
   */
  private final javax.inject.Provider<velrato.android.common.structure.domain.cleanup.count.impl.CleanupFeatureCount> cleanupFeatureCountProvider;
  
  /**
   * Source for cleanGroups, which syncAll adds on its own right after the referenceTasks group.
   */
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanGroups> cleanGroupsProvider;
  
  /**
   * Source for cleanSocialUpdates, added by syncAll right after cleanGroups.
   */
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanSocialUpdates> cleanSocialUpdatesProvider;
  
  /**
   * Source for cleanChallenges, added by syncAll after cleanSocialUpdates.
   */
  private final javax.inject.Provider<CleanChallenges> cleanChallengesProvider;
  
  /**
   * Source for cleanNotifications, which syncAll adds only when userPreferences reports no
   * coaching features.
   */
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup3.CleanNotificationsAction> cleanNotificationsProvider;
  
  /**
   * Source for cleanClubs, a different type from cleanupClubs, and the last of the four tasks
   * syncAll adds on their own.
   */
  private final javax.inject.Provider<CleanClubs> cleanClubsProvider;
  
  /**
   * Source for cleanAchievementInstances, which closes the always-run group of syncAll.
   */
  private final javax.inject.Provider<CleanAchievementInstances> cleanAchievementInstancesProvider;
  
  /**
   * Source for cleanAchievementDefinitions, the last entry of optionalSync in syncAll.
   */
  private final javax.inject.Provider<CleanAchievementDefinitions> cleanAchievementDefinitionsProvider;
  
  /**
   * Source for cleanActivityDefinitions, the first entry of optionalSync in syncAll.
   */
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanActivityDefinitions> cleanActivityDefinitionsProvider;
  
  /**
   * Source for cleanBodymetricDefinitions, in optionalSync of syncAll.
   */
  private final javax.inject.Provider<CleanBodymetricDefinitions> cleanBodymetricDefinitionsProvider;
  
  /**
   * Source for wipePlanDefinitions, used by syncEssentials and by optionalSync in syncAll.
   */
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.plans.WipePlanDefinitions> wipePlanDefinitionsProvider;
  
  /**
   * Source for cleanPlanInstances, in the always-run group of syncAll.
   */
  private final javax.inject.Provider<CleanPlanInstances> cleanPlanInstancesProvider;
  
  /**
   * Source for wipeCoachClients, used only for coaches: first task of syncEssentials and first
   * entry of coachSync in syncAll.
   */
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.WipeCoachClients> wipeCoachClientsProvider;
  
  /**
   * Source for wipeMedicalInfo, added to syncAll only for coaches.
   */
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.medical.WipeMedicalInfo> wipeMedicalInfoProvider;
  
  /**
   * Source for wipeMemberNotes, the last task of a coach's syncAll list.
   */
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.notes.WipeMemberNotes> wipeMemberNotesProvider;
  
  /**
   * Source for cleanCheckinBarcodes, in the always-run group of syncAll.
   */
  private final javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanCheckinBarcodes> cleanCheckinBarcodesProvider;
  
  /**
   * Source for userPreferences, whose hasCoachingFeatures result is read on every syncEssentials
   * and syncAll call to choose the role-dependent tasks.
   */
  private final javax.inject.Provider<velrato.android.common.structure.domain.UserProfile> userPreferencesProvider;
  
  /**
   * All fields are set on every call, including ones a given user role never uses. For example,
   * cleanNotifications is still set for coaches, and wipeCoachClients, wipeMedicalInfo and
   * wipeMemberNotes are set for non-coaches.
   */
  @Override
  public void injectMembers(SyncManager instance) {
    // A null target is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are taken once per call in field order; if a provider throws, the fields before it
    // are already set and the rest keep whatever they held.
    instance.cleanUser = cleanUserProvider.get();
    instance.cleanUserActivities = cleanUserActivitiesProvider.get();
    instance.cleanHeartRateValues = cleanHeartRateValuesProvider.get();
    instance.cleanUserBodymetrics = cleanUserBodymetricsProvider.get();
    instance.cleanDevicePreferences = cleanDevicePreferencesProvider.get();
    instance.cleanGoogleFitConnections = cleanGoogleFitConnectionsProvider.get();
    instance.cleanPlanDefinitions = cleanPlanDefinitionsProvider.get();
    instance.cleanUserActivityDefinitions = cleanUserActivityDefinitionsProvider.get();
    instance.cleanupClubs = cleanupClubsProvider.get();
    instance.bannerCleaner = bannerCleanerProvider.get();
    instance.clubPlanDefinitionCleaner = clubPlanDefinitionCleanerProvider.get();
    instance.clubActivityDefinitionCleaner = clubActivityDefinitionCleanerProvider.get();
    instance.homeScreenSettingsCleaner = homeScreenSettingsCleanerProvider.get();
    instance.navigationItemsCleaner = navigationItemsCleanerProvider.get();
    instance.cleanupFeatureCount = cleanupFeatureCountProvider.get();
    instance.cleanGroups = cleanGroupsProvider.get();
    instance.cleanSocialUpdates = cleanSocialUpdatesProvider.get();
    instance.cleanChallenges = cleanChallengesProvider.get();
    instance.cleanNotifications = cleanNotificationsProvider.get();
    instance.cleanClubs = cleanClubsProvider.get();
    instance.cleanAchievementInstances = cleanAchievementInstancesProvider.get();
    instance.cleanAchievementDefinitions = cleanAchievementDefinitionsProvider.get();
    instance.cleanActivityDefinitions = cleanActivityDefinitionsProvider.get();
    instance.cleanBodymetricDefinitions = cleanBodymetricDefinitionsProvider.get();
    instance.wipePlanDefinitions = wipePlanDefinitionsProvider.get();
    instance.cleanPlanInstances = cleanPlanInstancesProvider.get();
    instance.wipeCoachClients = wipeCoachClientsProvider.get();
    instance.wipeMedicalInfo = wipeMedicalInfoProvider.get();
    instance.wipeMemberNotes = wipeMemberNotesProvider.get();
    instance.cleanCheckinBarcodes = cleanCheckinBarcodesProvider.get();
    instance.userPreferences = userPreferencesProvider.get();
  }
  
  /**
   * Private, so instances come only through create. Each parameter has its own Provider type, so
   * an argument in the wrong position fails to compile rather than landing in another field.
   */
  private SyncManagerMembersInjector(
      javax.inject.Provider<CleanUser> cleanUserProvider,
      javax.inject.Provider<CleanUserActivities> cleanUserActivitiesProvider,
      javax.inject.Provider<CleanHeartRateValuesAction> cleanHeartRateValuesProvider,
      javax.inject.Provider<CleanUserBodymetrics> cleanUserBodymetricsProvider,
      javax.inject.Provider<CleanDevicePreferencesAction> cleanDevicePreferencesProvider,
      javax.inject.Provider<CleanGoogleFitConnectionsAction> cleanGoogleFitConnectionsProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup3.CleanPlanDefinitionsAction> cleanPlanDefinitionsProvider,
      javax.inject.Provider<CleanUserActivityDefinitionsAction> cleanUserActivityDefinitionsProvider,
      javax.inject.Provider<velrato.android.common.structure.domain.cleanup.count.impl.CleanupClubs> cleanupClubsProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.BannerCleaner> bannerCleanerProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.ClubPlanDefinitionCleaner> clubPlanDefinitionCleanerProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.ClubActivityDefinitionCleaner> clubActivityDefinitionCleanerProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.HomeScreenSettingsCleaner> homeScreenSettingsCleanerProvider,
      javax.inject.Provider<NavigationItemsCleaner> navigationItemsCleanerProvider,
      javax.inject.Provider<velrato.android.common.structure.domain.cleanup.count.impl.CleanupFeatureCount> cleanupFeatureCountProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanGroups> cleanGroupsProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanSocialUpdates> cleanSocialUpdatesProvider,
      javax.inject.Provider<CleanChallenges> cleanChallengesProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup3.CleanNotificationsAction> cleanNotificationsProvider,
      javax.inject.Provider<CleanClubs> cleanClubsProvider,
      javax.inject.Provider<CleanAchievementInstances> cleanAchievementInstancesProvider,
      javax.inject.Provider<CleanAchievementDefinitions> cleanAchievementDefinitionsProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanActivityDefinitions> cleanActivityDefinitionsProvider,
      javax.inject.Provider<CleanBodymetricDefinitions> cleanBodymetricDefinitionsProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.plans.WipePlanDefinitions> wipePlanDefinitionsProvider,
      javax.inject.Provider<CleanPlanInstances> cleanPlanInstancesProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.WipeCoachClients> wipeCoachClientsProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.medical.WipeMedicalInfo> wipeMedicalInfoProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.notes.WipeMemberNotes> wipeMemberNotesProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanCheckinBarcodes> cleanCheckinBarcodesProvider,
      javax.inject.Provider<velrato.android.common.structure.domain.UserProfile> userPreferencesProvider) {  
    // The asserts run only with assertions enabled; without them a null provider is stored and
    // fails with a NullPointerException when injectMembers calls get on it.
    assert cleanUserProvider != null;
    this.cleanUserProvider = cleanUserProvider;
    assert cleanUserActivitiesProvider != null;
    this.cleanUserActivitiesProvider = cleanUserActivitiesProvider;
    assert cleanHeartRateValuesProvider != null;
    this.cleanHeartRateValuesProvider = cleanHeartRateValuesProvider;
    assert cleanUserBodymetricsProvider != null;
    this.cleanUserBodymetricsProvider = cleanUserBodymetricsProvider;
    assert cleanDevicePreferencesProvider != null;
    this.cleanDevicePreferencesProvider = cleanDevicePreferencesProvider;
    assert cleanGoogleFitConnectionsProvider != null;
    this.cleanGoogleFitConnectionsProvider = cleanGoogleFitConnectionsProvider;
    assert cleanPlanDefinitionsProvider != null;
    this.cleanPlanDefinitionsProvider = cleanPlanDefinitionsProvider;
    assert cleanUserActivityDefinitionsProvider != null;
    this.cleanUserActivityDefinitionsProvider = cleanUserActivityDefinitionsProvider;
    assert cleanupClubsProvider != null;
    this.cleanupClubsProvider = cleanupClubsProvider;
    assert bannerCleanerProvider != null;
    this.bannerCleanerProvider = bannerCleanerProvider;
    assert clubPlanDefinitionCleanerProvider != null;
    this.clubPlanDefinitionCleanerProvider = clubPlanDefinitionCleanerProvider;
    assert clubActivityDefinitionCleanerProvider != null;
    this.clubActivityDefinitionCleanerProvider = clubActivityDefinitionCleanerProvider;
    assert homeScreenSettingsCleanerProvider != null;
    this.homeScreenSettingsCleanerProvider = homeScreenSettingsCleanerProvider;
    assert navigationItemsCleanerProvider != null;
    this.navigationItemsCleanerProvider = navigationItemsCleanerProvider;
    assert cleanupFeatureCountProvider != null;
    this.cleanupFeatureCountProvider = cleanupFeatureCountProvider;
    assert cleanGroupsProvider != null;
    this.cleanGroupsProvider = cleanGroupsProvider;
    assert cleanSocialUpdatesProvider != null;
    this.cleanSocialUpdatesProvider = cleanSocialUpdatesProvider;
    assert cleanChallengesProvider != null;
    this.cleanChallengesProvider = cleanChallengesProvider;
    assert cleanNotificationsProvider != null;
    this.cleanNotificationsProvider = cleanNotificationsProvider;
    assert cleanClubsProvider != null;
    this.cleanClubsProvider = cleanClubsProvider;
    assert cleanAchievementInstancesProvider != null;
    this.cleanAchievementInstancesProvider = cleanAchievementInstancesProvider;
    assert cleanAchievementDefinitionsProvider != null;
    this.cleanAchievementDefinitionsProvider = cleanAchievementDefinitionsProvider;
    assert cleanActivityDefinitionsProvider != null;
    this.cleanActivityDefinitionsProvider = cleanActivityDefinitionsProvider;
    assert cleanBodymetricDefinitionsProvider != null;
    this.cleanBodymetricDefinitionsProvider = cleanBodymetricDefinitionsProvider;
    assert wipePlanDefinitionsProvider != null;
    this.wipePlanDefinitionsProvider = wipePlanDefinitionsProvider;
    assert cleanPlanInstancesProvider != null;
    this.cleanPlanInstancesProvider = cleanPlanInstancesProvider;
    assert wipeCoachClientsProvider != null;
    this.wipeCoachClientsProvider = wipeCoachClientsProvider;
    assert wipeMedicalInfoProvider != null;
    this.wipeMedicalInfoProvider = wipeMedicalInfoProvider;
    assert wipeMemberNotesProvider != null;
    this.wipeMemberNotesProvider = wipeMemberNotesProvider;
    assert cleanCheckinBarcodesProvider != null;
    this.cleanCheckinBarcodesProvider = cleanCheckinBarcodesProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Takes the providers in the same order as the fields and the constructor and forwards them
   * unchanged; it is the only way to obtain an instance.
   */
  public static MembersInjector<SyncManager> create(
      javax.inject.Provider<CleanUser> cleanUserProvider,
      javax.inject.Provider<CleanUserActivities> cleanUserActivitiesProvider,
      javax.inject.Provider<CleanHeartRateValuesAction> cleanHeartRateValuesProvider,
      javax.inject.Provider<CleanUserBodymetrics> cleanUserBodymetricsProvider,
      javax.inject.Provider<CleanDevicePreferencesAction> cleanDevicePreferencesProvider,
      javax.inject.Provider<CleanGoogleFitConnectionsAction> cleanGoogleFitConnectionsProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup3.CleanPlanDefinitionsAction> cleanPlanDefinitionsProvider,
      javax.inject.Provider<CleanUserActivityDefinitionsAction> cleanUserActivityDefinitionsProvider,
      javax.inject.Provider<velrato.android.common.structure.domain.cleanup.count.impl.CleanupClubs> cleanupClubsProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.BannerCleaner> bannerCleanerProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.ClubPlanDefinitionCleaner> clubPlanDefinitionCleanerProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.ClubActivityDefinitionCleaner> clubActivityDefinitionCleanerProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup2.HomeScreenSettingsCleaner> homeScreenSettingsCleanerProvider,
      javax.inject.Provider<NavigationItemsCleaner> navigationItemsCleanerProvider,
      javax.inject.Provider<velrato.android.common.structure.domain.cleanup.count.impl.CleanupFeatureCount> cleanupFeatureCountProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanGroups> cleanGroupsProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanSocialUpdates> cleanSocialUpdatesProvider,
      javax.inject.Provider<CleanChallenges> cleanChallengesProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup3.CleanNotificationsAction> cleanNotificationsProvider,
      javax.inject.Provider<CleanClubs> cleanClubsProvider,
      javax.inject.Provider<CleanAchievementInstances> cleanAchievementInstancesProvider,
      javax.inject.Provider<CleanAchievementDefinitions> cleanAchievementDefinitionsProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanActivityDefinitions> cleanActivityDefinitionsProvider,
      javax.inject.Provider<CleanBodymetricDefinitions> cleanBodymetricDefinitionsProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.plans.WipePlanDefinitions> wipePlanDefinitionsProvider,
      javax.inject.Provider<CleanPlanInstances> cleanPlanInstancesProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.WipeCoachClients> wipeCoachClientsProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.medical.WipeMedicalInfo> wipeMedicalInfoProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.wipe.coach.notes.WipeMemberNotes> wipeMemberNotesProvider,
      javax.inject.Provider<velrato.android.virtuagym.structure.domain.cleanup.CleanCheckinBarcodes> cleanCheckinBarcodesProvider,
      javax.inject.Provider<velrato.android.common.structure.domain.UserProfile> userPreferencesProvider) {  
    // A new injector per call; it holds nothing but the providers, so one injector can fill many
    // SyncManager objects.
    return new SyncManagerMembersInjector(
        cleanUserProvider, 
        cleanUserActivitiesProvider, 
        cleanHeartRateValuesProvider, 
        cleanUserBodymetricsProvider, 
        cleanDevicePreferencesProvider, 
        cleanGoogleFitConnectionsProvider, 
        cleanPlanDefinitionsProvider, 
        cleanUserActivityDefinitionsProvider, 
        cleanupClubsProvider, 
        bannerCleanerProvider, 
        clubPlanDefinitionCleanerProvider, 
        clubActivityDefinitionCleanerProvider, 
        homeScreenSettingsCleanerProvider, 
        navigationItemsCleanerProvider, 
        cleanupFeatureCountProvider, 
        cleanGroupsProvider, 
        cleanSocialUpdatesProvider, 
        cleanChallengesProvider, 
        cleanNotificationsProvider, 
        cleanClubsProvider, 
        cleanAchievementInstancesProvider, 
        cleanAchievementDefinitionsProvider, 
        cleanActivityDefinitionsProvider, 
        cleanBodymetricDefinitionsProvider, 
        wipePlanDefinitionsProvider, 
        cleanPlanInstancesProvider, 
        wipeCoachClientsProvider, 
        wipeMedicalInfoProvider, 
        wipeMemberNotesProvider, 
        cleanCheckinBarcodesProvider, 
        userPreferencesProvider);
  }
}
