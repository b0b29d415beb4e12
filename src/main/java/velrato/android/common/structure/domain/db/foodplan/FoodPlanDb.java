/*
 * Reads FoodPlan rows from the food_plan table and turns them into objects. getLatestPlan and
 * getEarliestPlan each build a one-row query around a day's timestamp in seconds. Both pass it to
 * queryFirst, which runs queryList and keeps the first mapped item, or null. queryList executes a
 * raw query and maps the cursor with the injected foodPlanMapper, so the mapper must be injected
 * before any query runs.
 */
package velrato.android.common.structure.domain.db.foodplan;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;

import java.util.List;

import rx.functions.Func1;
import rx.Single;

/**
 * Local DB retrieval of {@link FoodPlan}s.
 */
public final class FoodPlanDb extends DbBase {

    FoodPlanMapper foodPlanMapper;

    public FoodPlanDb() {
    }

    @Nullable
    public Single<FoodPlan> getLatestPlan(DateTime day) {
        QueryBuilder.Query query = new QueryBuilder()
                .selectAll()
                    .appendList("FROM", new String[]{"food_plan"})
                    .appendColumn("WHERE", "start_date")
                        .lessThanOrEqual((int)day.getSeconds())
                    .appendList("ORDER BY", new String[]{"timestamp_created DESC"})
                    .limit(1)
                .build();
        return queryFirst(query);
    }

    @Nullable
    public Single<FoodPlan> getEarliestPlan(DateTime day) {
        QueryBuilder.Query query = new QueryBuilder()
                .selectAll()
                .appendList("FROM", new String[]{"food_plan"})
                .appendColumn("WHERE", "start_date")
                    .greaterThanOrEqual((int)day.getSeconds())
                .appendList("ORDER BY", new String[]{"timestamp_created ASC"})
                .limit(1)
                .build();
        return queryFirst(query);
    }

    /**
     * Build a list of all items, mapped from db raw query.
     *
     * @param query the defined query deciding which items to fetch.
     */
    public Single<List<FoodPlan>> queryList(QueryBuilder.Query query) {
        return new RawQueryFromObject(query).execute()
                .map(new CursorListMapper<>(foodPlanMapper));

    }

    private Single<FoodPlan> queryFirst(QueryBuilder.Query query) {
        Func1<List<FoodPlan>, FoodPlan> firstItem = new Func1<List<FoodPlan>, FoodPlan>() {
            @Override
            public FoodPlan call(List<FoodPlan> items) {
                // An empty result becomes a null item rather than an error, which is why the two
                // getters are marked Nullable.
                return items.isEmpty() ? null : items.get(0);
            }
        };
        return queryList(query).map(firstItem);
    }
}
