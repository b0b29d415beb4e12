/*
 * Shows a read-only summary of a client's intake on a card, acting as the IntakeView for an
 * injected IntakePresenter. When the card's view is ready, it builds its content and wires both
 * the whole card and its bottom action to open the edit screen. It then injects dependencies and
 * views and attaches itself to the presenter. Results the presenter loads arrive through the
 * setters, and the presenter's subscriptions are ended when the card leaves the window.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.medical.PlanGoal;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.presenter.IntakePresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;

public class IntakeCard extends BaseCard implements View.OnClickListener, IntakePresenter.IntakeView {

    @InjectView(R.id.main_goal)
    TextView mMainGoal;
    @InjectView(R.id.main_goal_description)
    TextView mMainGoalDescription;
    @InjectView(R.id.mandatory_intake_value)
    TextView mMandatoryIntakeValue;

    public IntakePresenter presenter;

    public IntakeCard(Context context) {
        super(context);
    }

    public IntakeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntakeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void onViewReady() {
        View contentView = View.inflate(getContext(), R.layout.widget_intake_card, null);
        setContentView(contentView);
        setBottomAction(getResources().getString(R.string.card_intake_edit_intake), new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openEditIntake();
            }
        });
        setTitle(getResources().getString(R.string.card_intake_title));

        setOnClickListener(this);

        // Component injection sets presenter, which the click listeners and the final line need;
        // ButterKnife then finds the text views under the root view.
        VirtuagymComponents.createViewComponent(this).inject(this);
        ButterKnife.inject(this, getRootView());
        // Needs the bound views, so it follows ButterKnife.inject.
        setMandatoryQuestionaire(false);
        presenter.view = this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs when the card itself leaves the window.
        presenter.subscriptions.unsubscribe();
    }

    @Override
    public void onClick(View v) {
        presenter.openEditIntake();
    }

    @Override
    public void setMainGoal(String mainGoal) {
        mMainGoal.setText(mainGoal);
    }

    @Override
    public PlanGoal getMainGoal() {
        // The card has no goal picker, so it always reports no goal.
        return null;
    }

    @Override
    public void setMandatoryQuestionaire(boolean filledIn) {
        // Filled in shows green text, pending shows orange. The setMandatoryQuestionaire(false)
        // call during setup makes pending the default until a load reports otherwise.
        mMandatoryIntakeValue.setText(filledIn ? R.string.filled_in : R.string.card_intake_forms_pending);
        int colorResId = filledIn ? R.color.green : R.color.orange;
        mMandatoryIntakeValue.setTextColor(getResources().getColor(colorResId));
    }

    @Override
    public void setMainGoalDescription(String mainGoalDescription) {
        mMainGoalDescription.setText(mainGoalDescription);
    }
}
