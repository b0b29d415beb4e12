/*
 * Injects a ProfilePresenter by copying one object from each of nine providers into the matching
 * presenter fields. create wraps the providers in a new injector, and injectMembers calls get on
 * every provider each time it runs, so whether presenters share objects depends on the providers'
 * own scoping. The view field is not among the nine and stays for the caller to assign. The
 * injector sits in the presenter's package because several target fields are package-private.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.data.bitmap.BitmapResizer;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.profile.ProfileHeaderEvents;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileAdapter;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileDataLoader;
import velrato.android.virtuagym.structure.presentation.widget.photopicker.PhotoPicker;

import javax.inject.Provider;

public final class ProfilePresenterMembersInjector implements MembersInjector<ProfilePresenter> {
    private final Provider<Navigator> navigatorProvider;
    private final Provider<AnalyticsLogger> trackerProvider;
    private final Provider<AccentColor> accentColorProvider;
    private final Provider<ProfileHeaderEvents> interactorProvider;
    private final Provider<UserProfile> sessionProvider;
    private final Provider<ProfileAdapter> adapterProvider;
    private final Provider<PhotoPicker> viewHelperProvider;
    private final Provider<BitmapResizer> bitmapResizerProvider;
    private final Provider<ProfileDataLoader> profileLoaderProvider;

    @Override
    public final void injectMembers(ProfilePresenter instance) {
        // Fails with an explicit message instead of letting the first field assignment throw a
        // plain NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignment order does not matter here, since each field is written independently and
        // nothing in the presenter runs during injection.
        instance.navigator = navigatorProvider.get();
        instance.tracker = trackerProvider.get();
        instance.accentColor = accentColorProvider.get();
        instance.interactor = interactorProvider.get();
        // session is what isCurrentUser compares user ids against, so the profile actions rely on
        // it being set.
        instance.session = sessionProvider.get();
        instance.adapter = adapterProvider.get();
        instance.viewHelper = viewHelperProvider.get();
        instance.bitmapResizer = bitmapResizerProvider.get();
        // profileLoader must be set before loadProfile or loadMessages, which call it directly.
        instance.profileLoader = profileLoaderProvider.get();
    }

    /**
     * Private so that instances come only from create.
     */
    private ProfilePresenterMembersInjector(Provider<Navigator> navigatorProvider,
                                            Provider<AnalyticsLogger> trackerProvider,
                                            Provider<AccentColor> accentColorProvider,
                                            Provider<ProfileHeaderEvents> interactorProvider, Provider<UserProfile> sessionProvider,
                                            Provider<ProfileAdapter> adapterProvider,
                                            Provider<PhotoPicker> viewHelperProvider,
                                            Provider<BitmapResizer> bitmapResizerProvider,
                                            Provider<ProfileDataLoader> profileLoaderProvider) {
        // These assert statements run only when assertions are enabled at runtime; otherwise a
        // null provider is stored and fails on its first get inside injectMembers.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert accentColorProvider != null;
        this.accentColorProvider = accentColorProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert viewHelperProvider != null;
        this.viewHelperProvider = viewHelperProvider;
        assert bitmapResizerProvider != null;
        this.bitmapResizerProvider = bitmapResizerProvider;
        assert profileLoaderProvider != null;
        this.profileLoaderProvider = profileLoaderProvider;
    }

    /**
     * Hands the nine providers to the private constructor in the same order; each parameter has a
     * distinct type, so a mix-up fails to compile.
     */
    public static MembersInjector<ProfilePresenter> create(
            Provider<Navigator> navigatorProvider,
            Provider<AnalyticsLogger> trackerProvider,
            Provider<AccentColor> accentColorProvider,
            Provider<ProfileHeaderEvents> interactorProvider,
            Provider<UserProfile> sessionProvider,
            Provider<ProfileAdapter> adapterProvider,
            Provider<PhotoPicker>viewHelperProvider, Provider<BitmapResizer> bitmapResizerProvider,
            Provider<ProfileDataLoader> profileLoaderProvider) {
        return new ProfilePresenterMembersInjector(navigatorProvider, trackerProvider,
                accentColorProvider, interactorProvider, sessionProvider, adapterProvider, viewHelperProvider, bitmapResizerProvider,
                profileLoaderProvider);
    }
}
