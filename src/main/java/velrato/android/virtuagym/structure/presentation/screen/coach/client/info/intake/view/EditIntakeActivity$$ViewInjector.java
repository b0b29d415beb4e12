/*
 * Binds the edit screen's toolbar, description field, main goal spinner and mandatory-intake
 * checkbox from the layout to the activity's fields, and clears them again on reset. Each lookup
 * goes through ButterKnife's finder by resource id. The quoted field name only appears in the
 * error text when a view is missing or has the wrong type.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.anc.R;

public class EditIntakeActivity$$ViewInjector<T extends EditIntakeActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is not found in the source, so a layout lacking one of
        // these views fails at inject time rather than with a later null pointer.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.edit_main_goal_description, "field 'mMainGoalEditText'");
        target.mMainGoalEditText = finder.castView(view, R.id.edit_main_goal_description, "field 'mMainGoalEditText'");
        view = finder.findRequiredView(source, R.id.main_goal_spinner, "field 'mMainGoalSpinner'");
        target.mMainGoalSpinner = finder.castView(view, R.id.main_goal_spinner, "field 'mMainGoalSpinner'");
        view = finder.findRequiredView(source, R.id.mandatory_intake_checkbox, "field 'mMandatoryIntakeCheckBox'");
        target.mMandatoryIntakeCheckBox = finder.castView(view, R.id.mandatory_intake_checkbox, "field 'mMandatoryIntakeCheckBox'");
    }

    @Override
    public void reset(T target) {
            // Nulling the fields drops the references, so the views are not held after the layout
            // goes away.
            target.mToolbar = null;
            target.mMainGoalEditText = null;
            target.mMainGoalSpinner = null;
            target.mMandatoryIntakeCheckBox = null;
    }
}
