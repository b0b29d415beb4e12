/*
 * Fills ten fields of a LoginPresenter from ten providers, calling get() on each once per
 * injectMembers call. The constructor is private, so create is the only way to obtain an instance,
 * and LoginPresenterFactory runs it right after constructing each presenter. The CollapsibleView
 * provider feeds animationView, the field that animateAccessView reads its state and saved tops
 * from.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.login;

import dagger.MembersInjector;
import velrato.android.common.structure.data.auth.ObservableProvider;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.presentation.credential.smartlock.client.CredentialsClient;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistration;
import velrato.android.virtuagym.structure.presentation.screen.access.injection.AccessSyncHelper;
import velrato.android.virtuagym.structure.presentation.screen.access.view.CollapsibleView;

import javax.inject.Provider;

/**
 * Members injector for LoginPresenter.
 */
public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<AccessSyncHelper> syncHelperProvider;
  /**
   * Supplies the CollapsibleView assigned to animationView.
   */
  private final Provider<CollapsibleView> loginViewProvider;
  private final Provider<AccentColor> accentColorProvider;
  private final Provider<ResourceProvider> stringProviderProvider;
  private final Provider<SyncEventBus> syncManagerProvider;
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;
  private final Provider<UserProfile> userSessionProvider;
  private final Provider<ObservableProvider> coachRepositoryProvider;
  private final Provider<CredentialsClient> credentialsClientProvider;
  private final Provider<DeviceRegistration> tokenRepositoryProvider;

  @Override public final void injectMembers(LoginPresenter instance) {
    // Fails at once with a clear message, before any provider is called, instead of failing on the
    // first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs once per injection, in this order, so a provider that creates new objects
    // gives every presenter its own instance.
    instance.syncHelper = syncHelperProvider.get();
    instance.animationView = loginViewProvider.get();
    instance.accentColor = accentColorProvider.get();
    instance.stringProvider = stringProviderProvider.get();
    instance.syncManager = syncManagerProvider.get();
    instance.analyticsLogger = analyticsLoggerProvider.get();
    // userSession and coachRepository are package-private in LoginPresenter; this class is in the
    // same package, which is what lets it assign them.
    instance.userSession = userSessionProvider.get();
    instance.coachRepository = coachRepositoryProvider.get();
    instance.credentialsClient = credentialsClientProvider.get();
    instance.tokenRepository = tokenRepositoryProvider.get();
  }

  /**
   * Private; instances come only from create.
   */
  private LoginPresenterMembersInjector(Provider<AccessSyncHelper> syncHelperProvider,
      Provider<CollapsibleView> loginViewProvider,
      Provider<AccentColor> accentColorProvider,
      Provider<ResourceProvider> stringProviderProvider,
      Provider<SyncEventBus> syncManagerProvider, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<UserProfile> userSessionProvider,
      Provider<ObservableProvider> coachRepositoryProvider,
      Provider<CredentialsClient> credentialsClientProvider,
      Provider<DeviceRegistration> tokenRepositoryProvider) {
    // These asserts run only with assertions enabled; without them a null provider is stored and
    // fails at the first injection.
    assert syncHelperProvider != null;
    this.syncHelperProvider = syncHelperProvider;
    assert loginViewProvider != null;
    this.loginViewProvider = loginViewProvider;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
    assert stringProviderProvider != null;
    this.stringProviderProvider = stringProviderProvider;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert analyticsLoggerProvider != null;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert coachRepositoryProvider != null;
    this.coachRepositoryProvider = coachRepositoryProvider;
    assert credentialsClientProvider != null;
    this.credentialsClientProvider = credentialsClientProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  /**
   * Arguments go to the constructor in the same order. All ten parameter types differ, so passing
   * any two in swapped order fails to compile.
   */
  public static MembersInjector<LoginPresenter> create(
      Provider<AccessSyncHelper> syncHelperProvider,
      Provider<CollapsibleView> loginViewProvider,
      Provider<AccentColor> accentColorProvider,
      Provider<ResourceProvider> stringProviderProvider,
      Provider<SyncEventBus> syncManagerProvider, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<UserProfile> userSessionProvider,
      Provider<ObservableProvider> coachRepositoryProvider,
      Provider<CredentialsClient> credentialsClientProvider,
      Provider<DeviceRegistration> tokenRepositoryProvider) {  
      return new LoginPresenterMembersInjector(syncHelperProvider, loginViewProvider, accentColorProvider, stringProviderProvider, syncManagerProvider, analyticsLoggerProvider, userSessionProvider, coachRepositoryProvider, credentialsClientProvider, tokenRepositoryProvider);
  }
}
