/*
 * Dagger factory for the settings presenter. Each get builds a new NeoHealthOnyxSettingPresenter
 * and has the members injector fill its fields before returning it, so the actions never run
 * against an unfilled presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NeoHealthOnyxSettingPresenterFactory implements Factory<NeoHealthOnyxSettingPresenter> {
  private final MembersInjector<NeoHealthOnyxSettingPresenter> membersInjector;

  @Override
  public NeoHealthOnyxSettingPresenter get() {
    NeoHealthOnyxSettingPresenter presenter = new NeoHealthOnyxSettingPresenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private NeoHealthOnyxSettingPresenterFactory(MembersInjector<NeoHealthOnyxSettingPresenter> membersInjector) {
    // The assert runs only when Java assertions are enabled. Otherwise a null injector is caught
    // later, when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<NeoHealthOnyxSettingPresenter> create(MembersInjector<NeoHealthOnyxSettingPresenter> membersInjector) {
    return new NeoHealthOnyxSettingPresenterFactory(membersInjector);
  }
}
