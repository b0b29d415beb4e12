/*
 * A Dagger Factory for BodyMetricDialogFactory: each get creates a new instance with the
 * no-argument constructor and has all its fields filled by the members injector before returning
 * it.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDialogFactoryFactory implements Factory<BodyMetricDialogFactory> {
  private final MembersInjector<BodyMetricDialogFactory> membersInjector;

  @Override
  public BodyMetricDialogFactory get() {
    BodyMetricDialogFactory instance = new BodyMetricDialogFactory();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricDialogFactoryFactory(
      MembersInjector<BodyMetricDialogFactory> membersInjector) {
    // The assert runs only when assertions are enabled; otherwise a null injector fails on the
    // first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * The constructor is private, so instances are made only here.
   */
  public static Factory<BodyMetricDialogFactory> create(
      MembersInjector<BodyMetricDialogFactory> membersInjector) {
    return new BodyMetricDialogFactoryFactory(membersInjector);
  }
}
