/*
 * Listener for the workout-completed dialog. When the dialog is dismissed, it closes the player
 * screen without an animation through the presenter's injected navigator.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted;

import kotlin.jvm.internal.Intrinsics;

final class WorkoutCompletedNavigator implements WorkoutCompleted.WorkoutCompletedListener {
    final ActivityPlayerPresenter presenter;

    WorkoutCompletedNavigator(ActivityPlayerPresenter activityPlayerPresenter) {
        this.presenter = activityPlayerPresenter;
    }

    @Override
    public final void onDismiss() {
        // The navigator is read at dismiss time, so it only has to be injected by then.
        Navigator navigator = this.presenter.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        navigator.finishWithoutAnimation();
    }
}
