/*
 * Builds the object graph for the access screen, including email and Facebook login, and injects
 * it into an AccessActivity. The constructor runs initialize once, and initialize wires three
 * kinds of provider in dependency order: ones made from VirtuagymModule, anonymous factories that
 * forward to AppComponent, and factory and members-injector pairs that assemble requesters,
 * mappers, repositories, preloaders, interactors and the presenter. Only the Activity and
 * CallbackManager providers are wrapped in ScopedProvider, and those two instances are shared by
 * the login helper, the navigator and the activity injector. Callers assign both Builder fields,
 * call build(), then call inject(activity). Objects are created only when inject pulls them
 * through the providers.
 */
package velrato.android.virtuagym.injection;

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
import velrato.android.common.structure.data.UserDetails;
import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.data.parse.ApiResponseParser_Factory;
import velrato.android.common.structure.data.parse.ApiResponseParser_MembersInjector;
import velrato.android.common.structure.data.api.client.ApiClient;
import velrato.android.common.structure.data.api.client.ApiClient_MembersInjector;
import velrato.android.common.structure.data.api.errorhandling.ApiErrorHandler_Factory;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.db.CursorRepository;
import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.data.parser.Parser;
import velrato.android.common.structure.data.permission.PermissionHelper;
import velrato.android.common.structure.data.session.SessionHandler;
import velrato.android.common.structure.data.session.SessionHandler_Factory;
import velrato.android.common.structure.data.session.SessionHandler_MembersInjector;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.AppFeatures;
import velrato.android.common.structure.domain.AppFeatures_Factory;
import velrato.android.common.structure.domain.access.email.EmailLoginInteractor;
import velrato.android.common.structure.domain.access.email.EmailLoginInteractor_Factory;
import velrato.android.common.structure.domain.access.email.EmailLoginInteractor_MembersInjector;
import velrato.android.common.structure.domain.login.facebook.FacebookLoginDependencies;
import velrato.android.common.structure.domain.login.facebook.FacebookLoginHelperFactory;
import velrato.android.common.structure.domain.login.facebook.FacebookLoginHelperMembersInjector;
import velrato.android.common.structure.domain.access.facebook.FacebookLoginInteractor;
import velrato.android.common.structure.domain.access.facebook.FacebookLoginInteractor_Factory;
import velrato.android.common.structure.domain.access.facebook.FacebookLoginInteractor_MembersInjector;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.common.structure.domain.api.access.requester.AccessRequester;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester_Factory;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester_MembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.response.mapper.BodyMetricResponseMapper;
import velrato.android.common.structure.domain.api.bodymetric.response.mapper.BodyMetricResponseMapper_Factory;
import velrato.android.common.structure.domain.api.bodymetric.response.mapper.BodyMetricResponseMapper_MembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricResponseParser;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricResponseParserFactory;
import velrato.android.common.structure.domain.api.user.requester.UserRequester;
import velrato.android.common.structure.domain.api.user.requester.UserRequester_Factory;
import velrato.android.common.structure.domain.api.user.requester.UserRequester_MembersInjector;
import velrato.android.common.structure.domain.api.user.response.UserResponseParser;
import velrato.android.common.structure.domain.api.user.response.UserResponseParser_Factory;
import velrato.android.common.structure.domain.club.ClubRepository;
import velrato.android.common.structure.domain.conversion.InchConverter_Factory;
import velrato.android.common.structure.domain.conversion.MilesConverter_Factory;
import velrato.android.common.structure.domain.conversion.WeightConverter_Factory;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activity.ActivityRepository_Factory;
import velrato.android.common.structure.domain.db.activity.ActivityRepository_MembersInjector;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionDataMapper;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionDataMapper_Factory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository_Factory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository_MembersInjector;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionRepository_Factory;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionRepository_MembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepositoryFactory;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionRepository_MembersInjector;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperFactory;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperMembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.calories.CalorieCalculator;
import velrato.android.common.structure.domain.model.calories.CalorieCalculator_Factory;
import velrato.android.common.structure.domain.model.calories.CalorieCalculator_MembersInjector;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper_MembersInjector;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.domain.model.user.UserMapper_Factory;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncEventBusFactory;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.structure.domain.sync.SyncServiceStarterFactory;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.structure.injection.AppComponent;
import velrato.android.common.structure.injection.module.ActivityModule_ProvideActivityFactory;
import velrato.android.common.structure.injection.module.ActivityModule_ProvideCallbackManagerFactory;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelperFactory;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.widget.dialog.message.DialogHelper_Factory;
import velrato.android.virtuagym.injection.module.VirtuagymModule;
import velrato.android.virtuagym.injection.module.VirtuagymModule_ProvideAccessViewFactory;
import velrato.android.virtuagym.structure.data.remote.credentials.CredentialsManager;
import velrato.android.virtuagym.structure.data.remote.credentials.CredentialsManager_Factory;
import velrato.android.virtuagym.structure.domain.device.registration.token.DeviceTokenSender_Factory;
import velrato.android.virtuagym.structure.domain.preload.ActivityDefinitionPreloader;
import velrato.android.virtuagym.structure.domain.preload.ActivityDefinitionPreloaderFactory;
import velrato.android.virtuagym.structure.domain.preload.ActivityDefinitionPreloaderMembersInjector;
import velrato.android.virtuagym.structure.domain.preload.BodyMetricDefinitionPreloader;
import velrato.android.virtuagym.structure.domain.preload.BodyMetricDefinitionPreloaderFactory;
import velrato.android.virtuagym.structure.domain.preload.BodyMetricDefinitionPreloaderMembersInjector;
import velrato.android.virtuagym.structure.domain.preload.PlanDefinitionPreloader;
import velrato.android.virtuagym.structure.domain.preload.PlanDefinitionPreloaderFactory;
import velrato.android.virtuagym.structure.domain.preload.PlanDefinitionPreloaderMembersInjector;
import velrato.android.virtuagym.structure.domain.preload.PreloadInteractor;
import velrato.android.virtuagym.structure.domain.preload.PreloadInteractor_Factory;
import velrato.android.virtuagym.structure.domain.preload.PreloadInteractor_MembersInjector;
import velrato.android.virtuagym.structure.domain.preload.Preloader;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher_Factory;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher_MembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.NavigatorFactory;
import velrato.android.virtuagym.structure.presentation.navigation.NavigatorMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.access.interactor.AccessInteractor;
import velrato.android.virtuagym.structure.presentation.screen.access.interactor.AccessInteractor_Factory;
import velrato.android.virtuagym.structure.presentation.screen.access.interactor.AccessInteractor_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.access.presenter.AccessPresenter;
import velrato.android.virtuagym.structure.presentation.screen.access.presenter.AccessPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.access.presenter.AccessPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessView;

/**
 * Every field is assigned once by initialize and never reassigned, so repeated inject calls reuse
 * the same provider chain.
 */
public final class AccessComponentImpl implements AccessComponent {
  // Holds the providers of the Facebook login package that are not visible from here.
  private final FacebookLoginDependencies useCaseModule = new FacebookLoginDependencies();
  /**
   * Wrapped in ScopedProvider, so the login helper injector, the navigator injector and the
   * activity injector all see the one Activity instance cached on first use.
   */
  private Provider<Activity> activityProvider;
  /**
   * Also scoped, so the Facebook login helper and the AccessActivity receive the same
   * CallbackManager instance.
   */
  private Provider<CallbackManager> callbackManagerProvider;
  /**
   * Forwards to AppComponent. It is shared by the API response parser injector, AppFeatures and
   * the presenter injector, which is why it is assigned before any of them.
   */
  private Provider<ResourceRetriever> resourceRetrieverProvider;
  private MembersInjector<ApiResponseParser> apiResponseParserMembersInjector;
  private Provider<ApiResponseParser> apiResponseParserProvider;
  /**
   * Not a provider. It is passed as the first argument of the body metric and user requester
   * injectors, so their ApiClient members receive the response parser.
   */
  private MembersInjector<ApiClient> apiClientMembersInjector;
  private Provider<UserResponseParser> userResponseParserProvider;
  private Provider<UserMapper> userMapperProvider;
  private MembersInjector<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryMembersInjector;
  /**
   * Shared by three consumers: BodyMetricFactory, BodyMetricMapper and the body metric definition
   * preloader.
   */
  private Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider;
  private Provider<UnitSystem> unitSystemProvider;
  private Provider<MeasurementSystem> measurementSystemProvider;
  private MembersInjector<BodyMetricFactory> bodyMetricFactoryMembersInjector;
  private Provider<BodyMetricFactory> bodyMetricFactoryProvider;
  private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;
  /**
   * Used by the body metric response mapper, the body metric requester and the user requester.
   */
  private Provider<BodyMetricMapper> bodyMetricMapperProvider;
  private Provider<BodyMetricResponseParser> bodyMetricResponseParserProvider;
  private MembersInjector<BodyMetricResponseMapper> bodyMetricResponseMapperMembersInjector;
  private Provider<BodyMetricResponseMapper> bodyMetricResponseMapperProvider;
  private MembersInjector<BodyMetricRequester> bodyMetricRequesterMembersInjector;
  private Provider<BodyMetricRequester> bodyMetricRequesterProvider;
  private Provider<UserDetails> userDetailsProvider;
  private MembersInjector<UserRequester> userRequesterMembersInjector;
  private Provider<UserRequester> userRequesterProvider;
  /**
   * Forwards to AppComponent. Both the Facebook and the email login interactors take it.
   */
  private Provider<AccessRequester> accessRequesterProvider;
  private MembersInjector<FacebookLoginInteractor> facebookLoginInteractorMembersInjector;
  private Provider<FacebookLoginInteractor> facebookLoginInteractorProvider;
  private MembersInjector<EmailLoginInteractor> emailLoginInteractorMembersInjector;
  private Provider<EmailLoginInteractor> emailLoginInteractorProvider;
  private Provider<ActivityDefinitionDataMapper> activityDefinitionDataMapperProvider;
  private Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;
  private MembersInjector<ActivityDefinitionPreloader> activityDefinitionPreloaderMembersInjector;
  /**
   * Forwards to AppComponent.context(). It is separate from applicationContextProvider, which
   * calls applicationContext(). The preloaders, sync starter, credentials manager and keyboard
   * helper use this one; the session handler and contact launcher use the other.
   */
  private Provider<Context> contextProvider;
  private Provider<ActivityDefinitionPreloader> activityDefinitionPreloaderProvider;
  private MembersInjector<BodyMetricDefinitionPreloader> bodyMetricDefinitionPreloaderMembersInjector;
  private Provider<BodyMetricDefinitionPreloader> bodyMetricDefinitionPreloaderProvider;
  /**
   * Read only by the plan definition repository injector.
   */
  private Provider<SQLiteDatabase> databaseProvider;
  /**
   * Speed, distance and weight units reach only ActivityMapper.
   */
  private Provider<SpeedUnit> speedUnitProvider;
  private Provider<DistanceUnit> distanceUnitProvider;
  private Provider<WeightUnit> weightUnitProvider;
  private MembersInjector<ActivityMapper> activityMapperMembersInjector;
  private Provider<ActivityMapper> activityMapperProvider;
  private MembersInjector<PlanDefinitionMapper> planDefinitionMapperMembersInjector;
  private Provider<PlanDefinitionMapper> planDefinitionMapperProvider;
  private MembersInjector<ActivityDefinitionRepository> activityDefinitionRepositoryMembersInjector;
  private Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider;
  private Provider<ClubRepository> clubRepositoryProvider;
  /**
   * Not wrapped in ScopedProvider here, yet this single provider is handed to the calorie
   * calculator, the presenter, the navigator and the activity injector.
   */
  private Provider<AppFeatures> appFeaturesProvider;
  private MembersInjector<CalorieCalculator> calorieCalculatorMembersInjector;
  private Provider<CalorieCalculator> calorieCalculatorProvider;
  private MembersInjector<ActivityRepository> activityRepositoryMembersInjector;
  private Provider<ActivityRepository> activityRepositoryProvider;
  private MembersInjector<PlanDefinitionRepository> planDefinitionRepositoryMembersInjector;
  private Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider;
  private MembersInjector<PlanDefinitionPreloader> planDefinitionPreloaderMembersInjector;
  private Provider<PlanDefinitionPreloader> planDefinitionPreloaderProvider;
  private MembersInjector<PreloadInteractor> preloadInteractorMembersInjector;
  private Provider<PreloadInteractor> preloadInteractorProvider;
  private Provider<SyncServiceStarter> syncServiceStarterProvider;
  private Provider<Context> applicationContextProvider;
  private MembersInjector<SessionHandler> sessionHandlerMembersInjector;
  private Provider<SessionHandler> sessionHandlerProvider;
  private MembersInjector<AccessInteractor> accessInteractorMembersInjector;
  /**
   * The only consumer of the login, preload, sync starter and session handler providers above it.
   */
  private Provider<AccessInteractor> accessInteractorProvider;
  private Provider<AccessView> accessViewProvider;
  private Provider<AnalyticsLogger> analyticsLoggerProvider;
  private Provider<SyncEventBus> syncEventBusProvider;
  private Provider<CredentialsManager> credentialsManagerProvider;
  private Provider<PermissionHelper> permissionHelperProvider;
  private MembersInjector<AccessPresenter> accessPresenterMembersInjector;
  private Provider<AccessPresenter> accessPresenterProvider;
  private Provider<KeyboardHelper> keyboardHelperProvider;
  private MembersInjector<ContactLauncher> contactLauncherMembersInjector;
  private Provider<ContactLauncher> contactLauncherProvider;
  private MembersInjector<Navigator> navigatorMembersInjector;
  private Provider<Navigator> navigatorProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  /**
   * The only field read outside initialize. inject delegates to it.
   */
  private MembersInjector<AccessActivity> accessActivityInjector;

  /**
   * Private, so instances come only from Builder.build(), which passes itself and so never passes
   * null. All wiring is finished before the constructor returns.
   */
  private AccessComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The Builder constructor is private, so this is the only way to get one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call runs the injector chain again and pulls fresh values from every provider. Only the
   * Activity and CallbackManager providers cache anything in this class, so those two stay the
   * same across calls.
   */
  @Override
  public void inject(AccessActivity activity) {
    accessActivityInjector.injectMembers(activity);
  }

  /**
   * Mutable holder that initialize reads once. Nothing here checks the two public fields, so both
   * must be assigned before build().
   */
  public static final class Builder {
    /**
     * Source of the Activity, the CallbackManager and the AccessView. Its factories are created
     * from this value during initialize.
     */
    public VirtuagymModule virtuagymModule;
    /**
     * Backs every anonymous Factory in initialize. Each one copies this reference into its own
     * field when created, so changing it after build() does not affect a built component. If it is
     * null, the first get() on any of those factories throws NullPointerException when it
     * dereferences it.
     */
    public AppComponent commonComponent;

    private Builder() {
    }

    /**
     * Each call makes a separate component with its own scoped Activity and CallbackManager
     * caches, reading the builder fields as they are at that moment.
     */
    public AccessComponent build() {
      return new AccessComponentImpl(this);
    }
  }

  /**
   * Order matters here. Each create call receives the current value of the fields passed to it, so
   * a provider must be assigned before any line that hands it on; moving a consumer above its
   * dependency would pass null. For example, contextProvider is set just before the activity
   * definition preloader factory that needs it, and resourceRetrieverProvider is set early because
   * the response parser, AppFeatures and the presenter all take it.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first value returned by the module's activity factory, so every
    // later get() in this component yields that same Activity.
    this.activityProvider = ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.virtuagymModule));
    this.callbackManagerProvider = ScopedProvider.create(ActivityModule_ProvideCallbackManagerFactory.create(builder.virtuagymModule));
    // The Facebook login helper injector receives the scoped Activity and CallbackManager. Its
    // provider is stored in useCaseModule because the Facebook login interactor injector reads it
    // from there further down.
    this.useCaseModule.facebookLoginHelperMembersInjector = FacebookLoginHelperMembersInjector.create(activityProvider, callbackManagerProvider);
    this.useCaseModule.facebookLoginHelperProvider = FacebookLoginHelperFactory.create(useCaseModule.facebookLoginHelperMembersInjector);

    // Forwards every get() to AppComponent with no caching here, so each call asks the parent
    // component again. A null result becomes an immediate NullPointerException with a fixed
    // message instead of being injected. The other anonymous factories below follow the same
    // pattern.
    this.resourceRetrieverProvider = new Factory<ResourceRetriever>() {
      private final AppComponent commonComponent = builder.commonComponent;

      @Override
      public ResourceRetriever get() {
        ResourceRetriever provided = commonComponent.resourceRetriever();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // A no-op injector covers the Parser<ApiResponse> members. The parser's own members get the
    // resource retriever and a new ApiErrorHandler factory.
    this.apiResponseParserMembersInjector = ApiResponseParser_MembersInjector.create(MembersInjectors.<Parser<ApiResponse>>noOp(),
        resourceRetrieverProvider, ApiErrorHandler_Factory.create());
    this.apiResponseParserProvider = ApiResponseParser_Factory.create(apiResponseParserMembersInjector);
    // Captures the response parser provider, so every ApiClient subclass injected through this
    // gets a parser built by the chain above.
    this.apiClientMembersInjector = ApiClient_MembersInjector.create(apiResponseParserProvider);
    // Neither the user response parser nor the user mapper has members injected here; each factory
    // gets a no-op injector.
    this.userResponseParserProvider = UserResponseParser_Factory.create(MembersInjectors.<UserResponseParser>noOp());
    this.userMapperProvider = UserMapper_Factory.create(MembersInjectors.<UserMapper>noOp());
    // BodyMetricDefinitionMapper_Factory.create() is called here and again for the definition
    // preloader, which makes two separate factory objects rather than one shared one.
    this.bodyMetricDefinitionRepositoryMembersInjector = BodyMetricDefinitionRepository_MembersInjector.create(MembersInjectors.<DatabaseRepository>noOp(),
        BodyMetricDefinitionMapper_Factory.create());
    this.bodyMetricDefinitionRepositoryProvider = BodyMetricDefinitionRepository_Factory.create(bodyMetricDefinitionRepositoryMembersInjector);

    // Forwards to AppComponent. Like the measurement system below, it is used only by the body
    // metric factory.
    this.unitSystemProvider = new Factory<UnitSystem>() {
      private final AppComponent commonComponent = builder.commonComponent;

      @Override
      public UnitSystem get() {
        UnitSystem provided = commonComponent.unitSystem();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.measurementSystemProvider = new Factory<MeasurementSystem>() {
      private final AppComponent commonComponent = builder.commonComponent;

      @Override
      public MeasurementSystem get() {
        MeasurementSystem provided = commonComponent.measurementSystem();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // get() on the unit and measurement system providers runs when a BodyMetricFactory is
    // injected, so these values are read from AppComponent at that moment, not at build(). The
    // converter factories are created inline and not kept in fields.
    this.bodyMetricFactoryMembersInjector = BodyMetricFactory_MembersInjector.create(unitSystemProvider, measurementSystemProvider,
        WeightConverter_Factory.create(),
        MilesConverter_Factory.create(),
        InchConverter_Factory.create(), bodyMetricDefinitionRepositoryProvider);
    this.bodyMetricFactoryProvider = BodyMetricFactory_Factory.create(bodyMetricFactoryMembersInjector);
    // The mapper combines the definition repository with the body metric factory, so building it
    // pulls in the unit systems and converters as well.
    this.bodyMetricMapperMembersInjector = BodyMetricMapper_MembersInjector.create(MembersInjectors.<DataHelper>noOp(), bodyMetricDefinitionRepositoryProvider,
        bodyMetricFactoryProvider);
    this.bodyMetricMapperProvider = BodyMetricMapper_Factory.create(bodyMetricMapperMembersInjector);
    this.bodyMetricResponseParserProvider = BodyMetricResponseParserFactory.create(MembersInjectors.<BodyMetricResponseParser>noOp());
    // The response mapper joins the response parser with the body metric mapper.
    this.bodyMetricResponseMapperMembersInjector = BodyMetricResponseMapper_MembersInjector.create(bodyMetricResponseParserProvider, bodyMetricMapperProvider);
    this.bodyMetricResponseMapperProvider = BodyMetricResponseMapper_Factory.create(bodyMetricResponseMapperMembersInjector);
    // apiClientMembersInjector comes first, for the ApiClient members, ahead of the two mappers.
    this.bodyMetricRequesterMembersInjector = BodyMetricRequester_MembersInjector.create(apiClientMembersInjector, bodyMetricMapperProvider, bodyMetricResponseMapperProvider);
    this.bodyMetricRequesterProvider = BodyMetricRequester_Factory.create(bodyMetricRequesterMembersInjector);

    // Forwards to AppComponent. Only the user requester takes it.
    this.userDetailsProvider = new Factory<UserDetails>() {
      private final AppComponent commonComponent = builder.commonComponent;

      @Override
      public UserDetails get() {
        UserDetails provided = commonComponent.userDetails();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // UserRequester also takes the body metric mapper and requester, so building one pulls in the
    // whole body metric chain above.
    this.userRequesterMembersInjector = UserRequester_MembersInjector.create(apiClientMembersInjector, userResponseParserProvider, userMapperProvider,
        bodyMetricMapperProvider, bodyMetricRequesterProvider, userDetailsProvider);
    this.userRequesterProvider = UserRequester_Factory.create(userRequesterMembersInjector);

    // Forwards to AppComponent. It is assigned before both login interactor injectors that read
    // it.
    this.accessRequesterProvider = new Factory<AccessRequester>() {
      private final AppComponent commonComponent = builder.commonComponent;

      @Override
      public AccessRequester get() {
        AccessRequester provided = commonComponent.accessRequester();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // The Facebook login interactor receives the helper from useCaseModule plus the user and
    // access requesters. The email interactor below takes the same two requesters without the
    // helper.
    this.facebookLoginInteractorMembersInjector = FacebookLoginInteractor_MembersInjector.create(useCaseModule.facebookLoginHelperProvider, userRequesterProvider,
        accessRequesterProvider);
    this.facebookLoginInteractorProvider = FacebookLoginInteractor_Factory.create(facebookLoginInteractorMembersInjector);
    this.emailLoginInteractorMembersInjector = EmailLoginInteractor_MembersInjector.create(accessRequesterProvider, userRequesterProvider);
    this.emailLoginInteractorProvider = EmailLoginInteractor_Factory.create(emailLoginInteractorMembersInjector);
    // Neither mapper has members injected here. The activity definition mapper provider is later
    // shared with ActivityDefinitionRepository.
    this.activityDefinitionDataMapperProvider = ActivityDefinitionDataMapper_Factory.create(MembersInjectors.<ActivityDefinitionDataMapper>noOp());
    this.activityDefinitionMapperProvider = ActivityDefinitionMapperFactory.create(MembersInjectors.<ActivityDefinitionMapper>noOp());
    // A no-op injector covers the Preloader members. The activity definition preloader's own
    // members get the data mapper and the mapper.
    this.activityDefinitionPreloaderMembersInjector = ActivityDefinitionPreloaderMembersInjector.create(MembersInjectors.<Preloader>noOp(),
        activityDefinitionDataMapperProvider, activityDefinitionMapperProvider);

    // Assigned here because the preloader factory on the next statement needs it.
    this.contextProvider = new Factory<Context>() {
      private final AppComponent commonComponent = builder.commonComponent;

      @Override
      public Context get() {
        Context provided = commonComponent.context();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Preloader factories take the context provider as an extra argument besides the injector,
    // unlike the mapper factories above.
    this.activityDefinitionPreloaderProvider = ActivityDefinitionPreloaderFactory.create(activityDefinitionPreloaderMembersInjector, contextProvider);
    // Shares the definition repository provider with the body metric chain, but the definition
    // mapper factory here is a fresh object.
    this.bodyMetricDefinitionPreloaderMembersInjector = BodyMetricDefinitionPreloaderMembersInjector.create(MembersInjectors.<Preloader>noOp(),
        bodyMetricDefinitionRepositoryProvider, BodyMetricDefinitionMapper_Factory.create());
    this.bodyMetricDefinitionPreloaderProvider = BodyMetricDefinitionPreloaderFactory.create(bodyMetricDefinitionPreloaderMembersInjector, contextProvider);

    // Forwards to AppComponent. Only the plan definition repository receives the database.
    this.databaseProvider = new Factory<SQLiteDatabase>() {
      private final AppComponent commonComponent = builder.commonComponent;

      @Override
      public SQLiteDatabase get() {
        SQLiteDatabase provided = commonComponent.database();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Forwards to AppComponent. The speed, distance and weight unit factories feed only
    // ActivityMapper.
    this.speedUnitProvider = new Factory<SpeedUnit>() {
      private final AppComponent commonComponent = builder.commonComponent;

      @Override
      public SpeedUnit get() {
        SpeedUnit provided = commonComponent.speedUnit();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Forwards to AppComponent for the distance unit, in the same way as the speed unit factory
    // above.
    this.distanceUnitProvider = new Factory<DistanceUnit>() {
      private final AppComponent commonComponent = builder.commonComponent;

      @Override
      public DistanceUnit get() {
        DistanceUnit provided = commonComponent.distanceUnit();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Forwards to AppComponent for the weight unit, the last of the three units ActivityMapper
    // needs.
    this.weightUnitProvider = new Factory<WeightUnit>() {
      private final AppComponent commonComponent = builder.commonComponent;

      @Override
      public WeightUnit get() {
        WeightUnit provided = commonComponent.weightUnit();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // A no-op injector covers the DataHelper members. ActivityMapper is later shared by the plan
    // definition mapper, the activity repository and the plan definition repository.
    this.activityMapperMembersInjector = ActivityMapperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), speedUnitProvider,
        distanceUnitProvider, weightUnitProvider);
    this.activityMapperProvider = ActivityMapperFactory.create(activityMapperMembersInjector);
    // Depends on the activity mapper, which must therefore be assigned first.
    this.planDefinitionMapperMembersInjector = PlanDefinitionMapper_MembersInjector.create(MembersInjectors.<DataHelper>noOp(), activityMapperProvider);
    this.planDefinitionMapperProvider = PlanDefinitionMapper_Factory.create(planDefinitionMapperMembersInjector);
    // Uses the same activity definition mapper provider that the activity definition preloader
    // received.
    this.activityDefinitionRepositoryMembersInjector = ActivityDefinitionRepository_MembersInjector.create(MembersInjectors.<CursorRepository>noOp(),
        activityDefinitionMapperProvider);
    this.activityDefinitionRepositoryProvider = ActivityDefinitionRepository_Factory.create(activityDefinitionRepositoryMembersInjector);

    // Forwards to AppComponent. Only AppFeatures reads the club repository.
    this.clubRepositoryProvider = new Factory<ClubRepository>() {
      private final AppComponent commonComponent = builder.commonComponent;

      @Override
      public ClubRepository get() {
        ClubRepository provided = commonComponent.clubRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // AppFeatures is built from the club repository and the resource retriever. It is the one
    // provider reused by the calorie calculator, the presenter, the navigator and the activity
    // injector.
    this.appFeaturesProvider = AppFeatures_Factory.create(clubRepositoryProvider, resourceRetrieverProvider);
    // The calorie calculator's only injected dependency is AppFeatures.
    this.calorieCalculatorMembersInjector = CalorieCalculator_MembersInjector.create(appFeaturesProvider);
    this.calorieCalculatorProvider = CalorieCalculator_Factory.create(calorieCalculatorMembersInjector);
    // ActivityRepository combines the activity mapper, the activity definition repository and the
    // calorie calculator, so it depends on everything assigned since the database factory.
    this.activityRepositoryMembersInjector = ActivityRepository_MembersInjector.create(MembersInjectors.<DatabaseRepository>noOp(),
        activityMapperProvider, activityDefinitionRepositoryProvider, calorieCalculatorProvider);
    this.activityRepositoryProvider = ActivityRepository_Factory.create(activityRepositoryMembersInjector);
    // This is the deepest chain in the graph: the database, the plan definition mapper, the
    // activity mapper and the activity repository all feed the plan definition repository.
    this.planDefinitionRepositoryMembersInjector = PlanDefinitionRepository_MembersInjector.create(MembersInjectors.<DatabaseRepository>noOp(),
        databaseProvider, planDefinitionMapperProvider, activityMapperProvider, activityRepositoryProvider);
    this.planDefinitionRepositoryProvider = PlanDefinitionRepositoryFactory.create(planDefinitionRepositoryMembersInjector);
    // The plan definition preloader takes the repository and the same plan definition mapper
    // provider, and its factory below adds the context provider.
    this.planDefinitionPreloaderMembersInjector = PlanDefinitionPreloaderMembersInjector.create(MembersInjectors.<Preloader>noOp(),
        planDefinitionRepositoryProvider, planDefinitionMapperProvider);
    this.planDefinitionPreloaderProvider = PlanDefinitionPreloaderFactory.create(planDefinitionPreloaderMembersInjector, contextProvider);
    // PreloadInteractor receives the three preloader providers, so each one must be assigned above
    // this line.
    this.preloadInteractorMembersInjector = PreloadInteractor_MembersInjector.create(activityDefinitionPreloaderProvider, bodyMetricDefinitionPreloaderProvider,
        planDefinitionPreloaderProvider);
    this.preloadInteractorProvider = PreloadInteractor_Factory.create(preloadInteractorMembersInjector);
    // The sync service starter needs only the context provider and is not scoped here.
    this.syncServiceStarterProvider = SyncServiceStarterFactory.create(contextProvider);

    // Forwards to AppComponent.applicationContext(), not to context(). The session handler and
    // contact launcher depend on it.
    this.applicationContextProvider = new Factory<Context>() {
      private final AppComponent commonComponent = builder.commonComponent;

      @Override
      public Context get() {
        Context provided = commonComponent.applicationContext();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // The session handler's only injected dependency is the application context.
    this.sessionHandlerMembersInjector = SessionHandler_MembersInjector.create(applicationContextProvider);
    this.sessionHandlerProvider = SessionHandler_Factory.create(sessionHandlerMembersInjector);
    // AccessInteractor is the single point where both login flows, preloading, sync start and
    // session handling meet.
    this.accessInteractorMembersInjector = AccessInteractor_MembersInjector.create(facebookLoginInteractorProvider, emailLoginInteractorProvider,
        preloadInteractorProvider, syncServiceStarterProvider, sessionHandlerProvider);
    this.accessInteractorProvider = AccessInteractor_Factory.create(accessInteractorMembersInjector);
    // Created from the module like the Activity but not wrapped in ScopedProvider here.
    this.accessViewProvider = VirtuagymModule_ProvideAccessViewFactory.create(builder.virtuagymModule);

    // Forwards to AppComponent. Only the presenter injector takes the analytics logger.
    this.analyticsLoggerProvider = new Factory<AnalyticsLogger>() {
      private final AppComponent commonComponent = builder.commonComponent;

      @Override
      public AnalyticsLogger get() {
        AnalyticsLogger provided = commonComponent.analyticsLogger();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // SyncEventBus has members injected through a no-op injector and is not scoped here.
    this.syncEventBusProvider = SyncEventBusFactory.create(MembersInjectors.<SyncEventBus>noOp());
    // The credentials manager is built from the context provider, not the application context
    // provider.
    this.credentialsManagerProvider = CredentialsManager_Factory.create(contextProvider);

    // Forwards to AppComponent. Only the presenter receives the permission helper.
    this.permissionHelperProvider = new Factory<PermissionHelper>() {
      private final AppComponent commonComponent = builder.commonComponent;

      @Override
      public PermissionHelper get() {
        PermissionHelper provided = commonComponent.permissionHelper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // The presenter takes ten providers. The dialog helper and device token sender factories are
    // created inline and kept in no field, so nothing else in this component shares them.
    this.accessPresenterMembersInjector = AccessPresenter_MembersInjector.create(accessInteractorProvider, accessViewProvider, analyticsLoggerProvider,
        resourceRetrieverProvider, syncEventBusProvider, credentialsManagerProvider, appFeaturesProvider, permissionHelperProvider,
        DialogHelper_Factory.create(),
        DeviceTokenSender_Factory.create());
    this.accessPresenterProvider = AccessPresenter_Factory.create(accessPresenterMembersInjector);
    // The keyboard helper is built from the context provider and handed only to the activity
    // injector.
    this.keyboardHelperProvider = KeyboardHelperFactory.create(contextProvider);
    // The contact launcher uses the application context. The navigator then combines it with the
    // scoped Activity and AppFeatures.
    this.contactLauncherMembersInjector = ContactLauncher_MembersInjector.create(applicationContextProvider);
    this.contactLauncherProvider = ContactLauncher_Factory.create(contactLauncherMembersInjector);
    this.navigatorMembersInjector = NavigatorMembersInjector.create(activityProvider, appFeaturesProvider, contactLauncherProvider);
    this.navigatorProvider = NavigatorFactory.create(navigatorMembersInjector);

    // Forwards to AppComponent. Only the activity injector takes the image loader.
    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent commonComponent = builder.commonComponent;

      @Override
      public ImageLoader get() {
        ImageLoader provided = commonComponent.imageLoader();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // A no-op injector covers the BaseActivity members, so only AccessActivity's own members are
    // filled. This line stays last because it reads providers assigned above, including the
    // presenter and navigator providers.
    this.accessActivityInjector = AccessActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(),
        accessPresenterProvider, callbackManagerProvider, keyboardHelperProvider, navigatorProvider, appFeaturesProvider, imageLoaderProvider);
  }
}
