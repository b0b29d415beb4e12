/*
 * Fills every task field of a SyncRunner from a matching javax.inject Provider, in the form of a
 * Dagger MembersInjector. create forwards 23 providers to the private constructor, which stores
 * them. injectMembers later calls get() on each provider and assigns the result to the SyncRunner
 * field of the same type. Pairing follows type, not name: several provider names differ from the
 * field they fill, so edits must follow the declared types.
 */
package velrato.android.virtuagym.structure.domain.sync2;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.sync.achievement.AchievementSyncTask;
import velrato.android.common.structure.domain.sync.activity.ActivitySyncTask;
import velrato.android.common.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.task.activitydefinition.video.VideoSyncTask;
import velrato.android.common.structure.domain.sync.bodymetric.BodymetricSyncTask;
import velrato.android.common.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.club.ClubSyncTask;
import velrato.android.common.structure.domain.sync.task.foodplan.FoodPlanSyncTask;
import velrato.android.common.structure.domain.sync.payment.PaymentSyncTask;
import velrato.android.common.structure.domain.sync.planactivities.PlanAndActivitiesSyncTask;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.planinstance.PlanInstanceSyncTask;
import velrato.android.common.structure.domain.sync.user.UserSyncTask;
import velrato.android.virtuagym.structure.domain.coachclient.sync.CoachClientSyncTask;
import velrato.android.virtuagym.structure.domain.sync.bodymetric.BodyMetricSync;
import velrato.android.virtuagym.structure.domain.sync.medical.MedicalInfoSync;
import velrato.android.virtuagym.structure.domain.sync.coach.client.note.CoachClientMemberNoteSync;
import velrato.android.virtuagym.structure.domain.coachclient.plan.CoachClientPlanSyncTask;
import velrato.android.virtuagym.structure.domain.device.registration.DeviceRegistrationSyncTask;
import velrato.android.virtuagym.structure.domain.groups.JoinedGroupsSyncTask;
import velrato.android.virtuagym.structure.domain.sync.notification.NotificationSyncTask;
import javax.inject.Provider;

/**
 * Implements the raw MembersInjector, so injectMembers takes Object and casts it; create still
 * hands it out as MembersInjector<SyncRunner>.
 */
public final class SyncRunnerFactory implements MembersInjector {
  /**
   * All provider fields are final and set once in the constructor, and only injectMembers reads
   * them.
   */
  private final Provider<PlanAndActivitiesSyncTask> accountSyncProvider;
  private final Provider<PlanDefinitionSyncTask> clubSyncProvider;
  private final Provider<PlanInstanceSyncTask> settingsSyncProvider;
  private final Provider<ActivitySyncTask> bookingSyncProvider;
  private final Provider<ActivityDefinitionSyncTask> classSyncProvider;
  private final Provider<VideoSyncTask> classCategorySyncProvider;
  private final Provider<BodymetricSyncTask> exerciseSyncProvider;
  private final Provider<ClubSyncTask> userClubSyncProvider;
  private final Provider<UserSyncTask> userProfileSyncProvider;
  /**
   * Holds the NotificationSyncTask provider; injectMembers stores its instance in
   * SyncRunner.iabPaymentSync, which syncNotification returns directly.
   */
  private final Provider<NotificationSyncTask> coachNoteSyncProvider;
  /**
   * Holds the PaymentSyncTask provider; its instance goes into foodSync, which buildSyncChain runs
   * as its payment step for non-coaching users.
   */
  private final Provider<PaymentSyncTask> iabPaymentSyncProvider;
  private final Provider<BodyMetricDefinitionSyncTask> foodSyncProvider;
  /**
   * Holds the CoachClientSyncTask provider; its instance goes into clientSync, which SyncRunner
   * adds only for users with coaching features.
   */
  private final Provider<CoachClientSyncTask> groupSyncProvider;
  private final Provider<velrato.android.virtuagym.structure.domain.coachclient.sync.activity.ActivitySyncTask> clientNoteSyncProvider;
  private final Provider<BodyMetricSync> clientSyncProvider;
  private final Provider<CoachClientPlanSyncTask> scheduleSyncProvider;
  private final Provider<MedicalInfoSync> coachSyncProvider;
  private final Provider<CoachClientMemberNoteSync> coachClientNoteSyncProvider;
  private final Provider<AchievementSyncTask> accountStateSyncProvider;
  /**
   * Holds the UserProfile provider; its instance becomes userSession, whose coaching flag chooses
   * task sets in SyncRunner.
   */
  private final Provider<UserProfile> userSessionProvider;
  private final Provider<DeviceRegistrationSyncTask> profileSyncProvider;
  private final Provider<JoinedGroupsSyncTask> clubVirtuagymSyncProvider;
  private final Provider<FoodPlanSyncTask> preferenceSyncProvider;

  @Override
  public final void injectMembers(Object obj) {
    // The cast runs first, so an argument that is not a SyncRunner fails with ClassCastException,
    // while null passes the cast and reaches the explicit check below.
    SyncRunner member = (SyncRunner) obj;
    if (member == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, in this order; whether it returns a shared or a
    // new instance depends on its binding. If any get() throws, the fields assigned before it keep
    // their new values and those after it keep their old ones.
    member.accountSync = accountSyncProvider.get();
    member.clubSync = clubSyncProvider.get();
    member.settingsSync = settingsSyncProvider.get();
    member.bookingSync = bookingSyncProvider.get();
    member.classSync = classSyncProvider.get();
    member.classCategorySync = classCategorySyncProvider.get();
    member.exerciseSync = exerciseSyncProvider.get();
    member.userClubSync = userClubSyncProvider.get();
    member.userProfileSync = userProfileSyncProvider.get();
    // All 23 field types are distinct, so the compiler rejects any line here that pairs a field
    // with a provider of another type, whatever the names say.
    member.iabPaymentSync = coachNoteSyncProvider.get();
    member.foodSync = iabPaymentSyncProvider.get();
    member.groupSync = foodSyncProvider.get();
    member.clientSync = groupSyncProvider.get();
    member.clientNoteSync = clientNoteSyncProvider.get();
    member.clientSyncTask = clientSyncProvider.get();
    member.scheduleSync = scheduleSyncProvider.get();
    member.coachSync = coachSyncProvider.get();
    // SyncRunner.coachNoteSync is filled from coachClientNoteSyncProvider, not from
    // coachNoteSyncProvider, which supplies iabPaymentSync above.
    member.coachNoteSync = coachClientNoteSyncProvider.get();
    member.accountStateSync = accountStateSyncProvider.get();
    // The UserProfile stored here is the one SyncRunner consults on every later sync call;
    // injecting again replaces it.
    member.userSession = userSessionProvider.get();
    member.profileSync = profileSyncProvider.get();
    member.clubVirtuagymSync = clubVirtuagymSyncProvider.get();
    member.preferenceSync = preferenceSyncProvider.get();
  }

  /**
   * Private, so instances come only through create. Each assert is checked only when Java
   * assertions are enabled; otherwise a null provider is stored and surfaces later as a
   * NullPointerException when injectMembers calls get() on it.
   */
  private SyncRunnerFactory(Provider<PlanAndActivitiesSyncTask> accountSyncProvider, Provider<PlanDefinitionSyncTask> clubSyncProvider, Provider<PlanInstanceSyncTask> settingsSyncProvider, Provider<ActivitySyncTask> bookingSyncProvider, Provider<ActivityDefinitionSyncTask> classSyncProvider, Provider<VideoSyncTask> classCategorySyncProvider, Provider<BodymetricSyncTask> exerciseSyncProvider, Provider<ClubSyncTask> userClubSyncProvider, Provider<UserSyncTask> userProfileSyncProvider, Provider<NotificationSyncTask> coachNoteSyncProvider, Provider<PaymentSyncTask> iabPaymentSyncProvider, Provider<BodyMetricDefinitionSyncTask> foodSyncProvider, Provider<CoachClientSyncTask> groupSyncProvider, Provider<velrato.android.virtuagym.structure.domain.coachclient.sync.activity.ActivitySyncTask> clientNoteSyncProvider, Provider<BodyMetricSync> clientSyncProvider, Provider<CoachClientPlanSyncTask> scheduleSyncProvider, Provider<MedicalInfoSync> coachSyncProvider, Provider<CoachClientMemberNoteSync> coachClientNoteSyncProvider, Provider<AchievementSyncTask> accountStateSyncProvider, Provider<UserProfile> userSessionProvider, Provider<DeviceRegistrationSyncTask> profileSyncProvider, Provider<JoinedGroupsSyncTask> clubVirtuagymSyncProvider, Provider<FoodPlanSyncTask> preferenceSyncProvider) {
    assert accountSyncProvider != null;
    this.accountSyncProvider = accountSyncProvider;
    assert clubSyncProvider != null;
    this.clubSyncProvider = clubSyncProvider;
    assert settingsSyncProvider != null;
    this.settingsSyncProvider = settingsSyncProvider;
    assert bookingSyncProvider != null;
    this.bookingSyncProvider = bookingSyncProvider;
    assert classSyncProvider != null;
    this.classSyncProvider = classSyncProvider;
    assert classCategorySyncProvider != null;
    this.classCategorySyncProvider = classCategorySyncProvider;
    assert exerciseSyncProvider != null;
    this.exerciseSyncProvider = exerciseSyncProvider;
    assert userClubSyncProvider != null;
    this.userClubSyncProvider = userClubSyncProvider;
    assert userProfileSyncProvider != null;
    this.userProfileSyncProvider = userProfileSyncProvider;
    // Typed for NotificationSyncTask despite its name; it feeds iabPaymentSync.
    assert coachNoteSyncProvider != null;
    this.coachNoteSyncProvider = coachNoteSyncProvider;
    assert iabPaymentSyncProvider != null;
    this.iabPaymentSyncProvider = iabPaymentSyncProvider;
    assert foodSyncProvider != null;
    this.foodSyncProvider = foodSyncProvider;
    assert groupSyncProvider != null;
    this.groupSyncProvider = groupSyncProvider;
    assert clientNoteSyncProvider != null;
    this.clientNoteSyncProvider = clientNoteSyncProvider;
    assert clientSyncProvider != null;
    this.clientSyncProvider = clientSyncProvider;
    assert scheduleSyncProvider != null;
    this.scheduleSyncProvider = scheduleSyncProvider;
    assert coachSyncProvider != null;
    this.coachSyncProvider = coachSyncProvider;
    assert coachClientNoteSyncProvider != null;
    this.coachClientNoteSyncProvider = coachClientNoteSyncProvider;
    assert accountStateSyncProvider != null;
    this.accountStateSyncProvider = accountStateSyncProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert profileSyncProvider != null;
    this.profileSyncProvider = profileSyncProvider;
    assert clubVirtuagymSyncProvider != null;
    this.clubVirtuagymSyncProvider = clubVirtuagymSyncProvider;
    // The last provider in the list, so a mismatch in parameter count shows up at the create call
    // rather than here.
    assert preferenceSyncProvider != null;
    this.preferenceSyncProvider = preferenceSyncProvider;
  }

  /**
   * Passes the providers through in the constructor's exact order. Because the 23 types are
   * distinct, a misordered argument fails to compile instead of placing a task in the wrong field.
   */
  public static MembersInjector<SyncRunner> create(Provider<PlanAndActivitiesSyncTask> accountSyncProvider, Provider<PlanDefinitionSyncTask> clubSyncProvider, Provider<PlanInstanceSyncTask> settingsSyncProvider, Provider<ActivitySyncTask> bookingSyncProvider, Provider<ActivityDefinitionSyncTask> classSyncProvider, Provider<VideoSyncTask> classCategorySyncProvider, Provider<BodymetricSyncTask> exerciseSyncProvider, Provider<ClubSyncTask> userClubSyncProvider, Provider<UserSyncTask> userProfileSyncProvider, Provider<NotificationSyncTask> coachNoteSyncProvider, Provider<PaymentSyncTask> iabPaymentSyncProvider, Provider<BodyMetricDefinitionSyncTask> foodSyncProvider, Provider<CoachClientSyncTask> groupSyncProvider, Provider<velrato.android.virtuagym.structure.domain.coachclient.sync.activity.ActivitySyncTask> clientNoteSyncProvider, Provider<BodyMetricSync> clientSyncProvider, Provider<CoachClientPlanSyncTask> scheduleSyncProvider, Provider<MedicalInfoSync> coachSyncProvider, Provider<CoachClientMemberNoteSync> coachClientNoteSyncProvider, Provider<AchievementSyncTask> accountStateSyncProvider, Provider<UserProfile> userSessionProvider, Provider<DeviceRegistrationSyncTask> profileSyncProvider, Provider<JoinedGroupsSyncTask> clubVirtuagymSyncProvider, Provider<FoodPlanSyncTask> preferenceSyncProvider) {
    return new SyncRunnerFactory(accountSyncProvider, clubSyncProvider, settingsSyncProvider, bookingSyncProvider, classSyncProvider, classCategorySyncProvider, exerciseSyncProvider, userClubSyncProvider, userProfileSyncProvider, coachNoteSyncProvider, iabPaymentSyncProvider, foodSyncProvider, groupSyncProvider, clientNoteSyncProvider, clientSyncProvider, scheduleSyncProvider, coachSyncProvider, coachClientNoteSyncProvider, accountStateSyncProvider, userSessionProvider, profileSyncProvider, clubVirtuagymSyncProvider, preferenceSyncProvider);
  }
}
