/*
 * Builds a new BodyMetricDefinitionSyncTask on each get and runs the stored members injector on
 * it, so the action field is filled before the task is handed out. Outside code obtains the
 * factory through create, because the constructor is private.
 */
package velrato.android.common.structure.domain.sync.bodymetricdefinition;

public final class BodyMetricDefinitionSyncTaskFactory implements dagger.internal.Factory<BodyMetricDefinitionSyncTask> {
  private final dagger.MembersInjector<BodyMetricDefinitionSyncTask> membersInjector;
  
  @Override
  public final BodyMetricDefinitionSyncTask get() {
    BodyMetricDefinitionSyncTask instance = new BodyMetricDefinitionSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  private BodyMetricDefinitionSyncTaskFactory(dagger.MembersInjector<BodyMetricDefinitionSyncTask> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  public static dagger.internal.Factory<BodyMetricDefinitionSyncTask> create(dagger.MembersInjector<BodyMetricDefinitionSyncTask> membersInjector) {  
    return new BodyMetricDefinitionSyncTaskFactory(membersInjector);
  }
}
