/*
 * Dagger factory that creates a new MeasureNotificationHolder on every get() and runs the members
 * injector on it, which is where the holder's fields and its notification builder get set.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

public final class MeasureNotificationFactory implements dagger.internal.Factory<MeasureNotificationHolder> {
  private final dagger.MembersInjector<MeasureNotificationHolder> membersInjector;

  @Override
  public final MeasureNotificationHolder get() {
    MeasureNotificationHolder instance = new MeasureNotificationHolder();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private MeasureNotificationFactory(dagger.MembersInjector<MeasureNotificationHolder> membersInjector) {
    // Checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<MeasureNotificationHolder> create(
      dagger.MembersInjector<MeasureNotificationHolder> membersInjector) {
    return new MeasureNotificationFactory(membersInjector);
  }
}
