/*
 * Fills the injected fields of a ChallengeOverviewActivity. The BaseActivity injector runs first,
 * then each field is set from its own provider, with one get() per field on every injection.
 * Instances come only from the static create method, since the constructor is private. A null
 * target throws NullPointerException before any field is touched. Each provider is paired with the
 * activity field of the same stem, while the type it yields comes from its generic parameter, as
 * with eventLoggerProvider supplying an ImageLoader.
 */
package velrato.android.virtuagym.ui.challenge.overview;

import dagger.MembersInjector;
import velrato.android.common.structure.data.inject.DataStore;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.fab.FabSearchController;

import javax.inject.Provider;

public final class ChallengeOverviewActivityMembersInjector implements MembersInjector<ChallengeOverviewActivity> {
  /**
   * Handles the fields declared on BaseActivity, which this class does not assign itself.
   */
  private final MembersInjector<BaseActivity> baseMembersInjector;
  private final Provider<SyncServiceStarter> syncManagerProvider;
  private final Provider<SyncEventBus> syncSettingsProvider;
  private final Provider<AnalyticsLogger> eventTrackerProvider;
  private final Provider<FabSearchController> fabPresenterProvider;
  private final Provider<ImageLoader> eventLoggerProvider;
  private final Provider<UserProfile> userSessionProvider;
  private final Provider<ClubFeatures> clubProvider;
  private final Provider<Navigator> challengeManagerProvider;
  private final Provider<DataStore> connectionCheckerProvider;

  /**
   * Calling this again on the same activity replaces every field with new provider results.
   */
  @Override
  public final void injectMembers(ChallengeOverviewActivity object) {
    if (object == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Runs before the assignments below, so the superclass part of the object is filled first.
      baseMembersInjector.injectMembers(object);
      // get() is called again on each injection; whether two activities share an instance depends
      // on how each provider is bound.
      object.syncManager = syncManagerProvider.get();
      object.syncEvents = syncSettingsProvider.get();
      object.eventTracker = eventTrackerProvider.get();
      object.fabPresenter = fabPresenterProvider.get();
      object.eventLogger = eventLoggerProvider.get();
      object.userSession = userSessionProvider.get();
      object.club = clubProvider.get();
      object.challengeManager = challengeManagerProvider.get();
      object.connectionChecker = connectionCheckerProvider.get();
  }

  /**
   * These asserts run only when assertions are enabled; otherwise a null provider is stored and
   * fails with NullPointerException at its first get().
   */
  private ChallengeOverviewActivityMembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<SyncServiceStarter> syncManagerProvider, Provider<SyncEventBus> syncSettingsProvider, Provider<AnalyticsLogger> eventTrackerProvider, Provider<FabSearchController> fabPresenterProvider, Provider<ImageLoader> eventLoggerProvider, Provider<UserProfile> userSessionProvider, Provider<ClubFeatures> clubProvider, Provider<Navigator> challengeManagerProvider, Provider<DataStore> connectionCheckerProvider) {  
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert syncSettingsProvider != null;
    this.syncSettingsProvider = syncSettingsProvider;
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
    assert fabPresenterProvider != null;
    this.fabPresenterProvider = fabPresenterProvider;
    assert eventLoggerProvider != null;
    this.eventLoggerProvider = eventLoggerProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert clubProvider != null;
    this.clubProvider = clubProvider;
    assert challengeManagerProvider != null;
    this.challengeManagerProvider = challengeManagerProvider;
    assert connectionCheckerProvider != null;
    this.connectionCheckerProvider = connectionCheckerProvider;
  }

  /**
   * Arguments go to the constructor in the same order, so callers must supply the providers in
   * this order too.
   */
  public static MembersInjector<ChallengeOverviewActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<SyncServiceStarter> syncManagerProvider, Provider<SyncEventBus> syncSettingsProvider, Provider<AnalyticsLogger> eventTrackerProvider, Provider<FabSearchController> fabPresenterProvider, Provider<ImageLoader> eventLoggerProvider, Provider<UserProfile> userSessionProvider, Provider<ClubFeatures> clubProvider, Provider<Navigator> challengeManagerProvider, Provider<DataStore> connectionCheckerProvider) {  
      return new ChallengeOverviewActivityMembersInjector(baseMembersInjector, syncManagerProvider, syncSettingsProvider, eventTrackerProvider, fabPresenterProvider, eventLoggerProvider, userSessionProvider, clubProvider, challengeManagerProvider, connectionCheckerProvider);
  }
}
