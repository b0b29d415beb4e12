/*
 * Singleton factory for WorkoutListItemMapper. create returns the single enum constant, while each
 * get call builds a new mapper.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model;

import dagger.internal.Factory;

public enum WorkoutListItemMapperFactory implements Factory<WorkoutListItemMapper> {
  INSTANCE;

  @Override
  public WorkoutListItemMapper get() {
    return new WorkoutListItemMapper();
  }

  public static Factory<WorkoutListItemMapper> create() {
    return INSTANCE;
  }
}
