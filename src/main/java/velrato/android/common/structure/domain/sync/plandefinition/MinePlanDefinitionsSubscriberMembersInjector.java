/*
 * Fills the five step fields of MinePlanDefinitionsSubscriber from Dagger providers, one provider
 * per field. The target's call method wraps each of these fields with Single.create when it is
 * subscribed. There is no superclass injector here, because the target implements
 * Single.OnSubscribe directly. Instances are made only through create, which takes the providers
 * in the same order as the steps run.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePlanDefinitionsSubscriberMembersInjector implements MembersInjector<MinePlanDefinitionsSubscriber> {
  private final Provider<DeletedPlanDefinitionSync> deletedPlanDefinitionSyncProvider;
  private final Provider<UnsyncedPlanDefinitionSync> unsyncedPlanDefinitionSyncProvider;
  private final Provider<UpdatedPlanDefinitionSync> updatedPlanDefinitionSyncProvider;
  private final Provider<DownloadUserPlanDefinitions> downloadUserPlanDefinitionsProvider;
  private final Provider<DownloadUsedPlanDefinitions> downloadUsedPlanDefinitionsProvider;

  @Override
  public void injectMembers(MinePlanDefinitionsSubscriber instance) {
    // A null instance fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in the order in which the sync concatenates them. Each provider is asked
    // again on every call, so a new subscriber gets new steps unless a provider is scoped.
    instance.deletedPlanDefinitionSync = deletedPlanDefinitionSyncProvider.get();
    instance.unsyncedPlanDefinitionSync = unsyncedPlanDefinitionSyncProvider.get();
    instance.updatedPlanDefinitionSync = updatedPlanDefinitionSyncProvider.get();
    instance.downloadUserPlanDefinitions = downloadUserPlanDefinitionsProvider.get();
    instance.downloadUsedPlanDefinitions = downloadUsedPlanDefinitionsProvider.get();
  }

  private MinePlanDefinitionsSubscriberMembersInjector(
      Provider<DeletedPlanDefinitionSync> deletedPlanDefinitionSyncProvider,
      Provider<UnsyncedPlanDefinitionSync> unsyncedPlanDefinitionSyncProvider,
      Provider<UpdatedPlanDefinitionSync> updatedPlanDefinitionSyncProvider,
      Provider<DownloadUserPlanDefinitions> downloadUserPlanDefinitionsProvider,
      Provider<DownloadUsedPlanDefinitions> downloadUsedPlanDefinitionsProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later with a NullPointerException in injectMembers, on the first call that reaches
    // it.
    assert deletedPlanDefinitionSyncProvider != null;
    this.deletedPlanDefinitionSyncProvider = deletedPlanDefinitionSyncProvider;
    assert unsyncedPlanDefinitionSyncProvider != null;
    this.unsyncedPlanDefinitionSyncProvider = unsyncedPlanDefinitionSyncProvider;
    assert updatedPlanDefinitionSyncProvider != null;
    this.updatedPlanDefinitionSyncProvider = updatedPlanDefinitionSyncProvider;
    assert downloadUserPlanDefinitionsProvider != null;
    this.downloadUserPlanDefinitionsProvider = downloadUserPlanDefinitionsProvider;
    assert downloadUsedPlanDefinitionsProvider != null;
    this.downloadUsedPlanDefinitionsProvider = downloadUsedPlanDefinitionsProvider;
  }

  public static MembersInjector<MinePlanDefinitionsSubscriber> create(
      Provider<DeletedPlanDefinitionSync> deletedPlanDefinitionSyncProvider,
      Provider<UnsyncedPlanDefinitionSync> unsyncedPlanDefinitionSyncProvider,
      Provider<UpdatedPlanDefinitionSync> updatedPlanDefinitionSyncProvider,
      Provider<DownloadUserPlanDefinitions> downloadUserPlanDefinitionsProvider,
      Provider<DownloadUsedPlanDefinitions> downloadUsedPlanDefinitionsProvider) {
    return new MinePlanDefinitionsSubscriberMembersInjector(deletedPlanDefinitionSyncProvider, unsyncedPlanDefinitionSyncProvider, updatedPlanDefinitionSyncProvider, downloadUserPlanDefinitionsProvider, downloadUsedPlanDefinitionsProvider);
  }
}
