/*
 * Fills a PersonalPlanLoader's fields from three stored sources. The base-class injector sets the
 * inherited WorkoutPlanLoader fields, then two providers supply planEditor and this class's own
 * database. create is the public entry point, and the private constructor only stores its
 * arguments.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.plandefinition.PlanEditor;

import javax.inject.Provider;

public final class PersonalPlanLoaderMembersInjector implements MembersInjector<PersonalPlanLoader> {
  private final MembersInjector<WorkoutPlanLoader> baseMembersInjector;
  private final Provider<PlanEditor> planEditorProvider;
  private final Provider<TrainingPlanDb> databaseProvider;

  @Override
  public void injectMembers(PersonalPlanLoader instance) {
    // A null instance throws here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first, then this class's own. The database field here hides
    // WorkoutPlanLoader.database, so both are set: the base one with a PlanQuery, this one with a
    // TrainingPlanDb.
    baseMembersInjector.injectMembers(instance);
    instance.planEditor = planEditorProvider.get();
    instance.database = databaseProvider.get();
  }

  public static MembersInjector<PersonalPlanLoader> create(
      MembersInjector<WorkoutPlanLoader> baseMembersInjector,
      Provider<PlanEditor> planEditorProvider,
      Provider<TrainingPlanDb> databaseProvider) {
    return new PersonalPlanLoaderMembersInjector(baseMembersInjector, planEditorProvider, databaseProvider);
  }

  /**
   * The asserts check each argument only when assertions are enabled. With them off, a null is
   * stored and later shows up as a NullPointerException inside injectMembers.
   */
  private PersonalPlanLoaderMembersInjector(
      MembersInjector<WorkoutPlanLoader> baseMembersInjector,
      Provider<PlanEditor> planEditorProvider,
      Provider<TrainingPlanDb> databaseProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert planEditorProvider != null;
    this.planEditorProvider = planEditorProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }
}
