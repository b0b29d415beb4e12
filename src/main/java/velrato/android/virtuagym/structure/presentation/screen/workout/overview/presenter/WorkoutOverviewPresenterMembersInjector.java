/*
 * Fills the ten package-private fields of WorkoutOverviewPresenter, each from its own provider;
 * WorkoutOverviewPresenterFactory calls injectMembers right after constructing the presenter.
 * There is no parent injector here, because the presenter only implements an interface and extends
 * no other class. Providers are passed once through create and kept for the injector's lifetime.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.state.WorkoutOverviewState;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import javax.inject.Provider;

public final class WorkoutOverviewPresenterMembersInjector implements MembersInjector<WorkoutOverviewPresenter> {
    /**
     * One provider per presenter field, in the same order in which injectMembers assigns the
     * fields.
     */
    private final Provider<WorkoutOverviewState> overviewStateProvider;
    private final Provider<AccentColor> accentColorProvider;
    private final Provider<PrimaryColor> primaryColorProvider;
    private final Provider<ClubFeatures> clubProvider;
    private final Provider<ResourceProvider> stringProviderProvider;
    private final Provider<TooltipManager> tooltipManagerProvider;
    private final Provider<SyncEventBus> syncManagerProvider;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;
    private final Provider<UserProfile> appSettingsProvider;
    private final Provider<Navigator> navigatorProvider;
    
    @Override
    public void injectMembers(WorkoutOverviewPresenter instance) {
        // A null instance fails here with a message, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get runs on every injection, so two presenters share a dependency only if its provider
        // returns the same object. attachView later needs club, stringProvider, tooltipManager,
        // appSettings and analyticsLogger, and all of them are set here.
        instance.overviewState = overviewStateProvider.get();
        instance.accentColor = accentColorProvider.get();
        instance.primaryColor = primaryColorProvider.get();
        instance.club = clubProvider.get();
        instance.stringProvider = stringProviderProvider.get();
        instance.tooltipManager = tooltipManagerProvider.get();
        instance.syncManager = syncManagerProvider.get();
        instance.analyticsLogger = analyticsLoggerProvider.get();
        instance.appSettings = appSettingsProvider.get();
        // openFilter reads navigator's activity field, so it must not be called on an uninjected
        // presenter.
        instance.navigator = navigatorProvider.get();
    }
    
    /**
     * These asserts check only when assertions are enabled; otherwise a null provider is stored
     * and fails with a NullPointerException at the first injectMembers call.
     */
    private WorkoutOverviewPresenterMembersInjector(
        Provider<WorkoutOverviewState> overviewStateProvider, 
        Provider<AccentColor> accentColorProvider, 
        Provider<PrimaryColor> primaryColorProvider, 
        Provider<ClubFeatures> clubProvider, 
        Provider<ResourceProvider> stringProviderProvider, 
        Provider<TooltipManager> tooltipManagerProvider, 
        Provider<SyncEventBus> syncManagerProvider, 
        Provider<AnalyticsLogger> analyticsLoggerProvider, 
        Provider<UserProfile> appSettingsProvider, 
        Provider<Navigator> navigatorProvider) {  
        assert overviewStateProvider != null;
        this.overviewStateProvider = overviewStateProvider;
        assert accentColorProvider != null;
        this.accentColorProvider = accentColorProvider;
        assert primaryColorProvider != null;
        this.primaryColorProvider = primaryColorProvider;
        assert clubProvider != null;
        this.clubProvider = clubProvider;
        assert stringProviderProvider != null;
        this.stringProviderProvider = stringProviderProvider;
        assert tooltipManagerProvider != null;
        this.tooltipManagerProvider = tooltipManagerProvider;
        assert syncManagerProvider != null;
        this.syncManagerProvider = syncManagerProvider;
        assert analyticsLoggerProvider != null;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        assert appSettingsProvider != null;
        this.appSettingsProvider = appSettingsProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * All ten parameters have distinct Provider types, so passing them out of order fails to
     * compile instead of assigning the wrong field.
     */
    public static MembersInjector<WorkoutOverviewPresenter> create(
        Provider<WorkoutOverviewState> overviewStateProvider, 
        Provider<AccentColor> accentColorProvider, 
        Provider<PrimaryColor> primaryColorProvider, 
        Provider<ClubFeatures> clubProvider, 
        Provider<ResourceProvider> stringProviderProvider, 
        Provider<TooltipManager> tooltipManagerProvider, 
        Provider<SyncEventBus> syncManagerProvider, 
        Provider<AnalyticsLogger> analyticsLoggerProvider, 
        Provider<UserProfile> appSettingsProvider, 
        Provider<Navigator> navigatorProvider) {  
        return new WorkoutOverviewPresenterMembersInjector(overviewStateProvider, accentColorProvider, primaryColorProvider, clubProvider, stringProviderProvider, tooltipManagerProvider, syncManagerProvider, analyticsLoggerProvider, appSettingsProvider, navigatorProvider);
    }

}
