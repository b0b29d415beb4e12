/*
 * Singleton Rx action that discards whatever value it is given.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter

import rx.functions.Action1

object NoOpAction : Action1<Any?> {

    override fun call(o: Any?) {
    }
}
