/*
 * Shows a workout session's metadata as either a cardio or a strength panel inside one
 * FrameLayout. bindActivity picks the panel from the session's definition and records the mode in
 * the presenter. It then swaps visibility, clears and re-creates the child presenters' PlayerBus
 * subscriptions, and finally reapplies the presenter's clickable and hint flags. The enable and
 * disable methods change one presenter flag and apply it at once, and getTooltips reads tooltip
 * state from the panel that mode selects.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.metadata;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.ActivityCardioDataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthDataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthPresenter;

public class ActivityMetadataView extends FrameLayout {

    public ActivityMetadataPresenter presenter;

    @InjectView(R.id.cardio_metadata) ActivityCardioDataView mCardioDataView;
    @InjectView(R.id.strength_metadata) ActivityStrengthDataView mStrengthDataView;

    public ActivityMetadataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ActivityMetadataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        // Order matters here. The layout must be inflated before ButterKnife looks up the child
        // views, and component injection must run before presenter is used, since presenter is
        // null until then.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_activity_meta_data, this, true);
        ButterKnife.inject(this);

        VirtuagymComponents.createViewComponent(this).inject(this);

        // Gives the presenter the back-reference that its update methods dereference.
        presenter.view = this;
    }

    public final void bindActivity(WorkoutSession activity) {
        if (activity.definition.isCardio()) {
            // Both child presenters drop their subscriptions first, so switching from strength to
            // cardio leaves no reps or progress subscription running.
            presenter.view.mStrengthDataView.presenter.subscriptions.clear();
            presenter.view.mCardioDataView.presenter.subscriptions.clear();
            // mode is set before the updates below because each of them checks it.
            presenter.mode = ActivityMetadataPresenter.PresenterMode.CARDIO;

            presenter.view.mStrengthDataView.setVisibility(View.GONE);
            presenter.view.mCardioDataView.setVisibility(View.VISIBLE);

            presenter.view.mCardioDataView.updateFromModel(activity);

            CardioDataPresenter cardioPresenter = presenter.view.mCardioDataView.presenter;
            // Each cardio bind adds a duration subscription; earlier ones were cleared at the top
            // of this branch.
            cardioPresenter.subscriptions.add(PlayerBus.subscribeDuration(new CardioDataPresenter.ElapsedTimeAction(cardioPresenter)));
        } else if (activity.definition.isStrength()) {
            presenter.view.mCardioDataView.presenter.subscriptions.clear();
            presenter.view.mStrengthDataView.presenter.subscriptions.clear();
            presenter.mode = ActivityMetadataPresenter.PresenterMode.STRENGTH;

            presenter.view.mCardioDataView.setVisibility(View.GONE);
            presenter.view.mStrengthDataView.setVisibility(View.VISIBLE);

            ActivityStrengthDataView strengthView = presenter.view.mStrengthDataView;
            ActivityStrengthPresenter strengthPresenter = strengthView.presenter;
            // The strength presenter is pointed at its view before any of its update methods run.
            strengthPresenter.view = strengthView;

            if (activity.definition.isStrength()) {
                strengthPresenter.activity = activity;
                strengthPresenter.updateMainSet();

                List<ExerciseSet> sets = strengthPresenter.activity.session.sets;
                SetType setType = strengthPresenter.activity.session.setType;
                strengthView.mStrengthSets.setSets(sets, setType);

                strengthPresenter.updateSetsEditable();
                strengthPresenter.updateLockState();
            }
            // These run after updateSetsEditable and updateLockState. As a result, the tooltip
            // flag decides the final readOnly state, and updateClickable below decides locked.
            presenter.updateStrengthTooltips();
            presenter.updateStrengthMainSet();
            ActivityStrengthPresenter strengthPresenterForSubs = presenter.view.mStrengthDataView.presenter;
            // Reps updates feed the main set value and progress updates feed the current set. Each
            // strength bind adds both again after the clear above.
            strengthPresenterForSubs.subscriptions.add(PlayerBus.subscribeReps(new ActivityStrengthPresenter.MainSetValueAction(strengthPresenterForSubs)));
            strengthPresenterForSubs.subscriptions.add(PlayerBus.subscribeProgress(new ActivityStrengthPresenter.CurrentSetAction(strengthPresenterForSubs)));
        }
        // Runs for every session. A definition that is neither cardio nor strength leaves mode,
        // visibility and subscriptions unchanged, so these two calls reapply the previous mode.
        presenter.updateClickable();
        presenter.updateCardioTooltips();
    }

    public final void disableClicks() {
        // The flag stays false, so every later bindActivity keeps the rows unclickable.
        presenter.clickable = false;
        presenter.updateClickable();
    }

    public final void enableTooltips() {
        // Applies at once only in strength mode; otherwise the flag waits for the next strength
        // bind.
        presenter.tooltipsEnabled = true;
        presenter.updateStrengthTooltips();
    }

    public final void disableTooltips() {
        presenter.tooltipsEnabled = false;
        presenter.updateStrengthTooltips();
    }

    /**
     * Before any cardio or strength bind, mode is NONE and this returns a new empty list.
     */
    public ArrayList<TooltipState> getTooltips() {
        if (presenter.mode == ActivityMetadataPresenter.PresenterMode.STRENGTH) {
            return presenter.view.getStrengthTooltips();
        } else if (presenter.mode == ActivityMetadataPresenter.PresenterMode.CARDIO) {
            return presenter.view.getCardioTooltips();
        } else {
            return new ArrayList<>();
        }
    }

    ArrayList<TooltipState> getCardioTooltips() {
        return mCardioDataView.getTooltips();
    }

    ArrayList<TooltipState> getStrengthTooltips() {
        return mStrengthDataView.getTooltips();
    }
}
