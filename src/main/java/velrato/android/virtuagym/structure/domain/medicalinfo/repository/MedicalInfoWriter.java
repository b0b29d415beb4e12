/*
 * Saves member notes through StoreMemberNote, exposed as static helpers whose Single carries the
 * integer that the store operation produces.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.repository;

import java.util.Arrays;
import java.util.List;

import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.virtuagym.structure.domain.membernote.store.StoreMemberNote;
import velrato.android.virtuagym.structure.domain.model.note.MemberNote;
import rx.Single;

public final class MedicalInfoWriter extends SqlHelpers {

    public static Single<Integer> saveAll(List<MemberNote> notes) {
        return new StoreMemberNote(notes).execute();
    }

    public static Single<Integer> save(MemberNote note) {
        // Arrays.asList wraps the single note in a fixed-size list, so one note goes through the
        // same list-based store path as many.
        return new StoreMemberNote(Arrays.asList(note)).execute();
    }

}
