/*
 * Ignores the Int it receives and only refreshes the presenter's modify-mode menu.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter

internal class UpdateViewAction(private val presenter: WorkoutEditorPresenter) : (Int) -> Unit {

    override fun invoke(it: Int) {
        presenter.modifyModePresenter.updateMenu()
    }
}
