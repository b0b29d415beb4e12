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

/**
 * Fills all twelve interactor fields from their providers. Every injection calls each provider's
 * get() again, so whether interactors share collaborators depends on how those providers are
 * scoped.
 */
public final class HeartRateSessionInteractorMembersInjector
implements MembersInjector<HeartRateSessionInteractor> {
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

    @Override
    public final void injectMembers(HeartRateSessionInteractor heartRateSessionInteractor) {
        // Fails with an explicit message rather than a bare NullPointerException on the first
        // field write.
        if (heartRateSessionInteractor == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // No assignment reads another field, so their order carries no meaning.
        heartRateSessionInteractor.workoutLoader = this.workoutLoaderProvider.get();
        heartRateSessionInteractor.heartRateSessionProvider = this.heartRateSessionProviderProvider.get();
        heartRateSessionInteractor.heartRateSessionMapper = this.heartRateSessionMapperProvider.get();
        heartRateSessionInteractor.heartRateSessionCounter = this.heartRateSessionCounterProvider.get();
        heartRateSessionInteractor.activityInstanceFactory = this.activityInstanceFactoryProvider.get();
        heartRateSessionInteractor.activityInstanceRepository = this.activityInstanceRepositoryProvider.get();
        heartRateSessionInteractor.workoutInteractor = this.workoutInteractorProvider.get();
        // The WorkoutCalorieCalculator provider feeds the field named calorieCalculator, so
        // renaming either side must keep this pairing.
        heartRateSessionInteractor.calorieCalculator = this.workoutCalorieCalculatorProvider.get();
        heartRateSessionInteractor.activityHeartRateRepository = this.activityHeartRateRepositoryProvider.get();
        heartRateSessionInteractor.coachClientSessionsApi = this.coachClientSessionsApiProvider.get();
        heartRateSessionInteractor.coachClientRepository = this.coachClientRepositoryProvider.get();
        heartRateSessionInteractor.userProfile = this.userProfileProvider.get();
    }

    /**
     * Providers arrive positionally: provider is the WorkoutLoader and provider12 the UserProfile,
     * in the same order as the fields. The asserts only run when assertions are enabled. Without
     * them, a null provider surfaces as NullPointerException at the first injectMembers call.
     */
    private HeartRateSessionInteractorMembersInjector(Provider<WorkoutLoader> provider, Provider<HeartRateSessionProvider> provider2, Provider<HeartRateSessionMapper> provider3, Provider<HeartRateSessionCounter> provider4, Provider<ActivityInstanceFactory> provider5, Provider<ActivityInstanceRepository> provider6, Provider<WorkoutInteractor> provider7, Provider<WorkoutCalorieCalculator> provider8, Provider<ActivityHeartRateRepository> provider9, Provider<CoachClientSessionsApi> provider10, Provider<CoachClientRepository> provider11, Provider<UserProfile> provider12) {
        assert (provider != null);
        this.workoutLoaderProvider = provider;
        assert (provider2 != null);
        this.heartRateSessionProviderProvider = provider2;
        assert (provider3 != null);
        this.heartRateSessionMapperProvider = provider3;
        assert (provider4 != null);
        this.heartRateSessionCounterProvider = provider4;
        assert (provider5 != null);
        this.activityInstanceFactoryProvider = provider5;
        assert (provider6 != null);
        this.activityInstanceRepositoryProvider = provider6;
        assert (provider7 != null);
        this.workoutInteractorProvider = provider7;
        assert (provider8 != null);
        this.workoutCalorieCalculatorProvider = provider8;
        assert (provider9 != null);
        this.activityHeartRateRepositoryProvider = provider9;
        assert (provider10 != null);
        this.coachClientSessionsApiProvider = provider10;
        assert (provider11 != null);
        this.coachClientRepositoryProvider = provider11;
        assert (provider12 != null);
        this.userProfileProvider = provider12;
    }

    /**
     * Takes the twelve providers in exactly the constructor's order.
     */
    public static MembersInjector<HeartRateSessionInteractor> create(Provider<WorkoutLoader> provider, Provider<HeartRateSessionProvider> provider2, Provider<HeartRateSessionMapper> provider3, Provider<HeartRateSessionCounter> provider4, Provider<ActivityInstanceFactory> provider5, Provider<ActivityInstanceRepository> provider6, Provider<WorkoutInteractor> provider7, Provider<WorkoutCalorieCalculator> provider8, Provider<ActivityHeartRateRepository> provider9, Provider<CoachClientSessionsApi> provider10, Provider<CoachClientRepository> provider11, Provider<UserProfile> provider12) {
        return new HeartRateSessionInteractorMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }
}
