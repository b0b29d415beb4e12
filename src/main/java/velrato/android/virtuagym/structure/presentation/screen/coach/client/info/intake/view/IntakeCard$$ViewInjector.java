/*
 * Binds the intake card's main goal, mandatory-intake and description text views from the inflated
 * card layout, and nulls them on reset. Every view is required: a missing id makes the finder
 * throw during inject, naming the quoted field in the message.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class IntakeCard$$ViewInjector<T extends IntakeCard> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.main_goal, "field 'mMainGoal'");
        target.mMainGoal = finder.castView(view, R.id.main_goal, "field 'mMainGoal'");
        view = finder.findRequiredView(source, R.id.mandatory_intake_value, "field 'mMandatoryIntakeValue'");
        target.mMandatoryIntakeValue = finder.castView(view, R.id.mandatory_intake_value, "field 'mMandatoryIntakeValue'");
        view = finder.findRequiredView(source, R.id.main_goal_description, "field 'mMainGoalDescription'");
        target.mMainGoalDescription = finder.castView(view, R.id.main_goal_description, "field 'mMainGoalDescription'");
    }

    @Override
    public void reset(T target) {
            // Releases the card's view references; the setters can't update the card again until
            // inject runs once more.
            target.mMainGoal = null;
            target.mMandatoryIntakeValue = null;
            target.mMainGoalDescription = null;
    }
}
