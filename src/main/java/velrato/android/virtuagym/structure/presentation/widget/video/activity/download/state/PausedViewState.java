/*
 * Renders the paused state: hides progress, shows the paused controls, and ties the download
 * button to the session's visibility flag.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.download.state;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoContract;
import kotlin.jvm.internal.Intrinsics;

public final class PausedViewState implements ViewState {

    @Override
    public final void render(ActivityVideoContract view, WorkoutSession activityInfo) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(activityInfo, "activityInfo");
        Intrinsics.checkParameterIsNotNull("showPausedState", "message");
        ViewState.ViewStateLogger.logState(this, "showPausedState");
        view.hideProgressIndicator();
        // Only non-editable sessions have the thumbnail hidden. For editable ones it is left as it
        // was, since this branch never shows it.
        if (!activityInfo.isEditable()) {
            view.hideThumbnail();
        }
        view.showPausedControls();
        // The same visibility rule that InitialViewState applies.
        if (activityInfo.isVisible()) {
            view.showDownloadButton();
        } else {
            view.hideDownloadButton();
        }
    }

}
