package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter

/**
 * Ignores its argument and opens the overview for view.date, clearing the screens above it.
 */
internal class ShowPlanAction(private val presenter: WorkoutEditorPresenter) : (Int) -> Unit {

    override fun invoke(it: Int) {
        presenter.navigator.openWorkoutOverviewClearTop(presenter.view.date)
    }
}
