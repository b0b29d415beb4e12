/*
 * Injects a DevSettingsActivity by running the BaseActivity injector first and then assigning
 * presenter from its provider. onCreate needs that field set before it links itself as
 * presenter.presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.devsettings;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.screen.injection.ScreenMembers;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DevSettingsActivityMembersInjector implements MembersInjector<DevSettingsActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<ScreenMembers> presenterProvider;

  private DevSettingsActivityMembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ScreenMembers> presenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final void injectMembers(DevSettingsActivity instance) {  
    // A null activity is rejected before any injector or provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every call, so whether activities share one ScreenMembers depends
    // on how it is scoped.
    instance.presenter = presenterProvider.get();
  }

  /**
   * The constructor is private, so instances come only from this method.
   */
  public static MembersInjector<DevSettingsActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ScreenMembers> presenterProvider) {  
      return new DevSettingsActivityMembersInjector(supertypeInjector, presenterProvider);
  }
}
