package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter

import rx.functions.Action1

/**
 * Add-day row tapped (WorkoutEditorEvents): appends a day to the plan.
 */
internal class WorkoutEditorBusCallback(private val presenter: WorkoutEditorPresenter) : Action1<Unit> {

    override fun call(it: Unit?) {
        presenter.addDay()
    }
}
