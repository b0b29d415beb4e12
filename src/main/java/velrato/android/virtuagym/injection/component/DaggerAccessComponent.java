/*
 * Builds the object graph for the access screen and fills in an AccessActivity's fields from it.
 * The constructor supplies a missing ActivityModule from the screen module's activity, then
 * initialize creates every provider and members injector in dependency order, so each is assigned
 * before a later one reads it. Values owned by the application come through small adapters over
 * AppComponent getters, while the activity and its Context come from ActivityModule. Only two
 * providers are wrapped in ScopedProvider and so give one instance per component: the Facebook
 * CallbackManager and the CollapsibleView. inject hands the activity to the members injector
 * assembled last, whose providers pull the login presenter, navigator and the rest of the graph.
 */
package velrato.android.virtuagym.injection.component;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.facebook.CallbackManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.data.api.ApiRequestFactory;
import velrato.android.common.structure.data.api.ApiRequestMembersInjector;
import velrato.android.common.structure.data.api.error.ErrorHandler;
import velrato.android.common.structure.data.api.error.ErrorHandlerFactory;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.helper.ApiCallHelperMembersInjector;
import velrato.android.common.structure.data.auth.ObservableProvider;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.data.http.ApiCall;
import velrato.android.common.structure.data.inject.AuthMembersInjector;
import velrato.android.common.structure.data.inject.AuthProviderFactory;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricInteractor;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricInteractorFactory;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricInteractorMembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.response.fetch.BodyMetricFetch;
import velrato.android.common.structure.domain.api.bodymetric.response.fetch.BodyMetricFetchFactory;
import velrato.android.common.structure.domain.api.bodymetric.response.fetch.BodyMetricFetchMembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricResponseParser;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricResponseParserFactory;
import velrato.android.common.structure.domain.api.request.ApiRequestSource;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseProvider;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseType;
import velrato.android.common.structure.domain.api.user.service.UserRepositoryImpl;
import velrato.android.common.structure.domain.api.user.service.UserRepositoryImplFactory;
import velrato.android.common.structure.domain.api.user.service.UserRepositoryMembersInjector;
import velrato.android.common.structure.domain.conversion.InchConverter;
import velrato.android.common.structure.domain.conversion.InchConverterFactory;
import velrato.android.common.structure.domain.conversion.MilesConverter;
import velrato.android.common.structure.domain.conversion.MilesConverterFactory;
import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.conversion.WeightConverterFactory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderFactory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderMembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepositoryFactory;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepositoryMembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorageFactory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorageMembersInjector;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDbFactory;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDbMembersInjector;
import velrato.android.common.structure.domain.login.basic.BasicAuthLogin;
import velrato.android.common.structure.domain.login.basic.BasicAuthLoginFactory;
import velrato.android.common.structure.domain.login.basic.BasicAuthLoginMembersInjector;
import velrato.android.common.structure.domain.login.facebook.FacebookLogin;
import velrato.android.common.structure.domain.login.facebook.FacebookLoginFactory;
import velrato.android.common.structure.domain.login.facebook.FacebookLoginHelperFactory;
import velrato.android.common.structure.domain.login.facebook.FacebookLoginHelperMembersInjector;
import velrato.android.common.structure.domain.login.facebook.FacebookLoginMembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter_Factory;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperFactory;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperMembersInjector;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperMembersInjector;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorMembersInjector;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapper;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapperFactory;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncEventBusFactory;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.structure.domain.sync.SyncServiceStarterFactory;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.structure.injection.AppComponent;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.credential.smartlock.client.CredentialsClient;
import velrato.android.common.structure.presentation.credential.smartlock.client.CredentialsClientFactory;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.image.ImageLoaderFactory;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.structure.providers.BaseActivityModule;
import velrato.android.virtuagym.di.module.AccessPresenterFactory;
import velrato.android.virtuagym.di.module.AccessScreenModule;
import velrato.android.virtuagym.di.module.ActivityModule;
import velrato.android.virtuagym.di.module.ActivityProvider;
import velrato.android.virtuagym.di.module.CallbackManagerProvider;
import velrato.android.virtuagym.di.module.ContextProvider;
import velrato.android.virtuagym.injection.AccessComponent;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLoggerFactory;
import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistration;
import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistrationFactory;
import velrato.android.virtuagym.structure.domain.preload.ActivityDefinitionPreloader;
import velrato.android.virtuagym.structure.domain.preload.ActivityDefinitionPreloaderFactory;
import velrato.android.virtuagym.structure.domain.preload.ActivityDefinitionPreloaderMembersInjector;
import velrato.android.virtuagym.structure.domain.preload.AssetPreloader;
import velrato.android.virtuagym.structure.domain.preload.BodyMetricDefinitionPreloader;
import velrato.android.virtuagym.structure.domain.preload.BodyMetricDefinitionPreloaderFactory;
import velrato.android.virtuagym.structure.domain.preload.BodyMetricDefinitionPreloaderMembersInjector;
import velrato.android.virtuagym.structure.domain.preload.PlanDefinitionPreloader;
import velrato.android.virtuagym.structure.domain.preload.PlanDefinitionPreloaderFactory;
import velrato.android.virtuagym.structure.domain.preload.PlanDefinitionPreloaderMembersInjector;
import velrato.android.virtuagym.structure.domain.preload.PreloadTimer;
import velrato.android.virtuagym.structure.domain.preload.PreloadTimerFactory;
import velrato.android.virtuagym.structure.domain.preload.PreloadTimerMembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncherFactory;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncherMembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.NavigatorFactory;
import velrato.android.virtuagym.structure.presentation.navigation.NavigatorMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.access.injection.AccessSyncHelper;
import velrato.android.virtuagym.structure.presentation.screen.access.injection.AccessSyncHelperFactory;
import velrato.android.virtuagym.structure.presentation.screen.access.injection.AccessSyncHelperMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.access.login.LoginPresenter;
import velrato.android.virtuagym.structure.presentation.screen.access.login.LoginPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.access.login.LoginPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.access.view.CollapsibleView;

/**
 * Member injection for the access screen: the login presenter and its form animation
 * (CollapsibleView over the screen's logo container and form), the Facebook CallbackManager shared
 * by the screen and the Facebook login (one per component), and the activity bindings of the
 * screen.
 */
public final class DaggerAccessComponent implements AccessComponent {
    /**
     * This is the graph's entry point, and inject delegates to it. It is assigned last in
     * initialize because it needs loginPresenterProvider, navigatorProvider and the other
     * providers created before it.
     */
    private MembersInjector<AccessActivity> accessActivityMembersInjector;

    /**
     * Built from ten providers, from accessSyncHelperProvider through deviceRegistrationProvider,
     * and wrapped by loginPresenterProvider.
     */
    private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

    /**
     * Fed by both login flows, the preload timer, the sync starter and the context-built
     * data.inject.DataStore.
     */
    private MembersInjector<AccessSyncHelper> accessSyncHelperMembersInjector;

    private MembersInjector<FacebookLogin> facebookLoginMembersInjector;

    private MembersInjector facebookLoginHelperMembersInjector;

    /**
     * Reads the screen's activity from ActivityModule. The Facebook login helper and the Navigator
     * both use it.
     */
    private Provider<Activity> activityProvider;

    /**
     * Wrapped in ScopedProvider, so the Facebook login helper and the AccessActivity receive the
     * same CallbackManager. For example, a first get() on this component creates an instance, a
     * second get() returns that same instance, and a new component creates its own.
     */
    private Provider<CallbackManager> callbackManagerProvider;

    private Provider facebookLoginHelperProvider;

    private MembersInjector<UserRepositoryImpl> userRepositoryImplMembersInjector;

    private MembersInjector<ApiCallHelper> apiCallHelperMembersInjector;

    private MembersInjector<ApiRequest> apiRequestMembersInjector;

    /**
     * Adapter over AppComponent.getResourceProvider(). It feeds both ApiRequest and
     * LoginPresenter, so the error path of API calls and the presenter read resources from the
     * same source.
     */
    private Provider<ResourceProvider> getResourceProviderProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<ApiRequest> apiRequestProvider;

    /**
     * Built with a no-op members injector, so the factory adds no field injection to what it
     * creates.
     */
    private Provider<UserCurrentApiResponseType> userCurrentApiResponseTypeProvider;

    private Provider<UserModelMapper> userModelMapperProvider;

    private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;

    private MembersInjector<BodyMetricDefinitionStorage> bodyMetricDefinitionStorageMembersInjector;

    private Provider<BodyMetricDefinitionMapper> bodyMetricDefinitionMapperProvider;

    /**
     * Shared by UnitConverter, BodyMetricMapper and the body-metric definition preloader, so all
     * three read definitions through the same wiring.
     */
    private Provider<BodyMetricDefinitionStorage> bodyMetricDefinitionStorageProvider;

    private MembersInjector<UnitConverter> unitConverterMembersInjector;

    private Provider<UnitSystem> getUnitSystemProvider;

    private Provider<MeasurementSystem> getMeasurementSystemProvider;

    private Provider<WeightConverter> weightConverterProvider;

    private Provider<InchConverter> inchConverterProvider;

    private Provider<MilesConverter> milesConverterProvider;

    /**
     * Combines unit system, measurement system, three converters and definition storage.
     * BodyMetricMapper depends on it, so it is created before the mapper.
     */
    private Provider<UnitConverter> unitConverterProvider;

    private Provider<BodyMetricMapper> bodyMetricMapperProvider;

    private MembersInjector<BodyMetricInteractor> bodyMetricInteractorMembersInjector;

    private MembersInjector<BodyMetricFetch> bodyMetricFetchMembersInjector;

    private Provider<BodyMetricResponseParser> bodyMetricResponseParserProvider;

    private Provider<BodyMetricFetch> bodyMetricFetchProvider;

    private Provider<BodyMetricInteractor> bodyMetricInteractorProvider;

    /**
     * The data.DataStore supplied by the application component. This is a different type from
     * dataStoreProvider below, which yields a data.inject.DataStore built here from the activity's
     * Context.
     */
    private Provider<DataStore> getDataStoreProvider;

    /**
     * Depends on six inputs, among them the body-metric interactor and mapper. Both login flows
     * reach the user repository through it.
     */
    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    /**
     * Adapter over AppComponent.getApiRequestSource(). Facebook and basic-auth login share it.
     */
    private Provider<ApiRequestSource> getApiRequestSourceProvider;

    private Provider<FacebookLogin> facebookLoginProvider;

    private MembersInjector<BasicAuthLogin> basicAuthLoginMembersInjector;

    private Provider<BasicAuthLogin> basicAuthLoginProvider;

    private MembersInjector<PreloadTimer> preloadTimerMembersInjector;

    private MembersInjector<ActivityDefinitionPreloader> activityDefinitionPreloaderMembersInjector;

    private MembersInjector<ActivityDefinitionProvider> activityDefinitionProviderMembersInjector;

    private Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;

    private Provider<ActivityDefinitionProvider> activityDefinitionProviderProvider;

    /**
     * Context taken from ActivityModule, not from AppComponent. The three preloaders, the sync
     * starter, the data.inject.DataStore, analytics, the image loader and the contact launcher all
     * use it.
     */
    private Provider<Context> contextProvider;

    private Provider<ActivityDefinitionPreloader> activityDefinitionPreloaderProvider;

    private MembersInjector<BodyMetricDefinitionPreloader> bodyMetricDefinitionPreloaderMembersInjector;

    private Provider<BodyMetricDefinitionPreloader> bodyMetricDefinitionPreloaderProvider;

    private MembersInjector<PlanDefinitionPreloader> planDefinitionPreloaderMembersInjector;

    private MembersInjector<TrainingPlanDb> trainingPlanDbMembersInjector;

    /**
     * Adapter over AppComponent.getDatabase(). Among the providers here, only TrainingPlanDb's
     * members injector takes it directly.
     */
    private Provider<SQLiteDatabase> getDatabaseProvider;

    private MembersInjector<PlanDefinitionMapper> planDefinitionMapperMembersInjector;

    private MembersInjector<ActivityMapper> activityMapperMembersInjector;

    private Provider<SpeedUnit> getSpeedUnitProvider;

    private Provider<DistanceUnit> getDistanceUnitProvider;

    private Provider<WeightUnit> getWeightUnitProvider;

    private Provider<ActivityMapper> activityMapperProvider;

    private Provider<PlanDefinitionMapper> planDefinitionMapperProvider;

    private MembersInjector<ActivityInstanceRepository> activityInstanceRepositoryMembersInjector;

    private MembersInjector<WorkoutCalorieCalculator> workoutCalorieCalculatorMembersInjector;

    /**
     * The application value shared most widely in this graph. The calorie calculator,
     * LoginPresenter, Navigator and AccessActivity all read it.
     */
    private Provider<UserProfile> getUserProfileProvider;

    private Provider<WorkoutCalorieCalculator> workoutCalorieCalculatorProvider;

    private Provider<ActivityInstanceRepository> activityInstanceRepositoryProvider;

    private Provider<TrainingPlanDb> trainingPlanDbProvider;

    private Provider<PlanDefinitionPreloader> planDefinitionPreloaderProvider;

    /**
     * Combines the activity-definition, body-metric-definition and plan-definition preloaders.
     * AccessSyncHelper depends on it.
     */
    private Provider<PreloadTimer> preloadTimerProvider;

    private Provider<SyncServiceStarter> syncServiceStarterProvider;

    /**
     * Declared with the fully qualified data.inject.DataStore because the simple name DataStore is
     * already imported from the data package for getDataStoreProvider.
     */
    private MembersInjector<velrato.android.common.structure.data.inject.DataStore> dataStoreMembersInjector;

    private Provider<velrato.android.common.structure.data.inject.DataStore> dataStoreProvider;

    private Provider<AccessSyncHelper> accessSyncHelperProvider;

    /**
     * Scoped like the CallbackManager. The CollapsibleView made from the screen module is created
     * once per component and then reused.
     */
    private Provider<CollapsibleView> collapsibleViewProvider;

    private Provider<AccentColor> getAccentColorProvider;

    private Provider<SyncEventBus> syncEventBusProvider;

    private Provider<AnalyticsLogger> analyticsLoggerProvider;

    private Provider<ObservableProvider> getObservableProviderProvider;

    private Provider<CredentialsClient> credentialsClientProvider;

    private Provider<DeviceRegistration> deviceRegistrationProvider;

    /**
     * LoginPresenter reaches AccessActivity only through this provider, which is passed to
     * accessActivityMembersInjector.
     */
    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private MembersInjector<Navigator> navigatorMembersInjector;

    private MembersInjector<ContactLauncher> contactLauncherMembersInjector;

    private Provider<ContactLauncher> contactLauncherProvider;

    /**
     * Combines the activity, the user profile and the contact launcher. AccessActivity depends on
     * it.
     */
    private Provider<Navigator> navigatorProvider;

    /**
     * Adapter over AppComponent.getKeyboardHelper(). Its only consumer is AccessActivity.
     */
    private Provider<KeyboardHelper> getKeyboardHelperProvider;

    /**
     * Builds every provider and members injector once; each inject call below reuses them.
     */
    public DaggerAccessComponent(Builder builder, byte unused) {
        // This check runs only when Java assertions are enabled. If they are disabled, a null
        // builder fails on the next line with a NullPointerException when its field is read.
        assert builder != null;
        // An activityModule that is already set is kept as is. Only a missing one is built here.
        if (builder.activityModule == null) {
            // Requires accessActivityModule to be a BaseActivityModule. Another AccessScreenModule
            // type throws ClassCastException, and a null module throws NullPointerException when
            // its activity field is read, both before any provider exists.
            builder.activityModule = new ActivityModule(((BaseActivityModule) builder.accessActivityModule).activity);
        }
        // Must follow the fallback above, because ActivityProvider and ContextProvider read
        // builder.activityModule while initialize runs. If it were called first, both would
        // capture a null module.
        initialize(builder);
    }

    /**
     * Each provider and injector is created from fields assigned earlier in this method, so the
     * order of statements is the dependency order. Moving a line above one of its inputs would
     * pass a still-null field into a factory. For example, contextProvider is set just before
     * activityDefinitionPreloaderProvider, which is its first user.
     */
    private void initialize(final Builder builder) {
        // Captures the module instance now, so replacing builder.activityModule after construction
        // does not change what this provider reads.
        this.activityProvider = ActivityProvider.create(builder.activityModule);
        // The only scoped provider apart from collapsibleViewProvider. Every consumer of the
        // CallbackManager in this component shares one instance.
        this.callbackManagerProvider = ScopedProvider.create(CallbackManagerProvider.create());
        // The helper's members come from the activity and the shared CallbackManager, which is why
        // both providers are created first.
        this.facebookLoginHelperMembersInjector = FacebookLoginHelperMembersInjector.create(activityProvider, callbackManagerProvider);
        this.facebookLoginHelperProvider = FacebookLoginHelperFactory.create(facebookLoginHelperMembersInjector);
        // Each application-backed adapter below follows the same pattern: it copies
        // builder.applicationComponent into its own field when created, then forwards each get()
        // to the matching AppComponent getter.
        this.getResourceProviderProvider = new Factory<ResourceProvider>() {
            // The component reference is copied here, so a later change to the builder's field
            // does not affect this adapter.
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public ResourceProvider get() {
                // The lookup happens on every get(), not once. If applicationComponent itself is
                // null, this call throws NullPointerException, but only when get() first runs, not
                // when the component is built.
                ResourceProvider provided = applicationComponent.getResourceProvider();
                // A null result is rejected at lookup time, so the failure appears here rather
                // than later inside the object that asked for it.
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.errorHandlerProvider = ErrorHandlerFactory.create();
        // ApiCall's members get a no-op injector, so ApiRequest receives only the resource
        // provider and error handler from this graph.
        this.apiRequestMembersInjector = ApiRequestMembersInjector.create((MembersInjector) MembersInjectors.<ApiCall>noOp(), getResourceProviderProvider, errorHandlerProvider);
        this.apiRequestProvider = ApiRequestFactory.create(apiRequestMembersInjector);
        // ApiCallHelper is wired as a members injector over ApiRequest. The body-metric interactor
        // and the user repository both take this injector, not a provider.
        this.apiCallHelperMembersInjector = ApiCallHelperMembersInjector.create(apiRequestProvider);
        this.userCurrentApiResponseTypeProvider = UserCurrentApiResponseProvider.create(MembersInjectors.<UserCurrentApiResponseType>noOp());
        this.userModelMapperProvider = UserModelMapperFactory.create(MembersInjectors.<UserModelMapper>noOp());
        this.bodyMetricDefinitionMapperProvider = BodyMetricDefinitionMapperFactory.create();
        // Storage receives no SqlHelpers members from here, only the definition mapper.
        this.bodyMetricDefinitionStorageMembersInjector = BodyMetricDefinitionStorageMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), bodyMetricDefinitionMapperProvider);
        this.bodyMetricDefinitionStorageProvider = BodyMetricDefinitionStorageFactory.create(bodyMetricDefinitionStorageMembersInjector);
        // Same adapter pattern as the resource provider. The unit and measurement systems come
        // from the application component, not from this screen.
        this.getUnitSystemProvider = new Factory<UnitSystem>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public UnitSystem get() {
                UnitSystem provided = applicationComponent.getUnitSystem();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.getMeasurementSystemProvider = new Factory<MeasurementSystem>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public MeasurementSystem get() {
                MeasurementSystem provided = applicationComponent.getMeasurementSystem();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.weightConverterProvider = WeightConverterFactory.create();
        this.inchConverterProvider = InchConverterFactory.create();
        this.milesConverterProvider = MilesConverterFactory.create();
        // Argument order follows the generated injector's parameter list. The six providers here
        // must already be assigned, which is why definition storage and the three converters
        // appear above.
        this.unitConverterMembersInjector = UnitConverter_MembersInjector.create(getUnitSystemProvider, getMeasurementSystemProvider, weightConverterProvider, inchConverterProvider, milesConverterProvider, bodyMetricDefinitionStorageProvider);
        this.unitConverterProvider = UnitConverter_Factory.create(unitConverterMembersInjector);
        // DataHelper members are skipped, and the mapper gets definition storage and the unit
        // converter just built.
        this.bodyMetricMapperMembersInjector = BodyMetricMapper_MembersInjector.create(MembersInjectors.<DataHelper>noOp(), bodyMetricDefinitionStorageProvider, unitConverterProvider);
        this.bodyMetricMapperProvider = BodyMetricMapper_Factory.create(bodyMetricMapperMembersInjector);
        this.bodyMetricResponseParserProvider = BodyMetricResponseParserFactory.create(MembersInjectors.<BodyMetricResponseParser>noOp());
        // The parser and mapper must exist first. The fetch provider below wraps this injector,
        // and the interactor then depends on that fetch provider.
        this.bodyMetricFetchMembersInjector = BodyMetricFetchMembersInjector.create(bodyMetricResponseParserProvider, bodyMetricMapperProvider);
        this.bodyMetricFetchProvider = BodyMetricFetchFactory.create(bodyMetricFetchMembersInjector);
        // Passes apiCallHelperMembersInjector itself, the same instance the user repository
        // receives below.
        this.bodyMetricInteractorMembersInjector = BodyMetricInteractorMembersInjector.create(apiCallHelperMembersInjector, bodyMetricMapperProvider, bodyMetricFetchProvider);
        this.bodyMetricInteractorProvider = BodyMetricInteractorFactory.create(bodyMetricInteractorMembersInjector);
        this.getDataStoreProvider = new Factory<DataStore>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public DataStore get() {
                DataStore provided = applicationComponent.getDataStore();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // This is the longest chain before the login flows. It needs ApiCallHelper, the
        // current-user response type, the user model mapper, the body-metric mapper and
        // interactor, and the application DataStore.
        this.userRepositoryImplMembersInjector = UserRepositoryMembersInjector.create(apiCallHelperMembersInjector, userCurrentApiResponseTypeProvider, userModelMapperProvider, bodyMetricMapperProvider, bodyMetricInteractorProvider, getDataStoreProvider);
        this.userRepositoryImplProvider = UserRepositoryImplFactory.create(userRepositoryImplMembersInjector);
        this.getApiRequestSourceProvider = new Factory<ApiRequestSource>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public ApiRequestSource get() {
                ApiRequestSource provided = applicationComponent.getApiRequestSource();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Facebook login needs the helper provider from the top of initialize, which is why that
        // helper is wired first despite being used only here.
        this.facebookLoginMembersInjector = FacebookLoginMembersInjector.create(facebookLoginHelperProvider, userRepositoryImplProvider, getApiRequestSourceProvider);
        this.facebookLoginProvider = FacebookLoginFactory.create(facebookLoginMembersInjector);
        // Basic-auth login uses the same ApiRequestSource adapter and user repository provider as
        // Facebook login.
        this.basicAuthLoginMembersInjector = BasicAuthLoginMembersInjector.create(getApiRequestSourceProvider, userRepositoryImplProvider);
        this.basicAuthLoginProvider = BasicAuthLoginFactory.create(basicAuthLoginMembersInjector);
        this.activityDefinitionMapperProvider = ActivityDefinitionMapperFactory.create(MembersInjectors.<ActivityDefinitionMapper>noOp());
        // DbBase members are skipped. The definition provider gets only its mapper from here.
        this.activityDefinitionProviderMembersInjector = ActivityDefinitionProviderMembersInjector.create(MembersInjectors.<DbBase>noOp(), activityDefinitionMapperProvider);
        this.activityDefinitionProviderProvider = ActivityDefinitionProviderFactory.create(activityDefinitionProviderMembersInjector);
        this.activityDefinitionPreloaderMembersInjector = ActivityDefinitionPreloaderMembersInjector.create(MembersInjectors.<AssetPreloader>noOp(), activityDefinitionProviderProvider, activityDefinitionMapperProvider);
        // Reads builder.activityModule, which the constructor guaranteed is set. It must come
        // before the first factory below that takes a Context.
        this.contextProvider = ContextProvider.create(builder.activityModule);
        // Unlike most factories here, this one takes a Context alongside its members injector, and
        // so do the other two preloaders.
        this.activityDefinitionPreloaderProvider = ActivityDefinitionPreloaderFactory.create(activityDefinitionPreloaderMembersInjector, contextProvider);
        this.bodyMetricDefinitionPreloaderMembersInjector = BodyMetricDefinitionPreloaderMembersInjector.create(MembersInjectors.<AssetPreloader>noOp(), bodyMetricDefinitionStorageProvider, bodyMetricDefinitionMapperProvider);
        this.bodyMetricDefinitionPreloaderProvider = BodyMetricDefinitionPreloaderFactory.create(bodyMetricDefinitionPreloaderMembersInjector, contextProvider);
        this.getDatabaseProvider = new Factory<SQLiteDatabase>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public SQLiteDatabase get() {
                SQLiteDatabase provided = applicationComponent.getDatabase();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.getSpeedUnitProvider = new Factory<SpeedUnit>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public SpeedUnit get() {
                SpeedUnit provided = applicationComponent.getSpeedUnit();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.getDistanceUnitProvider = new Factory<DistanceUnit>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public DistanceUnit get() {
                DistanceUnit provided = applicationComponent.getDistanceUnit();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.getWeightUnitProvider = new Factory<WeightUnit>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public WeightUnit get() {
                WeightUnit provided = applicationComponent.getWeightUnit();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // The activity mapper takes three application-backed unit providers. The plan definition
        // mapper, activity instance repository and TrainingPlanDb all reuse it.
        this.activityMapperMembersInjector = ActivityMapperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), getSpeedUnitProvider, getDistanceUnitProvider, getWeightUnitProvider);
        this.activityMapperProvider = ActivityMapperFactory.create(activityMapperMembersInjector);
        this.planDefinitionMapperMembersInjector = PlanDefinitionMapperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), activityMapperProvider);
        this.planDefinitionMapperProvider = PlanDefinitionMapperFactory.create(planDefinitionMapperMembersInjector);
        // Assigned before the calorie calculator, its first user. LoginPresenter, Navigator and
        // AccessActivity reuse this same adapter.
        this.getUserProfileProvider = new Factory<UserProfile>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public UserProfile get() {
                UserProfile provided = applicationComponent.getUserProfile();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.workoutCalorieCalculatorMembersInjector = WorkoutCalorieCalculatorMembersInjector.create(getUserProfileProvider);
        this.workoutCalorieCalculatorProvider = WorkoutCalorieCalculatorFactory.create(workoutCalorieCalculatorMembersInjector);
        // Needs the activity mapper, activity definition provider and calorie calculator, all
        // assigned above.
        this.activityInstanceRepositoryMembersInjector = ActivityInstanceRepositoryMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), activityMapperProvider, activityDefinitionProviderProvider, workoutCalorieCalculatorProvider);
        this.activityInstanceRepositoryProvider = ActivityInstanceRepositoryFactory.create(activityInstanceRepositoryMembersInjector);
        // TrainingPlanDb combines the database adapter, both mappers and the activity instance
        // repository. That is why this pair sits after all four are assigned.
        this.trainingPlanDbMembersInjector = TrainingPlanDbMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), getDatabaseProvider, planDefinitionMapperProvider, activityMapperProvider, activityInstanceRepositoryProvider);
        this.trainingPlanDbProvider = TrainingPlanDbFactory.create(trainingPlanDbMembersInjector);
        this.planDefinitionPreloaderMembersInjector = PlanDefinitionPreloaderMembersInjector.create(MembersInjectors.<AssetPreloader>noOp(), trainingPlanDbProvider, planDefinitionMapperProvider);
        this.planDefinitionPreloaderProvider = PlanDefinitionPreloaderFactory.create(planDefinitionPreloaderMembersInjector, contextProvider);
        // The timer depends on all three preloaders, so it can be created only after the plan
        // preloader, the last of them.
        this.preloadTimerMembersInjector = PreloadTimerMembersInjector.create(activityDefinitionPreloaderProvider, bodyMetricDefinitionPreloaderProvider, planDefinitionPreloaderProvider);
        this.preloadTimerProvider = PreloadTimerFactory.create(preloadTimerMembersInjector);
        this.syncServiceStarterProvider = SyncServiceStarterFactory.create(contextProvider);
        // This builds the data.inject.DataStore from the activity's Context alone, separately from
        // the application's data.DataStore.
        this.dataStoreMembersInjector = AuthMembersInjector.create(contextProvider);
        this.dataStoreProvider = AuthProviderFactory.create(dataStoreMembersInjector);
        // All five inputs now exist. This is where the login flows and the preload and sync steps
        // come together for the screen.
        this.accessSyncHelperMembersInjector = AccessSyncHelperMembersInjector.create(facebookLoginProvider, basicAuthLoginProvider, preloadTimerProvider, syncServiceStarterProvider, dataStoreProvider);
        this.accessSyncHelperProvider = AccessSyncHelperFactory.create(accessSyncHelperMembersInjector);
        // The screen module is passed directly, not the ActivityModule, and the result is cached
        // for this component.
        this.collapsibleViewProvider = ScopedProvider.create(AccessPresenterFactory.create(builder.accessActivityModule));
        this.getAccentColorProvider = new Factory<AccentColor>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public AccentColor get() {
                AccentColor provided = applicationComponent.getAccentColor();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Built with a no-op members injector, so it gets no fields from this graph.
        this.syncEventBusProvider = SyncEventBusFactory.create(MembersInjectors.<SyncEventBus>noOp());
        this.analyticsLoggerProvider = AnalyticsLoggerFactory.create(contextProvider);
        this.getObservableProviderProvider = new Factory<ObservableProvider>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public ObservableProvider get() {
                ObservableProvider provided = applicationComponent.getObservableProvider();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Created with no inputs from this graph.
        this.credentialsClientProvider = CredentialsClientFactory.create();
        this.deviceRegistrationProvider = DeviceRegistrationFactory.create();
        // Ten inputs, all assigned above. Their order matches the generated injector's parameters,
        // and reordering them could mismatch types or fail to compile.
        this.loginPresenterMembersInjector = LoginPresenterMembersInjector.create(accessSyncHelperProvider, collapsibleViewProvider, getAccentColorProvider, getResourceProviderProvider, syncEventBusProvider, analyticsLoggerProvider, getUserProfileProvider, getObservableProviderProvider, credentialsClientProvider, deviceRegistrationProvider);
        this.loginPresenterProvider = LoginPresenterFactory.create(loginPresenterMembersInjector);
        this.imageLoaderProvider = ImageLoaderFactory.create(contextProvider);
        this.contactLauncherMembersInjector = ContactLauncherMembersInjector.create(contextProvider);
        this.contactLauncherProvider = ContactLauncherFactory.create(contactLauncherMembersInjector);
        // Uses the same activity provider as the Facebook login helper, so navigation and Facebook
        // login act on the same screen activity.
        this.navigatorMembersInjector = NavigatorMembersInjector.create(activityProvider, getUserProfileProvider, contactLauncherProvider);
        this.navigatorProvider = NavigatorFactory.create(navigatorMembersInjector);
        this.getKeyboardHelperProvider = new Factory<KeyboardHelper>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public KeyboardHelper get() {
                KeyboardHelper provided = applicationComponent.getKeyboardHelper();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Assigned last because it reads loginPresenterProvider, callbackManagerProvider,
        // imageLoaderProvider, navigatorProvider and both application-backed adapters.
        // BaseActivity members are skipped with a no-op injector.
        this.accessActivityMembersInjector = AccessActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), loginPresenterProvider, callbackManagerProvider, imageLoaderProvider, navigatorProvider, getUserProfileProvider, getKeyboardHelperProvider);
    }

    /**
     * The builder starts with both public fields and activityModule unset. The constructor then
     * derives activityModule from accessActivityModule if it is still missing.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AccessActivity accessActivity) {
        // Each call reuses the injectors built once in initialize. For example, filling the
        // activity's presenter follows the chain wired there, from loginPresenterProvider through
        // accessSyncHelperProvider and facebookLoginProvider down to the helper, which reads
        // activityProvider and the scoped CallbackManager.
        accessActivityMembersInjector.injectMembers(accessActivity);
    }

    /**
     * Fields are public: callers may set them directly or through the setters.
     */
    public static final class Builder {
        /**
         * Each application-backed adapter copies this reference when initialize runs. A null here
         * is not detected at construction but on the first get() of any of those adapters.
         */
        public AppComponent applicationComponent;

        /**
         * Must be a BaseActivityModule whenever activityModule is left unset, because the
         * constructor casts it to read the activity. CollapsibleView is always made from it.
         */
        public AccessScreenModule accessActivityModule;

        /**
         * Made from accessActivityModule's activity when the component is built.
         */
        ActivityModule activityModule;

        /**
         * Private, so instances come only from builder().
         */
        private Builder() {
        }

    }
}
