/*
 * Queries a plan's activity instances joined to their definitions. Each row is mapped to a
 * LinkedActivityItem through the injected cursor mapper. The items are then grouped into a
 * LinkedHashMap keyed by day id. Rows are ordered by day id and then by ord, so the map's keys
 * ascend and each day's list keeps that order.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

public final class LinkedActivityRepository {
    /**
     * Package-private so its members injector can assign it, and it must be set before
     * getActivitiesByDay runs.
     */
    LinkedActivityCursorMapper cursorMapper;

    public rx.Single<LinkedHashMap<Integer, List<SortableItem>>> getActivitiesByDay(long planDefinitionId) {
        // Joins actinst rows to the activitydef rows that share their actdefid.
        String joinClause = instanceColumn("actdefid")
            + " = "
            + definitionColumn("actdefid");

        // Binds planDefinitionId to the plan_definition_local_id clause and 0 to the deleted
        // clause, then sorts by day id and ord.
        QueryBuilder.Query query = new QueryBuilder()
            .select(new String[]{
                instanceColumn("_id"),
                instanceColumn("actinstid"),
                instanceColumn("set_type"),
                instanceColumn("seconds_in_sets"),
                instanceColumn("reps"),
                instanceColumn("weights"),
                instanceColumn("duration"),
                instanceColumn("kcal"),
                instanceColumn("linked_to_next_in_order"),
                instanceColumn("dayid"),
                definitionColumn("name"),
                definitionColumn("actdefid"),
                definitionColumn("thumbnail"),
                definitionColumn("pro"),
                definitionColumn("activitytype")})
            .from("actinst", "activitydef")
            .addClause("WHERE", joinClause)
            .addClause("AND", instanceColumn("plan_definition_local_id"))
            .addArg(planDefinitionId)
            .addClause("AND", instanceColumn("timestamp"))
            .beginGroup()
            .addClause("AND", instanceColumn("deleted"))
            .addArg(0)
            .orderBy(instanceColumn("dayid") + " ASC", instanceColumn("ord") + " ASC")
            .build();
        return new RawQueryFromObject(query).execute()
            .map(new CursorListMapper(cursorMapper))
            .map(new rx.functions.Func1() {
                @Override
                public Object call(Object input) {
                    List items = (List) input;
                    LinkedHashMap<Integer, List<SortableItem>> groupedById = new LinkedHashMap<>();
                    for (int i = 0; i < items.size(); i++) {
                        // The cast needs every mapped row to implement DayIdentifiable, which
                        // LinkedActivityItem does.
                        DayIdentifiable item = (DayIdentifiable) items.get(i);
                        int planId = item.getDayId();
                        List<SortableItem> sameDayIdItems = new ArrayList<SortableItem>();
                        // Example: day ids 1, 1, 2 give {1: [a, b], 2: [c]}; an empty result gives
                        // an empty map.
                        if (groupedById.containsKey(planId)) {
                            sameDayIdItems = groupedById.get(planId);
                        }
                        sameDayIdItems.add(item);
                        // Putting an existing key again keeps its original position in the
                        // LinkedHashMap, so day order follows first appearance.
                        groupedById.put(planId, sameDayIdItems);
                    }

                    return groupedById;
                }
            });
    }

    /**
     * Table prefixes keep columns such as actdefid, which appears in both tables, unambiguous.
     */
    private static String instanceColumn(final String column) {
        return "actinst." + column;
    }

    private static String definitionColumn(final String column) {
        return "activitydef." + column;
    }
}
