/*
 * Lets the presenter read the editor's state (current set, session, whether weights can be edited)
 * and push back the sets, the current set's type, value, unit and weight, and input errors. The
 * call that ends editing hands the result back as JSON.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.view;

import java.util.List;

import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

/**
 * What StrengthEditorPresenter and the editor's own listeners call on the strength set editor.
 */
public interface StrengthEditorView {
    void setToolbarTitle(String title);

    int getCurrentSetPosition();

    WorkoutSession getWorkoutSession();

    boolean areWeightsEditable();

    /**
     * The set type comes as a SetType here, while setSetType below takes an int.
     */
    void showSets(List<ExerciseSet> sets, SetType setType);

    void setCurrentSetPosition(int currentSetPosition);

    void refreshSets();

    void notifySetsChanged();

    void showWeightInput();

    void hideWeightInput();

    void enableWeightInput();

    void disableWeightInput();

    void showRemoveSetButton();

    void hideRemoveSetButton();

    void setSetType(int setType);

    void setSetValue(int value);

    /**
     * The set value's unit label is switched between reps and seconds by these two calls.
     */
    void setSetValueUnitReps();

    void setSetValueUnitSeconds();

    void setWeight(Weight weight);

    void showSetValueKeyboard();

    /**
     * Value and weight each have separate errors for too small and too large.
     */
    void showSetValueTooSmallError();

    void showSetValueTooLargeError();

    void showWeightTooSmallError();

    void showWeightTooLargeError();

    void finishWithResult(String activityInfoJson);

    void setSetValueEditorActionListener();

    void setWeightEditorActionListener();
}
