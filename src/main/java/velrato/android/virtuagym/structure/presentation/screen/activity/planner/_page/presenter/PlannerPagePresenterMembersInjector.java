/*
 * Each injectMembers call pulls one value from each of its four providers and assigns it to the
 * matching presenter field, in the order loader, strings, analytics, strength events. How far
 * those values are shared with other objects depends on how each provider was built when create()
 * was called.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model.PlannerActivityLoader;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;

import javax.inject.Provider;

/**
 * Fills loader, stringProvider, analyticsLogger and strengthWidget. view and subscriptions are not
 * injected: the fragment sets view, and subscriptions is created at construction.
 */
public final class PlannerPagePresenterMembersInjector implements MembersInjector<PlannerPagePresenter> {
    /**
     * These are held as providers rather than instances, so values are fetched at injection time
     * and not when the injector is built.
     */
    private final Provider<PlannerActivityLoader> loaderProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;
    private final Provider<ActivityStrengthEvents> strengthWidgetProvider;

    @Override
    public final void injectMembers(PlannerPagePresenter instance) {
        // A null target is rejected before any provider is asked for a value, so no provider work
        // is wasted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.loader = loaderProvider.get();
        instance.stringProvider = resourceProvider.get();
        // analyticsLogger is package-private, and this injector reaches it only because it shares the
        // package.
        instance.analyticsLogger = analyticsLoggerProvider.get();
        instance.strengthWidget = strengthWidgetProvider.get();
    }

    private PlannerPagePresenterMembersInjector(Provider<PlannerActivityLoader> loaderProvider, Provider<ResourceProvider> resourceProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<ActivityStrengthEvents> strengthWidgetProvider) {
        // Like the other injectors, these asserts act only with JVM assertions enabled; without
        // them a null provider is stored and fails on the first injectMembers call.
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert resourceProvider != null;
        this.resourceProvider = resourceProvider;
        assert analyticsLoggerProvider != null;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        assert strengthWidgetProvider != null;
        this.strengthWidgetProvider = strengthWidgetProvider;
    }

    /**
     * This is the only entry point because the constructor is private, so the wiring code must
     * supply all four providers.
     */
    public static MembersInjector<PlannerPagePresenter> create(Provider<PlannerActivityLoader> loaderProvider, Provider<ResourceProvider> resourceProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<ActivityStrengthEvents> strengthWidgetProvider) {
        return new PlannerPagePresenterMembersInjector(loaderProvider, resourceProvider, analyticsLoggerProvider, strengthWidgetProvider);
    }
}
