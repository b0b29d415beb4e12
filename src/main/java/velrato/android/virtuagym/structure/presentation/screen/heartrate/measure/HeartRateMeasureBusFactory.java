package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure;

/**
 * Every get() builds a new bus and injects it; all instances still share the same static streams.
 */
public final class HeartRateMeasureBusFactory implements a.a.a_2<HeartRateMeasureBus> {
  private final a.a_2<HeartRateMeasureBus> membersInjector;

  @Override
  public final HeartRateMeasureBus get() {
    HeartRateMeasureBus instance = new HeartRateMeasureBus();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The assert only runs when assertions are enabled; otherwise a null injector fails later with a
   * NullPointerException in get().
   */
  private HeartRateMeasureBusFactory(a.a_2<HeartRateMeasureBus> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static a.a.a_2<HeartRateMeasureBus> create(
      a.a_2<HeartRateMeasureBus> membersInjector) {
    return new HeartRateMeasureBusFactory(membersInjector);
  }
}
