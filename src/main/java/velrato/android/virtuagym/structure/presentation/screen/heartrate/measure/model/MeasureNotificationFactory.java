package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

/**
 * Every get() makes a new holder and injects it, so each holder gets its own Builder instance.
 */
public final class MeasureNotificationFactory implements a.a.a_2<MeasureNotificationHolder> {
  private final a.a_2<MeasureNotificationHolder> membersInjector;

  @Override
  public final MeasureNotificationHolder get() {
    MeasureNotificationHolder instance = new MeasureNotificationHolder();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The assert only runs when assertions are enabled; otherwise a null injector fails later in
   * get().
   */
  private MeasureNotificationFactory(a.a_2<MeasureNotificationHolder> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static a.a.a_2<MeasureNotificationHolder> create(
      a.a_2<MeasureNotificationHolder> membersInjector) {
    return new MeasureNotificationFactory(membersInjector);
  }
}
