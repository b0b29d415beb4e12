/*
 * Fills a NeoHealthOnyxSettingsActivity's injected fields for Dagger. injectMembers first runs the
 * BaseActivity injector on the same instance and then sets presenter from its provider, so the
 * inherited members are in place before the class's own. A null instance is rejected before either
 * step.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter.NeoHealthOnyxSettingPresenter;

public final  class NeoHealthOnyxSettingsActivity_MembersInjector implements MembersInjector<NeoHealthOnyxSettingsActivity> {
  private final MembersInjector<BaseActivity> superMembersInjector;
  
    private final Provider<NeoHealthOnyxSettingPresenter> presenterProvider;
  
  @Override
  public final void injectMembers(NeoHealthOnyxSettingsActivity instance) {  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    superMembersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    
  }
  
  private  NeoHealthOnyxSettingsActivity_MembersInjector(MembersInjector<BaseActivity> superMembersInjector, Provider<NeoHealthOnyxSettingPresenter> presenterProvider) {  assert superMembersInjector != null;this.superMembersInjector = superMembersInjector;assert presenterProvider != null;this.presenterProvider = presenterProvider;
    
  }
  
  /**
   * Takes the parent injector so the BaseActivity fields are filled without being listed again
   * here.
   */
  public static MembersInjector<NeoHealthOnyxSettingsActivity> create(MembersInjector<BaseActivity> superMembersInjector, Provider<NeoHealthOnyxSettingPresenter> presenterProvider) {  return new NeoHealthOnyxSettingsActivity_MembersInjector(superMembersInjector, presenterProvider);
  }
}
