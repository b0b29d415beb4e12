/*
 * Screen for editing the sets of one strength exercise. The launcher passes a WorkoutSession as
 * Gson JSON together with a selected set index and a weights-editable flag. onCreate inflates the
 * layout and binds the views. It then gets a presenter from Dagger, wires the listeners, sets the
 * presenter's view and exercise, and calls load. Edits from the set type spinner, the two text
 * inputs, the remove button and the keyboard NEXT action change presenter.exercise directly or
 * through the presenter. They then ask the presenter to redraw. The current set index lives in the
 * launching Intent's extras and not in a field. Every finish recomputes calories and returns the
 * edited session as JSON with RESULT_OK.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;

import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.keyboard.EditorActionHandler;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.common.structure.presentation.widget.edittext.DecimalInputFilter;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.presenter.StrengthEditorPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.StrengthSetContainer;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.StrengthSetContainerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenterix.android.common.ui.SimpleTextWatcher;

public class StrengthActivityEditorActivity extends BaseActivity implements StrengthEditorView {
    /**
     * The JSON key serves for both the incoming session and the edited session sent back in
     * finishWithResult.
     */
    private static final String EXTRA_ACTIVITY_INFO_JSON = "extra_activity_info_json";
    private static final String EXTRA_CURRENT_SET_POSITION = "extra_current_set_position";
    private static final String EXTRA_WEIGHTS_EDITABLE = "weights_editable";
    @Inject StrengthEditorPresenter presenter;
    @Inject WeightUnit weightUnit;
    @Inject KeyboardHelper keyboardHelper;
    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.set_type_selector) AppCompatSpinner mSetTypeSelector;
    @InjectView(R.id.sets) StrengthSetContainerView mSets;
    @InjectView(R.id.scroll_view) ScrollView mScrollView;
    @InjectView(R.id.input_set_value_container) ViewGroup mSetValueInputContainer;
    @InjectView(R.id.input_set_value) AppCompatEditText mSetValueInput;
    @InjectView(R.id.input_set_value_unit) AppCompatTextView mSetValueUnitLabel;
    @InjectView(R.id.input_weight_container) ViewGroup mWeightInputContainer;
    @InjectView(R.id.input_weight) AppCompatEditText mWeightInput;
    @InjectView(R.id.input_weight_unit) TextView mWeightUnitLabel;
    @InjectView(R.id.button_remove_set) Button mRemoveSetButton;

    /**
     * Serializes the whole session with a fresh Gson; getWorkoutSession reads it back with the
     * same class mapping.
     */
    public static Intent createIntent(Context context, WorkoutSession activityInfo, int currentSetPosition, boolean isEditableWeights) {
        Intent intent = new Intent(context, StrengthActivityEditorActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_INFO_JSON, new Gson().toJson(activityInfo));
        intent.putExtra(EXTRA_CURRENT_SET_POSITION, currentSetPosition);
        intent.putExtra(EXTRA_WEIGHTS_EDITABLE, isEditableWeights);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strength_activity_editor);


        // Must follow setContentView because it reads child 0 of the content frame; no reference
        // is kept here, and the registered listener keeps the resizer alive through its field
        // accesses.
        new KeyboardResizer(this);

        // Views and injected members must be set before the toolbar setup below and before any
        // listener fires.
        ButterKnife.inject(this);
        VirtuagymComponents.createActivityComponent(this).inject(this);
        setSupportActionBar(mToolbar);
        configureToolbar(mToolbar);

        // SetType.fromId(position) maps spinner positions to set types, so the string array's
        // order must follow those ids.
        mSetTypeSelector.setAdapter(new ArrayAdapter<>(this, R.layout.view_holder_spinner_item_left, getResources().getStringArray(R.array.strength_activity_editor_set_type_selector)));
        mSetTypeSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The old type is read before setSetType overwrites it; read afterwards, it would
                // always equal the new type and skip conversion.
                SetType oldSetType = presenter.exercise.session.setType;
                SetType newSetType = SetType.fromId(position);
                ExerciseEntry entry = presenter.exercise.session;
                entry.setSetType(newSetType);
                entry.markDirty();
                List<ExerciseSet> sets = presenter.exercise.session.sets;
                // Conversion runs only on a real change of type, so selecting the current type
                // again keeps the values.
                if (oldSetType != newSetType) {
                    // Convert the set values between reps and seconds
                    List<ExerciseSet> convertedSets = new ArrayList<>();
                    for (ExerciseSet set : sets) {
                        int value = set.reps;
                        if (newSetType == SetType.REPS) {
                            // Seconds to reps divides by 4 and rounds up, so 30 s gives ceil(7.5)
                            // = 8 reps, capped at the 225-rep input limit.
                            value = (int) Math.ceil(value / 4.0F);
                            if (value > 225) {
                                value = 225;
                            }
                        } else if (newSetType == SetType.SECONDS) {
                            // Reps to seconds multiplies by 4, so 8 reps gives 32 s, capped at 900
                            // s, which is 4 × 225.
                            value = (int) Math.ceil(value * 4.0F);
                            if (value > 900) {
                                value = 900;
                            }
                        }
                        // The reps field holds the value in either unit; weight and order carry
                        // over unchanged.
                        convertedSets.add(new ExerciseSet(value, set.weight, newSetType, set.order));
                    }
                    sets = convertedSets;
                }
                // Runs for both branches, so load and updateSetView always redraw after any
                // selection.
                presenter.exercise.session.setSets(sets);
                presenter.load();
                presenter.updateSetView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View view, MotionEvent motionEvent) {
                // Consume all touches on the scroll view
                return true;
            }
        });
        mSets.setOnSetClickedListener(new StrengthSetContainer.SetClickListener() {
            @Override
            public void onSetClicked(int position) {
                // Tapping a set hands its index to the presenter, which owns the selection logic.
                presenter.selectSet(position);
            }
        });
        mSetValueInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
                try {
                    // Empty text or text that is not a whole number throws here, and the catch
                    // below skips it.
                    int value = Integer.parseInt(String.valueOf(text));
                    SetType setType = presenter.exercise.session.setType;
                    // Accepted range is 1–225 for reps and 1–900 for seconds; entering 226 reps
                    // shows the too-large error and leaves the set unchanged. For any other set
                    // type both flags stay false, so every parsed value is stored.
                    boolean tooLarge = setType == SetType.REPS && value > 225
                            || setType == SetType.SECONDS && value > 900;
                    boolean tooSmall = setType == SetType.REPS && value <= 0
                            || setType == SetType.SECONDS && value <= 0;
                    if (tooLarge) {
                        presenter.view.showSetValueTooLargeError();
                    } else if (tooSmall) {
                        presenter.view.showSetValueTooSmallError();
                    } else {
                        int position = presenter.view.getCurrentSetPosition();
                        ExerciseSet currentSet = presenter.getCurrentSet();
                        // Replaces the current set with a copy carrying the new value and the old
                        // weight, activity and order.
                        presenter.updateSet(position, new ExerciseSet(value, currentSet.weight, currentSet.activity, currentSet.order));
                    }
                } catch (NumberFormatException e) {
                    // Empty or partial input is ignored
                }
                // Runs after the handling, whether or not parsing succeeded.
                super.onTextChanged(text, start, lengthBefore, lengthAfter);
            }
        });
        mWeightInput.setFilters(new InputFilter[]{new DecimalInputFilter()});
        mWeightInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
                try {
                    float weightValue = Float.parseFloat(String.valueOf(text));
                    // Weights from 0 to 999.9 are stored; 1000 shows the too-large error and
                    // negative numbers show the too-small error.
                    if (weightValue > 999.9F) {
                        presenter.view.showWeightTooLargeError();
                    } else if (weightValue < 0.0F) {
                        presenter.view.showWeightTooSmallError();
                    } else {
                        int position = presenter.view.getCurrentSetPosition();
                        ExerciseSet currentSet = presenter.getCurrentSet();
                        // Keeps the unit of the set's existing weight; the injected weightUnit
                        // only sets the label text.
                        Weight weight = new Weight(weightValue, currentSet.weight.unit);
                        presenter.updateSet(position, new ExerciseSet(currentSet.reps, weight, currentSet.activity, currentSet.order));
                    }
                } catch (NumberFormatException e) {
                    // Empty or partial input is ignored
                }
                super.onTextChanged(text, start, lengthBefore, lengthAfter);
            }
        });
        mWeightUnitLabel.setText(getString(weightUnit.getNameResId()));
        mRemoveSetButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                int position = presenter.view.getCurrentSetPosition();
                WorkoutSession activityInfo = presenter.exercise;
                ExerciseSet set = presenter.exercise.getSet(position);
                ExerciseEntry entry = activityInfo.session;
                // Removes the set from the entry's own list by object, then marks the entry dirty.
                entry.sets.remove(set);
                entry.markDirty();
                SetType setType = presenter.exercise.session.setType;
                presenter.view.showSets(presenter.exercise.session.sets, setType);
                // Keeps the selection in range: removing index 2 of 3 sets leaves 2, so the
                // position becomes min(2, 1) = 1.
                int newPosition = Math.min(position, presenter.exercise.getSetCount() - 1);
                presenter.view.setCurrentSetPosition(newPosition);
                presenter.updateSetView();
                // Recomputes the button's visibility from the new set count.
                presenter.updateRemoveButton(presenter.exercise.getSetCount());
            }
        });

        // Order matters: activityInfo is read through presenter.view, so the view must be assigned
        // first. load must run last. The listeners above only dereference presenter.exercise
        // when they fire.
        presenter.view = this;
        // getWorkoutSession parses the Intent JSON on each call, so the session is read once here
        // and then shared through presenter.exercise.
        presenter.exercise = presenter.view.getWorkoutSession();
        presenter.load();
    }

    @Override
    public void finish() {
        // Every finish path comes through here. finishWithResult calls super.finish, which avoids
        // re-entering this override.
        presenter.exercise.setCalories(presenter.calorieCalculator.calculateCalories(presenter.exercise));
        String activityInfoJson = new Gson().toJson(presenter.exercise);
        presenter.view.finishWithResult(activityInfoJson);
    }

    @Override
    public final void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public final int getCurrentSetPosition() {
        // Defaults to the first set when the launcher passed no position; setCurrentSetPosition
        // writes to the same extra.
        return getIntent().getIntExtra(EXTRA_CURRENT_SET_POSITION, 0);
    }

    @Override
    public final WorkoutSession getWorkoutSession() {
        String argsJson = getIntent().getStringExtra(EXTRA_ACTIVITY_INFO_JSON);
        return new Gson().fromJson(argsJson, WorkoutSession.class);
    }

    @Override
    public final boolean areWeightsEditable() {
        // Weights count as editable unless the launcher passed false.
        return getIntent().getBooleanExtra(EXTRA_WEIGHTS_EDITABLE, true);
    }

    @Override
    public final void showSets(List<ExerciseSet> sets, SetType setType) {
        mSets.setSets(sets, setType);
    }

    @Override
    public final void setCurrentSetPosition(int currentSetPosition) {
        getIntent().putExtra(EXTRA_CURRENT_SET_POSITION, currentSetPosition);
        mSets.selectSet(currentSetPosition);
    }

    /**
     * Makes the set container show weights.
     */
    @Override
    public final void refreshSets() {
        mSets.showWeights();
    }

    @Override
    public final void notifySetsChanged() {
        // Makes the set container hide weights.
        mSets.hideWeights();
    }

    @Override
    public final void showWeightInput() {
        mWeightInputContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideWeightInput() {
        mWeightInputContainer.setVisibility(View.GONE);
    }

    @Override
    public final void enableWeightInput() {
        mWeightInput.setEnabled(true);
    }

    @Override
    public final void disableWeightInput() {
        mWeightInput.setEnabled(false);
    }

    @Override
    public final void showRemoveSetButton() {
        mRemoveSetButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideRemoveSetButton() {
        // INVISIBLE keeps the button's space in the layout
        mRemoveSetButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void setSetType(int setType) {
        mSetTypeSelector.setSelection(setType);
    }

    @Override
    public final void setSetValue(int value) {
        // Clears any old error first. setText fires the text watcher, which validates the value
        // again and stores it through updateSet. Selecting all makes the next keystroke replace
        // the value.
        mSetValueInput.setError(null);
        mSetValueInput.setText(String.valueOf(value));
        mSetValueInput.requestFocus();
        mSetValueInput.selectAll();
    }

    @Override
    public final void setSetValueUnitReps() {
        // Reps use the literal "x" label and seconds use "s".
        mSetValueUnitLabel.setText("x");
    }

    @Override
    public final void setSetValueUnitSeconds() {
        mSetValueUnitLabel.setText("s");
    }

    @Override
    public final void setWeight(Weight weight) {
        // setText fires the weight watcher, so the formatted weight is parsed and stored back into
        // the current set.
        mWeightInput.setText(weight.format());
    }

    @Override
    public final void showSetValueKeyboard() {
        keyboardHelper.showKeyboard(mSetValueInput);
    }

    @Override
    public final void showSetValueTooSmallError() {
        // The null drawable shows the error text without a custom icon.
        mSetValueInput.setError(getString(R.string.input_error_amount_too_small), null);
    }

    @Override
    public final void showSetValueTooLargeError() {
        mSetValueInput.setError(getString(R.string.input_error_amount_too_large), null);
    }

    @Override
    public final void showWeightTooSmallError() {
        mWeightInput.setError(getString(R.string.input_error_amount_too_small), null);
    }

    @Override
    public final void showWeightTooLargeError() {
        mWeightInput.setError(getString(R.string.input_error_amount_too_large), null);
    }

    @Override
    public final void finishWithResult(String activityInfoJson) {
        // Reuses the launching Intent, so the result also carries the final set position and the
        // editable flag besides the new JSON.
        Intent intent = getIntent();
        intent.putExtra(EXTRA_ACTIVITY_INFO_JSON, activityInfoJson);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public final void setSetValueEditorActionListener() {
        // Both inputs share the same NEXT behaviour, which moves to the next set.
        mSetValueInput.setOnEditorActionListener(new NextEditorActionListener());
    }

    @Override
    public final void setWeightEditorActionListener() {
        mWeightInput.setOnEditorActionListener(new NextEditorActionListener());
    }

    //<editor-fold desc="Responders">
    private final class NextEditorActionListener extends EditorActionHandler {
        public NextEditorActionListener() {
            super(EditorActionHandler.EditorAction.NEXT);
        }

        @Override
        public final void onActionSelected() {
            // Moves only while another set exists: with 3 sets at index 2, 3 is not below 3, so
            // nothing happens.
            int nextPosition = presenter.view.getCurrentSetPosition() + 1;
            if (nextPosition < presenter.exercise.getSetCount()) {
                presenter.view.setCurrentSetPosition(nextPosition);
                presenter.updateSetView();
                presenter.view.showSetValueKeyboard();
            }
        }
    }
    //</editor-fold>
}
