/*
 * Fills a VideoSyncer's database and file saver from their providers. VideoSyncerFactory applies
 * it to each instance it builds. call() needs both fields, since it queries through the database
 * and builds each download through the file saver.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition.video;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.video.file.VideoFileSaver;
import javax.inject.Provider;

/**
 * The VideoFileSaver goes into videoFileSaver; both fields are package-private, so this
 * class must share VideoSyncer's package.
 */
public final class VideoSyncerMembersInjector implements MembersInjector<VideoSyncer> {
    private final Provider<ActivityDefinitionProvider> databaseProvider;
    private final Provider<VideoFileSaver> videoFileSaverProvider;
    
    @Override
    public final void injectMembers(VideoSyncer instance) {
        if (instance == null) {
            // A null instance fails here with a descriptive message before either provider is
            // called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // No base injector is chained, because VideoSyncer extends only Object and has no
        // inherited members to fill.
        instance.database = databaseProvider.get();
        instance.videoFileSaver = videoFileSaverProvider.get();
    }
    
    public static MembersInjector<VideoSyncer> create(
            Provider<ActivityDefinitionProvider> databaseProvider, 
            Provider<VideoFileSaver> videoFileSaverProvider) {
        return new VideoSyncerMembersInjector(databaseProvider, videoFileSaverProvider);
    }
    
    private VideoSyncerMembersInjector(
            Provider<ActivityDefinitionProvider> databaseProvider, 
            Provider<VideoFileSaver> videoFileSaverProvider) {
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert videoFileSaverProvider != null;
        this.videoFileSaverProvider = videoFileSaverProvider;
    }
}
