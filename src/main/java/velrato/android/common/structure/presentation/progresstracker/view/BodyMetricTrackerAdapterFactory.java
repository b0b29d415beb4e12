/*
 * A Dagger Factory that makes a new BodyMetricTrackerAdapter on each get and runs its members
 * injector on it before returning it.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricTrackerAdapterFactory implements Factory<BodyMetricTrackerAdapter> {
  private final MembersInjector<BodyMetricTrackerAdapter> membersInjector;

  @Override
  public BodyMetricTrackerAdapter get() {
    BodyMetricTrackerAdapter instance = new BodyMetricTrackerAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricTrackerAdapterFactory(MembersInjector<BodyMetricTrackerAdapter> membersInjector) {
    // The assert checks the injector only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodyMetricTrackerAdapter> create(
      MembersInjector<BodyMetricTrackerAdapter> membersInjector) {
    return new BodyMetricTrackerAdapterFactory(membersInjector);
  }
}
