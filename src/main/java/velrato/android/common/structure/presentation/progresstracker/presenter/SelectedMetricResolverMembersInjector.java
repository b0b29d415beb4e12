/*
 * Dagger members injector that fills the three dependency fields of an existing
 * SelectedMetricResolver from their providers. A MembersInjector of this type is what
 * SelectedMetricResolverFactory.get applies before it returns a resolver.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;

import javax.inject.Provider;

public final class SelectedMetricResolverMembersInjector implements MembersInjector<SelectedMetricResolver> {
  private final Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionLoaderProvider;
  private final Provider<BodyMetricDefinitionStorage> metricDefinitionStoreProvider;
  private final Provider<UserProfile> userSessionProvider;

  @Override
  public final void injectMembers(SelectedMetricResolver instance) {
    // Fails fast on null before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again. The loader and the store must be set here, because
    // getSelectedMetric and getFirstMetric dereference them.
    instance.bodyMetricDefinitionLoader = bodyMetricDefinitionLoaderProvider.get();
    instance.metricDefinitionStore = metricDefinitionStoreProvider.get();
    instance.userSession = userSessionProvider.get();
  }

  private SelectedMetricResolverMembersInjector(Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionLoaderProvider,
      Provider<BodyMetricDefinitionStorage> metricDefinitionStoreProvider,
      Provider<UserProfile> userSessionProvider) {
    // These asserts are skipped unless assertions are enabled, so a null provider otherwise fails
    // later with a NullPointerException inside injectMembers.
    assert bodyMetricDefinitionLoaderProvider != null;
    this.bodyMetricDefinitionLoaderProvider = bodyMetricDefinitionLoaderProvider;
    assert metricDefinitionStoreProvider != null;
    this.metricDefinitionStoreProvider = metricDefinitionStoreProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<SelectedMetricResolver> create(Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionLoaderProvider, Provider<BodyMetricDefinitionStorage> metricDefinitionStoreProvider, Provider<UserProfile> userSessionProvider) {
    return new SelectedMetricResolverMembersInjector(bodyMetricDefinitionLoaderProvider, metricDefinitionStoreProvider, userSessionProvider);
  }
}
