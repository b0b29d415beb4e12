/*
 * Drives ActivityStrengthDataView from a WorkoutSession. It shows the selected set's number, reps
 * and unit, switches weight display and clickability, and opens the set editor. The injector sets
 * only the collaborators. The caller must set view, activity, locked and readOnly before any
 * update method runs, because those methods dereference them without checks. currentSetIndex is
 * the zero-based selection: the view's main-set tap reads it, and CurrentSetAction changes it and
 * refreshes the display.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import android.app.Dialog;

import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.view.StrengthActivityEditorActivity;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.StrengthSetContainerView;
import rx.functions.Action1;

public final class ActivityStrengthPresenter {
   ActivityStrengthEvents events;
   ResourceProvider resources;
   DialogFactory dialogs;
   WorkoutCalorieCalculator workoutCalorieCalculator;
   TooltipManager tooltips;
   PlayerBus playerBus;
   Navigator navigator;

   public WorkoutSession activity;
   /**
    * Zero-based, shown to the user as currentSetIndex + 1.
    */
   int currentSetIndex = 0;

    public boolean locked;
    public boolean readOnly;

    public final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    public ActivityStrengthDataView view;

    public void updateMainSet() {
        // Index 0 passes 1 into the edit_set string, so the first set is labelled with the number
        // 1.
        view.setMainSetTitleText(resources.getStringWithInt(R.string.edit_set, currentSetIndex + 1));
        // Stays 0 when getSet returns null for the current index.
        int reps = 0;
        ExerciseSet set = activity.getSet(currentSetIndex);
        if (set != null) {
            reps = set.reps;
        }
        view.setMainSetValue(reps);

        ExerciseSet mainSet = activity.getSet(currentSetIndex);

        // The unit stays empty when there is no set at this index, so the value is shown without a
        // unit.
        String unit = "";
        if (mainSet != null) {
            unit = mainSet.activity.getUnit();
        }
        view.setMainSetUnit(unit);
    }

    public void updateSetsEditable() {
        // Weights are shown only when the view is editable and the exercise uses weights. readOnly
        // hides them regardless of the definition.
        if (!readOnly && activity.definition.usesWeights) {
            view.mStrengthSets.showWeights();
        } else {
            view.mStrengthSets.hideWeights();
        }
    }

    public void updateLockState() {
        // Locking disables the main stat and, through forEachSet, every set in the container.
        // Unlocking re-enables them all.
        if (locked) {
            view.mMainSet.setClickable(false);
            StrengthSetContainerView strengthSets = view.mStrengthSets;
            strengthSets.forEachSet(new StrengthSetContainerView.MakeUnclickable(strengthSets));
        } else {
            view.mMainSet.setClickable(true);
            StrengthSetContainerView strengthSets = view.mStrengthSets;
            strengthSets.forEachSet(new StrengthSetContainerView.MakeClickable(strengthSets));
        }
    }

    void openSetEditor(final int set) {
        // Runs before both branches, so the sets tooltip is closed even when only the warning
        // appears.
        tooltips.dismiss("activity_player_sets");

        // A session that has a note gets a warning dialog instead of the editor.
        if (activity.hasNote()) {
            Dialog dialog = dialogs.createTitledMessageDialog(R.string.warning, R.string.activity_player_edit_external_activity_warning);
            ActivityStrengthDataView.showDialog(dialog);
        } else {
            // Emits the reset event before the editor is launched.
            ActivityStrengthEvents.resetActivity();
            boolean enableEditWeight = !readOnly;
            // The editor receives the session, the set index and whether weights can be edited,
            // and it is started for a result with request code 9.
            navigator.startActivityForResultWithTransition(StrengthActivityEditorActivity.createIntent(navigator.activity, activity, set, enableEditWeight), 9, null);
        }
    }

    /**
     * An Action1 that writes an Integer rep count into the main value only. Title and unit are
     * left unchanged.
     */
    public static final class MainSetValueAction implements Action1 {
        final ActivityStrengthPresenter presenter;

        public MainSetValueAction(ActivityStrengthPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object obj) {
            // A non-Integer argument throws ClassCastException. A null argument fails when it is
            // unboxed for setMainSetValue(int).
            Integer integer = (Integer)obj;
            presenter.view.setMainSetValue(integer);
        }
    }

    /**
     * An Action1 that takes an Integer set index and makes it the selection.
     */
    public static final class CurrentSetAction implements Action1 {
        final ActivityStrengthPresenter presenter;

        public CurrentSetAction(ActivityStrengthPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object obj) {
            Integer integer = (Integer)obj;
            // The index is stored first so that updateMainSet reads the new value. For example, 3
            // gives the title number 4, and then the fourth set is selected in the container.
            presenter.currentSetIndex = integer.intValue();
            presenter.updateMainSet();
            presenter.view.mStrengthSets.selectSet(integer.intValue());
        }
    }
}
