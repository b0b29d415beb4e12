/*
 * Posts a task to the current thread's Looper, which defers display until the running message
 * finishes, then shows the workout_edit tooltips; the list is read from the view only when the
 * tooltip manager asks.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter

import android.os.Handler
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager

internal class ShowTooltipAction(private val presenter: WorkoutEditorPresenter) : (Any) -> Unit {

    override fun invoke(it: Any) {
        Handler().post {
            presenter.tooltipPresenter.show(object : TooltipManager.TooltipProvider {
                override fun getTooltips(): ArrayList<TooltipState> {
                    return presenter.view.tooltips
                }
            }, "workout_edit")
        }
    }
}
