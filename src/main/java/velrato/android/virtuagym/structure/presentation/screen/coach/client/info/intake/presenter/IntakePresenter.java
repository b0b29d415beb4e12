/*
 * Loads a client's intake answers (main goal, its free-text description and the mandatory-intake
 * flag) from the medical info repository and pushes them into whichever IntakeView is attached.
 * The loaded rows and the user's edits are kept in public fields so the edit screen can save them.
 * Each of the three loads runs on a new thread, delivers on the main thread and is tracked in
 * subscriptions, so the owning screen can clear or end them. The view, dataManager, resources and
 * navigator must be set before loadIntake runs, since the callbacks use them.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.presenter;

import android.support.annotation.Nullable;

import java.util.Locale;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoFactory;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalQuestion;
import velrato.android.virtuagym.structure.domain.model.medical.PlanGoal;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.state.IntakeDataManager;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.view.EditIntakeActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class IntakePresenter {

    Navigator navigator;
    public IntakeDataManager dataManager;
    MedicalInfoFactory medicalInfoFactory;
    ResourceProvider resources;

    public IntakeView view;
    public CompositeSubscription subscriptions = new CompositeSubscription();

    @Nullable
    public MedicalInfo mandatoryIntakeEntry;
    @Nullable
    public MedicalInfo mainGoalEntry;
    @Nullable
    public MedicalInfo mainGoalDescriptionEntry;

    /**
     * Description typed on the edit screen; it stays null until the text watcher first fires, and
     * null means no description row is written on save.
     */
    public String mainGoalDescription;
    /**
     * Boxed so that null can mean the checkbox never changed; true and false are stored as "1" and
     * "0".
     */
    public Boolean mandatoryIntake;

    /**
     * Display contract shared by the card and the edit screen; getMainGoal returns null when no
     * goal is chosen.
     */
    public interface IntakeView {
        @Nullable
        PlanGoal getMainGoal();

        void setMainGoalDescription(String mainGoalDescription);

        void setMainGoal(String mainGoal);

        void setMandatoryQuestionaire(boolean filledIn);
    }

    /** Closes the edit screen once the changes have been stored. */
    public static final class FinishAction implements Action1<Object> {
        /**
         * Presenter whose navigator supplies the activity to finish.
         */
        final IntakePresenter presenter;

        public FinishAction(IntakePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(Object result) {
            // The result value is ignored; any success closes the navigator's activity.
            presenter.navigator.activity.finish();
        }
    }

    public void openEditIntake() {
        // Uses the navigator's activity both as the Intent's context and as the starter.
        navigator.startActivity(EditIntakeActivity.createIntent(navigator.activity));
    }

    /**
     * Starts three independent queries whose results may arrive in any order; each callback
     * touches only its own entry field and view setter.
     */
    public void loadIntake() {
        subscriptions.add(dataManager.medicalInfoRepository.getMainGoalMedicalInfo(IntakeDataManager.getClientId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MedicalInfo>() {
                    @Override
                    public void call(final MedicalInfo goalInfo) {
                        mainGoalEntry = goalInfo;
                        if (goalInfo != null) {
                            // Upper-casing with Locale.ROOT keeps the match independent of the
                            // device locale; valueOf throws IllegalArgumentException when no
                            // PlanGoal constant has that name.
                            PlanGoal planGoal = PlanGoal.valueOf(goalInfo.value.toUpperCase(Locale.ROOT));
                            view.setMainGoal(resources.getString(planGoal.getNameResId()));
                        } else {
                            // A dash is shown when the client has no main goal row.
                            view.setMainGoal("-");
                        }
                    }
                }, new ErrorAction()));

        // The member id comes from shared preferences and is 0 when the key is missing; the main
        // goal query above uses IntakeDataManager.getClientId() instead.
        int descriptionMemberId = AppBase.prefs.getInt("selected_coach_client.member_id", 0);
        // Only one non-deleted row is taken; with no ORDER BY, the database decides which row that
        // is when several match.
        QueryBuilder.Query descriptionQuery = new QueryBuilder().selectAll()
                .appendAll("FROM", new String[]{"medical_info"})
                .append("WHERE", "member_id").equalTo(descriptionMemberId)
                .append("AND", "type").equalTo(MedicalQuestion.MAIN_GOAL_EXTRA_INFO)
                .append("AND", "deleted").equalTo(0)
                .limit(1)
                .build();
        subscriptions.add(dataManager.medicalInfoRepository.getMedicalInfo(descriptionQuery)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MedicalInfo>() {
                    @Override
                    public void call(final MedicalInfo description) {
                        mainGoalDescriptionEntry = description;
                        // With no stored description, the view keeps whatever text it already had.
                        if (description != null) {
                            view.setMainGoalDescription(description.value);
                        }
                    }
                }, new ErrorAction()));

        int mandatoryIntakeMemberId = AppBase.prefs.getInt("selected_coach_client.member_id", 0);
        // The most recently edited entry holds the current state
        QueryBuilder.Query mandatoryIntakeQuery = new QueryBuilder().selectAll()
                .appendAll("FROM", new String[]{"medical_info"})
                .append("WHERE", "member_id").equalTo(mandatoryIntakeMemberId)
                .append("AND", "type").equalTo(MedicalQuestion.MANDATORY_INTAKE)
                .append("AND", "deleted").equalTo(0)
                .appendAll("ORDER BY", new String[]{"timestamp_edit DESC"})
                .limit(1)
                .build();
        subscriptions.add(dataManager.medicalInfoRepository.getMedicalInfo(mandatoryIntakeQuery)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MedicalInfo>() {
                    @Override
                    public void call(final MedicalInfo mandatoryIntake) {
                        mandatoryIntakeEntry = mandatoryIntake;
                        if (mandatoryIntake != null) {
                            // Only the exact string "1" counts as filled in; any other value, such
                            // as "0", shows the form as pending.
                            view.setMandatoryQuestionaire(mandatoryIntake.value.equals("1"));
                        }
                    }
                }, new ErrorAction()));
    }
}
