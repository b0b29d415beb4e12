/*
 * Ignores its Int argument and makes the presenter reload the plan's days.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter

internal class LoadAfterUpdateAction(private val presenter: WorkoutEditorPresenter) : (Int) -> Unit {

    override fun invoke(it: Int) {
        presenter.reloadDays()
    }
}
