package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter

import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorItem

/**
 * Removes the selected day from both maps and from the list, keeps the selection in range, and
 * renumbers positions.
 */
internal class DeleteDayAction(private val presenter: WorkoutEditorPresenter) :  (Int) -> Unit {

    override fun invoke(it: Int) {
        val days = presenter.daysInteractor
        // The id is read before anything is removed, since it comes from the current selection.
        val id = presenter.daysInteractor.selectedDayId
        days.dayListItemsByDay.remove(id)
        days.activitiesByDay.remove(id)

        days.dayListItems.removeAt(days.selectedIndex)
        // Clamped to the last day (the add-day item follows it) so the selection stays on a day when the final day is removed.
        days.selectedIndex = Math.min(days.selectedIndex, days.getSecondLastIndex())

        // Fix position numbering
        val items = days.dayListItems.filterIsInstance(WorkoutEditorItem::class.java)
        // Positions restart at 1 in list order. The filter skips the add-day item.
        for ((i, item) in items.withIndex()) {
            item.itemId = i + 1
        }

        days.selectDay(days.selectedIndex)
        presenter.updateDayLabel()

        presenter.view.showDayItems(presenter.daysInteractor.dayListItems)
        presenter.updateSelection(presenter.daysInteractor.selectedDayListItems)
    }
}
