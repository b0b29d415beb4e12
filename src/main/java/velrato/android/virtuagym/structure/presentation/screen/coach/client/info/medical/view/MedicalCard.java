/*
 * A card widget that shows medical info: injuries and chronic diseases as rows of chips, their
 * text descriptions, and the emergency contact's name and phone. onViewReady builds the card with
 * a title, a content layout and an edit action. It then gets its presenter by injection, binds the
 * layout's views and registers itself as the presenter's view. The presenter then fills the card
 * through the View2 callbacks. Taps on the card or its bottom action open the presenter's edit
 * screen, a tap on the phone dials the presenter's stored number, and detaching the card
 * unsubscribes the presenter's subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.presenter.MedicalInfoPresenter;
import velrato.android.virtuagym.structure.presentation.widget.chip.ChipTextView;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;

public class MedicalCard extends BaseCard implements View.OnClickListener, MedicalInfoPresenter.View2 {
    @InjectView(R.id.injuries_holder)
    FlexboxLayout mInjuriesHolder;
    @InjectView(R.id.injuries_description)
    TextView mInjuriesDescription;
    @InjectView(R.id.chronic_disease_holder)
    FlexboxLayout mChronicDiseaseHolder;
    @InjectView(R.id.chronic_disease_description)
    TextView mChronicDiseaseDescription;
    @InjectView(R.id.emergency_contact_name)
    public TextView mEmergencyContactName;
    @InjectView(R.id.emergency_contact_phone)
    public TextView mEmergencyContactPhone;
    @InjectView(R.id.warning_icon)
    public ImageView mWarningIcon;
    @InjectView(R.id.no_emergency_contact)
    public TextView mNoEmergenyContact;
    @InjectView(R.id.no_emergency_phone)
    public TextView mNoEmergenyPhone;

    /**
     * Null until the injection in onViewReady runs, so every click path and the detach handler
     * that reads it depend on onViewReady having run first.
     */
    public MedicalInfoPresenter mPresenter;

    public MedicalCard(Context context) {
        super(context);
    }

    public MedicalCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MedicalCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void onViewReady() {
        setTitle(getResources().getString(R.string.card_medical_title));
        // The content must be inflated and set before ButterKnife.inject below, or the required
        // views it looks up would be missing and binding would throw.
        setContentView(inflate(getContext(), R.layout.widget_medical_card, null));
        setBottomAction(getResources().getString(R.string.card_medical_edit_medical), new OnClickListener() {
            @Override
            public final void onClick(View view) {
                mPresenter.openEditMedicalInfo();
            }
        });
        // Makes the whole card a click target; onClick routes it to the same presenter method as
        // the bottom action.
        setOnClickListener(this);
        // Injection has to happen before mPresenter.view is assigned below, which would otherwise
        // throw NullPointerException.
        VirtuagymComponents.createViewComponent(this).inject(this);
        // Binding searches from getRootView(), which is the card itself or its topmost ancestor,
        // so the IDs resolve once the content view has been set above.
        ButterKnife.inject(this, this.getRootView());
        // Registering last means the presenter only ever gets a view whose fields are already
        // bound.
        mPresenter.view = this;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs when the card itself leaves the window.
        mPresenter.subscriptions.unsubscribe();
    }

    @OnClick(R.id.emergency_contact_phone)
    void onEmergencyPhoneClicked() {
        // Dials the number held in the presenter's emergencyPhone, not the text shown in the view.
        mPresenter.contactLauncher.dialPhone(mPresenter.emergencyPhone.value);
    }

    @Override
    public void onClick(View v) {
        mPresenter.openEditMedicalInfo();
    }

    @Override
    public final void addInjury(String injury) {
        ChipTextView chipTextView = new ChipTextView(getContext());
        chipTextView.setText(injury);
        // Chips are appended without clearing the holder; clearInjuries or showNoInjuries are what
        // empty it.
        mInjuriesHolder.setDividerDrawableHorizontal(getResources().getDrawable(R.drawable.chip_divider));
        mInjuriesHolder.addView(chipTextView);
    }

    @Override
    public void setInjuriesDescription(String injuriesDescription) {
        mInjuriesDescription.setText(injuriesDescription);
    }

    @Override
    public final void addDisease(String disease) {
        ChipTextView chipTextView = new ChipTextView(getContext());
        chipTextView.setText(disease);
        mChronicDiseaseHolder.addView(chipTextView);
    }

    @Override
    public void setChronicDiseaseDescription(String diseaseDescription) {
        mChronicDiseaseDescription.setText(diseaseDescription);
    }

    @Override
    public void setEmergencyContact(String emergencyContact) {
        mEmergencyContactName.setText(emergencyContact);
    }

    @Override
    public void setEmergencyContactPhone(String phone) {
        // The underline covers the string from 0 to its length, so the whole number is underlined;
        // an empty phone gives a zero-length span.
        SpannableString underlinedPhoneString = new SpannableString(phone);
        underlinedPhoneString.setSpan(new UnderlineSpan(), 0, underlinedPhoneString.length(), 0);
        mEmergencyContactPhone.setText(underlinedPhoneString);
    }

    @Override
    public final void showNoEmergencyInfo() {
        // Swaps both contact fields for the red warning icon and the no-contact message; the
        // no-phone text is left as it is.
        mEmergencyContactName.setVisibility(GONE);
        mEmergencyContactPhone.setVisibility(GONE);
        mWarningIcon.setVisibility(VISIBLE);
        mNoEmergenyContact.setVisibility(VISIBLE);
        mWarningIcon.setColorFilter(getResources().getColor(R.color.red));
    }

    @Override
    public final void showNoEmergencyContact() {
        // Only the text changes; the name view's visibility is left as it is.
        mEmergencyContactName.setText("-");
    }

    @Override
    public final void clearEmergencyPhone() {
        // Only makes the no-phone placeholder visible; the phone view's text and visibility stay
        // unchanged.
        mNoEmergenyPhone.setVisibility(VISIBLE);
    }

    @Override
    public Activity getActivity() {
        return null;
    }

    @Override
    public final void showNoInjuries() {
        // Existing chips are removed first so the "-" placeholder stands alone instead of
        // following earlier entries.
        mInjuriesHolder.removeAllViews();
        TextView noInjuryPlaceholder = createPlaceholderText();
        mInjuriesHolder.addView(noInjuryPlaceholder);
    }

    @NonNull
    private TextView createPlaceholderText() {
        TextView textView = new TextView(getContext());
        textView.setText("-");
        return textView;
    }

    @Override
    public final void showNoDiseases() {
        mChronicDiseaseHolder.removeAllViews();
        TextView noInjuryPlaceholder = createPlaceholderText();
        mChronicDiseaseHolder.addView(noInjuryPlaceholder);
    }

    @Override
    public final void clearInjuries() {
        // Empties the holder without adding a placeholder, unlike showNoInjuries.
        mInjuriesHolder.removeAllViews();
    }

    @Override
    public final void clearDiseases() {
        mChronicDiseaseHolder.removeAllViews();
    }
}
