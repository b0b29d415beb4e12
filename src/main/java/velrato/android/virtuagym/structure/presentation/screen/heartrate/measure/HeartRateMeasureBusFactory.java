/*
 * Dagger factory that builds a new HeartRateMeasureBus on every get() and runs the members
 * injector on it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure;

public final class HeartRateMeasureBusFactory implements dagger.internal.Factory<HeartRateMeasureBus> {
  private final dagger.MembersInjector<HeartRateMeasureBus> membersInjector;

  @Override
  public final HeartRateMeasureBus get() {
    HeartRateMeasureBus instance = new HeartRateMeasureBus();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private HeartRateMeasureBusFactory(dagger.MembersInjector<HeartRateMeasureBus> membersInjector) {
    // The assert only runs when JVM assertions are enabled; otherwise a null injector fails later,
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<HeartRateMeasureBus> create(
      dagger.MembersInjector<HeartRateMeasureBus> membersInjector) {
    return new HeartRateMeasureBusFactory(membersInjector);
  }
}
