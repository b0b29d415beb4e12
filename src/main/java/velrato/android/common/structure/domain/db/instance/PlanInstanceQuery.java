/*
 * Runs a prebuilt query against the database and turns the resulting cursor into a list of plan
 * instances, delivered as an Rx Single.
 */
package velrato.android.common.structure.domain.db.instance;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;

import java.util.List;

import rx.Single;

public final class PlanInstanceQuery extends DbBase {
    /**
     * Package-private so PlanInstanceQueryInjector can fill it; it stays null until injection
     * runs.
     */
    PlanInstanceMapper mapper;

    public final Single<List<PlanInstance>> query(QueryBuilder.Query query) {

        // The injected mapper converts the raw query's cursor row by row, so query should only be
        // called on an injected instance.
        return new RawQueryFromObject(query).execute().map(new CursorListMapper<PlanInstance>(mapper));
    }
}
