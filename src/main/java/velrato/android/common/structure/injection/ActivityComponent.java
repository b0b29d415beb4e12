/*
 * Builds the object graph behind one injection entry point, inject(PlanInstanceLoader). The
 * constructor pulls the speed, distance and weight units, the Edition and the ResourceProvider
 * from the AppComponent held by the Builder. It then layers members injectors and factories on top
 * until the PlanInstanceLoader injector is ready. Two providers are shared: the UserProfile
 * provider reaches the instance reader, the calorie calculator and the plan loader, and the
 * WorkoutCalorieCalculator provider reaches both the workout loader and the plan loader. No
 * provider here is wrapped in ScopedProvider, so whether instances are reused is left to the
 * factories.
 */
package velrato.android.common.structure.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.UserProfileFactory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderFactory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderMembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReaderFactory;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReaderMembersInjector;
import velrato.android.common.structure.domain.db.instruction.InstructionMapper;
import velrato.android.common.structure.domain.db.instruction.InstructionMapperFactory;
import velrato.android.common.structure.domain.db.instruction.InstructionQuery;
import velrato.android.common.structure.domain.db.instruction.InstructionQueryFactory;
import velrato.android.common.structure.domain.db.instruction.InstructionQueryMembersInjector;
import velrato.android.common.structure.domain.model.activityinstance.PlanInstanceLoader;
import velrato.android.common.structure.domain.model.activityinstance.PlanInstanceLoaderMembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperFactory;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperMembersInjector;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorMembersInjector;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.common.structure.domain.model.reps.WorkoutLoaderFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutLoaderMembersInjector;
import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

/**
 * Implements ModelInjector through inject; apart from builder() and the constructors, inject is
 * its only public method.
 */
public final class ActivityComponent implements ModelInjector {
    private Provider<SpeedUnit> speedUnitProvider;
    private Provider<DistanceUnit> distanceUnitProvider;
    private Provider<WeightUnit> weightUnitProvider;
    private MembersInjector<ActivityMapper> activityMapperMembersInjector;
    private Provider<ActivityMapper> activityMapperProvider;
    private Provider<Edition> settingsProvider;
    private Provider<ResourceProvider> presenterProvider;
    private Provider<UserProfile> domainProvider;
    private MembersInjector<ActivityInstanceReader> activityInstanceReaderMembersInjector;
    /**
     * Despite the name, this supplies ActivityInstanceReader; it feeds both the workout loader
     * injector and the PlanInstanceLoader injector.
     */
    private Provider<ActivityInstanceReader> activityDefinitionRepository;
    private Provider<ActivityDefinitionMapper> activityDefinitionMapper;
    private MembersInjector<ActivityDefinitionProvider> activityDefinitionProviderMembersInjector;
    /**
     * Supplies ActivityDefinitionProvider, and only the workout loader injector receives it.
     */
    private Provider<ActivityDefinitionProvider> dbRepository;
    private Provider<InstructionMapper> instructionMapper;
    private MembersInjector<InstructionQuery> instructionQueryMembersInjector;
    /**
     * Supplies InstructionQuery, and only the workout loader injector receives it.
     */
    private Provider<InstructionQuery> dbGroupRepository;
    private MembersInjector<WorkoutCalorieCalculator> workoutCalorieCalculatorMembersInjector;
    private Provider<WorkoutCalorieCalculator> workoutCalorieCalculator;
    private MembersInjector<WorkoutLoader> workoutLoaderMembersInjector;
    private Provider<WorkoutLoader> workoutLoader;
    /**
     * Despite the name, this is the injector for PlanInstanceLoader, and inject delegates to it.
     */
    private MembersInjector<PlanInstanceLoader> activityDefinitionInjector;

    /**
     * The byte argument is ignored and this constructor only forwards. Both Builder constructors
     * are non-public, so outside this package builder() is the only way to obtain a Builder to
     * pass here.
     */
    public ActivityComponent(Builder builder, byte marker) {
        this(builder);
    }

    /**
     * Each assignment reads earlier fields at the moment it runs, so order matters: moving a
     * create call above the assignment of a provider it takes would pass null into that factory or
     * injector. The assert only fires with assertions enabled; otherwise a null builder fails with
     * NullPointerException when the first anonymous factory reads builder.component.
     */
    private ActivityComponent(Builder builder) {
        assert builder != null;
        // Captures builder.component once, when this factory object is created, so changing
        // Builder.component afterwards has no effect on this component. A null component only
        // surfaces as a NullPointerException on the first get(). Every get() asks the AppComponent
        // again instead of keeping the result.
        speedUnitProvider = new Factory<SpeedUnit>() {
            private final AppComponent component = builder.component;

            @Override
            public final SpeedUnit get() {
                SpeedUnit speedUnit = component.getSpeedUnit();
                // A null from the AppComponent becomes an immediate NullPointerException here, so
                // consumers never receive a null unit; the other four anonymous factories keep the
                // same rule.
                if (speedUnit == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return speedUnit;
            }
        };
        distanceUnitProvider = new Factory<DistanceUnit>() {
            private final AppComponent component = builder.component;

            @Override
            public final DistanceUnit get() {
                DistanceUnit distanceUnit = component.getDistanceUnit();
                if (distanceUnit == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return distanceUnit;
            }
        };
        weightUnitProvider = new Factory<WeightUnit>() {
            private final AppComponent component = builder.component;

            @Override
            public final WeightUnit get() {
                WeightUnit weightUnit = component.getWeightUnit();
                if (weightUnit == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return weightUnit;
            }
        };
        // The no-op injector fills the slot typed MembersInjector<DataHelper>, so nothing is
        // injected for that type; the three unit providers are the mapper's real inputs.
        activityMapperMembersInjector = ActivityMapperMembersInjector.create((MembersInjector<DataHelper>) (MembersInjector) dagger.internal.MembersInjectors.noOp(), speedUnitProvider, distanceUnitProvider, weightUnitProvider);
        activityMapperProvider = ActivityMapperFactory.create(activityMapperMembersInjector);
        // Despite its name, this supplies the Edition, which together with the ResourceProvider
        // from presenterProvider builds the UserProfile below.
        settingsProvider = new Factory<Edition>() {
            private final AppComponent component = builder.component;

            @Override
            public final Edition get() {
                Edition edition = component.getEdition();
                if (edition == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return edition;
            }
        };
        presenterProvider = new Factory<ResourceProvider>() {
            private final AppComponent component = builder.component;

            @Override
            public final ResourceProvider get() {
                ResourceProvider resourceProvider = component.getResourceProvider();
                if (resourceProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return resourceProvider;
            }
        };
        // The UserProfile provider is built here from the AppComponent's Edition and
        // ResourceProvider rather than taken from AppComponent.getUserProfile, and three injectors
        // below share it.
        domainProvider = UserProfileFactory.create(settingsProvider, presenterProvider);
        // ActivityInstanceReader receives the activity mapper and the UserProfile provider; its
        // DbBase-typed injector slot is a no-op.
        activityInstanceReaderMembersInjector = ActivityInstanceReaderMembersInjector.create((MembersInjector<DbBase>) (MembersInjector) dagger.internal.MembersInjectors.noOp(), activityMapperProvider, domainProvider);
        activityDefinitionRepository = ActivityInstanceReaderFactory.create(activityInstanceReaderMembersInjector);
        // The definition mapper, like the instruction mapper further down, gets a no-op injector,
        // so it takes no injected dependencies here.
        activityDefinitionMapper = ActivityDefinitionMapperFactory.create((MembersInjector<ActivityDefinitionMapper>) (MembersInjector) dagger.internal.MembersInjectors.noOp());
        activityDefinitionProviderMembersInjector = ActivityDefinitionProviderMembersInjector.create((MembersInjector<DbBase>) (MembersInjector) dagger.internal.MembersInjectors.noOp(), activityDefinitionMapper);
        dbRepository = ActivityDefinitionProviderFactory.create(activityDefinitionProviderMembersInjector);
        instructionMapper = InstructionMapperFactory.create((MembersInjector<InstructionMapper>) (MembersInjector) dagger.internal.MembersInjectors.noOp());
        instructionQueryMembersInjector = InstructionQueryMembersInjector.create(instructionMapper);
        dbGroupRepository = InstructionQueryFactory.create(instructionQueryMembersInjector);
        // The calorie calculator depends only on the UserProfile provider.
        workoutCalorieCalculatorMembersInjector = WorkoutCalorieCalculatorMembersInjector.create(domainProvider);
        workoutCalorieCalculator = WorkoutCalorieCalculatorFactory.create(workoutCalorieCalculatorMembersInjector);
        // The workout loader needs all four providers above, so each of them must already be
        // assigned.
        workoutLoaderMembersInjector = WorkoutLoaderMembersInjector.create(activityDefinitionRepository, dbRepository, dbGroupRepository, workoutCalorieCalculator);
        workoutLoader = WorkoutLoaderFactory.create(workoutLoaderMembersInjector);
        // PlanInstanceLoader receives the instance reader, the workout loader, the calorie
        // calculator and the UserProfile provider; the same calculator provider is also inside the
        // workout loader.
        activityDefinitionInjector = PlanInstanceLoaderMembersInjector.create(activityDefinitionRepository, workoutLoader, workoutCalorieCalculator, domainProvider);
    }

    /**
     * Returns a Builder with component still null. The caller must assign component before calling
     * the constructor, or every unit, Edition or ResourceProvider lookup fails with
     * NullPointerException.
     */
    public static Builder builder() {
        return new Builder((byte) 0);
    }

    @Override
    public final void inject(PlanInstanceLoader planInstanceLoader) {
        activityDefinitionInjector.injectMembers(planInstanceLoader);
    }

    /**
     * Holds the AppComponent the constructor reads; the field is public, unchecked and read only
     * during construction.
     */
    public static final class Builder {
        public AppComponent component;

        Builder(byte marker) {
            this();
        }

        private Builder() {
        }
    }
}
