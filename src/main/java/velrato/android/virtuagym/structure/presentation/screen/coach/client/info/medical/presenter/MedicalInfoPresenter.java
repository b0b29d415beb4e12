/*
 * Loads and shows one coach client's medical record: injuries, chronic diseases and their
 * free-text descriptions, and an emergency contact with a phone number. loadMedicalInfo starts one
 * query per question type for the member id in preferences. Each query runs on a new thread and
 * delivers on the Android main thread, where the result is pushed into the view. For the
 * single-value questions, the row is also kept in a field. The phone query is chained from the
 * contact result, so the empty case can look at both rows. Every subscription goes into one
 * CompositeSubscription. The static saveMedicalInfo picks an update, a create, a save-or-delete or
 * a no-op for one answer.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.presenter;

import android.app.Activity;
import android.text.TextUtils;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoFactory;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManager;
import velrato.android.virtuagym.structure.domain.model.medical.ChronicDisease;
import velrato.android.virtuagym.structure.domain.model.medical.Injury;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalQuestion;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.model.MedicalInfoLoader;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.view.EditMedicalInfoActivity;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousSingle;
import rx.Single;
import rx.schedulers.Schedulers;

public final class MedicalInfoPresenter {

    /**
     * Gives access to the repository behind every query here. The member id comes from its static
     * getMemberId.
     */
    @Inject
    public MedicalInfoLoader medicalInfoLoader;
    @Inject
    Navigator router;

    /**
     * Not injected and never assigned in this class, so the owner must set it before calling
     * loadMedicalInfo.
     */
    public View2 view;

    @Inject
    public MedicalInfoFactory medicalInfoInteractor;

    @Inject
    public ContactLauncher contactLauncher;

    public List<Injury> injuries;
    public String injuryDescription;
    /**
     * Set by the DISEASE_EXTRA_INFO query callback to the stored row, or to null when none is
     * returned.
     */
    public MedicalInfo chronicDisease;
    /**
     * Set by the INJURY_EXTRA_INFO query callback to the stored row or null.
     */
    public MedicalInfo injuryInfo;

    public List<ChronicDisease> diseases;
    public String diseaseDescription;
    /**
     * Set by loadEmergencyContact before the phone query starts; the phone callback reads it to
     * choose between the empty states.
     */
    public MedicalInfo emergencyContact;
    /**
     * Set by the EMERGENCY_PHONE_NUMBER callback to the stored row or null.
     */
    public MedicalInfo emergencyPhone;

    public String emergencyContactName;
    public String emergencyPhoneNumber;

    @Inject
    ResourceProvider stringResolver;

    /**
     * Holds every query subscription started by loadMedicalInfo and loadEmergencyContact, so the
     * owner can unsubscribe them all together.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * A non-empty value updates the existing row, or creates one for the selected member and
     * primary club, and then saves it. An empty or null value with an existing row goes to
     * saveOrDeleteMedicalInfo. With neither, storage is not touched. Example: a value of "" with a
     * stored injury-description row takes the saveOrDelete branch.
     */
    public static Single saveMedicalInfo(MedicalQuestion question, String value, MedicalInfo medicalInfo) {
        if (!TextUtils.isEmpty(value)) {
            if (medicalInfo != null) {
                medicalInfo.updateValue(value);
            } else {
                // New infos belong to the selected member (0 if none is selected), in the coach's
                // primary club.
                medicalInfo = MedicalInfoFactory
                        .createMedicalInfo(question, value,
                                MedicalInfoLoader.getMemberId(), Virtuagym.prefs.getPrimaryClubId());
            }

            return MedicalInfoManager.saveMedicalInfo(medicalInfo);
        } else if (medicalInfo != null) {
            return MedicalInfoManager.saveOrDeleteMedicalInfo(medicalInfo);
        } else {
            // Emits 0 on subscribe without doing any work, so every branch still returns a Single.
            return ScalarSynchronousSingle.create(0);
        }
    }

    // Views
    public interface View2 {
        void addInjury(String injuryName);

        void showNoInjuries();

        void addDisease(String disease);

        void showNoDiseases();

        void clearInjuries();

        void clearDiseases();

        /**
         * Meant for the case where both the emergency contact and the phone are missing; it is
         * called after showNoEmergencyContact.
         */
        void showNoEmergencyInfo();

        void showNoEmergencyContact();

        /**
         * FinishAction calls this to close the screen.
         */
        Activity getActivity();

        /**
         * Called when a contact row exists but no phone row was found.
         */
        void clearEmergencyPhone();

        void setChronicDiseaseDescription(String diseaseDescription);

        void setEmergencyContact(String emergencyContactValue);

        void setEmergencyContactPhone(String emergencyPhoneValue);

        void setInjuriesDescription(String injuryDescription);
    }

    /**
     * Clears both lists first, so a reload does not add to the old entries. It then starts five
     * independent queries whose results can arrive in any order; a sixth, for the phone, starts
     * from the contact callback.
     */
    public final void loadMedicalInfo() {
        view.clearInjuries();
        view.clearDiseases();

        // All injury rows of the member with deleted 0. The list goes to loadInjuries on the main
        // thread, and errors go to ErrorAction.
        subscriptions.add(medicalInfoLoader.repository.getMedicalInfoList(new QueryBuilder().select()
                .appendTables("FROM", new String[]{"medical_info"})
                .appendColumn("WHERE", "member_id").appendValue(Integer.valueOf(MedicalInfoLoader.getMemberId()))
                .appendColumn("AND", "type").appendValue(MedicalQuestion.INJURY)
                .appendColumn("AND", "deleted").appendValue(Integer.valueOf(0))
                .build())
                .subscribeOn(Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<MedicalInfo>>() {
                    @Override
                    public final void call(List<MedicalInfo> injuries) {
                        MedicalInfoPresenter.this.loadInjuries(injuries);
                    }
                }, new ErrorAction()));

        // At most one injury-description row (limit 1). The callback handles a null result.
        subscriptions.add(medicalInfoLoader.repository.getMedicalInfo(new QueryBuilder().select()
                .appendTables("FROM", new String[]{"medical_info"})
                .appendColumn("WHERE", "member_id").appendValue(Integer.valueOf(MedicalInfoLoader.getMemberId()))
                .appendColumn("AND", "type").appendValue(MedicalQuestion.INJURY_EXTRA_INFO)
                .appendColumn("AND", "deleted").appendValue(Integer.valueOf(0))
                .limit(1)
                .build())
                .subscribeOn(Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<MedicalInfo>() {
                    @Override
                    public final void call(MedicalInfo injuryDescription) {
                        // The field is set even when the row is null, so it always reflects the
                        // latest load.
                        injuryInfo = injuryDescription;
                        String value = null;
                        if (injuryDescription != null) {
                            value = injuryDescription.value;
                        }

                        // If there is no row, or its value is null, the view keeps whatever
                        // description it had.
                        if (value != null) {
                            view.setInjuriesDescription(value);
                        }
                    }
                }, new ErrorAction()));

        // All disease rows of the member that are not deleted, handed to loadDiseases.
        subscriptions.add(medicalInfoLoader.repository.getMedicalInfoList(new QueryBuilder().select()
                .appendTables("FROM", new String[]{"medical_info"})
                .appendColumn("WHERE", "member_id").appendValue(Integer.valueOf(MedicalInfoLoader.getMemberId()))
                .appendColumn("AND", "type").appendValue(MedicalQuestion.DISEASE)
                .appendColumn("AND", "deleted").appendValue(Integer.valueOf(0))
                .build())
                .subscribeOn(Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<MedicalInfo>>() {
                    @Override
                    public final void call(List<MedicalInfo> diseases) {
                        MedicalInfoPresenter.this.loadDiseases(diseases);
                    }
                }, new ErrorAction()));

        // At most one disease-description row, kept in chronicDisease. The view is updated only
        // when a row exists.
        subscriptions.add(medicalInfoLoader.repository.getMedicalInfo(new QueryBuilder().select()
                .appendTables("FROM", new String[]{"medical_info"})
                .appendColumn("WHERE", "member_id").appendValue(Integer.valueOf(MedicalInfoLoader.getMemberId()))
                .appendColumn("AND", "type").appendValue(MedicalQuestion.DISEASE_EXTRA_INFO)
                .appendColumn("AND", "deleted").appendValue(Integer.valueOf(0))
                .limit(1)
                .build())
                .subscribeOn(Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<MedicalInfo>() {
                    @Override
                    public final void call(MedicalInfo diseaseDescription) {
                        chronicDisease = diseaseDescription;
                        if (diseaseDescription != null) {
                            MedicalInfoPresenter.this.updateDiseasesDescription(diseaseDescription.value);
                        }
                    }
                }, new ErrorAction()));

        // At most one emergency-contact-name row. Its callback also starts the phone query.
        subscriptions.add(medicalInfoLoader.repository.getMedicalInfo(new QueryBuilder().select()
                .appendTables("FROM", new String[]{"medical_info"})
                .appendColumn("WHERE", "member_id").appendValue(Integer.valueOf(MedicalInfoLoader.getMemberId()))
                .appendColumn("AND", "type").appendValue(MedicalQuestion.EMERGENCY_CONTACT_NAME)
                .appendColumn("AND", "deleted").appendValue(Integer.valueOf(0))
                .limit(1)
                .build())
                .subscribeOn(Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<MedicalInfo>() {
                    @Override
                    public final void call(MedicalInfo emergencyContact) {
                        MedicalInfoPresenter.this.loadEmergencyContact(emergencyContact);
                    }
                }, new ErrorAction()));
    }

    /**
     * Each stored value is upper-cased with Locale.ROOT, so the result does not depend on the
     * device locale; for example, "knee" is looked up as "KNEE". A match is shown by its localized
     * name.
     */
    private void loadInjuries(List<MedicalInfo> injuries) {
        // An empty list shows the empty state and adds no entries.
        if (injuries.isEmpty()) {
            view.showNoInjuries();
        } else {
            for (MedicalInfo info : injuries) {
                try {
                    Injury injury = Injury.valueOf(info.value.toUpperCase(Locale.ROOT));
                    view.addInjury(stringResolver.getString(injury.getNameResId()));
                } catch (Exception e) {
                    view.addInjury(info.value);
                }
            }
        }
    }

    /**
     * Same matching as loadInjuries, but against ChronicDisease: a match shows the localized name,
     * and any failure shows the raw value.
     */
    private void loadDiseases(List<MedicalInfo> diseases) {
        if (diseases.isEmpty()) {
            view.showNoDiseases();
        } else {
            for (MedicalInfo disease : diseases) {
                try {
                    ChronicDisease chronicDisease = ChronicDisease.valueOf(disease.value.toUpperCase(Locale.ROOT));
                    view.addDisease(stringResolver.getString(chronicDisease.getNameResId()));
                } catch (Exception e) {
                    view.addDisease(disease.value);
                }
            }
        }
    }

    private void updateDiseasesDescription(String value) {
        view.setChronicDiseaseDescription(value);
    }

    /**
     * Records the contact row, then shows either its value or the no-contact state. The phone
     * query is started only here, so its callback always sees emergencyContact already set.
     */
    private void loadEmergencyContact(MedicalInfo emergencyContact) {
        MedicalInfoPresenter.this.emergencyContact = emergencyContact;
        if (emergencyContact != null) {
            view.setEmergencyContact(emergencyContact.value);
        } else {
            view.showNoEmergencyContact();
        }

        subscriptions.add(medicalInfoLoader.repository.getMedicalInfo(new QueryBuilder().select()
                .appendTables("FROM", new String[]{"medical_info"})
                .appendColumn("WHERE", "member_id").appendValue(Integer.valueOf(MedicalInfoLoader.getMemberId()))
                .appendColumn("AND", "type").appendValue(MedicalQuestion.EMERGENCY_PHONE_NUMBER)
                .appendColumn("AND", "deleted").appendValue(Integer.valueOf(0))
                .limit(1)
                .build())
                .subscribeOn(Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<MedicalInfo>() {
                    @Override
                    public final void call(MedicalInfo medicalInfo) {
                        MedicalInfoPresenter.this.emergencyPhone = medicalInfo;

                        // Neither row found: showNoEmergencyInfo follows the earlier no-contact
                        // state. A phone row found: it is shown even without a contact. A contact
                        // with no phone: the phone field is cleared.
                        if (MedicalInfoPresenter.this.emergencyContact == null && medicalInfo == null) {
                            view.showNoEmergencyInfo();
                        } else {
                            if (medicalInfo != null) {
                                view.setEmergencyContactPhone(medicalInfo.value);
                            } else {
                                view.clearEmergencyPhone();
                            }
                        }
                    }
                }, new ErrorAction()));
    }

    /**
     * Builds the edit screen's intent from the navigator's activity and starts it through the same
     * navigator.
     */
    public final void openEditMedicalInfo() {
        router.startActivity(EditMedicalInfoActivity.createIntent(router.activity));
    }
}
