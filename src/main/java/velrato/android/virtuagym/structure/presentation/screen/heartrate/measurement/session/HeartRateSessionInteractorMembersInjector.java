/*
 * Fills every collaborator field of a HeartRateSessionInteractor from a matching javax.inject
 * Provider. create takes the twelve providers, and HeartRateSessionInteractorFactory.get calls
 * injectMembers right after constructing the interactor, so this is where the interactor's fields
 * get their values. Each injectMembers call asks every provider again, so whether two interactors
 * share a collaborator depends on the providers, not on this class.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.session;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.activityheartratesession.repository.ActivityHeartRateRepository;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionCounter;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionProvider;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapper;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutInteractor;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientSessionsApi;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;

import javax.inject.Provider;

public final class HeartRateSessionInteractorMembersInjector
implements MembersInjector<HeartRateSessionInteractor> {
    /**
     * One provider per interactor field; they are fixed at construction and read only inside
     * injectMembers.
     */
    private final Provider<WorkoutLoader> workoutLoaderProvider;
    private final Provider<HeartRateSessionProvider> heartRateSessionProviderProvider;
    private final Provider<HeartRateSessionMapper> heartRateSessionMapperProvider;
    private final Provider<HeartRateSessionCounter> heartRateSessionCounterProvider;
    private final Provider<ActivityInstanceFactory> activityInstanceFactoryProvider;
    private final Provider<ActivityInstanceRepository> activityInstanceRepositoryProvider;
    private final Provider<WorkoutInteractor> workoutInteractorProvider;
    private final Provider<WorkoutCalorieCalculator> workoutCalorieCalculatorProvider;
    private final Provider<ActivityHeartRateRepository> activityHeartRateRepositoryProvider;
    private final Provider<CoachClientSessionsApi> coachClientSessionsApiProvider;
    private final Provider<CoachClientRepository> coachClientRepositoryProvider;
    private final Provider<UserProfile> userProfileProvider;

    /**
     * Writes the fields directly, which works because the interactor's package-private fields sit
     * in this same package.
     */
    @Override
    public final void injectMembers(HeartRateSessionInteractor heartRateSessionInteractor) {
        // Rejects null before touching any provider, so a failed call leaves every provider
        // unconsulted.
        if (heartRateSessionInteractor == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments run in field order, and if a provider throws partway, the fields already set
        // keep their values while the rest stay null. workoutLoader is what loadSession reads.
        heartRateSessionInteractor.workoutLoader = this.workoutLoaderProvider.get();
        // heartRateSessionProvider and activityInstanceRepository are public on the interactor,
        // the only two fields that code outside its package can read or replace after injection.
        heartRateSessionInteractor.heartRateSessionProvider = this.heartRateSessionProviderProvider.get();
        heartRateSessionInteractor.heartRateSessionMapper = this.heartRateSessionMapperProvider.get();
        heartRateSessionInteractor.heartRateSessionCounter = this.heartRateSessionCounterProvider.get();
        // activityInstanceFactory is what SessionLoader uses to create a new instance when no
        // workout session was found.
        heartRateSessionInteractor.activityInstanceFactory = this.activityInstanceFactoryProvider.get();
        heartRateSessionInteractor.activityInstanceRepository = this.activityInstanceRepositoryProvider.get();
        // workoutInteractor is used by HeartRateSessionBuilder to finish the workout.
        heartRateSessionInteractor.workoutInteractor = this.workoutInteractorProvider.get();
        // The provider name differs from the field: workoutCalorieCalculatorProvider feeds
        // calorieCalculator, which SessionLabeler uses to compute calories.
        heartRateSessionInteractor.calorieCalculator = this.workoutCalorieCalculatorProvider.get();
        // activityHeartRateRepository serves the non-coaching remote lookup in
        // SessionValuesLoader.
        heartRateSessionInteractor.activityHeartRateRepository = this.activityHeartRateRepositoryProvider.get();
        // The coach api and the coach repository feed SessionValuesLoader's coaching branch, and
        // userProfile decides whether that branch is taken.
        heartRateSessionInteractor.coachClientSessionsApi = this.coachClientSessionsApiProvider.get();
        heartRateSessionInteractor.coachClientRepository = this.coachClientRepositoryProvider.get();
        heartRateSessionInteractor.userProfile = this.userProfileProvider.get();
    }

    /**
     * Providers arrive positionally: workoutLoaderProvider comes first and userProfileProvider last,
     * in the same order as the fields. The asserts only run when assertions are enabled. Without
     * them, a null provider surfaces as NullPointerException at the first injectMembers call.
     */
    private HeartRateSessionInteractorMembersInjector(Provider<WorkoutLoader> workoutLoaderProvider, Provider<HeartRateSessionProvider> heartRateSessionProviderProvider, Provider<HeartRateSessionMapper> heartRateSessionMapperProvider, Provider<HeartRateSessionCounter> heartRateSessionCounterProvider, Provider<ActivityInstanceFactory> activityInstanceFactoryProvider, Provider<ActivityInstanceRepository> activityInstanceRepositoryProvider, Provider<WorkoutInteractor> workoutInteractorProvider, Provider<WorkoutCalorieCalculator> workoutCalorieCalculatorProvider, Provider<ActivityHeartRateRepository> activityHeartRateRepositoryProvider, Provider<CoachClientSessionsApi> coachClientSessionsApiProvider, Provider<CoachClientRepository> coachClientRepositoryProvider, Provider<UserProfile> userProfileProvider) {
        assert (workoutLoaderProvider != null);
        this.workoutLoaderProvider = workoutLoaderProvider;
        assert (heartRateSessionProviderProvider != null);
        this.heartRateSessionProviderProvider = heartRateSessionProviderProvider;
        assert (heartRateSessionMapperProvider != null);
        this.heartRateSessionMapperProvider = heartRateSessionMapperProvider;
        assert (heartRateSessionCounterProvider != null);
        this.heartRateSessionCounterProvider = heartRateSessionCounterProvider;
        assert (activityInstanceFactoryProvider != null);
        this.activityInstanceFactoryProvider = activityInstanceFactoryProvider;
        assert (activityInstanceRepositoryProvider != null);
        this.activityInstanceRepositoryProvider = activityInstanceRepositoryProvider;
        assert (workoutInteractorProvider != null);
        this.workoutInteractorProvider = workoutInteractorProvider;
        assert (workoutCalorieCalculatorProvider != null);
        this.workoutCalorieCalculatorProvider = workoutCalorieCalculatorProvider;
        assert (activityHeartRateRepositoryProvider != null);
        this.activityHeartRateRepositoryProvider = activityHeartRateRepositoryProvider;
        assert (coachClientSessionsApiProvider != null);
        this.coachClientSessionsApiProvider = coachClientSessionsApiProvider;
        assert (coachClientRepositoryProvider != null);
        this.coachClientRepositoryProvider = coachClientRepositoryProvider;
        assert (userProfileProvider != null);
        this.userProfileProvider = userProfileProvider;
    }

    /**
     * Static entry point that forwards the providers to the private constructor in the same
     * positional order; every provider has a distinct type argument, so passing them in the wrong
     * order fails to compile.
     */
    public static MembersInjector<HeartRateSessionInteractor> create(Provider<WorkoutLoader> workoutLoaderProvider, Provider<HeartRateSessionProvider> heartRateSessionProviderProvider, Provider<HeartRateSessionMapper> heartRateSessionMapperProvider, Provider<HeartRateSessionCounter> heartRateSessionCounterProvider, Provider<ActivityInstanceFactory> activityInstanceFactoryProvider, Provider<ActivityInstanceRepository> activityInstanceRepositoryProvider, Provider<WorkoutInteractor> workoutInteractorProvider, Provider<WorkoutCalorieCalculator> workoutCalorieCalculatorProvider, Provider<ActivityHeartRateRepository> activityHeartRateRepositoryProvider, Provider<CoachClientSessionsApi> coachClientSessionsApiProvider, Provider<CoachClientRepository> coachClientRepositoryProvider, Provider<UserProfile> userProfileProvider) {
        return new HeartRateSessionInteractorMembersInjector(workoutLoaderProvider, heartRateSessionProviderProvider, heartRateSessionMapperProvider, heartRateSessionCounterProvider, activityInstanceFactoryProvider, activityInstanceRepositoryProvider, workoutInteractorProvider, workoutCalorieCalculatorProvider, activityHeartRateRepositoryProvider, coachClientSessionsApiProvider, coachClientRepositoryProvider, userProfileProvider);
    }
}
