/*
 * Sets the equipmentRepository field of a WorkoutFilterPresenter from its provider and leaves view
 * and items alone, since the activity assigns those. There is no supertype injector to run first,
 * as the presenter extends no other class. A null instance throws NullPointerException; the
 * constructor's assert runs only when Java assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.filter.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentRepository;

public final class WorkoutFilterPresenterMembersInjector implements
    MembersInjector<WorkoutFilterPresenter> {
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  @Override
  public void injectMembers(WorkoutFilterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.equipmentRepository = equipmentRepositoryProvider.get();
  }

  private WorkoutFilterPresenterMembersInjector(
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    assert equipmentRepositoryProvider != null;
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
  }

  public static MembersInjector<WorkoutFilterPresenter> create(
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    return new WorkoutFilterPresenterMembersInjector(equipmentRepositoryProvider);
  }
}
