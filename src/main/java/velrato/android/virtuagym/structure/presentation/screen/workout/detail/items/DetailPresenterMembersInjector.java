/*
 * Fills five fields of a WeeklyScheduleLoader from five providers. create builds the injector once
 * with the providers. Each injectMembers call then asks every provider for a value and writes it
 * straight into the loader's fields, so the loader must already exist and those fields must be
 * reachable from this package.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;

import javax.inject.Provider;

public final class DetailPresenterMembersInjector implements MembersInjector<WeeklyScheduleLoader> {
    private final Provider<ActivityInstanceRepository> database;
    private final Provider<ActivityInstanceFactory> planMapper;
    private final Provider<PlanInstanceStore> workoutRepository;
    private final Provider<PlanQuery> planRepository;
    private final Provider<UserProfile> appSettings;

    /**
     * The asserts run only when assertions are enabled. Without them a null provider is stored
     * anyway and fails later with a NullPointerException inside injectMembers.
     */
    private DetailPresenterMembersInjector(Provider<ActivityInstanceRepository> database, Provider<ActivityInstanceFactory> planMapper, Provider<PlanInstanceStore> workoutRepository, Provider<PlanQuery> planRepository, Provider<UserProfile> appSettings) {
        assert database != null;
        this.database = database;
        assert planMapper != null;
        this.planMapper = planMapper;
        assert workoutRepository != null;
        this.workoutRepository = workoutRepository;
        assert planRepository != null;
        this.planRepository = planRepository;
        assert appSettings != null;
        this.appSettings = appSettings;
    }

    @Override
    public void injectMembers(WeeklyScheduleLoader instance) {
        // A null target is rejected up front, before any provider is asked for a value.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Provider names differ from target field names: database feeds scheduleDao,
            // planMapper feeds workoutFactory, workoutRepository feeds workoutRepository,
            // planRepository feeds workoutDao and appSettings feeds userSettings.
            instance.scheduleDao = this.database.get();
            instance.workoutFactory = this.planMapper.get();
            instance.workoutRepository = this.workoutRepository.get();
            instance.workoutDao = this.planRepository.get();
            instance.userSettings = this.appSettings.get();
        }
    }

    /**
     * The constructor is private, so this static method is the only way to obtain an injector.
     */
    public static MembersInjector<WeeklyScheduleLoader> create(Provider<ActivityInstanceRepository> database, Provider<ActivityInstanceFactory> planMapper, Provider<PlanInstanceStore> workoutRepository, Provider<PlanQuery> planRepository, Provider<UserProfile> appSettings) {
        return new DetailPresenterMembersInjector(database, planMapper, workoutRepository, planRepository, appSettings);
    }
}
