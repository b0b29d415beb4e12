/*
 * Fills the injected fields of a HeartRateResultCircle: the LinearLayout part first through the
 * supertype injector, then userSettings and dimensionConverter from their providers. create is the
 * only way to build one. The circle's constructor paints its colours with dimensionConverter, so
 * the injection that constructor requests must set that field before those calls.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view;

import android.widget.LinearLayout;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.conversion.DpConverter;

public final class HeartRateResultCircle_MembersInjector implements MembersInjector<HeartRateResultCircle> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<UserProfile> userSettingsProvider;
  private final Provider<DpConverter> dimensionConverterProvider;

  @Override
  public final void injectMembers(HeartRateResultCircle instance) {
    // Null input raises NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.userSettings = userSettingsProvider.get();
    instance.dimensionConverter = dimensionConverterProvider.get();
  }

  private HeartRateResultCircle_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector, 
      Provider<UserProfile> userSettingsProvider, 
      Provider<DpConverter> dimensionConverterProvider) {
    // Asserts run only with assertions enabled; otherwise a null provider is kept and surfaces as
    // a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert dimensionConverterProvider != null;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  public static MembersInjector<HeartRateResultCircle> create(
        MembersInjector<LinearLayout> supertypeInjector, 
        Provider<UserProfile> userSettingsProvider, 
        Provider<DpConverter> dimensionConverterProvider) {  
      return new HeartRateResultCircle_MembersInjector(supertypeInjector, userSettingsProvider, dimensionConverterProvider);
  }
}
