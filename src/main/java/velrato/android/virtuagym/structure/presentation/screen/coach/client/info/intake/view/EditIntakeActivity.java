/*
 * Lets a coach change a client's main goal, its description and the mandatory-intake flag, with an
 * IntakePresenter doing the loading and keeping the edited values. On each resume the presenter
 * loads the stored rows and fills the widgets through the IntakeView methods; the widget listeners
 * write user edits back into the presenter's fields. Tapping save turns those fields into a list
 * of save or delete operations on MedicalInfoManager, runs them together, and finishes the screen
 * on success. Loads are cleared on pause, so a late result is dropped rather than delivered to a
 * paused screen.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoFactory;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManager;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalQuestion;
import velrato.android.virtuagym.structure.domain.model.medical.PlanGoal;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.presenter.IntakePresenter;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.state.IntakeDataManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fenterix.android.common.ui.SimpleTextWatcher;

import rx.Single;

public class EditIntakeActivity extends BaseActivity implements IntakePresenter.IntakeView {

    @InjectView(R.id.toolbar)
    BrandAwareToolbar mToolbar;
    @InjectView(R.id.edit_main_goal_description)
    EditText mMainGoalEditText;
    @InjectView(R.id.main_goal_spinner)
    Spinner mMainGoalSpinner;
    @InjectView(R.id.mandatory_intake_checkbox)
    CheckBox mMandatoryIntakeCheckBox;

    /**
     * Spinner labels from R.array.plan_goals. Their order must line up with getMainGoal's mapping,
     * where index n stands for PlanGoal.values()[n - 1].
     */
    private ArrayList<String> mainGoalNames;
    private ArrayAdapter<String> spinnerAdapter;

    IntakePresenter presenter;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, EditIntakeActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_intake_info);
        // Injection must come first, because the presenter has to exist before it is given this
        // view at the end of onCreate; ButterKnife then binds the widgets that the following lines
        // configure.
        VirtuagymComponents.createActivityComponent(this).inject(this);
        ButterKnife.inject(this);

        setSupportActionBar(mToolbar);
        setupToolbar(mToolbar);
        mToolbar.setTitle(R.string.card_intake_edit_intake);

        String[] mainGoalNamesArray = getResources().getStringArray(R.array.plan_goals);
        // Copied into an ArrayList so that setMainGoal can look labels up with indexOf.
        mainGoalNames = new ArrayList<>(Arrays.asList(mainGoalNamesArray));
        spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, mainGoalNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mMainGoalSpinner.setAdapter(spinnerAdapter);

        mMainGoalEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Loading a stored description with setText also fires this watcher, so after a
                // load mainGoalDescription holds the stored text and is saved again even if the
                // user never edits it.
                presenter.mainGoalDescription = s.toString();
            }
        });

        mMandatoryIntakeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked in setMandatoryQuestionaire fires this only when the state changes.
                // For example, a stored "1" checks the unchecked box and sets mandatoryIntake to
                // true; save then finds it equal to the entry and writes nothing.
                presenter.mandatoryIntake = isChecked;
            }
        });

        presenter.view = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to the screen replaces unsaved edits with the
        // stored values.
        presenter.loadIntake();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear rather than unsubscribe keeps the composite usable, so the loads added on the next
        // onResume still run.
        presenter.subscriptions.clear();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_medical, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == R.id.menu_save) {
            List<Single<Integer>> saveActions = new ArrayList<>();

            // The mandatory intake flag is only stored when it was toggled and differs from the stored value
            Single<Integer> mandatoryIntakeAction;
            if (presenter.mandatoryIntake != null) {
                String mandatoryIntakeValue = presenter.mandatoryIntake ? "1" : "0";
                if (presenter.mandatoryIntakeEntry != null) {
                    if (presenter.mandatoryIntakeEntry.value.equals(mandatoryIntakeValue)) {
                        // The value is unchanged, so no write is queued.
                        mandatoryIntakeAction = null;
                    } else {
                        // The loaded row is updated in place and written back, rather than a new
                        // row being created.
                        presenter.mandatoryIntakeEntry.updateValue(mandatoryIntakeValue);
                        mandatoryIntakeAction = MedicalInfoManager.saveMedicalInfo(presenter.mandatoryIntakeEntry);
                    }
                } else {
                    // With no stored row, a new one is created for the selected member, in the
                    // coach's primary club.
                    MedicalInfo mandatoryIntakeEntry = MedicalInfoFactory.createMedicalInfo(MedicalQuestion.MANDATORY_INTAKE,
                            mandatoryIntakeValue, IntakeDataManager.getClientId(), Virtuagym.prefs.getPrimaryClubId());
                    mandatoryIntakeAction = MedicalInfoManager.saveMedicalInfo(mandatoryIntakeEntry);
                }
            } else {
                mandatoryIntakeAction = null;
            }
            if (mandatoryIntakeAction != null) {
                saveActions.add(mandatoryIntakeAction);
            }

            // The previous main goal, if any, is removed; the selected one is inserted anew
            List<Single<Integer>> mainGoalActions = new ArrayList<>();
            // presenter.view is this activity, so this reads the spinner selection.
            PlanGoal mainGoal = presenter.view.getMainGoal();
            if (presenter.mainGoalEntry != null) {
                // The loaded goal row goes to saveOrDeleteMedicalInfo whenever one exists, even if
                // the spinner still shows the same goal. A new MAIN_GOAL row is then created from
                // the selection, so picking the first spinner entry leaves only this operation.
                mainGoalActions.add(MedicalInfoManager.saveOrDeleteMedicalInfo(presenter.mainGoalEntry));
            }
            if (mainGoal != null) {
                mainGoalActions.add(MedicalInfoManager.saveMedicalInfo(MedicalInfoFactory.createMedicalInfo(MedicalQuestion.MAIN_GOAL,
                        mainGoal.getTechnicalValue(), IntakeDataManager.getClientId(),
                        Virtuagym.prefs.getPrimaryClubId())));
            }
            saveActions.addAll(mainGoalActions);

            Single<Integer> descriptionAction;
            // Null means the watcher never fired, so no row is written; an empty string is still
            // non-null and gets saved.
            if (presenter.mainGoalDescription != null) {
                MedicalInfo descriptionEntry;
                if (presenter.mainGoalDescriptionEntry != null) {
                    presenter.mainGoalDescriptionEntry.updateValue(presenter.mainGoalDescription);
                    descriptionEntry = presenter.mainGoalDescriptionEntry;
                } else {
                    descriptionEntry = MedicalInfoFactory.createMedicalInfo(MedicalQuestion.MAIN_GOAL_EXTRA_INFO,
                            presenter.mainGoalDescription, IntakeDataManager.getClientId(),
                            Virtuagym.prefs.getPrimaryClubId());
                }
                descriptionAction = MedicalInfoManager.saveMedicalInfo(descriptionEntry);
            } else {
                descriptionAction = null;
            }
            if (descriptionAction != null) {
                saveActions.add(descriptionAction);
            }

            // The collected operations are combined through ListSizeSubscribe. FinishAction closes
            // the screen on success; on failure ErrorAction runs instead and the screen stays
            // open.
            Single.create(new ListSizeSubscribe(saveActions))
                    .subscribe(new IntakePresenter.FinishAction(presenter), new ErrorAction());
            result = true;
        } else if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed();
            result = super.onOptionsItemSelected(item);
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void setMainGoalDescription(String mainGoalDescription) {
        mMainGoalEditText.setText(mainGoalDescription);
    }

    @Override
    public PlanGoal getMainGoal() {
        // For example, position 0 returns null, and position 2 returns PlanGoal.values()[1].
        int position = mMainGoalSpinner.getSelectedItemPosition();

        // The first spinner entry stands for no main goal
        PlanGoal goal = null;
        if (position != 0) {
            PlanGoal[] planGoals = PlanGoal.values();
            goal = planGoals[position - 1];
        }
        return goal;
    }

    @Override
    public void setMainGoal(String mainGoal) {
        // Selects by matching label text, so the string passed in must exactly equal one of the
        // plan_goals entries.
        mMainGoalSpinner.setSelection(mainGoalNames.indexOf(mainGoal));

    }

    @Override
    public void setMandatoryQuestionaire(boolean filledIn) {
        mMandatoryIntakeCheckBox.setChecked(filledIn);
        // Skips the checkbox animation so the loaded state shows at once.
        mMandatoryIntakeCheckBox.jumpDrawablesToCurrentState();
    }
}
