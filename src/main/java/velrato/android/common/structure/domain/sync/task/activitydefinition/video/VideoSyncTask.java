package velrato.android.common.structure.domain.sync.task.activitydefinition.video;

import rx.j;

public final class VideoSyncTask implements rx.b.f {
    VideoSyncer videoSyncer;

    public VideoSyncTask() {
    }

    /**
     * The argument is ignored; every call logs and wraps the same injected videoSyncer.
     */
    @Override
    public final Object call(Object required) {
        com.crashlytics.android.a_2.a("Run download activity definition videos sync task");

        return j.a(videoSyncer);
    }
}
