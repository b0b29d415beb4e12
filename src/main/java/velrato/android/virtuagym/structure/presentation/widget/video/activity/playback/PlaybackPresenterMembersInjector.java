/*
 * Copies dependencies from ten javax.inject Providers into a PlaybackPresenter's public fields.
 * Instances come only from create, since the constructor is private; injectMembers then assigns
 * one value per provider, and PlaybackPresenterFactory calls it on each presenter it builds.
 * showPreview, activityInfo, subscriptions and the playback flags are not touched here, so the
 * view must be attached separately before prepareForPlay is used.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import android.content.Context;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.DownloadedUriProvider;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.VideoDownloadHolder;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.YouTubeUriProvider;

import javax.inject.Provider;

public final class PlaybackPresenterMembersInjector implements MembersInjector {
    /**
     * One provider per injected presenter field; each is final and set once in the constructor.
     */
    private final Provider<Context> contextProvider;

    private final Provider<UserProfile> userDetailsProvider;

    /**
     * Supplies the PlaybackEvents assigned to the presenter's bus field.
     */
    private final Provider<PlaybackEvents> presenterProvider;

    private final Provider<PlayerBus> videoRequesterProvider;

    private final Provider<Navigator> routerProvider;

    private final Provider<CardioDataStore> cardioInteractorProvider;

    private final Provider<ActivityStrengthEvents> strengthInteractorProvider;

    private final Provider<DownloadedUriProvider> localUriInteractorProvider;

    private final Provider<VideoDownloadHolder> localDownloadInteractorProvider;

    private final Provider<YouTubeUriProvider> youTubeInteractorProvider;

    @Override
    public final void injectMembers(Object object) {
        // The cast runs before the null check: a non-presenter argument throws ClassCastException,
        // while null passes the cast and reaches the explicit NullPointerException.
        PlaybackPresenter presenter = (PlaybackPresenter) object;
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider's get() is called once per injection; whether that yields a shared or
            // a fresh instance depends on how the provider is bound.
            presenter.context = this.contextProvider.get();
            // userDetails is read by isPlayAllowed, so it must be present before any play
            // decision.
            presenter.userDetails = this.userDetailsProvider.get();
            presenter.bus = this.presenterProvider.get();
            presenter.videoRequester = this.videoRequesterProvider.get();
            presenter.router = this.routerProvider.get();
            presenter.cardioInteractor = this.cardioInteractorProvider.get();
            presenter.strengthInteractor = this.strengthInteractorProvider.get();
            // These three interactors back the URI lookups and the download in prepareForPlay and
            // downloadVideo; leaving one null makes those paths throw NullPointerException.
            presenter.localUriInteractor = this.localUriInteractorProvider.get();
            presenter.localDownloadInteractor = this.localDownloadInteractorProvider.get();
            presenter.youTubeInteractor = this.youTubeInteractorProvider.get();
        }
    }

    private PlaybackPresenterMembersInjector(Provider<Context> contextProvider,
                                             Provider<UserProfile> userDetailsProvider,
                                             Provider<PlaybackEvents> presenterProvider,
                                             Provider<PlayerBus> videoRequesterProvider,
                                             Provider<Navigator> routerProvider,
                                             Provider<CardioDataStore> cardioInteractorProvider,
                                             Provider<ActivityStrengthEvents> strengthInteractorProvider,
                                             Provider<DownloadedUriProvider> localUriInteractorProvider,
                                             Provider<VideoDownloadHolder> localDownloadInteractorProvider,
                                             Provider<YouTubeUriProvider> youTubeInteractorProvider) {
        // Assertions run only when enabled; without them a null provider is stored and the failure
        // appears later as a NullPointerException inside injectMembers.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert userDetailsProvider != null;
        this.userDetailsProvider = userDetailsProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert videoRequesterProvider != null;
        this.videoRequesterProvider = videoRequesterProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert cardioInteractorProvider != null;
        this.cardioInteractorProvider = cardioInteractorProvider;
        assert strengthInteractorProvider != null;
        this.strengthInteractorProvider = strengthInteractorProvider;
        assert localUriInteractorProvider != null;
        this.localUriInteractorProvider = localUriInteractorProvider;
        assert localDownloadInteractorProvider != null;
        this.localDownloadInteractorProvider = localDownloadInteractorProvider;
        assert youTubeInteractorProvider != null;
        this.youTubeInteractorProvider = youTubeInteractorProvider;
    }

    /**
     * Static entry point that replaces the private constructor; the arguments are forwarded
     * positionally, one per presenter field.
     */
    public static MembersInjector<PlaybackPresenter> create(Provider<Context> contextProvider,
                                                            Provider<UserProfile> userDetailsProvider,
                                                            Provider<PlaybackEvents> presenterProvider,
                                                            Provider<PlayerBus> videoRequesterProvider,
                                                            Provider<Navigator> routerProvider,
                                                            Provider<CardioDataStore> cardioInteractorProvider,
                                                            Provider<ActivityStrengthEvents> strengthInteractorProvider,
                                                            Provider<DownloadedUriProvider> localUriInteractorProvider,
                                                            Provider<VideoDownloadHolder> localDownloadInteractorProvider,
                                                            Provider<YouTubeUriProvider> youTubeInteractorProvider) {

        return new PlaybackPresenterMembersInjector(
                contextProvider,
                userDetailsProvider,
                presenterProvider,
                videoRequesterProvider,
                routerProvider,
                cardioInteractorProvider,
                strengthInteractorProvider,
                localUriInteractorProvider,
                localDownloadInteractorProvider,
                youTubeInteractorProvider
        );
    }
}
