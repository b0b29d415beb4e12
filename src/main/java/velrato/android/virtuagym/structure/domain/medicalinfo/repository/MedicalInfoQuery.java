/*
 * Runs a database query and turns its result rows into a list of MemberNote objects, using a row
 * mapper that the injector must assign before query is called.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.repository;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.virtuagym.structure.domain.model.note.MemberNote;
import velrato.android.virtuagym.structure.domain.model.note.MemberNoteMapper;
import java.util.List;
import rx.Single;

public final class MedicalInfoQuery {

    /**
     * Package-private so MedicalInfoQueryMembersInjector can assign it; it stays null until
     * injection runs.
     */
    MemberNoteMapper rowMapper;

    public Single<List<MemberNote>> query(QueryBuilder.Query query) {
        return new RawQueryFromObject(query).execute().map(new CursorListMapper<>(rowMapper));
    }

}
