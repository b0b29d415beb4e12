/*
 * Sets the seven injected fields of an AddExercisePresenter from their providers.
 * AddExercisePresenterFactory runs it on each new presenter, so one from the factory has
 * interactor, activityActions, analytics, resources, filterWidget, primaryColor and navigator
 * filled, while view, filterListener, subscriptions and selectedExercises are left to the
 * presenter's own code.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.ActivityBrowserActions;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.list.ActivityListPresenter;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import javax.inject.Provider;

public final class AddExercisePresenterMembersInjector implements MembersInjector<AddExercisePresenter> {
    /**
     * Fields are declared in a different order from the constructor parameters; only the
     * constructor and create fix the order callers must pass.
     */
    private final Provider<ActivityBrowserActions> activityActionsProvider;
    private final Provider<AnalyticsLogger> analyticsProvider;
    private final Provider<PrimaryColor> primaryColorProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<ActivityListPresenter> interactorProvider;
    private final Provider<TooltipManager> filterWidgetProvider;

    @Override
    public final void injectMembers(AddExercisePresenter addExercisePresenter) {
        // The check comes before any provider is asked, so a null target triggers no provider
        // calls and no field is set.
        if (addExercisePresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get is called once per injection; whether it returns a shared or fresh
        // object is up to the provider.
        addExercisePresenter.interactor = this.interactorProvider.get();
        addExercisePresenter.activityActions = this.activityActionsProvider.get();
        addExercisePresenter.analytics = this.analyticsProvider.get();
        addExercisePresenter.resources = this.resourcesProvider.get();
        addExercisePresenter.filterWidget = this.filterWidgetProvider.get();
        addExercisePresenter.primaryColor = this.primaryColorProvider.get();
        addExercisePresenter.navigator = this.navigatorProvider.get();
    }

    /**
     * Parameter order is interactor, activityActions, analytics, resources, filterWidget,
     * primaryColor, navigator. Assertions only run when the JVM enables them, so with them off a
     * null provider is stored and fails at the first injection instead.
     */
    private AddExercisePresenterMembersInjector(Provider<ActivityListPresenter> interactorProvider, Provider<ActivityBrowserActions> activityActionsProvider, Provider<AnalyticsLogger> analyticsProvider, Provider<ResourceProvider> resourcesProvider, Provider<TooltipManager> filterWidgetProvider, Provider<PrimaryColor> primaryColorProvider, Provider<Navigator> navigatorProvider) {
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert activityActionsProvider != null;
        this.activityActionsProvider = activityActionsProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert filterWidgetProvider != null;
        this.filterWidgetProvider = filterWidgetProvider;
        assert primaryColorProvider != null;
        this.primaryColorProvider = primaryColorProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Takes the providers in the same order as the constructor and returns a new injector on each
     * call.
     */
    public static MembersInjector<AddExercisePresenter> create(Provider<ActivityListPresenter> interactorProvider, Provider<ActivityBrowserActions> activityActionsProvider, Provider<AnalyticsLogger> analyticsProvider, Provider<ResourceProvider> resourcesProvider, Provider<TooltipManager> filterWidgetProvider, Provider<PrimaryColor> primaryColorProvider, Provider<Navigator> navigatorProvider) {
        return new AddExercisePresenterMembersInjector(interactorProvider, activityActionsProvider, analyticsProvider, resourcesProvider, filterWidgetProvider, primaryColorProvider, navigatorProvider);
    }
}
