/*
 * Sets the two package-private fields of a BodyMetricDefinitionSyncAction from providers captured
 * when the injector is built. create wraps the private constructor, and each injectMembers call
 * first rejects a null target and then takes one value from each provider.
 */
package velrato.android.common.structure.domain.sync.bodymetricdefinition;

import velrato.android.common.structure.domain.api.bodymetricdefinition.fetch.BodyMetricDefinitionFetch;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;

public final class BodyMetricDefinitionSyncActionMembersInjector implements dagger.MembersInjector<BodyMetricDefinitionSyncAction> {
  private final javax.inject.Provider<BodyMetricDefinitionFetch> bodyMetricDefinitionApiProvider;
  private final javax.inject.Provider<BodyMetricDefinitionStorage> definitionDbProvider;
  
  @Override
  public final void injectMembers(BodyMetricDefinitionSyncAction instance) {
    // The null check comes first, so a bad call throws before any provider's get runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked on every injection, so the provider bindings decide whether
    // separate actions share one fetch or storage object.
    instance.bodyMetricDefinitionApi = bodyMetricDefinitionApiProvider.get();
    instance.definitionDb = definitionDbProvider.get();
  }
  
  private BodyMetricDefinitionSyncActionMembersInjector(
      javax.inject.Provider<BodyMetricDefinitionFetch> bodyMetricDefinitionApiProvider,
      javax.inject.Provider<BodyMetricDefinitionStorage> definitionDbProvider) {  
    // These checks apply only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException on the first injectMembers.
    assert bodyMetricDefinitionApiProvider != null;
    this.bodyMetricDefinitionApiProvider = bodyMetricDefinitionApiProvider;
    assert definitionDbProvider != null;
    this.definitionDbProvider = definitionDbProvider;
  }
  
  public static dagger.MembersInjector<BodyMetricDefinitionSyncAction> create(
      javax.inject.Provider<BodyMetricDefinitionFetch> bodyMetricDefinitionApiProvider,
      javax.inject.Provider<BodyMetricDefinitionStorage> definitionDbProvider) {  
    return new BodyMetricDefinitionSyncActionMembersInjector(bodyMetricDefinitionApiProvider, definitionDbProvider);
  }
}
