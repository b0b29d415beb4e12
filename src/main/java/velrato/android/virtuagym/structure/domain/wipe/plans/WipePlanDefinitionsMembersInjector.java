/*
 * Dagger members injector for WipePlanDefinitions. It runs the base-class injector, then sets the
 * plan definition and plan query fields from their Providers. create() is the only way to build
 * one.
 */
package velrato.android.virtuagym.structure.domain.wipe.plans;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;

import javax.inject.Provider;

/**
 * This is for dagger
 */
public final class WipePlanDefinitionsMembersInjector implements MembersInjector<WipePlanDefinitions>
{
  /**
   * Fills the fields declared by CleanupCountOnSubscribe.
   */
  private final MembersInjector<CleanupCountOnSubscribe> superInjector;
  private final Provider<TrainingPlanDb> definitionRepositoryProvider;
  private final Provider<PlanQuery> planRepositoryProvider;

  /**
   * A null instance throws NullPointerException before any provider is asked for a value.
   */
  public void injectMembers(WipePlanDefinitions instance)
  {
    if (instance == null)
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass fields.
    superInjector.injectMembers(instance);
    instance.planDefinitionRepository = definitionRepositoryProvider.get();
    // planRepository must be set here, or call() fails when it builds its query.
    instance.planRepository = planRepositoryProvider.get();
  }

  private WipePlanDefinitionsMembersInjector(MembersInjector<CleanupCountOnSubscribe> superInjector, Provider<TrainingPlanDb> definitionRepositoryProvider, Provider<PlanQuery> planRepositoryProvider)
  {
    // These asserts only run with assertions enabled; otherwise a null is stored and fails in
    // injectMembers().
    assert superInjector != null;
    this.superInjector = superInjector;
    assert definitionRepositoryProvider != null;
    this.definitionRepositoryProvider = definitionRepositoryProvider;
    assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  public static MembersInjector<WipePlanDefinitions> create(MembersInjector<CleanupCountOnSubscribe> superInjector, Provider<TrainingPlanDb> definitionRepositoryProvider, Provider<PlanQuery> planRepositoryProvider)
  {
    return new WipePlanDefinitionsMembersInjector(superInjector, definitionRepositoryProvider, planRepositoryProvider);
  }
}
