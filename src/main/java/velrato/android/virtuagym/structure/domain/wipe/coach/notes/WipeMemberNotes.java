/*
 * Deletes all stored member notes via DeleteAllMemberNotes and reports to a SingleSubscriber of
 * Long through a plain TimedSyncAction, with ErrorAction handling failures.
 */
package velrato.android.virtuagym.structure.domain.wipe.coach.notes;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoWriter;
import velrato.android.virtuagym.structure.domain.membernote.store.DeleteAllMemberNotes;

import rx.SingleSubscriber;

/**
 * Clears all stored member notes.
 */
public final class WipeMemberNotes extends CleanupCountOnSubscribe {

    /**
     * Set by WipeMemberNotesMembersInjector.
     */
    MedicalInfoWriter memberNotesRepository;

    @Override
    public void call(final SingleSubscriber<? super Long> subscriber) {

        // A plain TimedSyncAction is used, so unlike the medical info wipe no sync timestamp is
        // reset on completion.
        TimedSyncAction syncAction = new TimedSyncAction<>(subscriber, "clean all member notes");
        new DeleteAllMemberNotes().execute().subscribe(syncAction, new ErrorAction());
    }
}
