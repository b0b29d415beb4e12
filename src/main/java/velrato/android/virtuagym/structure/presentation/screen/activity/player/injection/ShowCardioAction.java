/*
 * No-argument function that publishes one activity to the cardio data store when invoked. It
 * returns Unit, so it can run through RunnableAdapter.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowCardioAction extends Lambda implements Function0 {
    final WorkoutSession activityInfo;
    final ActivityPlayerPresenter presenter;

    public ShowCardioAction(ActivityPlayerPresenter activityPlayerPresenter, WorkoutSession workoutSession) {
        super(0);
        this.presenter = activityPlayerPresenter;
        this.activityInfo = workoutSession;
    }

    @Override
    public final Object invoke() {
        // Only checks that the cardio bus was injected into the presenter; the publish is a static
        // call and does not use that instance.
        if (this.presenter.cardioDataBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardioDataBus");
        }
        CardioDataStore.publish(this.activityInfo);
        return Unit.INSTANCE;
    }
}
