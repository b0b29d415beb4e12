/*
 * Replaces the stored medical answers of one question type for the selected coach client. The
 * selected member id is read from shared preferences on every call and never cached, so changing
 * the selected client affects the next call. The replace is an RxJava Single chain: it deletes the
 * member's rows for the question, then saves the new list. The result arrives on the Android main
 * thread, and nothing runs until the caller subscribes.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.model;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManager;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepository;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.DeleteMedicalInfoByMemberAndType;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalQuestion;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Func1;
import rx.Single;
import rx.schedulers.Schedulers;

public final class MedicalInfoLoader {

    @Inject
    public MedicalInfoRepository repository;

    @Inject
    public MedicalInfoManager interactor;

    @Inject
    UserProfile userSession;

    /**
     * Reads the selected member id from shared preferences under a fixed key and returns 0 when
     * nothing is stored. It is static, so the presenter calls it without a loader instance.
     */
    public static int getMemberId() {
        return AppBase.prefs.getInt("selected_coach_client.member_id", 0);
    }

    /**
     * Deletes the member's medical info of the given type, then saves the given medical infos.
     */
    public final Single<Integer> replaceMedicalInfo(MedicalQuestion question, final List<MedicalInfo> medicalInfos) {
        // The id is read once, when the chain is built, so the delete uses the member selected at
        // call time, not at subscribe time.
        int memberId = getMemberId();
        // The chain runs on a new thread and emits on the main thread. The save inside flatMap
        // also subscribes on its own new thread.
        return new DeleteMedicalInfoByMemberAndType(memberId, question)
                .execute()
                .flatMap(new Func1<Integer, Single<Integer>>() {
                    @Override
                    public Single<Integer> call(Integer s) {
                        return MedicalInfoManager.saveMedicalInfos(medicalInfos)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
                    }
                }
        ).subscribeOn(Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
