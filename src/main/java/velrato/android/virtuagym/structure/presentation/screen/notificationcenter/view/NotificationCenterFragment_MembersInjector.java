/*
 * Fills NotificationCenterFragment's presenter and adapter fields for Dagger, after running the
 * injector for Fragment members. The injector is built through create, and the constructor asserts
 * each dependency is non-null, which is only checked when assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.support.v4.app.Fragment;

import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter.NotificationCenterPresenter;

public final class NotificationCenterFragment_MembersInjector implements MembersInjector<NotificationCenterFragment> {
  private final MembersInjector<Fragment> membersInjector;
  private final Provider<NotificationCenterPresenter> presenterProvider;
  private final Provider<NotificationAdapter> adapterProvider;

  @Override
  public final void injectMembers(NotificationCenterFragment instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fragment-level members are injected before the two subclass fields.
    membersInjector.injectMembers(instance);
    // Each injection asks the providers again, so whether instances are shared depends on how
    // those providers are scoped.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  private NotificationCenterFragment_MembersInjector(MembersInjector<Fragment> membersInjector, Provider<NotificationCenterPresenter> presenterProvider, Provider<NotificationAdapter> adapterProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NotificationCenterFragment> create(MembersInjector<Fragment> membersInjector, Provider<NotificationCenterPresenter> presenterProvider, Provider<NotificationAdapter> adapterProvider) {  
      return new NotificationCenterFragment_MembersInjector(membersInjector, presenterProvider, adapterProvider);
  }
}
