/*
 * Loads the instruction texts for one activity definition as an rx Single: it selects rows from
 * instructions whose actdefid equals the given id and maps them to ActivityMuscleGroup objects
 * with the injected mapper.
 */
package velrato.android.common.structure.domain.db.instruction;

import java.util.List;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.domain.model.musclegroup.ActivityMuscleGroup;
import rx.Single;

public final class InstructionQuery {
    InstructionMapper mapper;

    public final Single<List<ActivityMuscleGroup>> queryInstructions(long actdefId) {
        QueryBuilder.Query query = new QueryBuilder().select().appendList("FROM", new String[]{"instructions"}).appendColumn("WHERE", "actdefid").isEqualTo(actdefId).build();
        // mapper is set by InstructionQueryMembersInjector; on an instance made with plain new it
        // is null when handed to CursorListMapper.
        return (new RawQueryFromObject(query)).execute().map(new CursorListMapper(mapper));
    }
}
