/*
 * Sets VideoDownloadHolder.mDownloadManager from a VideoFileSaver provider. Unlike the uri
 * provider injectors, it has no superclass injector to run first.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.download;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.video.file.VideoFileSaver;
import javax.inject.Provider;

public final class VideoDownloadHolderMembersInjector implements MembersInjector<VideoDownloadHolder> {

    private final Provider<VideoFileSaver> mDownloadManagerProvider;

    @Override
    public final void injectMembers(VideoDownloadHolder instance) {
        // A null instance is rejected with NullPointerException before the provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() is called once per injection, so whether holders share one VideoFileSaver
            // depends on how the provider is scoped.
            instance.mDownloadManager = mDownloadManagerProvider.get();
        }
    }

    private VideoDownloadHolderMembersInjector(Provider<VideoFileSaver> mDownloadManagerProvider) {
        assert mDownloadManagerProvider != null;
        this.mDownloadManagerProvider = mDownloadManagerProvider;
    }

    public static MembersInjector<VideoDownloadHolder> create(Provider<VideoFileSaver> mDownloadManagerProvider) {
        return new VideoDownloadHolderMembersInjector(mDownloadManagerProvider);
    }
}
