package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import javax.inject.Provider;

/**
 * Injects a PlanDefinitionSyncTask: the SyncTask base fields first, then the two sources that
 * createSyncObservable combines.
 */
public final class PlanDefinitionSyncTaskInjector
  implements MembersInjector<PlanDefinitionSyncTask>
{
  private final MembersInjector<SyncTask> taskMembersInjector;
  private final Provider<DownloadPlatformPlanDefinitions> planDefinitionDbProvider;
  private final Provider<MinePlanDefinitionsSubscriber> syncHelperProvider;

  @Override
  public final void injectMembers(PlanDefinitionSyncTask paramPlanDefinitionSyncTask)
  {
    if (paramPlanDefinitionSyncTask == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // The base class part is injected before the subclass fields, so a task is never left with its
    // own sources set but its SyncTask part empty. Keep this order when adding fields.
    this.taskMembersInjector.injectMembers(paramPlanDefinitionSyncTask);
    paramPlanDefinitionSyncTask.planDefinitionDb = ((DownloadPlatformPlanDefinitions)this.planDefinitionDbProvider.get());
    paramPlanDefinitionSyncTask.syncHelper = ((MinePlanDefinitionsSubscriber)this.syncHelperProvider.get());
  }

  private PlanDefinitionSyncTaskInjector(MembersInjector<SyncTask> paramMembersInjector, Provider<DownloadPlatformPlanDefinitions> paramProvider1, Provider<MinePlanDefinitionsSubscriber> paramProvider2)
  {
    assert (paramMembersInjector != null);
    this.taskMembersInjector = paramMembersInjector;
    assert (paramProvider1 != null);
    this.planDefinitionDbProvider = paramProvider1;
    assert (paramProvider2 != null);
    this.syncHelperProvider = paramProvider2;
  }

  public static MembersInjector<PlanDefinitionSyncTask> create(MembersInjector<SyncTask> paramMembersInjector, Provider<DownloadPlatformPlanDefinitions> paramProvider1, Provider<MinePlanDefinitionsSubscriber> paramProvider2)
  {
    return new PlanDefinitionSyncTaskInjector(paramMembersInjector, paramProvider1, paramProvider2);
  }
}
