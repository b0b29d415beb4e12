/*
 * Sets the VideoSyncer on a VideoSyncTask. VideoSyncTaskFactory runs it on each new task, and
 * call() wraps that field in a Single, so it must be set first.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition.video;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoSyncTaskMembersInjector implements MembersInjector<VideoSyncTask> {
    private final Provider<VideoSyncer> videoSyncerProvider;
    
    @Override
    public final void injectMembers(VideoSyncTask instance) {
        if (instance == null) {
            // A null instance fails here with a descriptive message.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.videoSyncer = videoSyncerProvider.get();
    }
    
    public static MembersInjector<VideoSyncTask> create(
            Provider<VideoSyncer> videoSyncerProvider) {
        return new VideoSyncTaskMembersInjector(videoSyncerProvider);
    }
    
    private VideoSyncTaskMembersInjector(
            Provider<VideoSyncer> videoSyncerProvider) {
        assert videoSyncerProvider != null;
        this.videoSyncerProvider = videoSyncerProvider;
    }
}
