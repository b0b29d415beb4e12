/*
 * Fills the two public fields of a PageInteractor from Dagger providers: the workout loader goes
 * into activity and the activity-instance repository into repository.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;

import javax.inject.Provider;

public final class PageInteractorMembersInjector implements MembersInjector<PageInteractor> {
    private final Provider<WorkoutLoader> activityProvider;
    private final Provider<ActivityInstanceRepository> repositoryProvider;

    private PageInteractorMembersInjector(Provider<WorkoutLoader> activityProvider, Provider<ActivityInstanceRepository> repositoryProvider) {
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(PageInteractor instance) {
        // A null target fails here with a NullPointerException before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The providers are asked again for each injected interactor, so whether two interactors
        // share a loader or repository depends on the providers' scope, not on this class.
        instance.activity = activityProvider.get();
        instance.repository = repositoryProvider.get();
    }

    public static MembersInjector<PageInteractor> create(Provider<WorkoutLoader> activityProvider, Provider<ActivityInstanceRepository> repositoryProvider) {
        return new PageInteractorMembersInjector(activityProvider, repositoryProvider);
    }

}
