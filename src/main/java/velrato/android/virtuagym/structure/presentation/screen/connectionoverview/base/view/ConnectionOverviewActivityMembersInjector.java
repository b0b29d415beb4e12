/*
 * Injects a ConnectionOverviewActivity in two stages. The BaseActivity injector runs first, then
 * four fields of the activity are assigned from their providers. Instances come only from the
 * static create method, which passes every dependency to the private constructor. An injected null
 * activity is rejected with a NullPointerException before anything is assigned.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.ActivityResultHandler;

import javax.inject.Provider;

/**
 * Sets presenter, adapter, contactLauncher and resultHandler on a ConnectionOverviewActivity. Every
 * injectMembers call asks each provider again. Whether the instances are shared therefore depends
 * on how those providers are scoped.
 */
@SuppressWarnings("all")
public final class ConnectionOverviewActivityMembersInjector implements MembersInjector<ConnectionOverviewActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<ConnectionOverviewPresenter> presenterProvider;

  private final Provider<ConnectionListAdapter> adapterProvider;

  private final Provider<ContactLauncher> contactLauncherProvider;

  private final Provider<ActivityResultHandler> resultHandlerProvider;

  private ConnectionOverviewActivityMembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ConnectionOverviewPresenter> presenterProvider, Provider<ConnectionListAdapter> adapterProvider, Provider<ContactLauncher> contactLauncherProvider, Provider<ActivityResultHandler> resultHandlerProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored, and
    // it raises a NullPointerException only once injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert contactLauncherProvider != null;
    this.contactLauncherProvider = contactLauncherProvider;
    assert resultHandlerProvider != null;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public final void injectMembers(ConnectionOverviewActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are set before this class's own fields, so BaseActivity's injected state
    // is already in place when the four fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Fields are assigned in declaration order. A provider that throws leaves the fields after it
    // unset.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.contactLauncher = contactLauncherProvider.get();
    instance.resultHandler = resultHandlerProvider.get();
  }

  public static MembersInjector<ConnectionOverviewActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ConnectionOverviewPresenter> presenterProvider, Provider<ConnectionListAdapter> adapterProvider, Provider<ContactLauncher> contactLauncherProvider, Provider<ActivityResultHandler> resultHandlerProvider) {  
      return new ConnectionOverviewActivityMembersInjector(supertypeInjector, presenterProvider, adapterProvider, contactLauncherProvider, resultHandlerProvider);
  }
}
