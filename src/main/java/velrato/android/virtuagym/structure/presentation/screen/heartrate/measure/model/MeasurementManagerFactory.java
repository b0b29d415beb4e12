/*
 * Dagger factory that builds a new MeasurementManager on every get() and injects its members
 * before returning it, so its device and factory fields are set before any caller uses it.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

public final class MeasurementManagerFactory implements dagger.internal.Factory<MeasurementManager> {
  private final dagger.MembersInjector<MeasurementManager> membersInjector;

  @Override
  public final MeasurementManager get() {
    MeasurementManager instance = new MeasurementManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private MeasurementManagerFactory(dagger.MembersInjector<MeasurementManager> membersInjector) {
    // Only checked when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<MeasurementManager> create(
      dagger.MembersInjector<MeasurementManager> membersInjector) {
    return new MeasurementManagerFactory(membersInjector);
  }
}
