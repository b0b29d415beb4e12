/*
 * Builds NeoHealthPulseSettingsPresenter for the injection graph: each get call constructs a fresh
 * presenter and then fills its fields through the stored members injector, so no two callers of
 * this factory share an instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NeoHealthPulseSettingsPresenterFactory
    implements Factory<NeoHealthPulseSettingsPresenter> {
  private final MembersInjector<NeoHealthPulseSettingsPresenter> membersInjector;

  public NeoHealthPulseSettingsPresenter get() {
    NeoHealthPulseSettingsPresenter presenter = new NeoHealthPulseSettingsPresenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private NeoHealthPulseSettingsPresenterFactory(
      MembersInjector<NeoHealthPulseSettingsPresenter> membersInjector) {
    // Checked only when Java assertions are enabled; otherwise a null injector fails later, in
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<NeoHealthPulseSettingsPresenter> create(
      MembersInjector<NeoHealthPulseSettingsPresenter> membersInjector) {
    return new NeoHealthPulseSettingsPresenterFactory(membersInjector);
  }
}
