/*
 * Wraps the presenter's history reload as an RxJava Action1 so a finished delete can refresh the
 * list; the emitted value is ignored.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter;

import rx.functions.Action1;

public final class ReloadAction implements Action1 {
    final WorkoutHistoryPresenter presenter;

    @java.lang.Override
    public final void call(final Object obj) {
        this.presenter.loadHistory();
    }

    public ReloadAction(WorkoutHistoryPresenter presenter) {
        this.presenter = presenter;
    }
}
