/*
 * Emits the captured list's size, read at call time, as an Integer cast to R, whatever Rx
 * arguments arrive, so R must accept an Integer.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import java.util.List;

public final class ActivityCountFunc<R> implements rx.functions.FuncN<R> {
    final List instance;

    @Override
    @SuppressWarnings("unchecked")
    public R call(Object... args) {
        return (R) Integer.valueOf(instance.size());
    }

    public ActivityCountFunc(List list) {
        instance = list;
    }
}
