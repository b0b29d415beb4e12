/*
 * Builds VideoSyncTask instances for Dagger. get() creates a fresh task and injects its
 * VideoSyncer before returning it.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition.video;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VideoSyncTaskFactory implements Factory<VideoSyncTask> {
    private final MembersInjector<VideoSyncTask> membersInjector;
    
    @Override
    public final VideoSyncTask get() {
        VideoSyncTask instance = new VideoSyncTask();
        membersInjector.injectMembers(instance);
        return instance;
    }
    
    public static Factory<VideoSyncTask> create(
            MembersInjector<VideoSyncTask> membersInjector) {
        return new VideoSyncTaskFactory(membersInjector);
    }
    
    private VideoSyncTaskFactory(
            MembersInjector<VideoSyncTask> membersInjector) {
        // The assert only checks when assertions are enabled. Otherwise a null injector fails in
        // get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}
