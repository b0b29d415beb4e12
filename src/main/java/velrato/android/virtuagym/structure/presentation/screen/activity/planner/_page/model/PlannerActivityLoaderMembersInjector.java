/*
 * Fills a PlannerActivityLoader's repository and database fields from two providers, asking each
 * provider for a value on every injectMembers call. The activity field is left alone; it stays
 * null until the loader's load pipeline emits or an update sets it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;

import javax.inject.Provider;

public final class PlannerActivityLoaderMembersInjector implements MembersInjector<PlannerActivityLoader> {
    private final Provider<ActivityInstanceFactory> repositoryProvider;
    private final Provider<ActivityInstanceRepository> databaseProvider;

    @Override
    public final void injectMembers(PlannerActivityLoader instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.repository = repositoryProvider.get();
        instance.database = databaseProvider.get();
    }

    private PlannerActivityLoaderMembersInjector(Provider<ActivityInstanceFactory> repositoryProvider, Provider<ActivityInstanceRepository> databaseProvider) {
        // These asserts check only when JVM assertions are enabled; otherwise a null provider is
        // stored and fails with a NullPointerException on the first injectMembers call.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    public static MembersInjector<PlannerActivityLoader> create(Provider<ActivityInstanceFactory> repositoryProvider, Provider<ActivityInstanceRepository> databaseProvider) {
        return new PlannerActivityLoaderMembersInjector(repositoryProvider, databaseProvider);
    }
}
