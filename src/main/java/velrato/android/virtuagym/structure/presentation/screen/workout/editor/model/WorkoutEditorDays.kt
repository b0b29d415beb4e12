package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model

import velrato.android.common.structure.domain.model.exercise.ExerciseEntry
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorDayListItem

class WorkoutEditorDays {

    val dayListItems: MutableList<SortableItem> = ArrayList()
    private var selectedIndex = 0 // The index of the selected day in dayListItems.

    var dayListItemsByDay = LinkedHashMap<Int, List<SortableItem>>()
    var activitiesByDay = LinkedHashMap<Int, List<ExerciseEntry>>()

    fun updateDays(daysWithActivityListItems: LinkedHashMap<Int, List<SortableItem>>, daysWithActivities: List<List<ExerciseEntry>>) {
        activitiesByDay.clear()
        for (dayActivities in daysWithActivities) {
            // Each day is keyed by its first entry's dayId. An empty day list or a null dayId
            // throws, and a repeated key overwrites the earlier day.
            activitiesByDay[dayActivities[0].dayId!!] = dayActivities
        }

        // The caller's map is kept as is, so later changes to it show through here.
        dayListItemsByDay = daysWithActivityListItems
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex

        // Only select one day at once.
        val workoutEditorItems = dayListItems.filterIsInstance<WorkoutEditorDayListItem>()
        // This index counts only day items, while getSelectedDayId indexes all of dayListItems.
        // The two match only when no other item precedes the selected day.
        workoutEditorItems.forEachIndexed { index, item ->
            item.checked = (index == selectedIndex)
        }
    }

    fun getSelectedDayListItems(): List<SortableItem> {
        return dayListItemsByDay[getSelectedDayId()] ?: ArrayList()
    }

    fun getSelectedDayId(): Int {
        // Throws if selectedIndex is out of range or the item there is not a day item.
        return (dayListItems[selectedIndex] as WorkoutEditorDayListItem).sortKey
    }

    fun getActivitiesForDay(day: Int): List<ExerciseEntry> {
        return activitiesByDay[day] ?: ArrayList()
    }

    fun getLastIndex(): Int {
        return dayListItems.size - 1
    }

    fun getSecondLastIndex(): Int {
        // Returns -1 for one item and -2 for an empty list.
        return dayListItems.size - 2
    }

    fun getSelectedDayActivities(): List<ExerciseEntry> {
        return getActivitiesForDay(getSelectedDayId())
    }

    fun getActivitiesForItems(items: List<LinkedActivityItem>): List<ExerciseEntry> {
        val activities = ArrayList<ExerciseEntry>()
        val activityIds = ArrayList<Long>()
        items.mapTo(activityIds) { it.id }

        // The result keeps the selected day's order, not the order of items.
        getSelectedDayActivities().filterTo(activities) { activityIds.contains(it.localId) }

        return activities
    }

    class ActivityOrderComparator(val map: Map<Long?, Int>) : Comparator<ExerciseEntry> {

        override fun compare(left: ExerciseEntry, right: ExerciseEntry): Int {
            // Entries whose localId is missing from the map compare as null and sort first.
            return compareValues(map[left.localId], map[right.localId])
        }
    }
}
