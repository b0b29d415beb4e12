/*
 * Builds HeartRateMeasurementHolder objects on demand: get makes a holder with the no-argument
 * constructor and runs the stored members injector on it before returning it, so the returned
 * holder already has its field set by that injector.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HeartRateMeasurementHolder_Factory implements Factory<HeartRateMeasurementHolder> {
  private final MembersInjector<HeartRateMeasurementHolder> membersInjector;

  @Override
  public final HeartRateMeasurementHolder get() {
    // Each call builds a new object; nothing here caches instances.
    HeartRateMeasurementHolder instance = new HeartRateMeasurementHolder();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private HeartRateMeasurementHolder_Factory(
      MembersInjector<HeartRateMeasurementHolder> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<HeartRateMeasurementHolder> create(
        MembersInjector<HeartRateMeasurementHolder> membersInjector) {  
      return new HeartRateMeasurementHolder_Factory(membersInjector);
  }
}
