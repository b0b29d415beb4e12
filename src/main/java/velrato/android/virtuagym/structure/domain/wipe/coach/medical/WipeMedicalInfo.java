/*
 * Deletes all stored medical info through DeleteAllMedicalInfo and reports to a SingleSubscriber
 * of Long. call() wires a FilthySpaghetti as the success action and ErrorAction as the error
 * action. The helper's complete() resets the medical info last sync time before TimedSyncAction's
 * own completion runs.
 */
package velrato.android.virtuagym.structure.domain.wipe.coach.medical;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManager;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.DeleteAllMedicalInfo;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncPrefs;

import rx.SingleSubscriber;

/**
 * Clears all stored member medical info and its last sync time.
 */
public final class WipeMedicalInfo extends CleanupCountOnSubscribe {

    /**
     * Set by WipeMedicalInfoMembersInjector.
     */
    MedicalInfoManager medicalInfoManager;

    @Override
    public void call(final SingleSubscriber<? super Long> subscriber) {

        FilthySpaghetti filthySpaghetti = new FilthySpaghetti(subscriber, "clean all medical info");
        // A fresh DeleteAllMedicalInfo is created on each call.
        new DeleteAllMedicalInfo().execute().subscribe(filthySpaghetti, new ErrorAction());
    }

    /**
     * Only adds a timestamp reset to TimedSyncAction's completion.
     */
    private class FilthySpaghetti extends TimedSyncAction {
        public FilthySpaghetti(SingleSubscriber sub, String syncName) {
            super(sub, syncName);
        }

        @Override
        public void complete() {
            MemberSyncPrefs.clearLastSync(MemberSyncPrefs.SyncDataType.MEDICAL_INFO);

            // Runs after the timestamp is cleared.
            super.complete();
        }
    }
}
