/*
 * Ignores its input, logs a breadcrumb, and returns a Single that runs the injected VideoSyncer
 * when subscribed.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition.video;

import rx.Single;

public final class VideoSyncTask implements rx.functions.Func1 {
    VideoSyncer videoSyncer;

    public VideoSyncTask() {
    }

    @Override
    public final Object call(Object required) {
        com.crashlytics.android.Crashlytics.log("Run download activity definition videos sync task");

        return Single.create(videoSyncer);
    }
}
