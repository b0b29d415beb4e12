/*
 * Dagger factory for NeoHealthOnyxSettingsData. Each get builds a fresh instance and has the
 * members injector fill its dependency fields before returning it, so callers never see an
 * unfilled object.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NeoHealthOnyxSettingsDataFactory implements Factory<NeoHealthOnyxSettingsData> {
  private final MembersInjector<NeoHealthOnyxSettingsData> membersInjector;

  @Override
  public NeoHealthOnyxSettingsData get() {
    NeoHealthOnyxSettingsData settingsData = new NeoHealthOnyxSettingsData();
    membersInjector.injectMembers(settingsData);
    return settingsData;
  }

  private NeoHealthOnyxSettingsDataFactory(MembersInjector<NeoHealthOnyxSettingsData> membersInjector) {
    // The assert runs only when Java assertions are enabled. Otherwise a null injector is caught
    // later, as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<NeoHealthOnyxSettingsData> create(MembersInjector<NeoHealthOnyxSettingsData> membersInjector) {
    return new NeoHealthOnyxSettingsDataFactory(membersInjector);
  }
}
