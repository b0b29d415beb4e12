/*
 * No-argument function that publishes one activity to the strength events when invoked.
 * handleIntent posts it through RunnableAdapter after a successful save, so listeners receive the
 * edited activity.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShowStrengthAction extends Lambda implements Function0 {
    final WorkoutSession activityInfo;
    final ActivityPlayerPresenter presenter;

    ShowStrengthAction(ActivityPlayerPresenter activityPlayerPresenter, WorkoutSession workoutSession) {
        super(0);
        this.presenter = activityPlayerPresenter;
        this.activityInfo = workoutSession;
    }

    @Override
    public final Object invoke() {
        // Throws if strengthDataBus was never injected, even though the static publish below does
        // not read that field.
        if (this.presenter.strengthDataBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("strengthDataBus");
        }
        ActivityStrengthEvents.publishActivity(this.activityInfo);
        return Unit.INSTANCE;
    }
}
