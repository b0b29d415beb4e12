/*
 * Builds VideoSyncer instances for Dagger. get() creates a fresh syncer and injects its database
 * and file saver before returning it.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition.video;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VideoSyncerFactory implements Factory<VideoSyncer> {
    private final MembersInjector<VideoSyncer> membersInjector;
    
    @Override
    public final VideoSyncer get() {
        VideoSyncer instance = new VideoSyncer();
        membersInjector.injectMembers(instance);
        return instance;
    }
    
    public static Factory<VideoSyncer> create(
            MembersInjector<VideoSyncer> membersInjector) {
        return new VideoSyncerFactory(membersInjector);
    }
    
    private VideoSyncerFactory(
            MembersInjector<VideoSyncer> membersInjector) {
        // The assert only checks when assertions are enabled. Otherwise a null injector fails in
        // get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}
