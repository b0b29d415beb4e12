/*
 * Fills the five fields of an AccessSyncHelper from five providers, calling get() on each provider
 * once per injectMembers call. The constructor is private, so create is the only way to build one.
 * Whether two helpers share a dependency depends on how each provider scopes what it returns,
 * since every injection asks all providers again.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.injection;

import dagger.MembersInjector;
import velrato.android.common.structure.data.inject.DataStore;
import velrato.android.common.structure.domain.login.basic.BasicAuthLogin;
import velrato.android.common.structure.domain.login.facebook.FacebookLogin;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.virtuagym.structure.domain.preload.PreloadTimer;

import javax.inject.Provider;

/**
 * Members injector for AccessSyncHelper, a helper class encapsulating the sync flow after
 * authentication.
 */
public final class AccessSyncHelperMembersInjector
    implements MembersInjector<AccessSyncHelper> {
  private final Provider<FacebookLogin> facebookLoginProvider;
  private final Provider<BasicAuthLogin> basicAuthLoginProvider;
  private final Provider<PreloadTimer> preloadTimerProvider;
  private final Provider<SyncServiceStarter> syncManagerProvider;
  private final Provider<DataStore> dataStoreProvider;

  @Override public final void injectMembers(AccessSyncHelper instance) {
    // Fails at once with a clear message, before any provider is called, instead of failing on the
    // first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.facebookLogin = facebookLoginProvider.get();
    instance.basicAuthLogin = basicAuthLoginProvider.get();
    instance.preloadTimer = preloadTimerProvider.get();
    // syncManager is package-private in AccessSyncHelper; this class is in the same package, which
    // is what lets it assign the field.
    instance.syncManager = syncManagerProvider.get();
    instance.dataStore = dataStoreProvider.get();
  }

  private AccessSyncHelperMembersInjector(Provider<FacebookLogin> facebookLoginProvider,
      Provider<BasicAuthLogin> basicAuthLoginProvider,
      Provider<PreloadTimer> preloadTimerProvider,
      Provider<SyncServiceStarter> syncManagerProvider,
      Provider<DataStore> dataStoreProvider) {
    // These asserts run only with assertions enabled; without them a null provider is stored and
    // fails at the first injectMembers call.
    assert facebookLoginProvider != null;
    this.facebookLoginProvider = facebookLoginProvider;
    assert basicAuthLoginProvider != null;
    this.basicAuthLoginProvider = basicAuthLoginProvider;
    assert preloadTimerProvider != null;
    this.preloadTimerProvider = preloadTimerProvider;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Arguments go to the constructor in the same order. All five parameter types differ, so passing
   * any two in swapped order fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<AccessSyncHelper> create(
      Provider<FacebookLogin> facebookLoginProvider,
      Provider<BasicAuthLogin> basicAuthLoginProvider,
      Provider<PreloadTimer> preloadTimerProvider,
      Provider<SyncServiceStarter> syncManagerProvider,
      Provider<DataStore> dataStoreProvider) {  
      return new AccessSyncHelperMembersInjector(facebookLoginProvider, basicAuthLoginProvider, preloadTimerProvider, syncManagerProvider, dataStoreProvider);
  }
}
