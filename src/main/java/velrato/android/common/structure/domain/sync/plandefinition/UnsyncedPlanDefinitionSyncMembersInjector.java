package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import javax.inject.Provider;

/**
 * Sets planDb, the only field UnsyncedPlanDefinitionSync reads. It must be set before call runs
 * the query.
 */
public final class UnsyncedPlanDefinitionSyncMembersInjector implements MembersInjector<UnsyncedPlanDefinitionSync>
{
  private final Provider<PlanQuery> planDbProvider;

  @Override
  public final void injectMembers(UnsyncedPlanDefinitionSync paramUnsyncedPlanDefinitionSync)
  {
    // A null target is rejected with an explicit NullPointerException before the provider is
    // asked.
    if (paramUnsyncedPlanDefinitionSync == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    paramUnsyncedPlanDefinitionSync.planDb = ((PlanQuery)this.planDbProvider.get());
  }

  private UnsyncedPlanDefinitionSyncMembersInjector(Provider<PlanQuery> paramProvider)
  {
    assert (paramProvider != null);
    this.planDbProvider = paramProvider;
  }

  public static MembersInjector<UnsyncedPlanDefinitionSync> create(Provider<PlanQuery> paramProvider)
  {
    return new UnsyncedPlanDefinitionSyncMembersInjector(paramProvider);
  }
}
