/*
 * Holds a public members injector and a public provider for BodyMetricDefinitionSyncAction as
 * plain mutable fields, with no logic of its own.
 */
package velrato.android.common.structure.domain.sync.bodymetricdefinition;

public final class BodyMetricDefinitionSyncTaskProviders {
  public dagger.MembersInjector<BodyMetricDefinitionSyncAction> actionLazy;
  public javax.inject.Provider<BodyMetricDefinitionSyncAction> actionProvider;
}
