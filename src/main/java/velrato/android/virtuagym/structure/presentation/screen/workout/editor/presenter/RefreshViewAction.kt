/*
 * Ignores its argument, of any type, and only refreshes the presenter's modify-mode menu.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter

internal class RefreshViewAction(private val presenter: WorkoutEditorPresenter) : (Any) -> Unit {

    override fun invoke(it: Any) {
        presenter.modifyModePresenter.updateMenu()
    }
}
