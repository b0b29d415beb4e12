/*
 * Injects a BodyMetricDefinitionSyncTask in two layers. The SyncTask injector fills the inherited
 * members first, and then action is taken from its provider, which gives a fresh get for each
 * task.
 */
package velrato.android.common.structure.domain.sync.bodymetricdefinition;

import velrato.android.common.structure.domain.sync.task.SyncTask;

public final class BodyMetricDefinitionSyncTaskMembersInjector implements dagger.MembersInjector<BodyMetricDefinitionSyncTask> {
  private final dagger.MembersInjector<SyncTask> superMembersInjector;
  private final javax.inject.Provider<BodyMetricDefinitionSyncAction> actionProvider;
  
  @Override
  public final void injectMembers(BodyMetricDefinitionSyncTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passing the work to the superclass injector means this class does not have to know
    // SyncTask's fields; removing the call would leave the inherited members unset.
    superMembersInjector.injectMembers(instance);
    instance.action = actionProvider.get();
  }
  
  private BodyMetricDefinitionSyncTaskMembersInjector(dagger.MembersInjector<SyncTask> superMembersInjector,
      javax.inject.Provider<BodyMetricDefinitionSyncAction> actionProvider) {  
    // These asserts are checked only with assertions enabled.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert actionProvider != null;
    this.actionProvider = actionProvider;
  }
  
  public static dagger.MembersInjector<BodyMetricDefinitionSyncTask> create(
      dagger.MembersInjector<SyncTask> superMembersInjector,
      javax.inject.Provider<BodyMetricDefinitionSyncAction> actionProvider) {  
    return new BodyMetricDefinitionSyncTaskMembersInjector(superMembersInjector, actionProvider);
  }
}
