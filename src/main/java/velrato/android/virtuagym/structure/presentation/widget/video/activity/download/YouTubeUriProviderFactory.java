/*
 * Dagger factory that makes a new YouTubeUriProvider on every get() call and runs the members
 * injector on it, so mYouTubeUriRetriever is set before the caller gets it.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.download;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class YouTubeUriProviderFactory implements Factory<YouTubeUriProvider> {

    private final MembersInjector<YouTubeUriProvider> membersInjector;

    @Override
    public final YouTubeUriProvider get() {
        YouTubeUriProvider instance = new YouTubeUriProvider();
        // Without this step, mYouTubeUriRetriever stays null and getYouTubeUri fails on first use.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private YouTubeUriProviderFactory(MembersInjector<YouTubeUriProvider> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<YouTubeUriProvider> create(MembersInjector<YouTubeUriProvider> membersInjector) {
        return new YouTubeUriProviderFactory(membersInjector);
    }
}
