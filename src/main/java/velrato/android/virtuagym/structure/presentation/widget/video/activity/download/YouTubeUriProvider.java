/*
 * Resolves a workout session's YouTube id to a playable uri through the injected
 * YoutubeUrlResolver, and delivers it after the base class's delay, on the main thread.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.download;

import android.net.Uri;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.structure.domain.youtube.YoutubeUrlResolver;
import kotlin.jvm.internal.Intrinsics;
import rx.Single;

public final class YouTubeUriProvider extends BaseUriProvider {

    public YoutubeUrlResolver mYouTubeUriRetriever;

    public final Single<Uri> getYouTubeUri(WorkoutSession activityInfo) {
        Intrinsics.checkParameterIsNotNull(activityInfo, "activityInfo");
        // mYouTubeUriRetriever must already be injected, because it is used right away here rather
        // than at subscription.
        Single<Uri> single = mYouTubeUriRetriever.resolveVideoUri(activityInfo.getYouTubeId());

        Intrinsics.checkExpressionValueIsNotNull(single, "mYouTubeUriRetriever.get…i(activityInfo.youTubeId)");

        return applyPlaybackDelay(single);
    }

}
