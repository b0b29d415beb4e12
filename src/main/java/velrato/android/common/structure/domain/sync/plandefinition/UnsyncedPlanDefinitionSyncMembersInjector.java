/*
 * Members injector for UnsyncedPlanDefinitionSync: each injectMembers call assigns planDb from its
 * single provider. Instances come only through create.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import javax.inject.Provider;

public final class UnsyncedPlanDefinitionSyncMembersInjector implements MembersInjector<UnsyncedPlanDefinitionSync>
{
  private final Provider<PlanQuery> planDbProvider;

  @Override
  public final void injectMembers(UnsyncedPlanDefinitionSync instance)
  {
    // A null target is rejected with an explicit message.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // planDb must be set before the sync's call method runs its query.
    instance.planDb = this.planDbProvider.get();
  }

  private UnsyncedPlanDefinitionSyncMembersInjector(Provider<PlanQuery> planDbProvider)
  {
    assert (planDbProvider != null);
    this.planDbProvider = planDbProvider;
  }

  public static MembersInjector<UnsyncedPlanDefinitionSync> create(Provider<PlanQuery> planDbProvider)
  {
    return new UnsyncedPlanDefinitionSyncMembersInjector(planDbProvider);
  }
}
