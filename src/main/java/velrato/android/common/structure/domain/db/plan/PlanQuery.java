/*
 * Reads plan rows and related activity-instance data from the local database. Instance methods
 * build QueryBuilder queries and return rx Singles. queryPlans maps each row to a PlanDefinition
 * through the injected planReader, queryPlansSorted also passes the list through PlanUpdateFunc
 * with the injected activityInstanceReader, and queryFirstPlan keeps only the first result. Static
 * methods query the database held by AppBase directly and return raw cursors, building their WHERE
 * clause and ordering from filter and sort values in AppBase.prefs. The two injected fields must
 * be set, as PlanQueryMembersInjector does, before the instance query methods are used.
 */
package velrato.android.common.structure.domain.db.plan;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.QueryBuilder.Query;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import java.util.ArrayList;
import java.util.List;

import fenterix.android.common.utils.DatabaseUtils;

/**
 * Responsible for querying the plan table from the database.
 */
public final class PlanQuery extends DbBase {

    /**
     * Injected mapper that turns each plan row into a PlanDefinition inside queryPlans.
     */
    PlanDefinitionMapper planReader;
    /**
     * Injected reader handed to PlanUpdateFunc by queryPlansSorted.
     */
    ActivityInstanceReader activityInstanceReader;

    @Nullable
    public final rx.Single<PlanDefinition> getPlanById(long planId) {
        Query query = new QueryBuilder()
                .selectAll()
                .appendAll("FROM", new String[]{"plan"})
                .append("WHERE", "_id").equalTo(planId)
                .build();
        return queryFirstPlan(query);
    }

    /**
     * Same _id lookup as getPlanById, but it emits the whole list after the PlanUpdateFunc step.
     */
    public final rx.Single<List<PlanDefinition>> getPlansById(long planId) {
        Query query = new QueryBuilder()
                .selectAll()
                .appendAll("FROM", new String[]{"plan"})
                .append("WHERE", "_id").equalTo(planId)
                .build();
        return queryPlansSorted(query);
    }

    @Nullable
    public final rx.Single<PlanDefinition> getPlanByPlanId(long planId) {
        Query query = new QueryBuilder()
                .selectAll()
                .appendAll("FROM", new String[]{"plan"})
                .append("WHERE", "planid").equalTo(planId)
                .build();
        return queryFirstPlan(query);
    }

    public final rx.Single<List<PlanDefinition>> queryPlans(Query query) {
        return new RawQueryFromObject(query).execute().map(new CursorListMapper(planReader));
    }

    public final rx.Single<List<PlanDefinition>> queryPlansSorted(Query query) {
        return queryPlans(query).flatMap(new PlanUpdateFunc(activityInstanceReader));
    }

    /**
     * Works on a cursor already in hand. Rows that PlanDefinitionMapper rejects with
     * InvalidCursorException are logged and skipped instead of ending the read, and the cursor is
     * closed at the end.
     */
    public static List<PlanDefinition> readPlans(Cursor cursor) {
        List<PlanDefinition> plans = new ArrayList<>();

        while (cursor.moveToNext()) {
            try {
                plans.add(PlanDefinitionMapper.parseCursor(cursor));
            } catch (InvalidCursorException e) {
                velrato.android.common.structure.data.log.Logger.logException(e);
            }
        }

        cursor.close();

        return plans;
    }

    /**
     * Keeps rows of the primary club, plus rows of the stored super club when its id is nonzero; a
     * stored 0 means there is no super club. A non-null name filter becomes a LIKE with % on both
     * sides, passed through sqlEscapeString. Filter clauses are appended only when applyFilters is
     * true. The caller must close the returned cursor.
     */
    public static Cursor queryClubPlans(boolean applyFilters, String nameFilter) {
        // Return the club's plans from the plan table (for this club or the club group, if any)
        long superClubId = AppBase.prefs.getLong("primary_club.superclub_id");
        boolean hasSuperClub = superClubId != 0;
        Cursor cursor = AppBase.instance.getDatabase().query("plan", null,
                "(clubid = " + AppBase.prefs.getPrimaryClubId() + ((hasSuperClub) ? " OR clubid = " + superClubId : "") + ")"
                        + ((nameFilter != null) ? " AND name LIKE " + DatabaseUtils.sqlEscapeString("%" + nameFilter + "%") : "")
                        + ((applyFilters) ? getFilterClause() : ""),
                null, null, null, getSortOrder());
        return cursor;
    }

    /**
     * Keeps custom plans with no club that are not marked deleted; "deleted IS NOT 1" also keeps
     * rows whose deleted value is NULL. The optional name clause carries its own trailing AND, so
     * the fixed deleted clause always ends the condition.
     */
    public static Cursor queryPublicPlans(boolean applyFilters, String nameFilter) {
        // Return custom plans without a club from the plan table
        Cursor cursor = AppBase.instance.getDatabase().query("plan", null,
                "clubid IS NULL AND is_custom = 1 AND "
                        + ((nameFilter != null) ? "name LIKE " + DatabaseUtils.sqlEscapeString("%" + nameFilter + "%") + " AND " : "")
                        + "deleted IS NOT 1"
                        + ((applyFilters) ? getFilterClause() : ""),
                null, null, null, getSortOrder());
        return cursor;
    }

    /**
     * Get all day IDs from all activity instances for a plan
     *
     * Only get day IDs that are not marked as deleted
     *
     * @param planDefinitionLocalId The plan definition to get day IDs from
     * @return A list of all valid day IDs
     */
    public final rx.Single<List<Integer>> getDayIds(long planDefinitionLocalId) {
        // GROUP BY dayid yields each day id once, however many activity instances share it.
        Query query = new QueryBuilder()
                .select(new String[]{"dayid"}).appendAll("FROM", new String[]{"actinst"})
                .append("WHERE", "plan_definition_local_id").equalTo(planDefinitionLocalId)
                .append("AND", "timestamp").isNull()
                .append("AND", "deleted").equalTo(0)
                .appendAll("GROUP BY", new String[]{"dayid"})
                .build();
        return new RawQueryFromObject(query).execute().map(new rx.functions.Func1<Cursor, List<Integer>>() {
            @Override
            public final List<Integer> call(Cursor cursor) {
                List<Integer> ids = new ArrayList<>();
                while (cursor.moveToNext()) {
                    int id = CursorUtils.getInt(cursor, "dayid");
                    ids.add(id);
                }
                cursor.close();
                return ids;
            }
        });
    }

    /**
     * Maps the stored sort setting to an ORDER BY string. Setting 1 sorts by name, 2 by duration,
     * 3 by lastused then most recently modified, and 0 or any other value by ord then name.
     * Example: setting 2 gives "duration ASC, lastused".
     */
    public static String getSortOrder() {
        String sortOrder;
        switch (AppBase.prefs.getInt("usersettings.workout_filter_sort_by", 0)) {
            case 1:
                sortOrder = "name ASC, lastused";
                break;
            case 2:
                sortOrder = "duration ASC, lastused";
                break;
            case 3:
                sortOrder = "lastused,modified DESC,name ASC";
                break;
            default:
                sortOrder = "ord ASC,name ASC";
                break;
        }

        return sortOrder;
    }

    @NonNull
    public static String getFilterClause() {
        return ((AppBase.prefs.getInt("usersettings.workout_filter_level", 0) == 0) ? "" : " AND difficulty = " + (AppBase.prefs.getInt("usersettings.workout_filter_level", 1) - 1))
                +  ((AppBase.prefs.getInt("usersettings.workout_filter_goal", 0) == 0) ? "" : " AND goal = " + AppBase.prefs.getInt("usersettings.workout_filter_goal", 1))
                + ((AppBase.prefs.getInt("usersettings.workout_filter_days_a_week", 0) == 0) ? "" : " AND perweek " + (((AppBase.prefs.getInt("usersettings.workout_filter_days_a_week", 1) == 5)) ? ">= 5" : (" = " + AppBase.prefs.getInt("usersettings.workout_filter_days_a_week", 1))))
                + getEquipmentFilter();
    }

    /**
     * Builds one parenthesised group in which each disabled item adds an "equipment NOT LIKE" test
     * joined by AND. The group ends with "OR equipment IS NULL"; since AND binds tighter than OR,
     * plans listing no equipment still pass. With no disabled items the result is an empty string.
     */
    private static String getEquipmentFilter() {
        String filterValue = "";
        boolean first = true;
        for (String equipment : AppBase.prefs.getDisabledEquipment()) {
            filterValue += (first) ? " AND (" : " AND ";
            first = false;
            filterValue += "(equipment NOT LIKE " + DatabaseUtils.sqlEscapeString("%" + equipment + "%") + ")";
        }
        if (!first) {
            // we added at least one clause
            filterValue += " OR equipment IS NULL)";
        }
        return filterValue;
    }

    /**
     * Runs the query without the PlanUpdateFunc step and emits the first plan, or null when the
     * list is empty.
     */
    private rx.Single<PlanDefinition> queryFirstPlan(Query query) {
        return queryPlans(query).map(
                new rx.functions.Func1<List<PlanDefinition>, PlanDefinition>() {
                    @Override
                    public PlanDefinition call(List<PlanDefinition> planDefinitions) {
                        return (planDefinitions.isEmpty()) ? null : planDefinitions.get(0);
                    }
                }
        );
    }

    public final rx.Single<Integer> getNextOrdinal() {
        // Takes the largest ord among custom, clubless plans that are not deleted.
        Query query = new QueryBuilder()
                .selectMax("ord").appendAll("FROM", new String[]{"plan"})
                .append("WHERE", "is_custom").equalTo(1)
                .append("AND", "clubid").isNull()
                .append("AND", "deleted").equalTo(0)
                .build();
        return new RawQueryFromObject(query).execute().map(new NextOrdinalMapper());
    }

    /**
     * Reads the column named max(ord) and adds 1, so a max ord of 4 gives 5. If the cursor has no
     * row, the ordinal stays 1.
     */
    final class NextOrdinalMapper implements rx.functions.Func1<Cursor, Integer> {

        @Override public final Integer call(Cursor cursor) {
            int nextOrdinal = 1;

            if (cursor.moveToFirst()) {
                nextOrdinal = CursorUtils.getInt(cursor, String.format("max(%s)", "ord")) + 1;
            }

            cursor.close();

            return nextOrdinal;
        }
    }
}
