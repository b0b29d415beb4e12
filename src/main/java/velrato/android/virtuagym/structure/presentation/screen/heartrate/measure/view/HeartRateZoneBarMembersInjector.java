/*
 * Injects a HeartRateZoneBar. The LinearLayout injector runs first, then dpConverter is taken from
 * its provider; HeartRateZoneBar.init needs it before it sizes the bar and builds pins. Instances
 * are built only through create. The constructor's asserts are checked only with assertions
 * enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view;

import android.widget.LinearLayout;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.conversion.DpConverter;

public final class HeartRateZoneBarMembersInjector implements MembersInjector<HeartRateZoneBar> {
  private final MembersInjector<LinearLayout> zoneBarInjector;
  private final Provider<DpConverter> dpConverterProvider;

  @Override
  public final void injectMembers(HeartRateZoneBar instance) {
    // A null instance is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.zoneBarInjector.injectMembers(instance);
    // The provider is consulted once for each injected bar.
    instance.dpConverter = dpConverterProvider.get();
  }

  private HeartRateZoneBarMembersInjector(MembersInjector<LinearLayout> zoneBarInjector,
      Provider<DpConverter> dpConverterProvider) {  
    assert zoneBarInjector != null;
    this.zoneBarInjector = zoneBarInjector;
    assert dpConverterProvider != null;
    this.dpConverterProvider = dpConverterProvider;
  }

  public static MembersInjector<HeartRateZoneBar> create(
      MembersInjector<LinearLayout> zoneBarInjector,
      Provider<DpConverter> dpConverterProvider) {  
      return new HeartRateZoneBarMembersInjector(zoneBarInjector, dpConverterProvider);
  }
}
