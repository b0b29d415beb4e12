/*
 * Binds the seven view fields of the medical-info edit screen to the views with matching resource
 * ids, and clears them again. inject looks up each id in the given source, casts the found view to
 * the field's declared type and stores it on the target; reset sets the same fields back to null,
 * so the target stops holding references to the views.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.view;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.spinner.MultiSelectSpinner;

public class EditMedicalInfoActivity$$ViewInjector<T extends EditMedicalInfoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, so an id that is absent from the layout makes the finder fail;
        // the string names the field in that error. castView then checks the view against the
        // field's type before the assignment.
        target.mToolbar = (BrandAwareToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mInjuriesDescriptionEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_injuries_description, "field 'mInjuriesDescriptionEditText'"), R.id.edit_injuries_description, "field 'mInjuriesDescriptionEditText'");
        target.mDiseaseDescriptionEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_disease_description, "field 'mDiseaseDescriptionEditText'"), R.id.edit_disease_description, "field 'mDiseaseDescriptionEditText'");
        target.mInjuriesMultiSelectSpinner = (MultiSelectSpinner) finder.castView((View) finder.findRequiredView(source, R.id.injuries_spinner, "field 'mInjuriesMultiSelectSpinner'"), R.id.injuries_spinner, "field 'mInjuriesMultiSelectSpinner'");
        target.mDiseaseMultiSelectSpinner = (MultiSelectSpinner) finder.castView((View) finder.findRequiredView(source, R.id.chronic_disease_spinner, "field 'mDiseaseMultiSelectSpinner'"), R.id.chronic_disease_spinner, "field 'mDiseaseMultiSelectSpinner'");
        target.mEmergencyContactEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_emergency_contact, "field 'mEmergencyContactEditText'"), R.id.edit_emergency_contact, "field 'mEmergencyContactEditText'");
        target.mEmergencyPhoneEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_emergency_phone, "field 'mEmergencyPhoneEditText'"), R.id.edit_emergency_phone, "field 'mEmergencyPhoneEditText'");
    }

    @Override
    public void reset(T target) {
        // Nulls exactly the fields that inject assigns, so when a binding is added or removed,
        // both methods must change together.
        target.mToolbar = null;
        target.mInjuriesDescriptionEditText = null;
        target.mDiseaseDescriptionEditText = null;
        target.mInjuriesMultiSelectSpinner = null;
        target.mDiseaseMultiSelectSpinner = null;
        target.mEmergencyContactEditText = null;
        target.mEmergencyPhoneEditText = null;
    }
}
