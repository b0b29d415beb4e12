/*
 * Despite its name, this injects into UpdatedPlanDefinitionSync. Its only field, planDb, is set
 * from a PlanQuery provider. PlanDefinitionSyncMembersFactory calls it on each new instance. A
 * null target throws before the provider is used, and the assert on the provider runs only when
 * JVM assertions are enabled.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.plan.PlanQuery;

import javax.inject.Provider;

public final class PlanDefinitionDataStoreMembersInjector implements MembersInjector<UpdatedPlanDefinitionSync> {
  private final Provider<PlanQuery> planQueryProvider;

  @Override
  public void injectMembers(UpdatedPlanDefinitionSync instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.planDb = planQueryProvider.get();
  }

  private PlanDefinitionDataStoreMembersInjector(Provider<PlanQuery> planQueryProvider) {
    assert planQueryProvider != null;
    this.planQueryProvider = planQueryProvider;
  }

  public static MembersInjector<UpdatedPlanDefinitionSync> create(Provider<PlanQuery> planQueryProvider) {
    return new PlanDefinitionDataStoreMembersInjector(planQueryProvider);
  }
}
