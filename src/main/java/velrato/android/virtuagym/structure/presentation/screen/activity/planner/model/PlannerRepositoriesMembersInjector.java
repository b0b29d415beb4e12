/*
 * Fills the two @Inject fields of a PlannerRepositories. injectMembers rejects null, then asks
 * each stored Provider for a value and assigns it: the definition source first, then the
 * instruction query. The activityDefinition field is left untouched, because
 * ActivityPlannerActivity sets it after loading.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.model;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.instruction.InstructionQuery;

public final class PlannerRepositoriesMembersInjector
    implements MembersInjector<PlannerRepositories> {
  private final Provider<ActivityDefinitionProvider> activityDefinitionRepositoryProvider;

  private final Provider<InstructionQuery> instructionQueryProvider;

  @Override
  public void injectMembers(PlannerRepositories instance) {
    // A null target fails at once with a NullPointerException instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityDefinitionRepository = activityDefinitionRepositoryProvider.get();
    instance.instructionQuery = instructionQueryProvider.get();
  }

  private PlannerRepositoriesMembersInjector(
      Provider<ActivityDefinitionProvider> activityDefinitionRepositoryProvider,
      Provider<InstructionQuery> instructionQueryProvider) {
    // Both asserts run only with JVM assertions enabled, so without them a null provider surfaces
    // later, in injectMembers.
    assert activityDefinitionRepositoryProvider != null;
    this.activityDefinitionRepositoryProvider = activityDefinitionRepositoryProvider;
    assert instructionQueryProvider != null;
    this.instructionQueryProvider = instructionQueryProvider;
  }

  public static MembersInjector<PlannerRepositories> create(
      Provider<ActivityDefinitionProvider> activityDefinitionRepositoryProvider,
      Provider<InstructionQuery> instructionQueryProvider) {
    return new PlannerRepositoriesMembersInjector(
        activityDefinitionRepositoryProvider, instructionQueryProvider);
  }
}
