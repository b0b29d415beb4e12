/*
 * Wires the application-wide object graph. The constructor takes five module objects from the
 * Builder and turns them into Provider fields in dependency order, and each getter simply calls
 * get() on one of those fields. Providers wrapped in ScopedProvider hand out the same instance
 * after their first get(); the others go through their factory on every request. Several exposed
 * bindings, such as the user repository, club list, API request source and keyboard helper, sit on
 * chains of members injectors and factories built earlier in the constructor, so statement order
 * there matters. ActivityComponent reads units, the Edition and the ResourceProvider through the
 * AppComponent getters implemented here.
 */
package velrato.android.common.structure.injection;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.UserProfileFactory;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.data.api.ApiRequestFactory;
import velrato.android.common.structure.data.api.ApiRequestMembersInjector;
import velrato.android.common.structure.data.api.error.ErrorHandlerFactory;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.helper.ApiCallHelperMembersInjector;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.auth.ObservableProvider;
import velrato.android.common.structure.data.http.ApiCall;
import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.session.PublicIpFetcher;
import velrato.android.common.structure.domain.session.PublicIpFetcherFactory;
import velrato.android.common.structure.domain.session.PublicIpFetcherMembersInjector;
import velrato.android.common.structure.domain.api.login.ApiLogin;
import velrato.android.common.structure.domain.api.login.ApiLoginFactory;
import velrato.android.common.structure.domain.api.login.ApiLoginMembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricInteractor;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricInteractorFactory;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricInteractorMembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.response.fetch.BodyMetricFetch;
import velrato.android.common.structure.domain.api.bodymetric.response.fetch.BodyMetricFetchFactory;
import velrato.android.common.structure.domain.api.bodymetric.response.fetch.BodyMetricFetchMembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricResponseParser;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricResponseParserFactory;
import velrato.android.common.structure.domain.api.club.fetch.ClubListLoader;
import velrato.android.common.structure.domain.api.club.fetch.ClubListLoaderFactory;
import velrato.android.common.structure.domain.api.club.fetch.ClubListLoaderMembersInjector;
import velrato.android.common.structure.domain.api.club.fetch.ClubListProvider;
import velrato.android.common.structure.domain.api.club.response.ClubV0Response;
import velrato.android.common.structure.domain.api.club.response.ClubV0ResponseFactory;
import velrato.android.common.structure.domain.api.request.ApiRequestSource;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseProvider;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseType;
import velrato.android.common.structure.domain.api.user.service.UserRepository;
import velrato.android.common.structure.domain.api.user.service.UserRepositoryImpl;
import velrato.android.common.structure.domain.api.user.service.UserRepositoryImplFactory;
import velrato.android.common.structure.domain.api.user.service.UserRepositoryMembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.CleanableTask;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.cleanup.EventBus;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorageFactory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorageMembersInjector;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.domain.conversion.DpConverterFactory;
import velrato.android.common.structure.domain.conversion.DpConverterMembersInjector;
import velrato.android.common.structure.domain.conversion.InchConverterFactory;
import velrato.android.common.structure.domain.conversion.MilesConverterFactory;
import velrato.android.common.structure.domain.conversion.WeightConverterFactory;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubSink;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubWriterFactory;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter_Factory;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.club.ClubMapper;
import velrato.android.common.structure.domain.model.club.ClubMapperFactory;
import velrato.android.common.structure.domain.model.club.ClubMapperMembersInjector;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;
import velrato.android.common.structure.domain.model.club.feature.FeatureFactory;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapper;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapperFactory;
import velrato.android.common.structure.domain.sync.SyncApi;
import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelperFactory;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelperMembersInjector;
import velrato.android.common.structure.providers.ApiServiceFactory;
import velrato.android.common.structure.providers.ApplicationCleanerFactory;
import velrato.android.common.structure.providers.ApplicationContextFactory2;
import velrato.android.common.structure.providers.AssetManagerFactory;
import velrato.android.common.structure.providers.BaseAppModule;
import velrato.android.common.structure.providers.ClubRepositoryFactory;
import velrato.android.common.structure.providers.ContextFactory;
import velrato.android.common.structure.providers.DataSourceFactory;
import velrato.android.common.structure.providers.DatabaseFactory;
import velrato.android.common.structure.providers.DatabaseModule;
import velrato.android.common.structure.providers.DistanceUnitFactory;
import velrato.android.common.structure.providers.DomainModule;
import velrato.android.common.structure.providers.DomainServiceFactory;
import velrato.android.common.structure.providers.InputMethodManagerFactory;
import velrato.android.common.structure.providers.NetworkModule;
import velrato.android.common.structure.providers.NotificationManagerFactory;
import velrato.android.common.structure.providers.OkHttpClientFactory;
import velrato.android.common.structure.providers.PackageManagerFactory;
import velrato.android.common.structure.providers.PicassoFactory;
import velrato.android.common.structure.providers.PresenterFactory;
import velrato.android.common.structure.providers.ProfileUnitSystemFactory;
import velrato.android.common.structure.providers.SessionHandlerFactory;
import velrato.android.common.structure.providers.PrimaryColorFactory;
import velrato.android.common.structure.providers.CleanableTaskFactory;
import velrato.android.common.structure.providers.SpeedUnitFactory;
import velrato.android.common.structure.providers.SubscriptionTypeFactory;
import velrato.android.common.structure.providers.SyncPrioritizerFactory;
import velrato.android.common.structure.providers.UnitsModule;
import velrato.android.common.structure.providers.AccentColorFactory;
import velrato.android.common.structure.providers.UserRepositoryFactory;
import velrato.android.common.structure.providers.UserUnitSystemFactory;
import velrato.android.common.structure.providers.WeightUnitFactory;

import okhttp3.OkHttpClient;

/**
 * Every getter returns the current result of one provider field; which field a getter uses is
 * fixed in the constructor, and nothing is rebuilt afterwards.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Returned by getContext and built from ContextFactory. The field named context below is built
     * from ApplicationContextFactory2, and getApplicationContext returns that one.
     */
    private Provider<Context> applicationContext;
    private Provider<Context> context;
    private Provider<AssetManager> assetManager;
    /**
     * Supplies the Edition, built by SubscriptionTypeFactory; getEdition returns it and the
     * UserProfile provider is built on it.
     */
    private Provider<Edition> settings;
    private Provider<DataStore> dataSource;
    private Provider<AccentColor> accentColor;
    private Provider<PrimaryColor> primaryColor;
    private Provider<CleanableTask> cleanableTask;
    /**
     * measurementSystem feeds the speed and distance units, unitSystem feeds the weight unit, and
     * UnitConverter receives both.
     */
    private Provider<MeasurementSystem> measurementSystem;
    private Provider<UnitSystem> unitSystem;
    private Provider<SpeedUnit> speedUnit;
    private Provider<DistanceUnit> distanceUnit;
    private Provider<WeightUnit> weightUnit;
    private Provider<ResourceProvider> resourceProvider;
    private Provider<UserProfile> userProfile;
    /**
     * Fields come in pairs: a MembersInjector fills an object's members, and the Provider next to
     * it is the factory created around that injector.
     */
    private MembersInjector<DpConverter> dpConverterMembersInjector;
    private Provider<DpConverter> dpConverter;
    private Provider<SQLiteDatabase> database;
    private Provider<OkHttpClient> okHttpClient;
    private Provider<ObservableProvider> observableProvider;
    /**
     * EventBus built by ApplicationCleanerFactory; getSyncScheduler returns it, while getEventBus
     * returns the separate otto Bus.
     */
    private Provider<EventBus> domainEventBus;
    private Provider<SyncApi> syncApi;
    private Provider<PackageManager> packageManager;
    private Provider<NotificationManager> notificationManager;
    private Provider<PrimaryClubSink> primaryClubSink;
    private MembersInjector<ApiRequest> apiRequestMembersInjector;
    private Provider<ApiRequest> apiRequest;
    /**
     * Has no matching Provider field, because this injector is handed to other injectors rather
     * than exposed.
     */
    private MembersInjector<ApiCallHelper> apiCallHelperMembersInjector;
    private Provider<UserCurrentApiResponseType> userCurrentApiResponseType;
    private Provider<UserModelMapper> userModelMapper;
    private MembersInjector<BodyMetricDefinitionStorage> bodyMetricDefinitionStorageMembersInjector;
    private Provider<BodyMetricDefinitionStorage> bodyMetricDefinitionStorage;
    private MembersInjector<UnitConverter> unitConverterMembersInjector;
    private Provider<UnitConverter> unitConverter;
    private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;
    private Provider<BodyMetricMapper> bodyMetricMapper;
    private Provider<BodyMetricResponseParser> bodyMetricResponseParser;
    private MembersInjector<BodyMetricFetch> bodyMetricFetchMembersInjector;
    private Provider<BodyMetricFetch> bodyMetricFetch;
    private MembersInjector<BodyMetricInteractor> bodyMetricInteractorMembersInjector;
    private Provider<BodyMetricInteractor> bodyMetricInteractor;
    private MembersInjector<UserRepositoryImpl> userRepositoryImplMembersInjector;
    private Provider<UserRepositoryImpl> userRepositoryImpl;
    private Provider<UserRepository> userRepository;
    private Provider<ClubV0Response> clubV0Response;
    private Provider<ClubFeatureMapper> clubFeatureMapper;
    private MembersInjector<ClubMapper> clubMapperMembersInjector;
    private Provider<ClubMapper> clubMapper;
    private MembersInjector<ClubListLoader> clubListLoaderMembersInjector;
    private Provider<ClubListLoader> clubListLoader;
    private Provider<ClubListProvider> clubListProvider;
    private MembersInjector<PublicIpFetcher> publicIpFetcherMembersInjector;
    private Provider<PublicIpFetcher> publicIpFetcher;
    private MembersInjector<ApiLogin> apiLoginMembersInjector;
    private Provider<ApiLogin> apiLogin;
    private Provider<ApiRequestSource> apiRequestSource;
    private Provider<InputMethodManager> inputMethodManager;
    private MembersInjector<KeyboardHelper> keyboardHelperMembersInjector;
    private Provider<KeyboardHelper> keyboardHelper;
    /**
     * The otto Bus returned by getEventBus, built by PicassoFactory and cached through
     * ScopedProvider.
     */
    private Provider<com.squareup.otto.Bus> bus;

    /**
     * The byte argument is ignored and this constructor only forwards to the private one.
     */
    public AppComponentImpl(Builder builder, byte marker) {
        this(builder);
    }

    /**
     * Reads each Builder module once and builds the providers in dependency order. Each create
     * call receives the field values as they are at that moment, so moving an assignment below a
     * call that uses it would hand null to that factory. With assertions off, a null builder fails
     * with NullPointerException at the first builder.baseAppModule read.
     */
    private AppComponentImpl(Builder builder) {
        assert builder != null;
        // ScopedProvider keeps the first instance the wrapped factory returns and returns it on
        // every later get().
        applicationContext = dagger.internal.ScopedProvider.create(ContextFactory.create(builder.baseAppModule));
        // Only the context, asset manager, bus, package manager, notification manager and input
        // method manager providers pass through ScopedProvider.create. The rest are stored as their factories
        // return them.
        context = dagger.internal.ScopedProvider.create(ApplicationContextFactory2.create(builder.baseAppModule));
        assetManager = dagger.internal.ScopedProvider.create(AssetManagerFactory.create(builder.baseAppModule));
        bus = dagger.internal.ScopedProvider.create(PicassoFactory.create(builder.baseAppModule));
        // Unscoped, so every getEdition call and every UserProfile creation goes through
        // SubscriptionTypeFactory again.
        settings = SubscriptionTypeFactory.create(builder.baseAppModule);
        dataSource = DataSourceFactory.create(builder.baseAppModule);
        accentColor = AccentColorFactory.create(builder.domainModule);
        primaryColor = PrimaryColorFactory.create(builder.domainModule);
        cleanableTask = CleanableTaskFactory.create(builder.domainModule);
        measurementSystem = UserUnitSystemFactory.create(builder.unitsModule);
        unitSystem = ProfileUnitSystemFactory.create(builder.unitsModule);
        // speedUnit and distanceUnit take measurementSystem while weightUnit takes unitSystem, so
        // both unit-system bindings must be assigned before these three lines.
        speedUnit = SpeedUnitFactory.create(builder.unitsModule, measurementSystem);
        distanceUnit = DistanceUnitFactory.create(builder.unitsModule, measurementSystem);
        weightUnit = WeightUnitFactory.create(builder.unitsModule, unitSystem);
        // Built before userProfile and dpConverter because both receive this provider.
        resourceProvider = PresenterFactory.create(builder.baseAppModule);
        // Same UserProfileFactory wiring that ActivityComponent uses, fed by the Edition and
        // ResourceProvider providers.
        userProfile = UserProfileFactory.create(settings, resourceProvider);
        // DpConverter is injected with resourceProvider only.
        dpConverterMembersInjector = DpConverterMembersInjector.create(resourceProvider);
        dpConverter = DpConverterFactory.create(dpConverterMembersInjector);
        // The database and the HTTP client are not wrapped in ScopedProvider. Whether repeated
        // getDatabase or getHttpClient calls share an instance is decided by DatabaseModule and
        // NetworkModule.
        database = DatabaseFactory.create(builder.databaseModule);
        okHttpClient = OkHttpClientFactory.create(builder.networkModule);
        // These three come from baseAppModule: the observable provider, the EventBus exposed as
        // getSyncScheduler, and the SyncApi.
        observableProvider = SessionHandlerFactory.create(builder.baseAppModule);
        domainEventBus = ApplicationCleanerFactory.create(builder.baseAppModule);
        syncApi = SyncPrioritizerFactory.create(builder.baseAppModule);
        // System services are wrapped in ScopedProvider, so each is fetched once per component and
        // then reused.
        packageManager = dagger.internal.ScopedProvider.create(PackageManagerFactory.create(builder.baseAppModule));
        notificationManager = dagger.internal.ScopedProvider.create(NotificationManagerFactory.create(builder.baseAppModule));
        // baseAppModule receives a PrimaryClubWriterFactory provider and turns it into the
        // PrimaryClubSink; the writer factory is created inline and not kept in a field.
        primaryClubSink = DomainServiceFactory.create(builder.baseAppModule, PrimaryClubWriterFactory.create());
        // Going through the raw MembersInjector is what lets MembersInjectors.noOp() be cast to a
        // parameterised injector type. The generic part of that cast is unchecked. The same double
        // cast appears wherever that instance is passed below.
        apiRequestMembersInjector = ApiRequestMembersInjector.create((MembersInjector<ApiCall<ApiResponse>>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
                resourceProvider, ErrorHandlerFactory.create());
        // ApiRequest is used twice: through apiCallHelperMembersInjector and directly by the API
        // login injector.
        apiRequest = ApiRequestFactory.create(apiRequestMembersInjector);
        // Never turned into a Provider. It is passed as an injector into the body-metric
        // interactor, user repository, club list loader and API login injectors, so all four share
        // this one injector.
        apiCallHelperMembersInjector = ApiCallHelperMembersInjector.create(apiRequest);
        // The response type and the user model mapper take no injected dependencies; both are
        // reused by the user repository and API login injectors.
        userCurrentApiResponseType = UserCurrentApiResponseProvider.create((MembersInjector<UserCurrentApiResponseType>) (MembersInjector) dagger.internal.MembersInjectors.noOp());
        userModelMapper = UserModelMapperFactory.create((MembersInjector<UserModelMapper>) (MembersInjector) dagger.internal.MembersInjectors.noOp());
        // The storage's SqlHelpers-typed injector slot is a no-op; its own dependency is a
        // body-metric definition mapper created inline.
        bodyMetricDefinitionStorageMembersInjector = BodyMetricDefinitionStorageMembersInjector.create((MembersInjector<SqlHelpers>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
                BodyMetricDefinitionMapperFactory.create());
        // bodyMetricDefinitionStorage feeds both UnitConverter and BodyMetricMapper, so it is
        // built before either of them.
        bodyMetricDefinitionStorage = BodyMetricDefinitionStorageFactory.create(bodyMetricDefinitionStorageMembersInjector);
        // UnitConverter receives both unit-system providers, three converters created inline, and
        // the definition storage.
        unitConverterMembersInjector = UnitConverter_MembersInjector.create(unitSystem, measurementSystem, WeightConverterFactory.create(), InchConverterFactory.create(), MilesConverterFactory.create(), bodyMetricDefinitionStorage);
        unitConverter = UnitConverter_Factory.create(unitConverterMembersInjector);
        // BodyMetricMapper combines the definition storage and UnitConverter on top of a no-op
        // DataHelper-typed slot. The fetch, interactor and user repository injectors later use it.
        bodyMetricMapperMembersInjector = BodyMetricMapper_MembersInjector.create((MembersInjector<DataHelper>) (MembersInjector) dagger.internal.MembersInjectors.noOp(), bodyMetricDefinitionStorage, unitConverter);
        bodyMetricMapper = BodyMetricMapper_Factory.create(bodyMetricMapperMembersInjector);
        bodyMetricResponseParser = BodyMetricResponseParserFactory.create((MembersInjector<BodyMetricResponseParser>) (MembersInjector) dagger.internal.MembersInjectors.noOp());
        // BodyMetricFetch is given the response parser and the body-metric mapper.
        bodyMetricFetchMembersInjector = BodyMetricFetchMembersInjector.create(bodyMetricResponseParser, bodyMetricMapper);
        bodyMetricFetch = BodyMetricFetchFactory.create(bodyMetricFetchMembersInjector);
        // The interactor needs the API call injector, the mapper and the fetch, so all three come
        // before it.
        bodyMetricInteractorMembersInjector = BodyMetricInteractorMembersInjector.create(apiCallHelperMembersInjector, bodyMetricMapper, bodyMetricFetch);
        bodyMetricInteractor = BodyMetricInteractorFactory.create(bodyMetricInteractorMembersInjector);
        // The user repository injector pulls together the API call injector, the user response
        // type and model mapper, both body-metric pieces, and the DataStore.
        userRepositoryImplMembersInjector = UserRepositoryMembersInjector.create(apiCallHelperMembersInjector, userCurrentApiResponseType, userModelMapper, bodyMetricMapper, bodyMetricInteractor, dataSource);
        userRepositoryImpl = UserRepositoryImplFactory.create(userRepositoryImplMembersInjector);
        // getUserRepository returns this binding, which baseAppModule produces from userRepositoryImpl.
        // userRepositoryImpl itself has no getter.
        userRepository = UserRepositoryFactory.create(builder.baseAppModule, userRepositoryImpl);
        // The club response and the feature mapper take no injected dependencies; the club mapper
        // adds the feature mapper on top of a no-op DataHelper-typed slot.
        clubV0Response = ClubV0ResponseFactory.create((MembersInjector<ClubV0Response>) (MembersInjector) dagger.internal.MembersInjectors.noOp());
        clubFeatureMapper = FeatureFactory.create((MembersInjector<ClubFeatureMapper>) (MembersInjector) dagger.internal.MembersInjectors.noOp());
        clubMapperMembersInjector = ClubMapperMembersInjector.create((MembersInjector<DataHelper>) (MembersInjector) dagger.internal.MembersInjectors.noOp(), clubFeatureMapper);
        clubMapper = ClubMapperFactory.create(clubMapperMembersInjector);
        // The club list loader combines the API call injector, the club response type and the club
        // mapper.
        clubListLoaderMembersInjector = ClubListLoaderMembersInjector.create(apiCallHelperMembersInjector, clubV0Response, clubMapper);
        clubListLoader = ClubListLoaderFactory.create(clubListLoaderMembersInjector);
        // getClubListProvider returns this binding, which baseAppModule produces from clubListLoader.
        clubListProvider = ClubRepositoryFactory.create(builder.baseAppModule, clubListLoader);
        // Created with new instead of a create call; its constructor takes no arguments, so
        // PublicIpFetcher is given no providers from this component.
        publicIpFetcherMembersInjector = new PublicIpFetcherMembersInjector();
        publicIpFetcher = PublicIpFetcherFactory.create(publicIpFetcherMembersInjector);
        // Login needs apiRequest both directly and through apiCallHelperMembersInjector, plus the
        // user response pieces, the DataStore and the public IP fetcher.
        apiLoginMembersInjector = ApiLoginMembersInjector.create(apiCallHelperMembersInjector, apiRequest, userCurrentApiResponseType, userModelMapper, dataSource, publicIpFetcher);
        apiLogin = ApiLoginFactory.create(apiLoginMembersInjector);
        // getApiRequestSource returns this binding, which baseAppModule builds around apiLogin.
        apiRequestSource = ApiServiceFactory.create(builder.baseAppModule, apiLogin);
        // inputMethodManager is cached through ScopedProvider but keyboardHelper is not. Reuse of
        // KeyboardHelper is left to its factory, while the InputMethodManager it receives is
        // always the cached one.
        inputMethodManager = dagger.internal.ScopedProvider.create(InputMethodManagerFactory.create(builder.baseAppModule));
        keyboardHelperMembersInjector = KeyboardHelperMembersInjector.create(inputMethodManager);
        keyboardHelper = KeyboardHelperFactory.create(keyboardHelperMembersInjector);
    }

    /**
     * Returns a Builder whose five module fields are all null. They must be assigned before the
     * constructor runs, because it passes them straight to the factories.
     */
    public static Builder builder() {
        return new Builder((byte) 0);
    }

    @Override
    public final Context getContext() {
        return applicationContext.get();
    }

    /**
     * Serves the field named context, which comes from ApplicationContextFactory2 and is cached.
     */
    @Override
    public final Context getApplicationContext() {
        return context.get();
    }

    @Override
    public final AssetManager getAssetManager() {
        return assetManager.get();
    }

    /**
     * Not cached here, so each call goes through SubscriptionTypeFactory.
     */
    @Override
    public final Edition getEdition() {
        return settings.get();
    }

    @Override
    public final DataStore getDataStore() {
        return dataSource.get();
    }

    @Override
    public final AccentColor getAccentColor() {
        return accentColor.get();
    }

    @Override
    public final PrimaryColor getPrimaryColor() {
        return primaryColor.get();
    }

    @Override
    public final CleanableTask getCleanableTask() {
        return cleanableTask.get();
    }

    @Override
    public final MeasurementSystem getMeasurementSystem() {
        return measurementSystem.get();
    }

    @Override
    public final UnitSystem getUnitSystem() {
        return unitSystem.get();
    }

    @Override
    public final SpeedUnit getSpeedUnit() {
        return speedUnit.get();
    }

    @Override
    public final DistanceUnit getDistanceUnit() {
        return distanceUnit.get();
    }

    @Override
    public final WeightUnit getWeightUnit() {
        return weightUnit.get();
    }

    @Override
    public final DpConverter getDpConverter() {
        return dpConverter.get();
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        return database.get();
    }

    @Override
    public final OkHttpClient getHttpClient() {
        return okHttpClient.get();
    }

    @Override
    public final ObservableProvider getObservableProvider() {
        return observableProvider.get();
    }

    /**
     * Returns the ApplicationCleanerFactory EventBus, not the otto Bus.
     */
    @Override
    public final EventBus getSyncScheduler() {
        return domainEventBus.get();
    }

    @Override
    public final SyncApi getSyncApi() {
        return syncApi.get();
    }

    @Override
    public final ResourceProvider getResourceProvider() {
        return resourceProvider.get();
    }

    @Override
    public final UserProfile getUserProfile() {
        return userProfile.get();
    }

    @Override
    public final PackageManager getPackageManager() {
        return packageManager.get();
    }

    @Override
    public final NotificationManager getNotificationManager() {
        return notificationManager.get();
    }

    @Override
    public final PrimaryClubSink getPrimaryClubSink() {
        return primaryClubSink.get();
    }

    @Override
    public final UserRepository getUserRepository() {
        return userRepository.get();
    }

    @Override
    public final ClubListProvider getClubListProvider() {
        return clubListProvider.get();
    }

    @Override
    public final ApiRequestSource getApiRequestSource() {
        return apiRequestSource.get();
    }

    @Override
    public final KeyboardHelper getKeyboardHelper() {
        return keyboardHelper.get();
    }


    /**
     * Backed by a ScopedProvider, so every call after the first returns the same Bus instance.
     */
    @Override
    public final com.squareup.otto.Bus getEventBus() {
        return bus.get();
    }


    /**
     * Each module reference is handed to factories during construction, so assigning a field
     * afterwards does not change a component that is already built.
     */
    public static final class Builder {
        public BaseAppModule baseAppModule;
        public DatabaseModule databaseModule;
        public DomainModule domainModule;
        public NetworkModule networkModule;
        public UnitsModule unitsModule;

        /**
         * The byte argument is ignored; builder() passes 0 here.
         */
        Builder(byte marker) {
            this();
        }

        private Builder() {
        }
    }
}
