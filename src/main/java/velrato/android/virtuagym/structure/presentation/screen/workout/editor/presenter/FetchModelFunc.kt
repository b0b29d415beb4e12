/*
 * Ignores the upstream value and returns the model's Single that marks the captured activity list
 * deleted, so a flatMap can chain it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter

import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.LinkedActivityItem
import rx.Single
import rx.functions.Func1

internal class FetchModelFunc(private val presenter: WorkoutEditorPresenter, private val list: List<@JvmSuppressWildcards LinkedActivityItem>) : Func1<Any?, Single<*>> {

    override fun call(o: Any?): Single<*> {
        return presenter.model.markItemsDeleted(list)
    }
}
