/*
 * Binds MedicalCard's view fields to the views with matching IDs under a source object, and wires
 * the emergency phone view's click to the card's onEmergencyPhoneClicked. inject looks up each ID
 * once and casts it to the field's declared type. reset sets every bound field back to null so the
 * card stops holding view references, but it leaves the click listener on the phone view in place.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.flexbox.FlexboxLayout;

import velrato.android.virtuagym.pro.anc.R;

public class MedicalCard$$ViewInjector<T extends MedicalCard> implements ButterKnife.Injector<T> {
    @SuppressWarnings("unchecked")
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws with a message naming the field when the ID is missing under the
        // source, so every ID here must exist in the card's inflated layout; castView reports a
        // wrong view type the same way.
        target.mInjuriesHolder = (FlexboxLayout) finder.castView(finder.findRequiredView(source, R.id.injuries_holder, "field 'mInjuriesHolder'"), R.id.injuries_holder, "field 'mInjuriesHolder'");
        target.mInjuriesDescription = (TextView) finder.castView(finder.findRequiredView(source, R.id.injuries_description, "field 'mInjuriesDescription'"), R.id.injuries_description, "field 'mInjuriesDescription'");
        target.mChronicDiseaseHolder = (FlexboxLayout) finder.castView(finder.findRequiredView(source, R.id.chronic_disease_holder, "field 'mChronicDiseaseHolder'"), R.id.chronic_disease_holder, "field 'mChronicDiseaseHolder'");
        target.mChronicDiseaseDescription = (TextView) finder.castView(finder.findRequiredView(source, R.id.chronic_disease_description, "field 'mChronicDiseaseDescription'"), R.id.chronic_disease_description, "field 'mChronicDiseaseDescription'");
        target.mEmergencyContactName = (TextView) finder.castView(finder.findRequiredView(source, R.id.emergency_contact_name, "field 'mEmergencyContactName'"), R.id.emergency_contact_name, "field 'mEmergencyContactName'");
        // The phone view is looked up once into a local so the same instance both fills the field
        // and receives the click listener; the description names both uses, so a missing-view
        // error mentions each.
        View view = finder.findRequiredView(source, R.id.emergency_contact_phone, "field 'mEmergencyContactPhone' and method 'onEmergencyPhoneClicked'");
        target.mEmergencyContactPhone = (TextView) finder.castView(view, R.id.emergency_contact_phone, "field 'mEmergencyContactPhone'");
        // DebouncingOnClickListener ignores further clicks until the main thread has processed the
        // current one, which keeps a burst of taps from starting several dials.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onEmergencyPhoneClicked();
            }
        });
        target.mWarningIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.warning_icon, "field 'mWarningIcon'"), R.id.warning_icon, "field 'mWarningIcon'");
        target.mNoEmergenyContact = (TextView) finder.castView(finder.findRequiredView(source, R.id.no_emergency_contact, "field 'mNoEmergenyContact'"), R.id.no_emergency_contact, "field 'mNoEmergenyContact'");
        target.mNoEmergenyPhone = (TextView) finder.castView(finder.findRequiredView(source, R.id.no_emergency_phone, "field 'mNoEmergenyPhone'"), R.id.no_emergency_phone, "field 'mNoEmergenyPhone'");
    }

    /**
     * Clears exactly the nine fields that inject assigns, in the same order.
     */
    @Override public void reset(T target) {
        target.mInjuriesHolder = null;
        target.mInjuriesDescription = null;
        target.mChronicDiseaseHolder = null;
        target.mChronicDiseaseDescription = null;
        target.mEmergencyContactName = null;
        target.mEmergencyContactPhone = null;
        target.mWarningIcon = null;
        target.mNoEmergenyContact = null;
        target.mNoEmergenyPhone = null;
    }
}
