/*
 * Rx mapper from an ExerciseEntry to the Single returned by loadMeasurement, keyed by the entry's
 * definitionId; it returns that Single, not the session it later emits.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;

public final class LatestSessionMapper implements rx.functions.Func1 {
  final MeasurementManager measurementManager;

  public LatestSessionMapper(MeasurementManager measurementManager) {
    this.measurementManager = measurementManager;
  }

  @Override
  public final Object call(Object o) {
    // The raw Func1 casts its input, so any argument that is not an ExerciseEntry throws
    // ClassCastException.
    ExerciseEntry exerciseEntry = (ExerciseEntry) o;
    if (exerciseEntry == null) {
      // No entry given: fall back to the default activity type id
      return measurementManager.loadMeasurement(511L);
    } else {
      return measurementManager.loadMeasurement(exerciseEntry.definitionId);
    }
  }
}
