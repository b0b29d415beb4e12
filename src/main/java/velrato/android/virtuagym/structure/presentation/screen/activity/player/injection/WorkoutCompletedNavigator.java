package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the workout-completed dialog. Dismissing the dialog finishes the screen without
 * animations. It throws if navigator is not injected.
 */
final class WorkoutCompletedNavigator implements WorkoutCompleted.WorkoutCompletedListener {
    final ActivityPlayerPresenter this$0;

    WorkoutCompletedNavigator(ActivityPlayerPresenter activityPlayerPresenter) {
        this.this$0 = activityPlayerPresenter;
    }

    @Override
    public final void onDismiss() {
        Navigator navigator = this.this$0.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        navigator.finishWithoutAnimation();
    }
}
