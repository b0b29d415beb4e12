/*
 * Holds the workout editor's day state: an ordered list of day items, the selected position in it
 * and two maps keyed by day id. updateDays replaces the maps, and selectDay moves the selection
 * and sets the checked flags. The selected-day getters turn selectedIndex into a day id through
 * the item's sortKey and use it as the key into both maps.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model

import velrato.android.common.structure.domain.model.exercise.ExerciseEntry
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorItem

class WorkoutEditorDays {

    val dayListItems: MutableList<SortableItem> = ArrayList()
    var selectedIndex = 0 // The index of the selected day in dayListItems.

    var dayListItemsByDay = LinkedHashMap<Int, List<SortableItem>>()
    var activitiesByDay = LinkedHashMap<Int, MutableList<ExerciseEntry>>()

    fun updateDays(daysWithActivityListItems: LinkedHashMap<Int, List<SortableItem>>, daysWithActivities: List<MutableList<ExerciseEntry>>) {
        activitiesByDay.clear()
        for (dayActivities in daysWithActivities) {
            // Each day is keyed by its first entry's dayId. An empty day list or a null dayId
            // throws, and a repeated key overwrites the earlier day.
            activitiesByDay[dayActivities[0].dayId!!] = dayActivities
        }

        // The caller's map is stored as given, replacing the previous one.
        dayListItemsByDay = daysWithActivityListItems
    }

    fun selectDay(selectedIndex: Int) {
        this.selectedIndex = selectedIndex

        // Only select one day at once.
        val workoutEditorItems = dayListItems.filterIsInstance<WorkoutEditorItem>()
        // This index counts only WorkoutEditorItems, so it matches selectedIndex only when all of
        // them come before any other item.
        workoutEditorItems.forEachIndexed { index, item ->
            item.checked = (index == selectedIndex)
        }
    }

    val selectedDayListItems: List<SortableItem>
        get() = dayListItemsByDay[selectedDayId] ?: ArrayList()

    val selectedDayId: Int
        get() = (dayListItems[selectedIndex] as WorkoutEditorItem).sortKey

    /** The number of days (the add-day item not counted). */
    val dayCount: Int
        get() = dayListItems.filterIsInstance<WorkoutEditorItem>().size

    fun getActivitiesForDay(day: Int): MutableList<ExerciseEntry> {
        // For an unknown day, a new empty list is returned, and adding to it does not change
        // activitiesByDay.
        return activitiesByDay[day] ?: ArrayList()
    }

    val lastIndex: Int
        get() = dayListItems.size - 1

    fun getSecondLastIndex(): Int {
        // With 4 items this gives 2, and with fewer than 2 items it is negative.
        return dayListItems.size - 2
    }

    val selectedDayActivities: MutableList<ExerciseEntry>
        get() = getActivitiesForDay(selectedDayId)

    fun getActivitiesForItems(items: List<LinkedActivityItem>): List<ExerciseEntry> {
        val activities = ArrayList<ExerciseEntry>()
        val activityIds = ArrayList<Long>()
        items.mapTo(activityIds) { it.id }

        // The result keeps the selected day's order, not the order of items.
        selectedDayActivities.filterTo(activities) { activityIds.contains(it.localId) }

        return activities
    }

    class ActivityOrderComparator(val map: Map<Long?, Int>) : Comparator<ExerciseEntry> {

        override fun compare(left: ExerciseEntry, right: ExerciseEntry): Int {
            // compareValues ranks null first, so entries whose localId is not in the map sort
            // before all mapped ones.
            return compareValues(map[left.localId], map[right.localId])
        }
    }
}
