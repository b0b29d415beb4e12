/*
 * Contract for the video widget's display states. Each implementation renders one state onto the
 * view from the session, and logs its state name through the nested logger first.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.download.state;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoContract;
import kotlin.jvm.internal.Intrinsics;

public interface ViewState {

    void render(ActivityVideoContract view, WorkoutSession activityInfo);

    final class ViewStateLogger {

        public static void logState(ViewState receiver, String message) {
            Intrinsics.checkParameterIsNotNull(message, "message");
            String simpleName = receiver.getClass().getSimpleName();
            Logger.logSanitized(message);
            // The message first goes bare to logSanitized, then again prefixed with the class's
            // simple name, e.g. "PausedViewState : showPausedState".
            Logger.logMessage(receiver.getClass().getSimpleName() + " : " + message);
        }

    }

}
