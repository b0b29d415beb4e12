/*
 * A Dagger Factory that makes a new BodyMetricSelectorAdapter on each get and runs its members
 * injector on it before returning it.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricSelectorAdapterFactory implements Factory<BodyMetricSelectorAdapter> {
  private final MembersInjector<BodyMetricSelectorAdapter> membersInjector;

  @Override
  public BodyMetricSelectorAdapter get() {
    BodyMetricSelectorAdapter instance = new BodyMetricSelectorAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricSelectorAdapterFactory(MembersInjector<BodyMetricSelectorAdapter> membersInjector) {
    // The assert checks the injector only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodyMetricSelectorAdapter> create(MembersInjector<BodyMetricSelectorAdapter> membersInjector) {
    return new BodyMetricSelectorAdapterFactory(membersInjector);
  }
}
