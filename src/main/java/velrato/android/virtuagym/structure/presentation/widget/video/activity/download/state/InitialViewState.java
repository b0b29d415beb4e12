/*
 * Renders the idle state: hides the progress indicator, shows the thumbnail, and sets the play and
 * download buttons from the session and from whether the view reports playback as available.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.download.state;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoContract;
import kotlin.jvm.internal.Intrinsics;

public final class InitialViewState implements ViewState {

    @Override
    public final void render(ActivityVideoContract view, WorkoutSession activityInfo) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(activityInfo, "activityInfo");
        Intrinsics.checkParameterIsNotNull("showInitialState", "message");
        ViewState.ViewStateLogger.logState(this, "showInitialState");
        view.hideProgressIndicator();
        view.showThumbnail();

        // Play shows if the session has any note, or if it is editable and the view can play. For
        // example, no note, editable and playback unavailable leaves play hidden.
        boolean showingEditable = activityInfo.isEditable() && view.isPlaybackAvailable();
        if (activityInfo.hasAnyNote() || showingEditable) {
            view.showPlayButton();
        } else {
            view.hidePlayButton();
        }

        // The download button follows the session's visibility flag alone.
        if (activityInfo.isVisible()) {
            view.showDownloadButton();
        } else {
            view.hideDownloadButton();
        }
    }

}
