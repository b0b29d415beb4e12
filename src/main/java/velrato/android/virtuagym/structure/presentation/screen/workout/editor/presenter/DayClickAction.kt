package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter

import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorDayListItem
import rx.functions.Action1

internal class DayClickAction(private val presenter: WorkoutEditorPresenter) : Action1<WorkoutEditorDayListItem> {

    override fun call(it: WorkoutEditorDayListItem) {
        // The menu is refreshed before switching to the clicked day.
        presenter.modifyModePresenter.updateMenu()
        presenter.selectDay(it)
    }
}
