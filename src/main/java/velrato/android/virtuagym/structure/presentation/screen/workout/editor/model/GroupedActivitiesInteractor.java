/*
 * Loads a plan's activities already split by day id through the repository, then replaces each
 * day's list with the result of LinkedItemGrouper.groupLinkedItems, given ActivityGroupMapper to
 * build SelectableActivityGroup rows.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.LinkedItemGrouper;
import velrato.android.virtuagym.inflate.ExtensionsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupedActivitiesInteractor {
    public LinkedActivityRepository repository;
    public LinkedItemGrouper linkedActivitiesListItemGrouper;

    public rx.Single<LinkedHashMap<Integer, List<SortableItem>>> getGroupedActivities(
        long planDefinitionId) {
        rx.Single<LinkedHashMap<Integer, List<SortableItem>>> activitiesByDayObservable =
            repository.getActivitiesByDay(planDefinitionId);
        // The mapping changes the emitted map in place and returns that same map, so its key order
        // is kept.
        return ExtensionsKt.applySchedulers(activitiesByDayObservable.map(new rx.functions.Func1() {
            @Override
            public Object call(Object input) {
                LinkedHashMap groupedById = (LinkedHashMap) input;
                for (Map.Entry dayEntry : (Set<Map.Entry>) groupedById.entrySet()) {
                    List group = LinkedItemGrouper.groupLinkedItems(
                        (List) dayEntry.getValue(),
                        ActivityGroupMapper.INSTANCE
                    );

                    // Replacing the value of an existing key is not a structural change to a
                    // LinkedHashMap, so putting while iterating its entry set does not throw.
                    groupedById.put(dayEntry.getKey(), group);
                }

                return groupedById;
            }
        }));
    }
}
