/*
 * Fills a YouTubeUriProvider: the BaseUriProvider injector runs first, then mYouTubeUriRetriever
 * is taken from its provider. Instances come only from create, since the constructor is private.
 * The asserts check the two dependencies only when assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.download;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.youtube.YoutubeUrlResolver;
import javax.inject.Provider;

public final class YouTubeUriProviderMembersInjector implements MembersInjector<YouTubeUriProvider> {

    private final MembersInjector<BaseUriProvider> superMembersInjector;
    private final Provider<YoutubeUrlResolver> mYouTubeUriRetrieverProvider;

    @Override
    public final void injectMembers(YouTubeUriProvider instance) {
        // A null target is rejected before either injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base members are set first and the subclass field second, the same order the
            // DownloadedUriProvider injector uses.
            superMembersInjector.injectMembers(instance);
            // A new get() is made on each injection, so whether providers share one resolver
            // depends on how the provider is scoped.
            instance.mYouTubeUriRetriever = mYouTubeUriRetrieverProvider.get();
        }
    }

    private YouTubeUriProviderMembersInjector(MembersInjector<BaseUriProvider> superMembersInjector, Provider<YoutubeUrlResolver> mYouTubeUriRetrieverProvider) {
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert mYouTubeUriRetrieverProvider != null;
        this.mYouTubeUriRetrieverProvider = mYouTubeUriRetrieverProvider;
    }

    public static MembersInjector<YouTubeUriProvider> create(MembersInjector<BaseUriProvider> superMembersInjector, Provider<YoutubeUrlResolver> mYouTubeUriRetrieverProvider) {
        return new YouTubeUriProviderMembersInjector(superMembersInjector, mYouTubeUriRetrieverProvider);
    }
}
