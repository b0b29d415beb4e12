/*
 * Injects NeoHealthPulseSettingsActivity. It first lets the BaseActivity injector fill the
 * inherited fields, then sets presenter from its provider. When that provider is
 * NeoHealthPulseSettingsPresenterFactory, each injection gets a new presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.presenter.NeoHealthPulseSettingsPresenter;

public final class NeoHealthPulseSettingsActivityMembersInjector
    implements MembersInjector<NeoHealthPulseSettingsActivity> {
  private final MembersInjector<BaseActivity> baseMembersInjector;

  /**
   * Asked once per injectMembers call.
   */
  private final Provider<NeoHealthPulseSettingsPresenter> presenterProvider;

  @Override
  public void injectMembers(NeoHealthPulseSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields come first, so the base part is fully injected before the subclass field.
    baseMembersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private NeoHealthPulseSettingsActivityMembersInjector(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<NeoHealthPulseSettingsPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null argument surfaces in
    // injectMembers.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NeoHealthPulseSettingsActivity> create(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<NeoHealthPulseSettingsPresenter> presenterProvider) {
    return new NeoHealthPulseSettingsActivityMembersInjector(baseMembersInjector, presenterProvider);
  }
}
