/*
 * Injects SettingsActivity's fields through Dagger's MembersInjector contract. Each Provider
 * passed to create is kept in a final field. On each injectMembers call, every provider's get()
 * result is written into the matching activity field. The BaseActivity injector runs before the
 * activity's own fields are filled. Field names and provided types do not always line up, so the
 * constructor's parameter order is what decides which provider fills which activity field.
 */
package velrato.android.virtuagym.ui.settings;

import dagger.MembersInjector;
import velrato.android.common.structure.data.auth.ObservableProvider;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.data.inject.DataStore;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackSender;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.SoundSettings;

import javax.inject.Provider;

/**
 * The activity fields assigned here cannot be private, because this class writes to them directly
 * from the same package.
 */
public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Fills the fields declared on BaseActivity, so the superclass part is injected by its own
   * injector.
   */
  private final MembersInjector<BaseActivity> baseMembersInjector;

  private final Provider<SyncEventBus> syncManagerProvider;

  private final Provider<ObservableProvider> observableProviderProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Despite its name, this field supplies a PrimaryColor, which injectMembers writes into
   * instance.syncStatusProvider.
   */
  private final Provider<PrimaryColor> syncStatusProvider;

  /**
   * Despite its name, this field supplies an AccentColor, which injectMembers writes into
   * instance.clubRepository.
   */
  private final Provider<AccentColor> clubRepositoryProvider;

  private final Provider<SyncServiceStarter> syncBroadcasterProvider;

  private final Provider<AnalyticsLogger> trackingManagerProvider;

  private final Provider<SoundSettings> soundSettingsProvider;

  private final Provider<UserProfile> userSessionProvider;

  private final Provider<DataStore> networkStatusProvider;

  private final Provider<FeedbackSender> feedbackDialogHelperProvider;

  private final Provider<ClubQuery> clubQueryProvider;

  /**
   * Private, so create is the only way to get an instance. Parameters must arrive in exactly this
   * order. Swapping two providers of the same generic type would not fail to compile, but it would
   * put values in the wrong fields.
   */
  private SettingsActivityMembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<SyncEventBus> syncManagerProvider, Provider<ObservableProvider> observableProviderProvider, Provider<Navigator> navigatorProvider, Provider<PrimaryColor> syncStatusProvider, Provider<AccentColor> clubRepositoryProvider, Provider<SyncServiceStarter> syncBroadcasterProvider, Provider<AnalyticsLogger> trackingManagerProvider, Provider<SoundSettings> soundSettingsProvider, Provider<UserProfile> userSessionProvider, Provider<DataStore> networkStatusProvider, Provider<FeedbackSender> feedbackDialogHelperProvider, Provider<ClubQuery> clubQueryProvider)  {
    // These checks run only when Java assertions are enabled. Without them, a null provider is
    // stored and only fails later, when injectMembers calls get() on it.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert observableProviderProvider != null;
    this.observableProviderProvider = observableProviderProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert syncStatusProvider != null;
    this.syncStatusProvider = syncStatusProvider;
    assert clubRepositoryProvider != null;
    this.clubRepositoryProvider = clubRepositoryProvider;
    assert syncBroadcasterProvider != null;
    this.syncBroadcasterProvider = syncBroadcasterProvider;
    assert trackingManagerProvider != null;
    this.trackingManagerProvider = trackingManagerProvider;
    assert soundSettingsProvider != null;
    this.soundSettingsProvider = soundSettingsProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert networkStatusProvider != null;
    this.networkStatusProvider = networkStatusProvider;
    assert feedbackDialogHelperProvider != null;
    this.feedbackDialogHelperProvider = feedbackDialogHelperProvider;
    assert clubQueryProvider != null;
    this.clubQueryProvider = clubQueryProvider;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Rejects null before any provider is touched, so a failed call leaves every provider unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so the superclass fields are set before the subclass fields. If this line moved
    // later, BaseActivity's fields would still be filled, just in a different order.
    baseMembersInjector.injectMembers(instance);
    // Each get() is called once per injection. Whether repeated injections share an instance or
    // get a new one is up to each provider's binding.
    instance.syncManager = syncManagerProvider.get();
    instance.logoutObservableProvider = observableProviderProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.syncStatusProvider = syncStatusProvider.get();
    instance.clubRepository = clubRepositoryProvider.get();
    instance.syncBroadcaster = syncBroadcasterProvider.get();
    instance.trackingManager = trackingManagerProvider.get();
    instance.soundSettings = soundSettingsProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.networkStatus = networkStatusProvider.get();
    instance.feedbackDialogHelper = feedbackDialogHelperProvider.get();
    instance.clubQuery = clubQueryProvider.get();
  }

  /**
   * Static factory that simply forwards its arguments, in the same order, to the private
   * constructor.
   */
  public static MembersInjector<SettingsActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<SyncEventBus> syncManagerProvider, Provider<ObservableProvider> observableProviderProvider, Provider<Navigator> navigatorProvider, Provider<PrimaryColor> syncStatusProvider, Provider<AccentColor> clubRepositoryProvider, Provider<SyncServiceStarter> syncBroadcasterProvider, Provider<AnalyticsLogger> trackingManagerProvider, Provider<SoundSettings> soundSettingsProvider, Provider<UserProfile> userSessionProvider, Provider<DataStore> networkStatusProvider, Provider<FeedbackSender> feedbackDialogHelperProvider, Provider<ClubQuery> clubQueryProvider) {  
      return new SettingsActivityMembersInjector(baseMembersInjector, syncManagerProvider, observableProviderProvider, navigatorProvider, syncStatusProvider, clubRepositoryProvider, syncBroadcasterProvider, trackingManagerProvider, soundSettingsProvider, userSessionProvider, networkStatusProvider, feedbackDialogHelperProvider, clubQueryProvider);
  }
}
