/*
 * Renders the playing state: hides progress, shows the playing controls, and always hides the
 * download button whatever the session's visibility.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.download.state;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoContract;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingViewState implements ViewState {

    @Override
    public final void render(ActivityVideoContract view, WorkoutSession activityInfo) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(activityInfo, "activityInfo");
        Intrinsics.checkParameterIsNotNull("showPlayingState", "message");
        ViewState.ViewStateLogger.logState(this, "showPlayingState");
        view.hideProgressIndicator();

        // Only non-editable sessions lose the thumbnail. For editable ones it is left untouched
        // rather than shown.
        if (!activityInfo.isEditable()) {
            view.hideThumbnail();
        }

        view.showPlayingControls();
        view.hideDownloadButton();
    }

}
