/*
 * Renders the downloading state: logs it, shows the progress indicator, and hides the thumbnail,
 * play button and download button. The session is only null-checked; nothing in it changes the
 * result.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.download.state;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoContract;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadingViewState implements ViewState {

    @Override
    public final void render(ActivityVideoContract view, WorkoutSession activityInfo) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(activityInfo, "activityInfo");
        Intrinsics.checkParameterIsNotNull("showDownloadingState", "message");
        // The logged line reads "DownloadingViewState : showDownloadingState".
        ViewState.ViewStateLogger.logState(this, "showDownloadingState");
        view.showProgressIndicator();
        view.hideThumbnail();
        view.hidePlayButton();
        view.hideDownloadButton();
    }

}
