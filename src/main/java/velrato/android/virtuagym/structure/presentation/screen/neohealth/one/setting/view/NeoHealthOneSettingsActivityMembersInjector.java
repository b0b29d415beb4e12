/*
 * Dagger members injector for the settings activity. injectMembers first runs the BaseActivity
 * injector and then fills presenter from its provider, so base-class fields are set before the
 * screen's own field. A null instance fails with a NullPointerException. Instances come only from
 * the static create method, because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2.SettingView;
import javax.inject.Provider;

public final class NeoHealthOneSettingsActivityMembersInjector implements MembersInjector<NeoHealthOneSettingsActivity> {
  private final MembersInjector<BaseActivity> membersInjector;
  private final Provider<SettingView> presenterProvider;

  @Override public final void injectMembers(NeoHealthOneSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // Asks the provider for a SettingView on each injection; whether that is a new or shared
    // object depends on the provider's binding.
    instance.presenter = presenterProvider.get();
  }

  private NeoHealthOneSettingsActivityMembersInjector(MembersInjector<BaseActivity> membersInjector, Provider<SettingView> presenterProvider) {
    // Catches a missing injector only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NeoHealthOneSettingsActivity> create(MembersInjector<BaseActivity> membersInjector, Provider<SettingView> presenterProvider) {  
      return new NeoHealthOneSettingsActivityMembersInjector(membersInjector, presenterProvider);
  }
}
