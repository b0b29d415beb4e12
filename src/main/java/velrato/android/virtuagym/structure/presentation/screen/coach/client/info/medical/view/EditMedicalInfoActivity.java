/*
 * Lets a coach edit a client's medical information: injuries and chronic diseases picked from
 * fixed enum lists, a free-text description for each, and an emergency contact name and phone.
 * User edits flow one way into public fields of the injected presenter through spinner listeners
 * and text watchers, while the presenter loads stored values and pushes them back through the
 * View2 callbacks. On save, the activity builds one Single per question from that presenter state
 * and subscribes to them together. onPause clears the presenter's subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import javax.inject.Inject;

import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoFactory;
import velrato.android.virtuagym.structure.domain.model.medical.ChronicDisease;
import velrato.android.virtuagym.structure.domain.model.medical.Injury;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalQuestion;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.model.MedicalInfoLoader;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.presenter.FinishAction;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.presenter.MedicalInfoPresenter;
import velrato.android.virtuagym.structure.presentation.widget.spinner.MultiSelectSpinner;

import fenterix.android.common.ui.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import rx.internal.util.ScalarSynchronousSingle;
import rx.Single;

public class EditMedicalInfoActivity extends BaseActivity implements MedicalInfoPresenter.View2 {

    @InjectView(R.id.toolbar)
    BrandAwareToolbar mToolbar;

    @InjectView(R.id.edit_injuries_description)
    EditText mInjuriesDescriptionEditText;

    @InjectView(R.id.edit_disease_description)
    EditText mDiseaseDescriptionEditText;

    @InjectView(R.id.injuries_spinner)
    MultiSelectSpinner mInjuriesMultiSelectSpinner;

    @InjectView(R.id.chronic_disease_spinner)
    MultiSelectSpinner mDiseaseMultiSelectSpinner;

    @InjectView(R.id.edit_emergency_contact)
    EditText mEmergencyContactEditText;

    @InjectView(R.id.edit_emergency_phone)
    EditText mEmergencyPhoneEditText;

    /**
     * Display names in enum order, so spinner index i always stands for the i-th enum constant.
     */
    private List<String> injuryNames;
    /**
     * Names gathered by addInjury; after each add the whole list is handed to the spinner.
     */
    private List<String> selectedInjuries;
    private List<String> diseaseNames;
    private List<String> selectedDiseases;

    @Inject
    MedicalInfoPresenter presenter;

    @Inject
    ResourceProvider resourceProvider;

    /**
     * Creates the lists up front so they are non-null before onCreate fills them.
     */
    public EditMedicalInfoActivity() {
        injuryNames = new ArrayList<>();
        selectedInjuries = new ArrayList<>();
        diseaseNames = new ArrayList<>();
        selectedDiseases = new ArrayList<>();
    }

    /**
     * Carries no extras; the member id is read at save time from MedicalInfoLoader.getMemberId().
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, EditMedicalInfoActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_medical_info);
        // Fills presenter and resourceProvider; the name loops below call resourceProvider, so
        // this must run first.
        VirtuagymComponents.createActivityComponent(this).inject(this);
        // Binds the @InjectView fields; the toolbar calls that follow need mToolbar to be
        // non-null.
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        displayBackArrow(mToolbar);
        mToolbar.setTitle(R.string.card_medical_edit_medical);

        for (Injury injury : Injury.values()) {
            injuryNames.add(resourceProvider.getString(injury.getNameResId()));
        }
        mInjuriesMultiSelectSpinner.setItems(injuryNames);
        mInjuriesMultiSelectSpinner.setListener(new MultiSelectSpinner.SelectionConfirmListener() {
            @Override
            public void onSelectionConfirmed(List<Integer> selection) {
                // The selection holds indices into Injury.values()
                presenter.injuries = new ArrayList<>();
                // A fresh list replaces the presenter field, so confirming an empty selection
                // gives an empty list, not null. Save reads null as "not edited". Example:
                // selection [0, 2] yields the first and third Injury constants.
                int index = 0;
                for (Injury injury : Injury.values()) {
                    if (selection.contains(index)) {
                        presenter.injuries.add(injury);
                    }
                    index++;
                }
            }
        });
        mInjuriesMultiSelectSpinner.setEmptyText(resourceProvider.getString(R.string.no_injuries));

        for (ChronicDisease disease : ChronicDisease.values()) {
            diseaseNames.add(resourceProvider.getString(disease.getNameResId()));
        }
        mDiseaseMultiSelectSpinner.setItems(diseaseNames);
        mDiseaseMultiSelectSpinner.setListener(new MultiSelectSpinner.SelectionConfirmListener() {
            @Override
            public void onSelectionConfirmed(List<Integer> selection) {
                // The selection holds indices into ChronicDisease.values()
                presenter.diseases = new ArrayList<>();
                // Same mapping as for injuries. Example: selection [1] yields only the second
                // ChronicDisease constant.
                int index = 0;
                for (ChronicDisease disease : ChronicDisease.values()) {
                    if (selection.contains(index)) {
                        presenter.diseases.add(disease);
                    }
                    index++;
                }
            }
        });
        mDiseaseMultiSelectSpinner.setEmptyText(resourceProvider.getString(R.string.no_chronic_diseases));

        mInjuriesDescriptionEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every change overwrites the presenter field, so save reads the text from the
                // presenter and not from the view. setText from the loading callbacks also fires
                // this watcher, so loaded text lands here too.
                presenter.injuryDescription = editable.toString();
            }
        });

        mDiseaseDescriptionEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                presenter.diseaseDescription = editable.toString();
            }
        });

        mEmergencyContactEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                presenter.emergencyContactName = editable.toString();
            }
        });

        mEmergencyPhoneEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                presenter.emergencyPhoneNumber = editable.toString();
            }
        });

        // The view is attached before loading so that the presenter's callbacks have a target.
        presenter.view = this;
        presenter.loadMedicalInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the subscriptions held by the presenter, which include any save started from the
        // menu.
        presenter.subscriptions.clear();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_medical, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Invalidates through both the framework and the support APIs so the menu is rebuilt on
        // return to the screen.
        invalidateOptionsMenu();
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Holds one Single per question, in this order: injuries, injury text, diseases,
            // disease text, phone, contact name.
            List observables = new ArrayList<>();

            Single injuriesObservable;
            // A null list means the injury spinner was never confirmed on this screen, so stored
            // injuries are left alone and a Single emitting 0 takes that slot in the list.
            if (presenter.injuries != null) {
                // Builds rows for the member and the primary club, then hands them to
                // replaceMedicalInfo for the INJURY question.
                List<MedicalInfo> injuryInfos = MedicalInfoFactory.createInjuries(presenter.injuries,
                        MedicalInfoLoader.getMemberId(), Virtuagym.prefs.getPrimaryClubId());
                injuriesObservable = presenter.medicalInfoLoader.replaceMedicalInfo(MedicalQuestion.INJURY, injuryInfos);
            } else {
                injuriesObservable = ScalarSynchronousSingle.create(Integer.valueOf(0));
            }
            observables.add(injuriesObservable);
            // Passes the edited description and its stored row.
            observables.add(MedicalInfoPresenter.saveMedicalInfo(MedicalQuestion.INJURY_EXTRA_INFO,
                    presenter.injuryDescription, presenter.injuryInfo));

            Single diseasesObservable;
            // Same rule as for injuries: without a confirmed disease selection, nothing is sent
            // for DISEASE.
            if (presenter.diseases != null) {
                List<MedicalInfo> diseaseInfos = MedicalInfoFactory.createDiseases(presenter.diseases,
                        MedicalInfoLoader.getMemberId(), Virtuagym.prefs.getPrimaryClubId());
                diseasesObservable = presenter.medicalInfoLoader.replaceMedicalInfo(MedicalQuestion.DISEASE, diseaseInfos);
            } else {
                diseasesObservable = ScalarSynchronousSingle.create(Integer.valueOf(0));
            }
            observables.add(diseasesObservable);
            // Each text question passes its edited text together with the row the presenter holds
            // for it.
            observables.add(MedicalInfoPresenter.saveMedicalInfo(MedicalQuestion.DISEASE_EXTRA_INFO,
                    presenter.diseaseDescription, presenter.chronicDisease));
            observables.add(MedicalInfoPresenter.saveMedicalInfo(MedicalQuestion.EMERGENCY_PHONE_NUMBER,
                    presenter.emergencyPhoneNumber, presenter.emergencyPhone));
            observables.add(MedicalInfoPresenter.saveMedicalInfo(MedicalQuestion.EMERGENCY_CONTACT_NAME,
                    presenter.emergencyContactName, presenter.emergencyContact));

            // The subscription is kept in presenter.subscriptions so onPause can cancel it. On
            // success FinishAction receives the presenter; errors go to ErrorAction.
            presenter.subscriptions.add(Single.create(new ListSizeSubscribe(observables))
                    .subscribe(new FinishAction(presenter), new ErrorAction()));
            // Consumes the save item so it is not passed to the superclass.
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // After going back, this branch still falls through to the superclass call below.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void clearInjuries() {
        // Only empties the list; the spinner keeps its shown selection until the next addInjury or
        // showNoInjuries.
        selectedInjuries.clear();
    }

    @Override
    public void addInjury(String injury) {
        // Pushes the full list after each add. Example: after clearInjuries, adding A and then B
        // sets the selection to [A] and then [A, B].
        selectedInjuries.add(injury);
        mInjuriesMultiSelectSpinner.setSelection(selectedInjuries);
    }

    @Override
    public void clearDiseases() {
        // Like clearInjuries, this leaves the disease spinner's shown selection unchanged.
        selectedDiseases.clear();
    }

    @Override
    public void addDisease(String disease) {
        selectedDiseases.add(disease);
        mDiseaseMultiSelectSpinner.setSelection(selectedDiseases);
    }

    @Override
    public void showNoInjuries() {
        // Passes a new empty list and does not clear selectedInjuries, so an addInjury that is not
        // preceded by clearInjuries would bring back the earlier names.
        mInjuriesMultiSelectSpinner.setSelection(new ArrayList<String>());
    }

    @Override
    public void showNoDiseases() {
        mDiseaseMultiSelectSpinner.setSelection(new ArrayList<String>());
    }

    @Override
    public void setInjuriesDescription(String injuryDescription) {
        // setText triggers the watcher added in onCreate, which copies this text into
        // presenter.injuryDescription.
        mInjuriesDescriptionEditText.setText(injuryDescription);
    }

    @Override
    public void setChronicDiseaseDescription(String description) {
        mDiseaseDescriptionEditText.setText(description);
    }

    @Override
    public void clearEmergencyPhone() {

    }

    @Override
    public void setEmergencyContact(String emergencyContact) {
        mEmergencyContactEditText.setText(emergencyContact);
    }

    @Override
    public void showNoEmergencyContact() {

    }

    @Override
    public void showNoEmergencyInfo() {

    }

    @Override
    public void setEmergencyContactPhone(String emergencyPhoneNumber) {
        // Through its watcher, this also sets presenter.emergencyPhoneNumber, so an untouched
        // field saves the loaded number.
        mEmergencyPhoneEditText.setText(emergencyPhoneNumber);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
