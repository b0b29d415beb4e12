/*
 * Dagger factory that creates a SelectedMetricResolver with the no-argument constructor and fills
 * its fields through the supplied MembersInjector before returning it.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SelectedMetricResolverFactory implements Factory<SelectedMetricResolver> {
  private final MembersInjector<SelectedMetricResolver> selectedMetricResolverMembersInjector;

  @Override
  public final SelectedMetricResolver get() {
    // A new resolver is built on each get(); nothing is cached.
    SelectedMetricResolver instance = new SelectedMetricResolver();
    // Injection has to happen before returning: resolver methods dereference
    // bodyMetricDefinitionLoader and metricDefinitionStore.
    selectedMetricResolverMembersInjector.injectMembers(instance);
    return instance;
  }

  private SelectedMetricResolverFactory(MembersInjector<SelectedMetricResolver> selectedMetricResolverMembersInjector) {
    // This check runs only when Java assertions are enabled.
    assert selectedMetricResolverMembersInjector != null;
    this.selectedMetricResolverMembersInjector = selectedMetricResolverMembersInjector;
  }

  /**
   * Each call wraps the injector in a new factory.
   */
  public static Factory<SelectedMetricResolver> create(MembersInjector<SelectedMetricResolver> selectedMetricResolverMembersInjector) {
    return new SelectedMetricResolverFactory(selectedMetricResolverMembersInjector);
  }
}
