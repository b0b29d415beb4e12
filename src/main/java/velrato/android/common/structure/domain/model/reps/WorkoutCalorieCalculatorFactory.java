/*
 * Dagger factory that builds a new WorkoutCalorieCalculator on each get() call and injects its
 * userProfile before handing it out.
 */
package velrato.android.common.structure.domain.model.reps;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutCalorieCalculatorFactory implements Factory<WorkoutCalorieCalculator> {
  private final MembersInjector<WorkoutCalorieCalculator> membersInjector;

  private WorkoutCalorieCalculatorFactory(
      MembersInjector<WorkoutCalorieCalculator> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WorkoutCalorieCalculator get() {
    WorkoutCalorieCalculator instance = new WorkoutCalorieCalculator();
    // Without this step userProfile stays null, and calculateCalories dereferences it on its first
    // line.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkoutCalorieCalculator> create(
      MembersInjector<WorkoutCalorieCalculator> membersInjector) {
    return new WorkoutCalorieCalculatorFactory(membersInjector);
  }
}
