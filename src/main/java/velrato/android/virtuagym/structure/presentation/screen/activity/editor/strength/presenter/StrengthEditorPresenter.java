/*
 * Drives a strength-set editor screen by reading sets from the WorkoutSession in exercise, pushing
 * them to StrengthEditorView, and rebuilding the set list as the user selects, adds or edits sets.
 * load() sets up the screen and calls selectSet(). selectSet() moves the selection, or adds a set
 * when the chosen position is past the end. updateSetView() redraws the value, unit and weight
 * input for whichever set getCurrentSet() resolves. The selected index lives in the view, so each
 * method reads it back from view instead of caching it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.presenter;

import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.view.StrengthEditorView;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the strength set editor. Injection fills only resources, weightUnit and
 * calorieCalculator, so view and exercise must be assigned before load(), because nearly every method
 * dereferences them.
 */
public final class StrengthEditorPresenter {
    public StrengthEditorView view;
    public WorkoutSession exercise;
    ResourceProvider resources;
    /**
     * Unit given to the zero and default weights that getCurrentSet and selectSet create.
     */
    WeightUnit weightUnit;
    public WorkoutCalorieCalculator calorieCalculator;

    private CompositeSubscription subscriptions = new CompositeSubscription();

    public final void load() {
        view.setToolbarTitle(exercise.definition.name);

        view.showSets(exercise.session.sets, exercise.session.setType);

        if (isWeightEnabled()) {
            view.refreshSets();
        } else {
            view.notifySetsChanged();
        }

        // Runs before the set-type and remove-button updates because it can add a set: if the
        // view's position is at or past the set count, as with position 0 on an empty session, a
        // set is appended first.
        selectSet(view.getCurrentSetPosition());

        SetType setType = exercise.session.setType;
        // REPS maps to index 0 and SECONDS to index 1; any other set type leaves the view's
        // set-type control as it was.
        if (setType == SetType.REPS) {
            view.setSetType(0);
        } else if (setType == SetType.SECONDS) {
            view.setSetType(1);
        }

        updateSetView();
        updateRemoveButton(exercise.getSetCount());
    }

    public final void updateSetView() {
        ExerciseSet set = getCurrentSet();
        if (set.activity == SetType.REPS) {
            view.setSetValueUnitReps();
        } else if (set.activity == SetType.SECONDS) {
            view.setSetValueUnitSeconds();
        }
        view.setSetValue(set.reps);
        view.setWeight(set.weight);
        if (isWeightEnabled()) {
            view.showWeightInput();
            view.enableWeightInput();
        } else {
            view.hideWeightInput();
            view.disableWeightInput();
        }
    }

    /**
     * A position past the end, such as the add-set slot, yields a placeholder with zero reps, zero
     * weight in weightUnit, the session's set type and an order equal to the position; it is not
     * added to the session.
     */
    public final ExerciseSet getCurrentSet() {
        int selectedSet = view.getCurrentSetPosition();
        List<ExerciseSet> sets = exercise.session.sets;
        ExerciseSet currentSet;
        if (selectedSet < sets.size()) {
            currentSet = sets.get(selectedSet);
        } else {
            currentSet = new ExerciseSet(
                0, new Weight(0.0f, weightUnit), exercise.session.setType, selectedSet
            );
        }
        return currentSet;
    }

    public final void updateRemoveButton(int numSets) {
        // The remove button is hidden at zero or one set and shown from two sets upward.
        if (numSets <= 1) {
            view.hideRemoveSetButton();
        } else {
            view.showRemoveSetButton();
        }
    }

    private boolean isWeightEnabled() {
        return view.areWeightsEditable() && exercise.definition.usesWeights;
    }

    public final void selectSet(int id) {
        // Example: with 3 sets, id 3 is the add position, while id 2 just reselects the last set.
        boolean isAddSetPosition = id >= exercise.getSetCount();
        if (isAddSetPosition) {
            ExerciseSet setToPaste;
            WorkoutSession viewModel = exercise;
            // A new set reuses the last set object; only an empty session gets a default built
            // from DEFAULT_REPS[0] and, when the definition uses weights, DEFAULT_WEIGHT.
            if (viewModel.session.sets.isEmpty()) {
                setToPaste = null;
            } else {
                setToPaste = viewModel.session.sets.get(viewModel.getSetCount() - 1);
            }

            if (setToPaste != null) {
                exercise.addSet(setToPaste);
            } else {
                ExerciseSet set = new ExerciseSet(
                    ActivityDefinition.DEFAULT_REPS[0],
                    new Weight(exercise.definition.usesWeights ? ActivityDefinition.DEFAULT_WEIGHT : 0.0f,weightUnit),
                    exercise.session.setType,
                    0
                );
                exercise.addSet(set);
            }
            view.showSets(exercise.session.sets, exercise.session.setType);
            // Must run before updateSetView below, which reads the selection back from the view.
            view.setCurrentSetPosition(exercise.getSetCount() - 1);
            updateRemoveButton(exercise.getSetCount());
        } else {
            view.setCurrentSetPosition(id);
            view.showSetValueKeyboard();
        }
        updateSetView();
    }

    public final void updateSet(int adapterPosition, ExerciseSet exerciseSet) {
        WorkoutSession viewModel = exercise;
        int selectedIndex = adapterPosition;

        List<ExerciseSet> newSet = new ArrayList<>();
        Weight previousWeight = new Weight(0f, WeightUnit.KG);

        // Later sets that had the edited set's old weight take over its new weight.
        for (int i = 0; i < viewModel.getSetCount(); i++) {
            boolean originalSet = i == selectedIndex;
            ExerciseSet currentSet = viewModel.session.sets.get(i);
            // Only the float values are compared, so units are ignored. previousWeight stays at
            // the edited set's old weight. For example, weights 20, 20, 25, 20 with set 0 changed
            // to 30 become 30, 30, 25, 30. Before the selected index this test is false, so the
            // initial zero weight never matches.
            boolean subsequentSame = i > selectedIndex && (currentSet.weight.value == previousWeight.value);
            if (originalSet) {
                previousWeight = currentSet.weight;
                newSet.add(exerciseSet);
            } else if (subsequentSame) {
                // The replacement keeps reps, activity and order and takes only the edited weight.
                ExerciseSet newExerciseSet = new ExerciseSet(currentSet.reps, exerciseSet.weight, currentSet.activity, currentSet.order);
                newSet.add(newExerciseSet);
            } else {
                newSet.add(currentSet);
            }
        }
        // If adapterPosition is not below the set count, no set is replaced and the list is
        // rebuilt with the same sets.
        viewModel.session.setSets(newSet);

        view.showSets(exercise.session.sets, exercise.session.setType);
    }
}
