/*
 * Dagger factory that creates each BodyMetricSelection with the empty constructor and runs the
 * members injector on it, so every returned instance has all five fields set.
 */
package velrato.android.common.structure.presentation.progresstracker.selection;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricSelectionFactory implements Factory<BodyMetricSelection> {
  private final MembersInjector<BodyMetricSelection> membersInjector;

  @Override
  public BodyMetricSelection get() {
    // All fields stay null until injectMembers returns.
    BodyMetricSelection instance = new BodyMetricSelection();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricSelectionFactory(MembersInjector<BodyMetricSelection> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodyMetricSelection> create(
      MembersInjector<BodyMetricSelection> membersInjector) {
    return new BodyMetricSelectionFactory(membersInjector);
  }
}
