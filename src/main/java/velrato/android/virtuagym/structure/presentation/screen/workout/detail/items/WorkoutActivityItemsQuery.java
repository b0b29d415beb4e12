/*
 * Loads the activity items of one plan definition as an rx Single list. queryItems builds a SQL
 * join of actinst and activitydef, runs it through RawQueryFromObject and maps the cursor rows
 * with the injected itemMapper, which must be set before the first call.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;

import java.util.List;

public final class WorkoutActivityItemsQuery {
    WorkoutActivityItemCursorMapper itemMapper;

    public rx.Single<List<WorkoutActivityItem>> queryItems(long planDefinitionLocalId) {
        // Rows are joined where the instance's actdefid equals the definition's actdefid.
        String joinCondition = actinstColumn("actdefid") + " = " + activityDefColumn("actdefid");
        // Filters to the given plan id and to rows whose deleted column equals 0. Rows are sorted
        // by dayid, then ord, so items of the same day sit next to each other, which the round
        // separator logic relies on.
        QueryBuilder.Query query = (new QueryBuilder()).select(new String[]{actinstColumn("_id"), actinstColumn("actinstid"), actinstColumn("set_type"), actinstColumn("seconds_in_sets"), actinstColumn("reps"), actinstColumn("weights"), actinstColumn("duration"), actinstColumn("kcal"), actinstColumn("dayid"), actinstColumn("linked_to_next_in_order"), activityDefColumn("name"), activityDefColumn("actdefid"), activityDefColumn("thumbnail"), activityDefColumn("pro"), activityDefColumn("activitytype")}).from("actinst", "activitydef").addClause("WHERE", joinCondition).addClause("AND", actinstColumn("plan_definition_local_id")).addArgument((Object)Long.valueOf(planDefinitionLocalId)).addClause("AND", actinstColumn("timestamp")).endGroup().addClause("AND", actinstColumn("deleted")).addArgument((Object)Integer.valueOf(0)).orderBy(new String[]{actinstColumn("dayid") + " ASC", actinstColumn("ord") + " ASC"}).build();
        // itemMapper converts each row into a WorkoutActivityItem.
        return (new RawQueryFromObject(query)).execute().map(new CursorListMapper(this.itemMapper));
    }

    /**
     * Prefixes the table name; for example, actinstColumn("dayid") gives actinst.dayid, which
     * keeps columns present in both tables unambiguous.
     */
    private static String actinstColumn(String column) {
        return "actinst." + column;
    }

    private static String activityDefColumn(String column) {
        return "activitydef." + column;
    }
}
