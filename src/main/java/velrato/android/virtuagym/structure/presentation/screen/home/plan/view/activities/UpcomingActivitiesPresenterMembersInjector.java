/*
 * Dagger members injector that fills the presenter's navigator, activity repository, activity
 * definition repository and resource provider from four providers. It leaves view, subscriptions
 * and the state fields untouched, and the factory calls it right after constructing the presenter.
 * Instances come from create. Its parameter order (navigator, activity repository, definition
 * repository, resource provider) differs from the order in which the fields are declared.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import javax.inject.Provider;

public final class UpcomingActivitiesPresenterMembersInjector implements MembersInjector<UpcomingActivitiesPresenter> {
    private final Provider<ActivityInstanceReader> activityRepositoryProvider;
    private final Provider<ActivityDefinitionProvider> activityDefinitionRepositoryProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ResourceProvider> resourceRetrieverProvider;

    @Override
    public final void injectMembers(UpcomingActivitiesPresenter upcomingActivitiesPresenter) {
        // A null presenter fails with a NullPointerException before any provider is asked for a
        // value.
        if (upcomingActivitiesPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get() runs on every injection, so whether presenters share instances
        // depends on the providers passed to create.
        upcomingActivitiesPresenter.navigator = this.navigatorProvider.get();
        upcomingActivitiesPresenter.activityRepository = this.activityRepositoryProvider.get();
        upcomingActivitiesPresenter.activityDefinitionRepository = this.activityDefinitionRepositoryProvider.get();
        upcomingActivitiesPresenter.resourceRetriever = this.resourceRetrieverProvider.get();
    }

    private UpcomingActivitiesPresenterMembersInjector(Provider<Navigator> navigatorProvider, Provider<ActivityInstanceReader> activityRepositoryProvider, Provider<ActivityDefinitionProvider> activityDefinitionRepositoryProvider, Provider<ResourceProvider> resourceRetrieverProvider) {
        // These asserts check nothing unless assertions are enabled. With them off, a null
        // provider only fails at the first injectMembers call.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert activityRepositoryProvider != null;
        this.activityRepositoryProvider = activityRepositoryProvider;
        assert activityDefinitionRepositoryProvider != null;
        this.activityDefinitionRepositoryProvider = activityDefinitionRepositoryProvider;
        assert resourceRetrieverProvider != null;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
    }

    public static MembersInjector<UpcomingActivitiesPresenter> create(Provider<Navigator> navigatorProvider, Provider<ActivityInstanceReader> activityRepositoryProvider, Provider<ActivityDefinitionProvider> activityDefinitionRepositoryProvider, Provider<ResourceProvider> resourceRetrieverProvider) {
        return new UpcomingActivitiesPresenterMembersInjector(navigatorProvider, activityRepositoryProvider, activityDefinitionRepositoryProvider, resourceRetrieverProvider);
    }
}
