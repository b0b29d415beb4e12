/*
 * Turns a flat day list into display rows in which all activities of one plan instance sit
 * together between a PlanHeaderItem and a PlanFooterItem, while activities without a plan stay as
 * single rows. groupWithPlans resets the counters and ranges, lets groupByPlan sort the items into
 * buckets under generated keys in first-seen order, and then expands each bucket into rows.
 * findPlanKey decides which bucket a planned item joins.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planfooter.PlanFooterItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planheader.PlanHeaderItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class PlanGrouper {
    @Inject
    ResourceProvider resourceProvider;
    /**
     * Buckets are keyed "plan_instance_N" or "activity_N". LinkedHashMap keeps the order in which
     * keys were first added, and that order fixes the row order.
     */
    private Map<String, List<ActivityListItem>> groupedItems = new LinkedHashMap<>();
    /**
     * Holds the first item's plan id pair for each plan key. It is a HashMap, so iteration order
     * is unspecified.
     */
    private Map<String, Pair<Long, Long>> planRanges = new HashMap<>();
    /**
     * Counters for the key suffixes. They are reset on each call, so keys restart at 1.
     */
    private int planCount = 0;
    private int activityCount = 0;


    /**
     * For input A (plan P), B (no plan), C (plan P), the buckets are plan_instance_1 [A, C] and
     * activity_1 [B]. The output is Header(P), A, C, Footer(P), B, so later plan members move up
     * to join the first one.
     */
    public final List<SortableItem> groupWithPlans(List<ActivityListItem> items) {
        List<SortableItem> planItems = new ArrayList<>();

        planRanges.clear();
        planCount = 0;
        activityCount = 0;
        groupByPlan(items);

        for (Map.Entry<String, List<ActivityListItem>> keyValuePair : groupedItems.entrySet()) {
            // The key prefix picks the row shape. A plan bucket is created only when an item is
            // added to it, so get(0) always has an element.
            if (keyValuePair.getKey().contains("plan_instance")) {
                // It's a plan.
                List<ActivityListItem> items1 = keyValuePair.getValue();
                List<SortableItem> tempList = new ArrayList<>();
                ActivityListItem firstItem = items1.get(0);
                String planName = firstItem.planName;
                // The header and the footer both use the first item's id pair.
                Pair<Long, Long> planInstanceIds = firstItem.getPlanInstanceIds();

                // An empty or null plan name falls back to the workout string resource.
                if (TextUtils.isEmpty(planName)) {
                    planName = resourceProvider.getString(R.string.workout);
                }

                tempList.add(new PlanHeaderItem(planName, planInstanceIds));
                tempList.addAll(items1);
                tempList.add(new PlanFooterItem(planInstanceIds));

                planItems.addAll(tempList);
            } else if (keyValuePair.getKey().contains("activity")) {
                // Not part of a plan.
                planItems.addAll(keyValuePair.getValue());
            }
        }
        return planItems;
    }


    private void groupByPlan(List<ActivityListItem> items) {
        // A new map is made on each call, so buckets from the previous call never carry into this
        // one.
        groupedItems = new LinkedHashMap<>();

        for (ActivityListItem aItem : items) {
            String planKey;
            if (aItem.hasPlanInstance()) {
                planKey = findPlanKey(aItem);

                // No existing bucket matched, so a new one is opened and this item's id pair is
                // recorded as its range.
                if (planKey == null) {
                    planKey = "plan_instance_" + ++planCount;
                    planRanges.put(planKey, aItem.getPlanInstanceIds());
                }

                List<ActivityListItem> items1 = groupedItems.get(planKey);
                if (items1 == null) {
                    items1 = new ArrayList<>();
                }

                items1.add(aItem);
                groupedItems.put(planKey, items1);
            } else {
                planKey = "activity_" + ++activityCount;
                // Arrays.asList gives a fixed-size list. Only plan buckets are appended to later,
                // so this list is never grown.
                groupedItems.put(planKey, Arrays.asList(aItem));
            }
        }
    }

    /**
     * Returns the first recorded key whose id pair matchesPlanInstance accepts, or null if none
     * does. Because of HashMap order, when two ranges match, which one wins is unspecified.
     */
    @Nullable
    private String findPlanKey(ActivityListItem aItem) {
        for (Map.Entry<String, Pair<Long, Long>> range: planRanges.entrySet()) {
            if (aItem.matchesPlanInstance(range.getValue())) {
                return range.getKey();
            }
        }
        return null;
    }
}
