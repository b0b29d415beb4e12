/*
 * Supplies the activity's dependencies. injectMembers first lets the BaseActivity injector fill
 * the inherited fields, then sets presenter to whatever the provider returns on that call.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.GoSettingPresenter;

public final class NeoHealthGoSettingsActivityMembersInjector implements MembersInjector<NeoHealthGoSettingsActivity> {
    
  private final MembersInjector<BaseActivity> supertypeInjector;
  
  private final Provider<GoSettingPresenter> presenterProvider;

  @Override
  public final void injectMembers(final NeoHealthGoSettingsActivity instance) {
    // A null instance fails at once with a message, before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.supertypeInjector.injectMembers(instance);
    instance.presenter = this.presenterProvider.get();
  }
  
  private NeoHealthGoSettingsActivityMembersInjector(
      final MembersInjector<BaseActivity> supertypeInjector, 
      final Provider<GoSettingPresenter> presenterProvider) {  
    // These asserts only check when JVM assertions are on; otherwise a null is accepted here and
    // fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<NeoHealthGoSettingsActivity> create(
      final MembersInjector<BaseActivity> supertypeInjector, 
      final Provider<GoSettingPresenter> presenterProvider) {  
    return new NeoHealthGoSettingsActivityMembersInjector(supertypeInjector, presenterProvider);
  }
}
