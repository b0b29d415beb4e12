/*
 * Fills NotificationCenterActivity's injected fields for Dagger. BaseActivity's members come
 * first, then the presenter and adapter from their providers. The injector is built through
 * create, and the constructor asserts each dependency is non-null, which is only checked when
 * assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter.NotificationCenterPresenter;

public final class NotificationCenterActivity_MembersInjector implements MembersInjector<NotificationCenterActivity> {
  private final MembersInjector<BaseActivity> baseMembersInjector;
  private final Provider<NotificationCenterPresenter> presenterProvider;
  private final Provider<NotificationAdapter> adapterProvider;

  @Override
  public final void injectMembers(NotificationCenterActivity instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected first so BaseActivity's fields are set before the subclass
    // fields.
    baseMembersInjector.injectMembers(instance);
    // Each injection asks the providers again, so whether instances are shared depends on how
    // those providers are scoped.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  private NotificationCenterActivity_MembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<NotificationCenterPresenter> presenterProvider, Provider<NotificationAdapter> adapterProvider) {  
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NotificationCenterActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<NotificationCenterPresenter> presenterProvider, Provider<NotificationAdapter> adapterProvider) {  
      return new NotificationCenterActivity_MembersInjector(baseMembersInjector, presenterProvider, adapterProvider);
  }
}
