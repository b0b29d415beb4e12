/*
 * Dagger factory that makes a new VideoDownloadHolder on each get() call, with mDownloadManager
 * set by the members injector before it is returned.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.download;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VideoDownloadHolderFactory implements Factory<VideoDownloadHolder> {

    private final MembersInjector<VideoDownloadHolder> membersInjector;

    @Override
    public final VideoDownloadHolder get() {
        VideoDownloadHolder instance = new VideoDownloadHolder();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private VideoDownloadHolderFactory(MembersInjector<VideoDownloadHolder> membersInjector) {
        // The assert runs only with assertions enabled; otherwise a null injector shows up later,
        // as a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<VideoDownloadHolder> create(MembersInjector<VideoDownloadHolder> membersInjector) {
        return new VideoDownloadHolderFactory(membersInjector);
    }
}
