package velrato.android.common.structure.domain.db.activitydefinition;

import java.util.List;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import rx.functions.Func1;
import rx.Single;

/**
 * ActivityDefinitionProvider is responsible for executing queries on the ActivityDefinition entity.
 */
public final class ActivityDefinitionProvider extends DbBase {
    ActivityDefinitionMapper activityDefinitionMapper;

    /**
     * Loads a specific ActivityDefinition from the db by its id.
     *
     * @param id The id of the activitydefinition to load.
     * @return an Observable wrapping the instance to be loaded, or null if none was found
     */
    public Single<ActivityDefinition> loadActivityDefinition(long id) {
        // Selects every activitydef column for rows whose actdefid equals the given id.
        QueryBuilder.Query query = new QueryBuilder().selectAll()
                .appendAll("FROM", "activitydef").append("WHERE", "actdefid").equalTo(id).build();

        // Narrows the query result to a single definition, so callers get one object instead of a
        // list.
        return queryActivityDefinitions(query).map(new Func1<List<ActivityDefinition>, ActivityDefinition>() {
            @Override
            public ActivityDefinition call(List<ActivityDefinition> activityDefinitions) {
                // An id with no matching row yields null rather than an error; if several rows
                // match, only the first is kept.
                if (activityDefinitions.isEmpty()) {
                    return null;
                } else {
                    return activityDefinitions.get(0);
                }
            }
        });
    }

    /**
     * Returns an Observeable which starts a new database query.
     *
     * @param query to be executed
     * @return Observeable wrapping query
     */
    public Single<List<ActivityDefinition>> queryActivityDefinitions(QueryBuilder.Query query) {
        // Each cursor row is turned into an ActivityDefinition by activityDefinitionMapper, so
        // that field must be injected before this is called.
        return new RawQueryFromObject(query).execute().map(new CursorListMapper(activityDefinitionMapper));
    }
}
