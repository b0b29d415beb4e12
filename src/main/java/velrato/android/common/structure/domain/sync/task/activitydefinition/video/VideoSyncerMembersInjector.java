package velrato.android.common.structure.domain.sync.task.activitydefinition.video;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.video.file.VideoFileSaver;
import javax.inject.Provider;

/**
 * The VideoFileSaver goes into activityDefinitionMapper; both fields are package-private, so this
 * class must share VideoSyncer's package.
 */
public final class VideoSyncerMembersInjector implements MembersInjector<VideoSyncer> {
    private final Provider<ActivityDefinitionProvider> databaseProvider;
    private final Provider<VideoFileSaver> mapperProvider;
    
    @Override
    public final void injectMembers(VideoSyncer instance) {
        // Null targets are rejected before either field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.database = databaseProvider.get();
        instance.activityDefinitionMapper = mapperProvider.get();
    }
    
    public static MembersInjector<VideoSyncer> create(
            Provider<ActivityDefinitionProvider> databaseProvider, 
            Provider<VideoFileSaver> mapperProvider) {
        return new VideoSyncerMembersInjector(databaseProvider, mapperProvider);
    }
    
    private VideoSyncerMembersInjector(
            Provider<ActivityDefinitionProvider> databaseProvider, 
            Provider<VideoFileSaver> mapperProvider) {
        // Assertions only; with them off, a null provider fails inside injectMembers instead.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }
}
