/*
 * Sets the field-injected collaborators of a ProgressTrackerPresenter after construction, as a
 * Dagger MembersInjector. injectMembers first rejects a null instance, then delegates to the
 * BaseProgressTrackerPresenter injector, and then assigns onyxDialogFactory, analyticsLogger,
 * club, loader and settings from their providers. The factory calls it right after the
 * constructor, so the presenter methods that use these fields rely on it having run.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter2;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.progresstracker.formatting.BaseProgressTrackerPresenter;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxBodyMetricDialogFactory;
import javax.inject.Provider;

public final class ProgressTrackerPresenterMembersInjector implements MembersInjector<ProgressTrackerPresenter> {
    private final MembersInjector<BaseProgressTrackerPresenter> superMembersInjector;
    /**
     * Supplies the NeoHealthOnyxBodyMetricDialogFactory that createDialog uses in the Onyx case.
     */
    private final Provider<NeoHealthOnyxBodyMetricDialogFactory> viewProvider;
    /**
     * Supplies the AnalyticsLogger used by attachView and selectTab.
     */
    private final Provider<AnalyticsLogger> interactorProvider;
    private final Provider<ClubFeatures> clubProvider;
    private final Provider<Navigator> loaderProvider;
    /**
     * Supplies the UserProfile whose isPro result feeds the dialog choice in createDialog.
     */
    private final Provider<UserProfile> settingsProvider;

    @Override
    public final void injectMembers(ProgressTrackerPresenter instance) {
        // A null instance fails with this message before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are filled before this class's own, so a single call sets every
        // injected field in the hierarchy.
        superMembersInjector.injectMembers(instance);
        instance.onyxDialogFactory = viewProvider.get();
        instance.analyticsLogger = interactorProvider.get();
        instance.club = clubProvider.get();
        instance.loader = loaderProvider.get();
        instance.settings = settingsProvider.get();
    }

    /**
     * As in the factory, these asserts take effect only when assertions are enabled.
     */
    private ProgressTrackerPresenterMembersInjector(MembersInjector<BaseProgressTrackerPresenter> superMembersInjector, Provider<NeoHealthOnyxBodyMetricDialogFactory> viewProvider, Provider<AnalyticsLogger> interactorProvider, Provider<ClubFeatures> clubProvider, Provider<Navigator> loaderProvider, Provider<UserProfile> settingsProvider) {
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert clubProvider != null;
        this.clubProvider = clubProvider;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<ProgressTrackerPresenter> create(MembersInjector<BaseProgressTrackerPresenter> superMembersInjector, Provider<NeoHealthOnyxBodyMetricDialogFactory> viewProvider, Provider<AnalyticsLogger> interactorProvider, Provider<ClubFeatures> clubProvider, Provider<Navigator> loaderProvider, Provider<UserProfile> settingsProvider) {
        return new ProgressTrackerPresenterMembersInjector(superMembersInjector, viewProvider, interactorProvider, clubProvider, loaderProvider, settingsProvider);
    }
}
