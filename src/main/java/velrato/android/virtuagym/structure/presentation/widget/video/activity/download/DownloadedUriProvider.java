/*
 * Builds a Single that emits the file uri of a workout session's stored video, then sends it
 * through the base class's delay and io-to-main-thread chain.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.download;

import android.content.Context;
import android.net.Uri;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import kotlin.jvm.internal.Intrinsics;
import rx.Single;

public final class DownloadedUriProvider extends BaseUriProvider {

    public Context mContext;

    public final Single<Uri> getDownloadUri(WorkoutSession activityInfo) {
        Intrinsics.checkParameterIsNotNull(activityInfo, "activityInfo");
        // No file is touched here. The lookup, and the read of mContext, run only on subscription,
        // so injection must come before subscribe.
        Single<Uri> single = Single.create((Single.OnSubscribe) new FileUriOnSubscribe(this, activityInfo));

        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create({ singleSu…            }\n\n        })");

        return applyPlaybackDelay(single);
    }

}
