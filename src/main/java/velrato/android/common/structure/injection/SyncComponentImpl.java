/*
 * Wires the objects that the sync side of the app needs, using Dagger providers and members
 * injectors. Anonymous factories fetch outside objects from the AppComponent held in the Builder:
 * the sync API, application context, resource provider, unit settings, database and edition.
 * initialize chains them through create calls into providers for the data store, API request,
 * mappers, repositories and stores. The two inject methods then fill the fields of an existing
 * SyncService or PlanDefinitionUploader from that graph. A caller sets Builder.module, passes the
 * Builder to the public constructor, and only then calls inject, since every field is assigned
 * once, in initialize, during construction.
 */
package velrato.android.common.structure.injection;

import android.app.IntentService;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.data.api.ApiRequestFactory;
import velrato.android.common.structure.data.api.ApiRequestMembersInjector;
import velrato.android.common.structure.data.api.error.ErrorHandlerFactory;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.helper.ApiCallHelperMembersInjector;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.data.http.ApiCall;
import velrato.android.common.structure.data.inject.AuthMembersInjector;
import velrato.android.common.structure.data.inject.AuthProviderFactory;
import velrato.android.common.structure.data.inject.DataStore;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.UserProfileFactory;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepositoryFactory;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepositoryMembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionResponseConverter;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionResponseFactory;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepositoryFactory;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepositoryMembersInjector;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderFactory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderMembersInjector;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStoreFactory;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDbFactory;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDbMembersInjector;
import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperFactory;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperMembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorMembersInjector;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperMembersInjector;
import velrato.android.common.structure.domain.sync.SyncApi;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncEventBusFactory;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.SyncService_MembersInjector;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionUploader;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionUploaderMembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

/**
 * Implements SyncInjector with one provider or members injector per dependency. The private fields
 * are written only in initialize and read only by the two inject methods.
 */
public final class SyncComponentImpl implements SyncInjector {
    /**
     * Asks the AppComponent for the sync API on each get(). It is passed to the SyncService
     * injector together with the event bus and data store providers.
     */
    private javax.inject.Provider<SyncApi> syncApiProvider;
    private javax.inject.Provider<SyncEventBus> syncEventBusProvider;
    /**
     * The application context from the AppComponent. Its only use is building the DataStore
     * members injector.
     */
    private javax.inject.Provider<Context> contextProvider;
    /**
     * Sets the DataStore's context. dataStoreProvider is then built around it.
     */
    private dagger.MembersInjector<DataStore> dataStoreMembersInjector;
    private javax.inject.Provider<DataStore> dataStoreProvider;
    private dagger.MembersInjector<SyncService> syncServiceMembersInjector;
    /**
     * Holds the AppComponent's ResourceProvider. It goes to both the ApiRequest injector and
     * UserProfileFactory.
     */
    private javax.inject.Provider<ResourceProvider> presenterProvider;
    /**
     * Holds a members injector, not a provider. ApiRequestFactory wraps it to give
     * apiServiceProvider.
     */
    private dagger.MembersInjector<ApiRequest> apiServiceFactoryProvider;
    private javax.inject.Provider<ApiRequest> apiServiceProvider;
    /**
     * Holds a members injector for ApiCallHelper, built from apiServiceProvider. It is handed to
     * the PlanDefinitionRepository injector.
     */
    private dagger.MembersInjector<ApiCallHelper> apiClientProvider;
    private javax.inject.Provider<PlanDefinitionResponseConverter> planDefinitionResponseProvider;
    /**
     * The three unit providers that follow feed only the ActivityMapper injector.
     */
    private javax.inject.Provider<SpeedUnit> speedUnitProvider;
    private javax.inject.Provider<DistanceUnit> distanceUnitProvider;
    private javax.inject.Provider<WeightUnit> weightUnitProvider;
    private dagger.MembersInjector<ActivityMapper> activityMapperMembersInjector;
    private javax.inject.Provider<ActivityMapper> activityMapperProvider;
    private dagger.MembersInjector<PlanDefinitionMapper> planDefinitionMapperMembersInjector;
    private javax.inject.Provider<PlanDefinitionMapper> planDefinitionMapperProvider;
    /**
     * Holds a members injector for PlanDefinitionRepository. It combines the ApiCallHelper
     * injector, the response converter and the plan definition mapper.
     */
    private dagger.MembersInjector<PlanDefinitionRepository> planDefinitionFactoryProvider;
    private javax.inject.Provider<PlanDefinitionRepository> planDefinitionProvider;
    /**
     * The AppComponent's database. It is read only by the TrainingPlanDb injector.
     */
    private javax.inject.Provider<SQLiteDatabase> databaseProvider;
    private javax.inject.Provider<ActivityDefinitionMapper> activityDefinitionFactoryProvider;
    private dagger.MembersInjector<ActivityDefinitionProvider> dbFactoryProvider;
    /**
     * Supplies ActivityDefinitionProvider instances to the ActivityInstanceRepository injector.
     */
    private javax.inject.Provider<ActivityDefinitionProvider> dbProvider;
    private javax.inject.Provider<Edition> appProvider;
    /**
     * Holds the UserProfile built from the edition and resource providers. It is the only input of
     * the WorkoutCalorieCalculator injector.
     */
    private javax.inject.Provider<UserProfile> domainProvider;
    private dagger.MembersInjector<WorkoutCalorieCalculator> modelFactoryProvider;
    private javax.inject.Provider<WorkoutCalorieCalculator> modelProvider;
    private dagger.MembersInjector<ActivityInstanceRepository> dbAccessFactoryProvider;
    private javax.inject.Provider<ActivityInstanceRepository> dbAccessProvider;
    private dagger.MembersInjector<TrainingPlanDb> dbSyncFactoryProvider;
    /**
     * Supplies TrainingPlanDb. It is built from the longest chain here: database, plan mapper,
     * activity mapper and activity instance repository.
     */
    private javax.inject.Provider<TrainingPlanDb> dbSyncProvider;
    /**
     * Built with a no-op injector. It supplies PlanInstanceStore to the uploader.
     */
    private javax.inject.Provider<PlanInstanceStore> dbWriterProvider;
    /**
     * The injector used by inject(PlanDefinitionUploader). It is assigned last because it reads
     * three providers built before it.
     */
    private dagger.MembersInjector<PlanDefinitionUploader> syncTaskMembersInjector;

    // The byte argument is unused; it only sets this constructor apart from the private one.
    public SyncComponentImpl(SyncComponentImpl.Builder builder, byte unused) {
        this(builder);
    }

    private SyncComponentImpl(SyncComponentImpl.Builder builder) {
        // The assert runs only when JVM assertions are enabled. Without them, a null builder
        // throws a NullPointerException inside initialize, when the first anonymous factory reads
        // builder.module.
        assert builder != null;
        this.initialize(builder);
    }

    /**
     * Returns a new Builder with module still null. Set module before passing the Builder to the
     * constructor.
     */
    public static SyncComponentImpl.Builder builder() {
        return new SyncComponentImpl.Builder();
    }

    /**
     * Each create call receives the values its argument fields hold at that moment. Moving a line
     * above the assignment of a field it reads would pass null into that call. For example,
     * dataStoreProvider must exist before the SyncService injector, and activityMapperProvider
     * before the three injectors that share it.
     */
    private void initialize(final SyncComponentImpl.Builder builder) {
        this.syncApiProvider = new dagger.internal.Factory() {
            // The factory copies builder.module when initialize creates it, so changing the
            // Builder afterwards does not affect this component. A null module shows up only on
            // the first get(), as a NullPointerException from the method call.
            private final AppComponent component = builder.module;

            @Override
            public SyncApi get() {
                // get() asks the AppComponent every time it is called and rejects a null result.
                // Every anonymous factory below repeats this pattern.
                SyncApi syncApi = component.getSyncApi();
                if (syncApi == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return syncApi;
                }
            }
        };
        // The event bus needs nothing injected, so it gets noOp(). The double cast through the raw
        // MembersInjector type only changes the type argument.
        this.syncEventBusProvider = SyncEventBusFactory.create((dagger.MembersInjector<SyncEventBus>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp());
        this.contextProvider = new dagger.internal.Factory() {
            private final AppComponent component = builder.module;

            @Override
            public Context get() {
                Context context = component.getApplicationContext();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return context;
                }
            }
        };
        // DataStore is built in two steps: first a members injector for its context, then a
        // factory built around that injector.
        this.dataStoreMembersInjector = AuthMembersInjector.create(this.contextProvider);
        this.dataStoreProvider = AuthProviderFactory.create(this.dataStoreMembersInjector);
        // IntentService, the supertype, gets a no-op step. The sync API, event bus and data store
        // providers must all be assigned above this line.
        this.syncServiceMembersInjector = SyncService_MembersInjector.create((dagger.MembersInjector<IntentService>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.syncApiProvider, this.syncEventBusProvider, this.dataStoreProvider);
        this.presenterProvider = new dagger.internal.Factory() {
            private final AppComponent component = builder.module;

            @Override
            public ResourceProvider get() {
                ResourceProvider resourceProvider = component.getResourceProvider();
                if (resourceProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return resourceProvider;
                }
            }
        };
        // ApiRequest takes the ResourceProvider provider and a new error handler factory. Its
        // ApiCall supertype step injects nothing.
        this.apiServiceFactoryProvider = ApiRequestMembersInjector.create((dagger.MembersInjector<ApiCall<ApiResponse>>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.presenterProvider, ErrorHandlerFactory.create());
        // apiServiceProvider supplies ApiRequest to the ApiCallHelper injector. That injector then
        // goes to the plan definition repository.
        this.apiServiceProvider = ApiRequestFactory.create(this.apiServiceFactoryProvider);
        this.apiClientProvider = ApiCallHelperMembersInjector.create(this.apiServiceProvider);
        this.planDefinitionResponseProvider = PlanDefinitionResponseFactory.create((dagger.MembersInjector<PlanDefinitionResponseConverter>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp());
        this.speedUnitProvider = new dagger.internal.Factory() {
            private final AppComponent component = builder.module;

            @Override
            public SpeedUnit get() {
                SpeedUnit speedUnit = component.getSpeedUnit();
                if (speedUnit == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return speedUnit;
                }
            }
        };
        this.distanceUnitProvider = new dagger.internal.Factory() {
            private final AppComponent component = builder.module;

            @Override
            public DistanceUnit get() {
                DistanceUnit distanceUnit = component.getDistanceUnit();
                if (distanceUnit == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return distanceUnit;
                }
            }
        };
        this.weightUnitProvider = new dagger.internal.Factory() {
            private final AppComponent component = builder.module;

            @Override
            public WeightUnit get() {
                WeightUnit weightUnit = component.getWeightUnit();
                if (weightUnit == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return weightUnit;
                }
            }
        };
        // ActivityMapper receives the speed, distance and weight unit providers. Its DataHelper
        // supertype step injects nothing.
        this.activityMapperMembersInjector = ActivityMapperMembersInjector.create((dagger.MembersInjector<DataHelper>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.speedUnitProvider, this.distanceUnitProvider, this.weightUnitProvider);
        this.activityMapperProvider = ActivityMapperFactory.create(this.activityMapperMembersInjector);
        // The same activityMapperProvider feeds PlanDefinitionMapper here, and
        // ActivityInstanceRepository and TrainingPlanDb below.
        this.planDefinitionMapperMembersInjector = PlanDefinitionMapperMembersInjector.create((dagger.MembersInjector<DataHelper>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.activityMapperProvider);
        this.planDefinitionMapperProvider = PlanDefinitionMapperFactory.create(this.planDefinitionMapperMembersInjector);
        // The repository joins API access, response conversion and mapping. The uploader receives
        // it through planDefinitionProvider.
        this.planDefinitionFactoryProvider = PlanDefinitionRepositoryMembersInjector.create(this.apiClientProvider, this.planDefinitionResponseProvider, this.planDefinitionMapperProvider);
        this.planDefinitionProvider = PlanDefinitionRepositoryFactory.create(this.planDefinitionFactoryProvider);
        this.databaseProvider = new dagger.internal.Factory() {
            private final AppComponent component = builder.module;

            @Override
            public SQLiteDatabase get() {
                SQLiteDatabase database = component.getDatabase();
                if (database == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return database;
                }
            }
        };
        this.activityDefinitionFactoryProvider = ActivityDefinitionMapperFactory.create((dagger.MembersInjector<ActivityDefinitionMapper>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp());
        // ActivityDefinitionProvider gets the activity definition mapper. Its DbBase supertype
        // step is a no-op.
        this.dbFactoryProvider = ActivityDefinitionProviderMembersInjector.create((dagger.MembersInjector<DbBase>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.activityDefinitionFactoryProvider);
        this.dbProvider = ActivityDefinitionProviderFactory.create(this.dbFactoryProvider);
        this.appProvider = new dagger.internal.Factory() {
            private final AppComponent component = builder.module;

            @Override
            public Edition get() {
                Edition edition = component.getEdition();
                if (edition == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return edition;
                }
            }
        };
        // UserProfile reads appProvider and presenterProvider, so both anonymous factories must be
        // assigned before this call.
        this.domainProvider = UserProfileFactory.create(this.appProvider, this.presenterProvider);
        this.modelFactoryProvider = WorkoutCalorieCalculatorMembersInjector.create(this.domainProvider);
        this.modelProvider = WorkoutCalorieCalculatorFactory.create(this.modelFactoryProvider);
        // Combines three earlier providers: the shared activity mapper, the activity definition
        // provider and the calorie calculator.
        this.dbAccessFactoryProvider = ActivityInstanceRepositoryMembersInjector.create((dagger.MembersInjector<SqlHelpers>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.activityMapperProvider, this.dbProvider, this.modelProvider);
        this.dbAccessProvider = ActivityInstanceRepositoryFactory.create(this.dbAccessFactoryProvider);
        // TrainingPlanDb depends on dbAccessProvider, so the ActivityInstanceRepository chain must
        // be built first.
        this.dbSyncFactoryProvider = TrainingPlanDbMembersInjector.create((dagger.MembersInjector<SqlHelpers>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.databaseProvider, this.planDefinitionMapperProvider, this.activityMapperProvider, this.dbAccessProvider);
        this.dbSyncProvider = TrainingPlanDbFactory.create(this.dbSyncFactoryProvider);
        this.dbWriterProvider = PlanInstanceStoreFactory.create((dagger.MembersInjector<PlanInstanceStore>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp());
        // The uploader injector combines the plan definition repository, TrainingPlanDb and
        // PlanInstanceStore.
        this.syncTaskMembersInjector = PlanDefinitionUploaderMembersInjector.create(this.planDefinitionProvider, this.dbSyncProvider, this.dbWriterProvider);
    }

    @Override
    public void inject(SyncService service) {
        // Sets fields on a SyncService that already exists. This creates no instance.
        this.syncServiceMembersInjector.injectMembers(service);
    }

    @Override
    public void inject(PlanDefinitionUploader task) {
        // Sets the uploader's repository, plan database and instance store fields on the given
        // task.
        this.syncTaskMembersInjector.injectMembers(task);
    }

    /**
     * Carries the AppComponent that supplies every outside dependency. Its constructor is private,
     * so code outside this class gets one only through builder().
     */
    public static final class Builder {
        public AppComponent module;

        private Builder() {
        }

    }
}
