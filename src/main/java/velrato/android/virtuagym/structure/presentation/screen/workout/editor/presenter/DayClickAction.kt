/*
 * Handles a day tap from an Rx stream: it refreshes the modify-mode menu first, then asks the
 * presenter to select that day.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter

import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorItem
import rx.functions.Action1

internal class DayClickAction(private val presenter: WorkoutEditorPresenter) : Action1<WorkoutEditorItem> {

    override fun call(it: WorkoutEditorItem) {
        presenter.modifyModePresenter.updateMenu()
        presenter.selectDay(it)
    }
}
