/*
 * Dagger factory for PlanDefinitionSyncTask: get makes a new task and runs the members injector on
 * it, so both its own fields and the inherited SyncTask fields are set before it is returned.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionSyncTaskProvider
  implements Factory<PlanDefinitionSyncTask>
{
  private final MembersInjector<PlanDefinitionSyncTask> membersInjector;

  @Override
  public final PlanDefinitionSyncTask get()
  {
    // A new task per call; nothing is cached here.
    PlanDefinitionSyncTask planDefinitionSyncTask = new PlanDefinitionSyncTask();
    this.membersInjector.injectMembers(planDefinitionSyncTask);
    return planDefinitionSyncTask;
  }

  private PlanDefinitionSyncTaskProvider(MembersInjector<PlanDefinitionSyncTask> membersInjector)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
  }

  /**
   * The only way to build this factory, since the constructor is private.
   */
  public static Factory<PlanDefinitionSyncTask> create(MembersInjector<PlanDefinitionSyncTask> membersInjector)
  {
    return new PlanDefinitionSyncTaskProvider(membersInjector);
  }
}
