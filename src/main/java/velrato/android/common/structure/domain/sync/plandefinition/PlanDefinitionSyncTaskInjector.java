/*
 * Members injector for PlanDefinitionSyncTask. It first runs the SyncTask injector for the
 * inherited fields, then fills planDefinitionDb and syncHelper from their providers. It is built
 * through create and is what PlanDefinitionSyncTaskProvider needs to set up each task.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import javax.inject.Provider;

public final class PlanDefinitionSyncTaskInjector
  implements MembersInjector<PlanDefinitionSyncTask>
{
  /**
   * Handles the fields declared on SyncTask, which this injector does not assign itself.
   */
  private final MembersInjector<SyncTask> taskMembersInjector;
  private final Provider<DownloadPlatformPlanDefinitions> planDefinitionDbProvider;
  private final Provider<MinePlanDefinitionsSubscriber> syncHelperProvider;

  @Override
  public final void injectMembers(PlanDefinitionSyncTask instance)
  {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Superclass injection goes first, so the base fields are set before the subclass's own
    // fields.
    this.taskMembersInjector.injectMembers(instance);
    // Each get on a provider may return a new or a shared object, depending on its binding.
    instance.planDefinitionDb = this.planDefinitionDbProvider.get();
    instance.syncHelper = this.syncHelperProvider.get();
  }

  private PlanDefinitionSyncTaskInjector(MembersInjector<SyncTask> taskMembersInjector, Provider<DownloadPlatformPlanDefinitions> planDefinitionDbProvider, Provider<MinePlanDefinitionsSubscriber> syncHelperProvider)
  {
    // These checks run only when assertions are enabled.
    assert (taskMembersInjector != null);
    this.taskMembersInjector = taskMembersInjector;
    assert (planDefinitionDbProvider != null);
    this.planDefinitionDbProvider = planDefinitionDbProvider;
    assert (syncHelperProvider != null);
    this.syncHelperProvider = syncHelperProvider;
  }

  public static MembersInjector<PlanDefinitionSyncTask> create(MembersInjector<SyncTask> taskMembersInjector, Provider<DownloadPlatformPlanDefinitions> planDefinitionDbProvider, Provider<MinePlanDefinitionsSubscriber> syncHelperProvider)
  {
    return new PlanDefinitionSyncTaskInjector(taskMembersInjector, planDefinitionDbProvider, syncHelperProvider);
  }
}
