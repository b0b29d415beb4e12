/*
 * Dagger members injector for WorkoutLoader, holding one Provider each for the entry reader,
 * definition provider, instruction query and calorie calculator. injectMembers rejects a null
 * target, then assigns the four fields from their providers. create() builds the injector, whose
 * constructor asserts each provider is non-null.
 */
package velrato.android.common.structure.domain.model.reps;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.instruction.InstructionQuery;

import javax.inject.Provider;

public final class WorkoutLoaderMembersInjector
    implements MembersInjector<WorkoutLoader> {
  private final Provider<ActivityInstanceReader> sessionRepositoryProvider;
  private final Provider<ActivityDefinitionProvider> definitionRepositoryProvider;
  private final Provider<InstructionQuery> instructionQueryProvider;
  private final Provider<WorkoutCalorieCalculator> calorieCalculatorProvider;

  private WorkoutLoaderMembersInjector(
      Provider<ActivityInstanceReader> sessionRepositoryProvider,
      Provider<ActivityDefinitionProvider> definitionRepositoryProvider,
      Provider<InstructionQuery> instructionQueryProvider,
      Provider<WorkoutCalorieCalculator> calorieCalculatorProvider) {
    // These checks run only with assertions enabled. When they are off, a null provider shows up
    // as a NullPointerException in injectMembers.
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    assert definitionRepositoryProvider != null;
    this.definitionRepositoryProvider = definitionRepositoryProvider;
    assert instructionQueryProvider != null;
    this.instructionQueryProvider = instructionQueryProvider;
    assert calorieCalculatorProvider != null;
    this.calorieCalculatorProvider = calorieCalculatorProvider;
  }

  @Override
  public void injectMembers(WorkoutLoader instance) {
    // A null instance is rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionRepository = sessionRepositoryProvider.get();
    instance.definitionRepository = definitionRepositoryProvider.get();
    instance.instructionQuery = instructionQueryProvider.get();
    instance.calorieCalculator = calorieCalculatorProvider.get();
  }

  public static MembersInjector<WorkoutLoader> create(
      Provider<ActivityInstanceReader> sessionRepositoryProvider,
      Provider<ActivityDefinitionProvider> definitionRepositoryProvider,
      Provider<InstructionQuery> instructionQueryProvider,
      Provider<WorkoutCalorieCalculator> calorieCalculatorProvider) {
    // Arguments must follow the constructor's parameter order; the four Provider types differ, so
    // a swap fails to compile.
    return new WorkoutLoaderMembersInjector(
        sessionRepositoryProvider,
        definitionRepositoryProvider,
        instructionQueryProvider,
        calorieCalculatorProvider);
  }
}
