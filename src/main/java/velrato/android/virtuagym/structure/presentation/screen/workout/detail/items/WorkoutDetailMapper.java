/*
 * Combines a plan definition with its activity items into the list shown on the workout detail
 * screen. PlanAndActivitiesCombiner, an rx Func2, counts distinct day values as rounds and builds
 * the header through headerItemMapper. It inserts round separators when there is more than one
 * round, then groups linked items with LinkedItemGrouper. The result is wrapped in
 * WorkoutDetailData together with the plan and the round count.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.LinkedItemGrouper;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityItemGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import rx.functions.Func2;

public final class WorkoutDetailMapper {
    public PlanQuery planRepository;
    public PlanHeaderItemMapper headerItemMapper;
    public WorkoutActivityItemsQuery activityItemsQuery;
    public LinkedItemGrouper linkedActivitiesGrouper;

    public WorkoutDetailMapper() {
    }

    /**
     * This is a non-static inner class so that it can read the outer mapper's headerItemMapper,
     * which means it must be created from a WorkoutDetailMapper whose fields were injected.
     */
    public final class PlanAndActivitiesCombiner implements Func2<PlanDefinition, List<WorkoutActivityItem>, WorkoutDetailData> {
        @Override
        public final WorkoutDetailMapper.WorkoutDetailData call(PlanDefinition planDefinition, List<WorkoutActivityItem> activityItems) {
            List<SortableItem> listItems = new ArrayList<>();
            // The round count is the number of distinct orderInPlan values. For example, days 1,
            // 1, 2 give two rounds, and an empty list gives zero.
            int numberOfRounds = this.countRounds(activityItems);
            PlanHeaderItem headerItem = headerItemMapper.createHeaderItem(planDefinition, numberOfRounds);
            // The header always comes first, ahead of any separator or activity.
            listItems.add(headerItem);
            // With zero or one round no separators are added, and the activities are appended in
            // their incoming order.
            if(numberOfRounds > 1) {
                listItems.addAll((Collection)this.insertRoundSeparators(activityItems));
            } else {
                listItems.addAll((Collection)activityItems);
            }

            // This factory is passed to groupLinkedItems and wraps a given list in an
            // ActivityItemGroup.
            Function1 groupFactory = new Function1() {
                @Override
                public final Object invoke(Object it) {
                    return new ActivityItemGroup<>((List)it);
                }
            };
            // Grouping runs on the full list, including the header and any separators.
            List<SortableItem> groupedItems = LinkedItemGrouper.groupLinkedItems(listItems, groupFactory);
            return new WorkoutDetailMapper.WorkoutDetailData(planDefinition, numberOfRounds, groupedItems);
        }

        // Puts a numbered separator before every run of items that share a day.
        private final List<SortableItem> insertRoundSeparators(List<? extends WorkoutActivityItem> activityItems) {
            List<SortableItem> listItems = new ArrayList<>();
            int roundSeparatorCount = 1;
            // Starting at -1 makes the first item open separator 1, unless its day value is itself
            // -1.
            int lastSeenRound = -1;
            for(WorkoutActivityItem activityItem : activityItems) {
                // Example: days 3, 3, 5 give separator 1, item, item, separator 2, item, so
                // numbering counts runs rather than day values. Only adjacent equal days share a
                // separator, and the query's dayid ordering keeps each day in one run.
                if(activityItem.getOrderInPlan() != lastSeenRound) {
                    listItems.add(new RoundSeparatorItem(roundSeparatorCount));
                    roundSeparatorCount++;
                }

                listItems.add(activityItem);
                lastSeenRound = activityItem.getOrderInPlan();
            }

            return listItems;
        }

        private final int countRounds(List<? extends WorkoutActivityItem> activityItems) {
            // The HashSet drops duplicates, so only distinct day values count.
            Set<Integer> set = new HashSet<>();
            for(WorkoutActivityItem it : activityItems) {
                set.add(it.getOrderInPlan());
            }

            return set.size();
        }

        public PlanAndActivitiesCombiner() {
        }
    }

    /**
     * Result handed to the screen; planName and hasMultipleRounds are derived once in the
     * constructor.
     */
    public static final class WorkoutDetailData {
        public final PlanDefinition planDefinition;
        private final int roundCount;
        public final List<SortableItem> listItems;
        public final String planName;
        public final boolean hasMultipleRounds;

        public WorkoutDetailData(PlanDefinition planDefinition, int roundCount, List<SortableItem> listItems) {
            this.planDefinition = planDefinition;
            this.roundCount = roundCount;
            this.listItems = listItems;
            // planDefinition must be non-null, otherwise this dereference throws a
            // NullPointerException.
            this.planName = this.planDefinition.getName();
            // Example: roundCount 2 gives true, while 1 or 0 gives false.
            this.hasMultipleRounds = this.roundCount > 1;
        }
    }
}
