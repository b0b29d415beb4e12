/*
 * Builds a graph of Dagger providers and members injectors over the AppComponent held by a
 * Builder, then uses it to fill the fields of data-layer objects that callers construct
 * themselves. The constructor calls initialize, which wraps each AppComponent getter in a Factory
 * that rejects null, then composes mappers, database helpers, API requesters, cleanup actions and
 * sync tasks from those adapters and from each other, each step reading fields set by earlier
 * steps. The eight public inject methods are the only way out: each passes its argument to one
 * stored MembersInjector, which asks the providers for values when it runs, not when initialize
 * ran. No provider is wrapped in a caching provider here, so whether two consumers share one
 * object is up to the factories and the AppComponent.
 */
package velrato.android.virtuagym.injection;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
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
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.data.http.ApiCall;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.achievementdefinition.inject.AchievementDefinitionFetcher;
import velrato.android.common.structure.domain.api.achievementdefinition.inject.AchievementDefinitionFetcherFactory;
import velrato.android.common.structure.domain.api.achievementdefinition.inject.AchievementDefinitionFetcherMembersInjector;
import velrato.android.common.structure.domain.api.achievementdefinition.response.AchievementDefinitionResponseProvider;
import velrato.android.common.structure.domain.api.achievementdefinition.response.AchievementDefinitionResponseProviderFactory;
import velrato.android.common.structure.domain.api.achievementinstance.inject.AchievementInstanceFetcher;
import velrato.android.common.structure.domain.api.achievementinstance.inject.AchievementInstanceFetcherFactory;
import velrato.android.common.structure.domain.api.achievementinstance.inject.AchievementInstanceFetcherMembersInjector;
import velrato.android.common.structure.domain.api.achievementinstance.response.AchievementInstanceResponseProvider;
import velrato.android.common.structure.domain.api.achievementinstance.response.AchievementInstanceResponseProviderFactory;
import velrato.android.common.structure.domain.api.activity.response.ActivityResponseParser;
import velrato.android.common.structure.domain.api.activity.response.ActivityResponseParserFactory;
import velrato.android.common.structure.domain.api.activity.service.ActivityService;
import velrato.android.common.structure.domain.api.activity.service.ActivityServiceFactory;
import velrato.android.common.structure.domain.api.activity.service.ActivityServiceMembersInjector;
import velrato.android.common.structure.domain.api.activitydefinition.loader.ActivityDefinitionLoader;
import velrato.android.common.structure.domain.api.activitydefinition.loader.ActivityDefinitionLoaderFactory;
import velrato.android.common.structure.domain.api.activitydefinition.loader.ActivityDefinitionLoaderMembersInjector;
import velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionResponseClass;
import velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionResponseFactory;
import velrato.android.common.structure.domain.api.activityheartratesession.repository.ActivityHeartRateRepository;
import velrato.android.common.structure.domain.api.activityheartratesession.repository.ActivityHeartRateRepositoryFactory;
import velrato.android.common.structure.domain.api.activityheartratesession.repository.ActivityHeartRateRepositoryMembersInjector;
import velrato.android.common.structure.domain.api.activityheartratesession.response.ActivityHeartRateResponseClass;
import velrato.android.common.structure.domain.api.activityheartratesession.response.ActivityHeartRateResponseFactory;
import velrato.android.common.structure.domain.api.banner.interactor.BannerInteractor;
import velrato.android.common.structure.domain.api.banner.interactor.BannerInteractorFactory;
import velrato.android.common.structure.domain.api.banner.interactor.BannerInteractorMembersInjector;
import velrato.android.common.structure.domain.api.banner.response.BannerResponseHandler;
import velrato.android.common.structure.domain.api.banner.response.BannerResponseHandlerFactory;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricInteractor;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricInteractorFactory;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricInteractorMembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.response.fetch.BodyMetricFetch;
import velrato.android.common.structure.domain.api.bodymetric.response.fetch.BodyMetricFetchFactory;
import velrato.android.common.structure.domain.api.bodymetric.response.fetch.BodyMetricFetchMembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricResponseParser;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricResponseParserFactory;
import velrato.android.common.structure.domain.api.bodymetricdefinition.fetch.BodyMetricDefinitionFetch;
import velrato.android.common.structure.domain.api.bodymetricdefinition.fetch.BodyMetricDefinitionFetchFactory;
import velrato.android.common.structure.domain.api.bodymetricdefinition.fetch.BodyMetricDefinitionFetchMembersInjector;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionResponseParser;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionResponseParserFactory;
import velrato.android.common.structure.domain.api.club.fetch.ClubListLoader;
import velrato.android.common.structure.domain.api.club.fetch.ClubListLoaderMembersInjector;
import velrato.android.common.structure.domain.api.club.fetch.ClubListProvider;
import velrato.android.common.structure.domain.api.club.response.ClubV0Response;
import velrato.android.common.structure.domain.api.club.response.ClubV0ResponseFactory;
import velrato.android.common.structure.domain.api.clubsettings.fetch.ClubSettingsLoader;
import velrato.android.common.structure.domain.api.clubsettings.fetch.ClubSettingsLoaderFactory;
import velrato.android.common.structure.domain.api.clubsettings.fetch.ClubSettingsLoaderMembersInjector;
import velrato.android.common.structure.domain.api.clubsettings.response.ClubAppSettingsResponseType;
import velrato.android.common.structure.domain.api.clubsettings.response.ClubAppSettingsResponseTypeFactory;
import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanApi;
import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanApiFactory;
import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanApiMembersInjector;
import velrato.android.common.structure.domain.api.foodplan.response.FoodPlanResponseFactory;
import velrato.android.common.structure.domain.api.foodplan.response.FoodPlanResponseParser;
import velrato.android.common.structure.domain.api.group.requester.GroupApi;
import velrato.android.common.structure.domain.api.group.requester.GroupApiFactory;
import velrato.android.common.structure.domain.api.group.requester.GroupApiMembersInjector;
import velrato.android.common.structure.domain.api.group.response.GroupApiResponseFactory;
import velrato.android.common.structure.domain.api.group.response.GroupApiResponseType;
import velrato.android.common.structure.domain.api.group.response.GroupDetailApiResponseFactory;
import velrato.android.common.structure.domain.api.group.response.GroupDetailApiResponseType;
import velrato.android.common.structure.domain.api.login.ApiLogin;
import velrato.android.common.structure.domain.api.login.ApiLoginMembersInjector;
import velrato.android.common.structure.domain.api.payment.usecase.GoogleIabPaymentFetch;
import velrato.android.common.structure.domain.api.payment.usecase.GoogleIabPaymentFetchFactory;
import velrato.android.common.structure.domain.api.payment.usecase.GoogleIabPaymentFetchMembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepositoryFactory;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepositoryMembersInjector;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionResponseConverter;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionResponseFactory;
import velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader;
import velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoaderFactory;
import velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoaderMembersInjector;
import velrato.android.common.structure.domain.api.planinstance.response.PlanInstanceApiResponseFactory;
import velrato.android.common.structure.domain.api.planinstance.response.PlanInstanceApiResponseType;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseProvider;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseType;
import velrato.android.common.structure.domain.api.user.service.UserRepository;
import velrato.android.common.structure.domain.api.user.service.UserRepositoryImpl;
import velrato.android.common.structure.domain.api.user.service.UserRepositoryMembersInjector;
import velrato.android.common.structure.domain.cleaning.definitions.CleanBodymetricDefinitions;
import velrato.android.common.structure.domain.cleaning.definitions.CleanBodymetricDefinitions_Factory;
import velrato.android.common.structure.domain.cleaning.definitions.CleanBodymetricDefinitions_MembersInjector;
import velrato.android.common.structure.domain.cleaning.records.CleanAchievementDefinitions;
import velrato.android.common.structure.domain.cleaning.records.CleanAchievementDefinitions_Factory;
import velrato.android.common.structure.domain.cleaning.records.CleanAchievementDefinitions_MembersInjector;
import velrato.android.common.structure.domain.cleaning.records.CleanAchievementInstances;
import velrato.android.common.structure.domain.cleaning.records.CleanAchievementInstances_Factory;
import velrato.android.common.structure.domain.cleaning.records.CleanAchievementInstances_MembersInjector;
import velrato.android.common.structure.domain.cleaning.records.CleanClubs;
import velrato.android.common.structure.domain.cleaning.records.CleanClubs_Factory;
import velrato.android.common.structure.domain.cleaning.records.CleanClubs_MembersInjector;
import velrato.android.common.structure.domain.cleaning.records.CleanPlanInstances;
import velrato.android.common.structure.domain.cleaning.records.CleanPlanInstances_Factory;
import velrato.android.common.structure.domain.cleaning.records.CleanPlanInstances_MembersInjector;
import velrato.android.common.structure.domain.cleaning.records.CleanUser;
import velrato.android.common.structure.domain.cleaning.records.CleanUserActivities;
import velrato.android.common.structure.domain.cleaning.records.CleanUserActivities_Factory;
import velrato.android.common.structure.domain.cleaning.records.CleanUserActivities_MembersInjector;
import velrato.android.common.structure.domain.cleaning.records.CleanUserBodymetrics;
import velrato.android.common.structure.domain.cleaning.records.CleanUserBodymetrics_Factory;
import velrato.android.common.structure.domain.cleaning.records.CleanUserBodymetrics_MembersInjector;
import velrato.android.common.structure.domain.cleaning.records.CleanUser_Factory;
import velrato.android.common.structure.domain.cleaning.records.CleanUser_MembersInjector;
import velrato.android.common.structure.domain.cleanup.EventBus;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.cleanup.count.impl.CleanupClubs;
import velrato.android.common.structure.domain.cleanup.count.impl.CleanupClubsFactory;
import velrato.android.common.structure.domain.cleanup.count.impl.CleanupClubsMembersInjector;
import velrato.android.common.structure.domain.cleanup.count.impl.CleanupFeatureCount;
import velrato.android.common.structure.domain.cleanup.count.impl.CleanupFeatureCountFactory;
import velrato.android.common.structure.domain.cleanup.count.impl.CleanupFeatureCountMembersInjector;
import velrato.android.common.structure.domain.club.ClubLoader;
import velrato.android.common.structure.domain.club.ClubLoaderFactory;
import velrato.android.common.structure.domain.club.ClubLoaderMembersInjector;
import velrato.android.common.structure.domain.conversion.InchConverter;
import velrato.android.common.structure.domain.conversion.InchConverterFactory;
import velrato.android.common.structure.domain.conversion.MilesConverter;
import velrato.android.common.structure.domain.conversion.MilesConverterFactory;
import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.conversion.WeightConverterFactory;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionDatabase;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionsProvider;
import velrato.android.common.structure.domain.db.achievementinstance.AchievementInstanceDatabase;
import velrato.android.common.structure.domain.db.achievementinstance.AchievementInstancesProvider;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderFactory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderMembersInjector;
import velrato.android.common.structure.domain.db.activitydefinition.query.ActivityDefinitionMapFunction;
import velrato.android.common.structure.domain.db.activitydefinition.query.ActivityDefinitionMapFunctionFactory;
import velrato.android.common.structure.domain.db.activitydefinition.query.ActivityDefinitionMapFunctionMembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReaderFactory;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReaderMembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepositoryFactory;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepositoryMembersInjector;
import velrato.android.common.structure.domain.db.banner.BannerFactory;
import velrato.android.common.structure.domain.db.banner.BannerRepository;
import velrato.android.common.structure.domain.db.banner.sync.BannerSyncTask;
import velrato.android.common.structure.domain.db.banner.sync.BannerSyncTaskFactory;
import velrato.android.common.structure.domain.db.banner.sync.BannerSyncTaskMembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorageFactory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorageMembersInjector;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabaseFactory;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabaseMembersInjector;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQueryFactory;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQueryMembersInjector;
import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeStore;
import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeStoreProvider;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.domain.db.club.ClubQueryMembersInjector;
import velrato.android.common.structure.domain.db.club.ClubQueryProvider;
import velrato.android.common.structure.domain.db.club.ClubState;
import velrato.android.common.structure.domain.db.club.ClubStateMembersInjector;
import velrato.android.common.structure.domain.db.club.ClubStateProvider;
import velrato.android.common.structure.domain.db.clubfeature.ClubAssetStore;
import velrato.android.common.structure.domain.db.clubfeature.ClubFeatureFactory;
import velrato.android.common.structure.domain.db.clubfeature.ClubFeatureHolder;
import velrato.android.common.structure.domain.db.clubfeature.ClubFeatureHolderFactory;
import velrato.android.common.structure.domain.db.clubfeature.ClubFeatureHolderMembersInjector;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDb;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDbFactory;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDbMembersInjector;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanStore;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanStoreFactory;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionCounter;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionCounterFactory;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionCounterMembersInjector;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionProvider;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionProviderFactory;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionProviderMembersInjector;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolder;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolderFactory;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolderMembersInjector;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenSettingsEmpty;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenSettingsFactory;
import velrato.android.common.structure.domain.db.instance.PlanInstanceQuery;
import velrato.android.common.structure.domain.db.instance.PlanInstanceQueryFactory;
import velrato.android.common.structure.domain.db.instance.PlanInstanceQueryInjector;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStoreFactory;
import velrato.android.common.structure.domain.db.navigationitem.NavigationItemTable;
import velrato.android.common.structure.domain.db.navigationitem.NavigationItemTableFactory;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.PlanQueryFactory;
import velrato.android.common.structure.domain.db.plan.PlanQueryMembersInjector;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDbFactory;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDbMembersInjector;
import velrato.android.common.structure.domain.db.profile.UserProfileLoader;
import velrato.android.common.structure.domain.db.profile.UserProfileLoader_Factory;
import velrato.android.common.structure.domain.db.profile.UserProfileLoader_MembersInjector;
import velrato.android.common.structure.domain.db.profile.UserProfileSaver;
import velrato.android.common.structure.domain.db.profile.UserProfileSaver_Factory;
import velrato.android.common.structure.domain.db.synctable.SyncTable;
import velrato.android.common.structure.domain.db.synctable.SyncTableFactory;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionCollection;
import velrato.android.common.structure.domain.model.achievementdefinition.MembersInjectorFactory;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapperFactory;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.banner.BannerMapper;
import velrato.android.common.structure.domain.model.banner.BannerMapperFactory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter_Factory;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeaturesFactory;
import velrato.android.common.structure.domain.model.club.ClubFeaturesMembersInjector;
import velrato.android.common.structure.domain.model.club.ClubMapper;
import velrato.android.common.structure.domain.model.club.ClubMapperFactory;
import velrato.android.common.structure.domain.model.club.ClubMapperMembersInjector;
import velrato.android.common.structure.domain.model.club.ClubPlaceholder;
import velrato.android.common.structure.domain.model.club.ClubPlaceholderFactory;
import velrato.android.common.structure.domain.model.club.factory.ClubSettingsFactory;
import velrato.android.common.structure.domain.model.club.factory.HomeScreenSettingsMapper;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;
import velrato.android.common.structure.domain.model.club.feature.FeatureFactory;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemFactory;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper;
import velrato.android.common.structure.domain.model.club.settings.ClubAppSettingsMapper;
import velrato.android.common.structure.domain.model.club.settings.ClubAppSettingsMapperFactory;
import velrato.android.common.structure.domain.model.club.settings.ClubAppSettingsMapperMembersInjector;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperFactory;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperMembersInjector;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapperFactory;
import velrato.android.common.structure.domain.model.group.GroupMapper;
import velrato.android.common.structure.domain.model.group.GroupMapperFactory;
import velrato.android.common.structure.domain.model.heartrate.HeartRateJsonConverter;
import velrato.android.common.structure.domain.model.heartrate.HeartRateJsonConverterFactory;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapper;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapperFactory;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapper_MembersInjector;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperMembersInjector;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapperFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorMembersInjector;
import velrato.android.common.structure.domain.model.subscription.SubscriptionItem;
import velrato.android.common.structure.domain.model.subscription.SubscriptionItemFactory;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapper;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapperFactory;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubSink;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubWriter;
import velrato.android.common.structure.domain.session.PublicIpFetcher;
import velrato.android.common.structure.domain.session.PublicIpFetcherFactory;
import velrato.android.common.structure.domain.session.PublicIpFetcherMembersInjector;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncEventBusFactory;
import velrato.android.common.structure.domain.sync.achievement.AchievementDefinitionsSyncAction;
import velrato.android.common.structure.domain.sync.achievement.AchievementDefinitionsSyncActionFactory;
import velrato.android.common.structure.domain.sync.achievement.AchievementDefinitionsSyncActionMembersInjector;
import velrato.android.common.structure.domain.sync.achievement.AchievementInstancesSyncAction;
import velrato.android.common.structure.domain.sync.achievement.AchievementInstancesSyncActionFactory;
import velrato.android.common.structure.domain.sync.achievement.AchievementInstancesSyncActionMembersInjector;
import velrato.android.common.structure.domain.sync.achievement.AchievementSyncTask;
import velrato.android.common.structure.domain.sync.achievement.AchievementSyncTaskFactory;
import velrato.android.common.structure.domain.sync.achievement.AchievementSyncTaskMembersInjector;
import velrato.android.common.structure.domain.sync.activity.ActivityDownloadAction;
import velrato.android.common.structure.domain.sync.activity.ActivityDownloadActionFactory;
import velrato.android.common.structure.domain.sync.activity.ActivityDownloadActionMembersInjector;
import velrato.android.common.structure.domain.sync.activity.ActivityForceInsertAction;
import velrato.android.common.structure.domain.sync.activity.ActivityForceInsertActionFactory;
import velrato.android.common.structure.domain.sync.activity.ActivityForceInsertActionMembersInjector;
import velrato.android.common.structure.domain.sync.activity.ActivitySyncTask;
import velrato.android.common.structure.domain.sync.activity.ActivitySyncTaskFactory;
import velrato.android.common.structure.domain.sync.activity.ActivitySyncTaskMembersInjector;
import velrato.android.common.structure.domain.sync.activity.SyncDeletedActivitiesFactory;
import velrato.android.common.structure.domain.sync.activity.SyncDeletedActivitiesMembersInjector;
import velrato.android.common.structure.domain.sync.activity.SyncUnsyncedActivitiesFactory;
import velrato.android.common.structure.domain.sync.activity.SyncUnsyncedActivitiesMembersInjector;
import velrato.android.common.structure.domain.sync.activity.SyncUpdatedActivitiesFactory;
import velrato.android.common.structure.domain.sync.activity.SyncUpdatedActivitiesMembersInjector;
import velrato.android.common.structure.domain.sync.activityheartrate.ActivityHeartRateSyncTask;
import velrato.android.common.structure.domain.sync.activityheartrate.ActivityHeartRateSyncTaskFactory;
import velrato.android.common.structure.domain.sync.activityheartrate.ActivityHeartRateSyncTaskMembersInjector;
import velrato.android.common.structure.domain.sync.activityheartrate.UnsyncedActivityHeartRateSync;
import velrato.android.common.structure.domain.sync.activityheartrate.UnsyncedActivityHeartRateSyncFactory;
import velrato.android.common.structure.domain.sync.activityheartrate.UnsyncedActivityHeartRateSyncMembersInjector;
import velrato.android.common.structure.domain.sync.bodymetric.BodymetricDownloadSync;
import velrato.android.common.structure.domain.sync.bodymetric.BodymetricDownloadSyncFactory;
import velrato.android.common.structure.domain.sync.bodymetric.BodymetricDownloadSyncMembersInjector;
import velrato.android.common.structure.domain.sync.bodymetric.BodymetricSyncTask;
import velrato.android.common.structure.domain.sync.bodymetric.BodymetricSyncTaskFactory;
import velrato.android.common.structure.domain.sync.bodymetric.BodymetricSyncTaskMembersInjector;
import velrato.android.common.structure.domain.sync.bodymetric.DeletedBodymetricsSenderFactory;
import velrato.android.common.structure.domain.sync.bodymetric.DeletedBodymetricsSenderMembersInjector;
import velrato.android.common.structure.domain.sync.bodymetric.UnsyncedBodymetricsSenderFactory;
import velrato.android.common.structure.domain.sync.bodymetric.UnsyncedBodymetricsSenderMembersInjector;
import velrato.android.common.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncActionFactory;
import velrato.android.common.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncActionMembersInjector;
import velrato.android.common.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTaskFactory;
import velrato.android.common.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTaskMembersInjector;
import velrato.android.common.structure.domain.sync.club.ClubActivityDefinitionSyncActionFactory;
import velrato.android.common.structure.domain.sync.club.ClubActivityDefinitionSyncActionMembersInjector;
import velrato.android.common.structure.domain.sync.club.ClubAppSettingsSyncAction;
import velrato.android.common.structure.domain.sync.club.ClubAppSettingsSyncActionFactory;
import velrato.android.common.structure.domain.sync.club.ClubAppSettingsSyncActionMembersInjector;
import velrato.android.common.structure.domain.sync.club.ClubBannerSyncActionFactory;
import velrato.android.common.structure.domain.sync.club.ClubBannerSyncActionMembersInjector;
import velrato.android.common.structure.domain.sync.club.ClubDownloadAction;
import velrato.android.common.structure.domain.sync.club.ClubDownloadActionFactory;
import velrato.android.common.structure.domain.sync.club.ClubDownloadActionMembersInjector;
import velrato.android.common.structure.domain.sync.club.ClubPlanDefinitionSyncActionFactory;
import velrato.android.common.structure.domain.sync.club.ClubPlanDefinitionSyncActionMembersInjector;
import velrato.android.common.structure.domain.sync.club.ClubSettingsSyncActionFactory;
import velrato.android.common.structure.domain.sync.club.ClubSettingsSyncActionMembersInjector;
import velrato.android.common.structure.domain.sync.club.ClubSyncCombinerFactory;
import velrato.android.common.structure.domain.sync.club.ClubSyncTask;
import velrato.android.common.structure.domain.sync.club.ClubSyncTaskFactory;
import velrato.android.common.structure.domain.sync.club.ClubSyncTaskMembersInjector;
import velrato.android.common.structure.domain.sync.club.ClubSyncCombinerMembersInjector;
import velrato.android.common.structure.domain.sync.payment.PaymentSyncTask;
import velrato.android.common.structure.domain.sync.payment.PaymentSyncTaskFactory;
import velrato.android.common.structure.domain.sync.payment.PaymentSyncTaskMembersInjector;
import velrato.android.common.structure.domain.sync.planactivities.PlanAndActivitiesSyncTask;
import velrato.android.common.structure.domain.sync.planactivities.PlanAndActivitiesSyncTaskFactory;
import velrato.android.common.structure.domain.sync.planactivities.PlanAndActivitiesSyncTaskMembersInjector;
import velrato.android.common.structure.domain.sync.plandefinition.ClassifyPlanDefinitions;
import velrato.android.common.structure.domain.sync.plandefinition.DeletedPlanDefinitionSyncMembersInjector;
import velrato.android.common.structure.domain.sync.plandefinition.DeletedPlanDefinitionSyncProvider;
import velrato.android.common.structure.domain.sync.plandefinition.DownloadPlatformPlanDefinitionsFactory;
import velrato.android.common.structure.domain.sync.plandefinition.DownloadPlatformPlanDefinitionsMembersInjector;
import velrato.android.common.structure.domain.sync.plandefinition.DownloadUsedPlanDefinitionsFactory;
import velrato.android.common.structure.domain.sync.plandefinition.DownloadUsedPlanDefinitionsMembersInjector;
import velrato.android.common.structure.domain.sync.plandefinition.DownloadUserPlanDefinitionsFactory;
import velrato.android.common.structure.domain.sync.plandefinition.DownloadUserPlanDefinitionsMembersInjector;
import velrato.android.common.structure.domain.sync.plandefinition.MinePlanDefinitionsSubscriberFactory;
import velrato.android.common.structure.domain.sync.plandefinition.MinePlanDefinitionsSubscriberMembersInjector;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionDataStoreMembersInjector;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionSyncMembersFactory;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionSyncTaskInjector;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionSyncTaskMembersInjector;
import velrato.android.common.structure.domain.sync.plandefinition.ClassifyPlanDefinitionsProvider;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionSyncTaskProvider;
import velrato.android.common.structure.domain.sync.plandefinition.UnsyncedPlanDefinitionSyncMembersInjector;
import velrato.android.common.structure.domain.sync.plandefinition.UnsyncedPlanDefinitionSyncProvider;
import velrato.android.common.structure.domain.sync.planinstance.DeletedPlanInstanceSyncFactory;
import velrato.android.common.structure.domain.sync.planinstance.DeletedPlanInstanceSyncMembersInjector;
import velrato.android.common.structure.domain.sync.planinstance.PlanInstanceDownloadAction;
import velrato.android.common.structure.domain.sync.planinstance.PlanInstanceDownloadActionFactory;
import velrato.android.common.structure.domain.sync.planinstance.PlanInstanceDownloadActionMembersInjector;
import velrato.android.common.structure.domain.sync.planinstance.PlanInstanceSyncTask;
import velrato.android.common.structure.domain.sync.planinstance.PlanInstanceSyncTaskFactory;
import velrato.android.common.structure.domain.sync.planinstance.PlanInstanceSyncTaskMembersInjector;
import velrato.android.common.structure.domain.sync.planinstance.UnsyncedPlanInstanceSync;
import velrato.android.common.structure.domain.sync.planinstance.UnsyncedPlanInstanceSyncFactory;
import velrato.android.common.structure.domain.sync.planinstance.UnsyncedPlanInstanceSyncMembersInjector;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.common.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncTaskFactory;
import velrato.android.common.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncTaskMembersInjector;
import velrato.android.common.structure.domain.sync.task.activitydefinition.DefaultDefinitionSyncFactory;
import velrato.android.common.structure.domain.sync.task.activitydefinition.DefaultDefinitionSyncMembersInjector;
import velrato.android.common.structure.domain.sync.task.activitydefinition.UserDefinitionSyncFactory;
import velrato.android.common.structure.domain.sync.task.activitydefinition.UserDefinitionSyncMembersInjector;
import velrato.android.common.structure.domain.sync.task.activitydefinition.video.VideoSyncTask;
import velrato.android.common.structure.domain.sync.task.activitydefinition.video.VideoSyncTaskFactory;
import velrato.android.common.structure.domain.sync.task.activitydefinition.video.VideoSyncTaskMembersInjector;
import velrato.android.common.structure.domain.sync.task.activitydefinition.video.VideoSyncer;
import velrato.android.common.structure.domain.sync.task.activitydefinition.video.VideoSyncerFactory;
import velrato.android.common.structure.domain.sync.task.activitydefinition.video.VideoSyncerMembersInjector;
import velrato.android.common.structure.domain.sync.task.foodplan.FoodPlanDownloadAction;
import velrato.android.common.structure.domain.sync.task.foodplan.FoodPlanDownloadActionFactory;
import velrato.android.common.structure.domain.sync.task.foodplan.FoodPlanDownloadActionMembersInjector;
import velrato.android.common.structure.domain.sync.task.foodplan.FoodPlanSyncTask;
import velrato.android.common.structure.domain.sync.task.foodplan.FoodPlanSyncTaskFactory;
import velrato.android.common.structure.domain.sync.task.foodplan.FoodPlanSyncTaskMembersInjector;
import velrato.android.common.structure.domain.sync.task.foodplan.UnsyncedFoodPlanUploadAction;
import velrato.android.common.structure.domain.sync.task.foodplan.UnsyncedFoodPlanUploadActionFactory;
import velrato.android.common.structure.domain.sync.task.foodplan.UnsyncedFoodPlanUploadActionMembersInjector;
import velrato.android.common.structure.domain.sync.user.UserSyncTask;
import velrato.android.common.structure.domain.sync.user.UserSyncTaskFactory;
import velrato.android.common.structure.domain.sync.user.UserSyncTaskMembersInjector;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.structure.domain.video.VideoDownloader;
import velrato.android.common.structure.domain.video.VideoDownloaderFactory;
import velrato.android.common.structure.domain.video.VideoDownloaderMembersInjector;
import velrato.android.common.structure.domain.video.file.VideoFileSaver;
import velrato.android.common.structure.domain.video.file.VideoFileSaverFactory;
import velrato.android.common.structure.domain.video.file.VideoFileSaverMembersInjector;
import velrato.android.common.structure.injection.AppComponent;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.di.module.DomainModule;
import velrato.android.virtuagym.structure.domain.api.club.list.ClubListMembersInjector;
import velrato.android.virtuagym.structure.domain.api.club.list.ClubListRequest;
import velrato.android.virtuagym.structure.domain.api.clubrestricted.usecase.ClubRestrictedUseCase;
import velrato.android.virtuagym.structure.domain.api.clubrestricted.usecase.ClubRestrictedUseCaseFactory;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientBodyMetricsApi;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientBodyMetricsApiFactory;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientListApi;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientListApiFactory;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientPagedApi;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientPagedApiFactory;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientPagedApiMembersInjector;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientPlanInstanceApi;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientPlanInstanceApiFactory;
import velrato.android.virtuagym.structure.domain.api.coach.client.response.CoachClientResponseDescriptor;
import velrato.android.virtuagym.structure.domain.api.coach.client.response.CoachClientResponseDescriptorFactory;
import velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepositoryMembersInjector;
import velrato.android.virtuagym.structure.domain.api.coach.medical.response.MedicalInfoApiResponseFactory;
import velrato.android.virtuagym.structure.domain.api.coach.medical.response.MedicalInfoApiResponseTypeProvider;
import velrato.android.virtuagym.structure.domain.api.coach.note.interactor.NoteInteractor;
import velrato.android.virtuagym.structure.domain.api.coach.note.interactor.NoteInteractorFactory;
import velrato.android.virtuagym.structure.domain.api.coach.note.interactor.NoteInteractorMembersInjector;
import velrato.android.virtuagym.structure.domain.api.coach.note.response.MemberNoteApiResponseFactory;
import velrato.android.virtuagym.structure.domain.api.coach.note.response.MemberNoteApiResponseTypeProvider;
import velrato.android.virtuagym.structure.domain.api.device.registration.service.DeviceRegistrationService;
import velrato.android.virtuagym.structure.domain.api.device.registration.service.DeviceRegistrationServiceFactory;
import velrato.android.virtuagym.structure.domain.api.device.registration.service.DeviceRegistrationServiceMembersInjector;
import velrato.android.virtuagym.structure.domain.api.login.club.RestrictedLogin;
import velrato.android.virtuagym.structure.domain.api.login.club.RestrictedLoginMembersInjector;
import velrato.android.virtuagym.structure.domain.api.notification.response.NotificationResponseConverter;
import velrato.android.virtuagym.structure.domain.api.notification.response.NotificationResponseConverterFactory;
import velrato.android.virtuagym.structure.domain.api.notification.usecase.NotificationListUseCase;
import velrato.android.virtuagym.structure.domain.api.notification.usecase.NotificationListUseCaseFactory;
import velrato.android.virtuagym.structure.domain.api.notification.usecase.NotificationListUseCaseMembersInjector;
import velrato.android.virtuagym.structure.domain.cleaning.SyncManager;
import velrato.android.virtuagym.structure.domain.cleaning.SyncManagerMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup.CleanActivityDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.CleanActivityDefinitionsFactory;
import velrato.android.virtuagym.structure.domain.cleanup.CleanActivityDefinitionsMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup.CleanChallenges;
import velrato.android.virtuagym.structure.domain.cleanup.CleanChallengesFactory;
import velrato.android.virtuagym.structure.domain.cleanup.CleanChallengesMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup.CleanCheckinBarcodes;
import velrato.android.virtuagym.structure.domain.cleanup.CleanCheckinBarcodesFactory;
import velrato.android.virtuagym.structure.domain.cleanup.CleanCheckinBarcodesMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup.CleanGroups;
import velrato.android.virtuagym.structure.domain.cleanup.CleanGroupsFactory;
import velrato.android.virtuagym.structure.domain.cleanup.CleanGroupsMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup.CleanSocialUpdates;
import velrato.android.virtuagym.structure.domain.cleanup.CleanSocialUpdatesFactory;
import velrato.android.virtuagym.structure.domain.cleanup.CleanSocialUpdatesMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup2.BannerCleaner;
import velrato.android.virtuagym.structure.domain.cleanup2.BannerCleanerFactory;
import velrato.android.virtuagym.structure.domain.cleanup2.BannerCleanerMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup2.ClubActivityDefinitionCleaner;
import velrato.android.virtuagym.structure.domain.cleanup2.ClubActivityDefinitionCleanerFactory;
import velrato.android.virtuagym.structure.domain.cleanup2.ClubActivityDefinitionCleanerMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup2.ClubPlanDefinitionCleaner;
import velrato.android.virtuagym.structure.domain.cleanup2.ClubPlanDefinitionCleanerFactory;
import velrato.android.virtuagym.structure.domain.cleanup2.ClubPlanDefinitionCleanerMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup2.HomeScreenSettingsCleaner;
import velrato.android.virtuagym.structure.domain.cleanup2.HomeScreenSettingsCleanerFactory;
import velrato.android.virtuagym.structure.domain.cleanup2.HomeScreenSettingsCleanerMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup2.NavigationItemsCleaner;
import velrato.android.virtuagym.structure.domain.cleanup2.NavigationItemsCleanerFactory;
import velrato.android.virtuagym.structure.domain.cleanup2.NavigationItemsCleanerMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanDevicePreferencesAction;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanDevicePreferencesActionFactory;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanGoogleFitConnectionsAction;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanGoogleFitConnectionsActionFactory;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanHeartRateValuesAction;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanHeartRateValuesActionFactory;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanHeartRateValuesActionMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanNotificationsAction;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanNotificationsActionFactory;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanNotificationsActionMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanPlanDefinitionsAction;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanPlanDefinitionsActionFactory;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanPlanDefinitionsActionMembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanUserActivityDefinitionsAction;
import velrato.android.virtuagym.structure.domain.cleanup3.CleanUserActivityDefinitionsActionFactory;
import velrato.android.virtuagym.structure.domain.coachclient.plan.CoachClientPlanSyncTask;
import velrato.android.virtuagym.structure.domain.coachclient.plan.CoachClientPlanSyncTaskFactory;
import velrato.android.virtuagym.structure.domain.coachclient.plan.CoachClientPlanSyncTaskMembersInjector;
import velrato.android.virtuagym.structure.domain.coachclient.plan.PlanInstanceDownloadTask;
import velrato.android.virtuagym.structure.domain.coachclient.plan.PlanInstanceDownloadTaskFactory;
import velrato.android.virtuagym.structure.domain.coachclient.plan.PlanInstanceDownloadTaskMembersInjector;
import velrato.android.virtuagym.structure.domain.coachclient.sync.CoachClientSyncTask;
import velrato.android.virtuagym.structure.domain.coachclient.sync.CoachClientSyncTaskFactory;
import velrato.android.virtuagym.structure.domain.coachclient.sync.CoachClientSyncTaskMembersInjector;
import velrato.android.virtuagym.structure.domain.coachclient.sync.activity.ActivityDownloadTask;
import velrato.android.virtuagym.structure.domain.coachclient.sync.activity.ActivityDownloadTaskFactory;
import velrato.android.virtuagym.structure.domain.coachclient.sync.activity.ActivityDownloadTaskMembersInjector;
import velrato.android.virtuagym.structure.domain.coachclient.sync.activity.ActivityForceInsertTask;
import velrato.android.virtuagym.structure.domain.coachclient.sync.activity.ActivityForceInsertTaskFactory;
import velrato.android.virtuagym.structure.domain.coachclient.sync.activity.ActivityForceInsertTaskMembersInjector;
import velrato.android.virtuagym.structure.domain.db.challenge.ChallengeStore;
import velrato.android.virtuagym.structure.domain.db.challenge.ChallengeStoreFactory;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientManager;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientManagerFactory;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepositoryFactory;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepositoryInjector;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManager;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManagerFactory;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepository;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepositoryFactory;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepositoryInjector;
import velrato.android.virtuagym.structure.domain.device.registration.DeviceRegistrationSyncTask;
import velrato.android.virtuagym.structure.domain.device.registration.DeviceRegistrationSyncTaskFactory;
import velrato.android.virtuagym.structure.domain.device.registration.DeviceRegistrationSyncTaskMembersInjector;
import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistration;
import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistrationFactory;
import velrato.android.virtuagym.structure.domain.feature.FeatureSettings;
import velrato.android.virtuagym.structure.domain.feature.FeatureSettingsMembersInjector;
import velrato.android.virtuagym.structure.domain.fitgroup.FitgroupStore;
import velrato.android.virtuagym.structure.domain.fitgroup.FitgroupStoreFactory;
import velrato.android.virtuagym.structure.domain.groups.JoinedGroupsOnSubscribeFactory;
import velrato.android.virtuagym.structure.domain.groups.JoinedGroupsOnSubscribeMembersInjector;
import velrato.android.virtuagym.structure.domain.groups.JoinedGroupsSyncTask;
import velrato.android.virtuagym.structure.domain.groups.JoinedGroupsSyncTaskFactory;
import velrato.android.virtuagym.structure.domain.groups.JoinedGroupsSyncTaskMembersInjector;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoQuery;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoQueryFactory;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoQueryMembersInjector;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoWriter;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoWriterFactory;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClientMapper;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClientMapperFactory;
import velrato.android.virtuagym.structure.domain.model.mapping.PairMapper;
import velrato.android.virtuagym.structure.domain.model.mapping.PairMapperFactory;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapper;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapperFactory;
import velrato.android.virtuagym.structure.domain.model.note.MemberNoteMapper;
import velrato.android.virtuagym.structure.domain.model.note.MemberNoteMapperFactory;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationMapper;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationMapperFactory;
import velrato.android.virtuagym.structure.domain.notification.NotificationActions;
import velrato.android.virtuagym.structure.domain.notification.NotificationFactory;
import velrato.android.virtuagym.structure.domain.notification.NotificationQuery;
import velrato.android.virtuagym.structure.domain.notification.NotificationQueryFactory;
import velrato.android.virtuagym.structure.domain.notification.NotificationQueryMembersInjector;
import velrato.android.virtuagym.structure.domain.socialupdate.SocialUpdateStore;
import velrato.android.virtuagym.structure.domain.socialupdate.SocialUpdateStoreFactory;
import velrato.android.virtuagym.structure.domain.sync.SyncingLoader;
import velrato.android.virtuagym.structure.domain.sync.SyncingLoaderMembersInjector;
import velrato.android.virtuagym.structure.domain.sync.bodymetric.BodyMetricDownloader;
import velrato.android.virtuagym.structure.domain.sync.bodymetric.BodyMetricDownloaderFactory;
import velrato.android.virtuagym.structure.domain.sync.bodymetric.BodyMetricDownloaderMembersInjector;
import velrato.android.virtuagym.structure.domain.sync.bodymetric.BodyMetricSync;
import velrato.android.virtuagym.structure.domain.sync.bodymetric.BodyMetricSyncFactory;
import velrato.android.virtuagym.structure.domain.sync.bodymetric.BodyMetricSyncMembersInjector;
import velrato.android.virtuagym.structure.domain.sync.coach.client.note.CoachClientMemberNoteSync;
import velrato.android.virtuagym.structure.domain.sync.coach.client.note.CoachClientMemberNoteSyncFactory;
import velrato.android.virtuagym.structure.domain.sync.coach.client.note.CoachClientMemberNoteSyncMembersInjector;
import velrato.android.virtuagym.structure.domain.sync.coach.client.note.CoachClientNotesDownloadSync;
import velrato.android.virtuagym.structure.domain.sync.coach.client.note.CoachClientNotesDownloadSyncFactory;
import velrato.android.virtuagym.structure.domain.sync.coach.client.note.CoachClientNotesDownloadSyncMembersInjector;
import velrato.android.virtuagym.structure.domain.sync.coach.client.note.MemberNotesUploadSync;
import velrato.android.virtuagym.structure.domain.sync.coach.client.note.MemberNotesUploadSyncFactory;
import velrato.android.virtuagym.structure.domain.sync.coach.client.note.MemberNotesUploadSyncMembersInjector;
import velrato.android.virtuagym.structure.domain.sync.medical.MedicalInfoDeleteSync;
import velrato.android.virtuagym.structure.domain.sync.medical.MedicalInfoDeleteSyncFactory;
import velrato.android.virtuagym.structure.domain.sync.medical.MedicalInfoDeleteSyncMembersInjector;
import velrato.android.virtuagym.structure.domain.sync.medical.MedicalInfoPoster;
import velrato.android.virtuagym.structure.domain.sync.medical.MedicalInfoPosterFactory;
import velrato.android.virtuagym.structure.domain.sync.medical.MedicalInfoPosterMembersInjector;
import velrato.android.virtuagym.structure.domain.sync.medical.MedicalInfoPutSync;
import velrato.android.virtuagym.structure.domain.sync.medical.MedicalInfoPutSyncFactory;
import velrato.android.virtuagym.structure.domain.sync.medical.MedicalInfoPutSyncMembersInjector;
import velrato.android.virtuagym.structure.domain.sync.medical.MedicalInfoSync;
import velrato.android.virtuagym.structure.domain.sync.medical.MedicalInfoSyncFactory;
import velrato.android.virtuagym.structure.domain.sync.medical.MedicalInfoSyncMembersInjector;
import velrato.android.virtuagym.structure.domain.sync.medical.MedicalInfoUploader;
import velrato.android.virtuagym.structure.domain.sync.medical.MedicalInfoUploaderFactory;
import velrato.android.virtuagym.structure.domain.sync.medical.MedicalInfoUploaderMembersInjector;
import velrato.android.virtuagym.structure.domain.sync.notification.NotificationDirtySync;
import velrato.android.virtuagym.structure.domain.sync.notification.NotificationDirtySyncFactory;
import velrato.android.virtuagym.structure.domain.sync.notification.NotificationDirtySyncMembersInjector;
import velrato.android.virtuagym.structure.domain.sync.notification.NotificationDownloader;
import velrato.android.virtuagym.structure.domain.sync.notification.NotificationDownloaderFactory;
import velrato.android.virtuagym.structure.domain.sync.notification.NotificationDownloaderMembersInjector;
import velrato.android.virtuagym.structure.domain.sync.notification.NotificationSyncTask;
import velrato.android.virtuagym.structure.domain.sync.notification.NotificationSyncTaskFactory;
import velrato.android.virtuagym.structure.domain.sync.notification.NotificationSyncTaskMembersInjector;
import velrato.android.virtuagym.structure.domain.sync2.SyncRunner;
import velrato.android.virtuagym.structure.domain.sync2.SyncRunnerFactory;
import velrato.android.virtuagym.structure.domain.wipe.coach.WipeCoachClients;
import velrato.android.virtuagym.structure.domain.wipe.coach.WipeCoachClientsFactory;
import velrato.android.virtuagym.structure.domain.wipe.coach.WipeCoachClientsMembersInjector;
import velrato.android.virtuagym.structure.domain.wipe.coach.medical.WipeMedicalInfo;
import velrato.android.virtuagym.structure.domain.wipe.coach.medical.WipeMedicalInfoFactory;
import velrato.android.virtuagym.structure.domain.wipe.coach.medical.WipeMedicalInfoMembersInjector;
import velrato.android.virtuagym.structure.domain.wipe.coach.notes.WipeMemberNotes;
import velrato.android.virtuagym.structure.domain.wipe.coach.notes.WipeMemberNotesFactory;
import velrato.android.virtuagym.structure.domain.wipe.coach.notes.WipeMemberNotesMembersInjector;
import velrato.android.virtuagym.structure.domain.wipe.plans.WipePlanDefinitions;
import velrato.android.virtuagym.structure.domain.wipe.plans.WipePlanDefinitionsFactory;
import velrato.android.virtuagym.structure.domain.wipe.plans.WipePlanDefinitionsMembersInjector;

/**
 * Member injection for the data classes DomainModule builds (loaders, requests, use cases, the
 * sync machinery). Their dependencies come from the AppComponent.
 */
public final class VirtuagymComponent implements DataInjector {
    /**
     * Serves both injectDbModel and planQueryProvider, so a PlanQuery a caller fills and one built
     * for the cleanup and plan-definition sync classes get the same dependencies. It is assigned
     * in initialize right after activityInstanceReaderProvider exists, because its create call
     * takes that provider and the plan-definition mapper provider; assigning it before either
     * would hand create a null field.
     */
    private MembersInjector<PlanQuery> planQueryMembersInjector;

    /**
     * Gives PlanDefinitionMapper the activity mapper provider and only a no-op for its DataHelper
     * part, so any change to what an ActivityMapper needs also reaches plan definitions through
     * this link.
     */
    private MembersInjector<PlanDefinitionMapper> planDefinitionMapperMembersInjector;

    /**
     * Fills an ActivityMapper with the speed, distance and weight unit providers. All three are
     * AppComponent adapters, so the units a mapper sees are whatever the AppComponent returns at
     * the moment the injector asks.
     */
    private MembersInjector<ActivityMapper> activityMapperMembersInjector;

    /**
     * Adapter over AppComponent.getSpeedUnit. Like every get-prefixed provider in this class it
     * calls the AppComponent on each get() and keeps nothing, and a null answer becomes a
     * NullPointerException instead of a null field in the object being filled.
     */
    private Provider<SpeedUnit> getSpeedUnitProvider;

    /**
     * Distance counterpart of the speed-unit adapter; the activity mapper injector is its only
     * consumer here.
     */
    private Provider<DistanceUnit> getDistanceUnitProvider;

    /**
     * Weight counterpart of the speed-unit adapter; again the activity mapper injector is the only
     * consumer, while body-metric conversion takes its units from the unit-system and
     * measurement-system adapters instead.
     */
    private Provider<WeightUnit> getWeightUnitProvider;

    /**
     * The most shared mapper provider: the plan-definition mapper, the activity-instance reader
     * and repository, TrainingPlanDb and ActivityService all receive it. Nothing caches in front
     * of it, so whether they share one ActivityMapper depends on ActivityMapperFactory.
     */
    private Provider<ActivityMapper> activityMapperProvider;

    /**
     * Reaches PlanQuery, TrainingPlanDb and PlanDefinitionRepository, so plan definitions read
     * from the database and those mapped from API responses go through the same mapper provider.
     */
    private Provider<PlanDefinitionMapper> planDefinitionMapperProvider;

    /**
     * Fills an ActivityInstanceReader with the activity mapper and the user profile; its DbBase
     * part gets a no-op, so this class adds nothing for that base.
     */
    private MembersInjector<ActivityInstanceReader> activityInstanceReaderMembersInjector;

    /**
     * The user profile adapter has the widest reach in this class, from the activity reader and
     * calorie calculator to SyncManager, SyncRunner and several sync tasks. The profile is fetched
     * when an injector or factory calls get(), so whatever the AppComponent returns at that time
     * is what the consumer receives.
     */
    private Provider<UserProfile> getUserProfileProvider;

    /**
     * Shared by PlanQuery and the four activity sync pieces (deleted, unsynced, updated and
     * downloaded activities), which all read local activity instances through it.
     */
    private Provider<ActivityInstanceReader> activityInstanceReaderProvider;

    /**
     * SyncingLoader is filled with two separate event sources: the AppComponent sync scheduler and
     * the SyncEventBus made here. It gets no supertype injector.
     */
    private MembersInjector<SyncingLoader> syncingLoaderMembersInjector;

    /**
     * Typed as EventBus yet backed by AppComponent.getSyncScheduler. It reaches SyncingLoader and
     * UserSyncTask only; the other sync tasks that report events take syncEventBusProvider
     * instead.
     */
    private Provider<EventBus> getSyncSchedulerProvider;

    /**
     * Made by SyncEventBusFactory with a no-op injector, so SyncEventBus receives nothing from
     * this class. SyncingLoader and the activity, body-metric, club and joined-groups sync tasks
     * all take this provider.
     */
    private Provider<SyncEventBus> syncEventBusProvider;

    /**
     * Wraps the ApiLogin injector and adds the data store and resource providers, so a
     * RestrictedLogin receives everything an ApiLogin does plus those two.
     */
    private MembersInjector<RestrictedLogin> restrictedLoginMembersInjector;

    /**
     * Takes the ApiCallHelper injector first and then the request, user-response type, user
     * mapper, data store and public IP providers; RestrictedLogin builds on top of it.
     */
    private MembersInjector<ApiLogin> apiLoginMembersInjector;

    /**
     * Its one dependency is the ApiRequest provider. It is handed, in the slot where other classes
     * get a no-op, to the injectors of most API requesters built here, so a change to it affects
     * logins, loaders, interactors and repositories alike.
     */
    private MembersInjector<ApiCallHelper> apiCallHelperMembersInjector;

    /**
     * Receives a no-op for its ApiCall part, the resource provider and the error handler provider.
     */
    private MembersInjector<ApiRequest> apiRequestMembersInjector;

    /**
     * Resource adapter shared by ApiRequest, RestrictedLogin, ClubListRequest,
     * ClubRestrictedUseCase, FeatureSettings, VideoDownloader, CoachClientSyncTask and
     * MedicalInfoSync.
     */
    private Provider<ResourceProvider> getResourceProviderProvider;

    /**
     * ErrorHandlerFactory.create takes no injector, so an ErrorHandler receives nothing from this
     * class.
     */
    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Besides feeding the ApiCallHelper injector, this provider also goes straight into ApiLogin's
     * injector, so ApiLogin has two routes to an ApiRequest.
     */
    private Provider<ApiRequest> apiRequestProvider;

    /**
     * Made with a no-op injector; used by ApiLogin and UserRepositoryImpl to describe the
     * current-user response.
     */
    private Provider<UserCurrentApiResponseType> userCurrentApiResponseTypeProvider;

    /**
     * User mapper shared by ApiLogin, UserRepositoryImpl and UserProfileLoader, so login,
     * repository and local profile reads map users the same way.
     */
    private Provider<UserModelMapper> userModelMapperProvider;

    /**
     * Data store adapter consumed by ApiLogin, RestrictedLogin, UserRepositoryImpl and
     * ClubRestrictedUseCase.
     */
    private Provider<DataStore> getDataStoreProvider;

    /**
     * Unlike the other injectors this one is built with new and no providers, so a PublicIpFetcher
     * gets nothing from this class.
     */
    private MembersInjector<PublicIpFetcher> publicIpFetcherMembersInjector;

    /**
     * Consumed only by ApiLogin's injector.
     */
    private Provider<PublicIpFetcher> publicIpFetcherProvider;

    /**
     * Wraps the ClubListLoader injector and adds the resource provider; injectClubListRequest uses
     * it.
     */
    private MembersInjector<ClubListRequest> clubListRequestMembersInjector;

    /**
     * Takes the ApiCallHelper injector plus the ClubV0Response and ClubMapper providers, and feeds
     * ClubListRequest.
     */
    private MembersInjector<ClubListLoader> clubListLoaderMembersInjector;

    /**
     * Made with a no-op injector; only ClubListLoader uses it.
     */
    private Provider<ClubV0Response> clubV0ResponseProvider;

    /**
     * Gives ClubMapper the feature mapper provider, with a no-op for its DataHelper part.
     */
    private MembersInjector<ClubMapper> clubMapperMembersInjector;

    /**
     * Built by FeatureFactory; shared by ClubMapper and ClubFeatureHolder, so club features are
     * mapped the same way in both.
     */
    private Provider<ClubFeatureMapper> clubFeatureMapperProvider;

    /**
     * Shared by ClubListLoader and ClubQuery, so remote club lists and local club queries use the
     * same mapping.
     */
    private Provider<ClubMapper> clubMapperProvider;

    /**
     * Produced by ClubRestrictedUseCaseFactory.create, which, as the field type shows, returns a
     * members injector that wraps the UserRepositoryImpl injector and adds the data store and
     * resource providers.
     */
    private MembersInjector<ClubRestrictedUseCase> clubRestrictedUseCaseMembersInjector;

    /**
     * Holds the data UserRepositoryImpl needs: API helper, user response type, user mapper,
     * body-metric mapper and interactor, and the data store. It is reached only through
     * ClubRestrictedUseCase here; UserSyncTask takes its repository from the AppComponent.
     */
    private MembersInjector<UserRepositoryImpl> userRepositoryImplMembersInjector;

    /**
     * Fills BodyMetricMapper with the definition storage and unit converter, with a no-op for its
     * DataHelper part.
     */
    private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;

    /**
     * Gives BodyMetricDefinitionStorage only the definition mapper; its SqlHelpers part gets a
     * no-op.
     */
    private MembersInjector<BodyMetricDefinitionStorage> bodyMetricDefinitionStorageMembersInjector;

    /**
     * BodyMetricDefinitionMapperFactory.create takes no injector. The mapper is shared by the
     * storage and the definition fetch.
     */
    private Provider<BodyMetricDefinitionMapper> bodyMetricDefinitionMapperProvider;

    /**
     * Shared by the unit converter, body-metric mapper, definition cleanup and definition sync
     * action, so all of them read and write definitions through the same kind of storage.
     */
    private Provider<BodyMetricDefinitionStorage> bodyMetricDefinitionStorageProvider;

    /**
     * Fills UnitConverter with the unit system, measurement system, the weight, inch and miles
     * converters, and the definition storage.
     */
    private MembersInjector<UnitConverter> unitConverterMembersInjector;

    /**
     * Adapter over AppComponent.getUnitSystem; UnitConverter is its only consumer.
     */
    private Provider<UnitSystem> getUnitSystemProvider;

    /**
     * Adapter over AppComponent.getMeasurementSystem; UnitConverter is its only consumer.
     */
    private Provider<MeasurementSystem> getMeasurementSystemProvider;

    /**
     * Weight, inch and miles converters each come from a factory with no injector and go only to
     * UnitConverter.
     */
    private Provider<WeightConverter> weightConverterProvider;

    private Provider<InchConverter> inchConverterProvider;

    private Provider<MilesConverter> milesConverterProvider;

    /**
     * Feeds only BodyMetricMapper, so unit conversion reaches the rest of the body-metric code
     * through that mapper.
     */
    private Provider<UnitConverter> unitConverterProvider;

    /**
     * Shared by BodyMetricFetch, BodyMetricInteractor, UserRepositoryImpl, BodyMetricsDatabase and
     * BodyMetricsQuery.
     */
    private Provider<BodyMetricMapper> bodyMetricMapperProvider;

    /**
     * Takes the API helper injector, the body-metric mapper and the fetch provider;
     * CoachClientBodyMetricsApi later reuses it by delegation.
     */
    private MembersInjector<BodyMetricInteractor> bodyMetricInteractorMembersInjector;

    /**
     * Fills BodyMetricFetch with the response parser and mapper.
     */
    private MembersInjector<BodyMetricFetch> bodyMetricFetchMembersInjector;

    private Provider<BodyMetricResponseParser> bodyMetricResponseParserProvider;

    private Provider<BodyMetricFetch> bodyMetricFetchProvider;

    /**
     * Shared by UserRepositoryImpl and the three body-metric sync actions (deleted, unsynced,
     * download).
     */
    private Provider<BodyMetricInteractor> bodyMetricInteractorProvider;

    /**
     * Gathers every cleanup and wipe provider built in initialize plus the user profile adapter;
     * injectSyncManager is its only use.
     */
    private MembersInjector<SyncManager> syncManagerMembersInjector;

    /**
     * CleanUser's injector gives a no-op for its CleanupCountOnSubscribe part and the
     * UserProfileSaver provider; the other cleanup injectors follow the same shape with their own
     * store.
     */
    private MembersInjector<CleanUser> cleanUserMembersInjector;

    /**
     * UserProfileSaver is made with a no-op injector and shared by CleanUser and UserSyncTask.
     */
    private Provider<UserProfileSaver> userProfileSaverProvider;

    private Provider<CleanUser> cleanUserProvider;

    private MembersInjector<CleanUserActivities> cleanUserActivitiesMembersInjector;

    /**
     * Fills ActivityInstanceRepository with the activity mapper, definition provider and calorie
     * calculator; its SqlHelpers part gets a no-op.
     */
    private MembersInjector<ActivityInstanceRepository> activityInstanceRepositoryMembersInjector;

    private MembersInjector<ActivityDefinitionProvider> activityDefinitionProviderMembersInjector;

    private Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;

    /**
     * Shared by the activity-instance repository, the club and user activity-definition cleaners,
     * and VideoSyncer.
     */
    private Provider<ActivityDefinitionProvider> activityDefinitionProviderProvider;

    private MembersInjector<WorkoutCalorieCalculator> workoutCalorieCalculatorMembersInjector;

    /**
     * The calculator needs only the user profile, so its results follow whatever profile the
     * AppComponent hands out when it is injected.
     */
    private Provider<WorkoutCalorieCalculator> workoutCalorieCalculatorProvider;

    /**
     * Shared by activity cleanup, TrainingPlanDb, the unsynced plan-instance sync and the activity
     * sync pieces, so plan and activity data are written through the same repository provider.
     */
    private Provider<ActivityInstanceRepository> activityInstanceRepositoryProvider;

    private Provider<CleanUserActivities> cleanUserActivitiesProvider;

    private MembersInjector<CleanHeartRateValuesAction> cleanHeartRateValuesActionMembersInjector;

    private MembersInjector<HeartRateSessionCounter> heartRateSessionCounterMembersInjector;

    private MembersInjector<HeartRateSessionMapper> heartRateSessionMapperMembersInjector;

    /**
     * From a factory with no injector; shared by HeartRateSessionMapper and
     * ActivityHeartRateRepository, so local and remote heart-rate JSON use one converter type.
     */
    private Provider<HeartRateJsonConverter> heartRateJsonConverterProvider;

    private Provider<HeartRateSessionMapper> heartRateSessionMapperProvider;

    /**
     * Shared by CleanHeartRateValuesAction and UnsyncedActivityHeartRateSync.
     */
    private Provider<HeartRateSessionCounter> heartRateSessionCounterProvider;

    private Provider<CleanHeartRateValuesAction> cleanHeartRateValuesActionProvider;

    private MembersInjector<CleanUserBodymetrics> cleanUserBodymetricsMembersInjector;

    private MembersInjector<BodyMetricsDatabase> bodyMetricsDatabaseMembersInjector;

    /**
     * Database adapter over AppComponent.getDatabase. Only BodyMetricsDatabase, TrainingPlanDb and
     * BodyMetricsQuery receive it; the other database helpers get a no-op for their base and no
     * database from this class.
     */
    private Provider<SQLiteDatabase> getDatabaseProvider;

    /**
     * Shared by body-metric cleanup, WipeCoachClients and the three body-metric sync actions.
     */
    private Provider<BodyMetricsDatabase> bodyMetricsDatabaseProvider;

    private Provider<CleanUserBodymetrics> cleanUserBodymetricsProvider;

    /**
     * This action and the one below come from factories given only a no-op, so this class injects
     * nothing into them.
     */
    private Provider<CleanDevicePreferencesAction> cleanDevicePreferencesActionProvider;

    private Provider<CleanGoogleFitConnectionsAction> cleanGoogleFitConnectionsActionProvider;

    private MembersInjector<CleanPlanDefinitionsAction> cleanPlanDefinitionsActionMembersInjector;

    private MembersInjector<TrainingPlanDb> trainingPlanDbMembersInjector;

    /**
     * Shared by plan-definition cleanup, the club plan cleaner, plan wipes,
     * ClassifyPlanDefinitions and the deleted and used plan-definition syncs.
     */
    private Provider<TrainingPlanDb> trainingPlanDbProvider;

    /**
     * Built from the PlanQuery injector made earlier in initialize, so it can be created late
     * without reordering that injector.
     */
    private Provider<PlanQuery> planQueryProvider;

    private Provider<CleanPlanDefinitionsAction> cleanPlanDefinitionsActionProvider;

    private Provider<CleanUserActivityDefinitionsAction> cleanUserActivityDefinitionsActionProvider;

    private MembersInjector<CleanupClubs> cleanupClubsMembersInjector;

    private MembersInjector<ClubState> clubStateMembersInjector;

    /**
     * From a factory with no injector; ClubState is its only consumer.
     */
    private Provider<ClubPlaceholder> clubPlaceholderProvider;

    /**
     * Primary club adapter shared by ClubState and ClubLoader.
     */
    private Provider<PrimaryClubSink> getPrimaryClubSinkProvider;

    /**
     * Shared by club cleanup, ClubDownloadAction and UserSyncTask.
     */
    private Provider<ClubState> clubStateProvider;

    private Provider<CleanupClubs> cleanupClubsProvider;

    private MembersInjector<BannerCleaner> bannerCleanerMembersInjector;

    /**
     * BannerFactory returns a BannerRepository; shared by BannerCleaner and BannerSyncTask.
     */
    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<BannerCleaner> bannerCleanerProvider;

    private MembersInjector<ClubPlanDefinitionCleaner> clubPlanDefinitionCleanerMembersInjector;

    private Provider<ClubPlanDefinitionCleaner> clubPlanDefinitionCleanerProvider;

    private MembersInjector<ClubActivityDefinitionCleaner> clubActivityDefinitionCleanerMembersInjector;

    private Provider<ClubActivityDefinitionCleaner> clubActivityDefinitionCleanerProvider;

    private MembersInjector<HomeScreenSettingsCleaner> homeScreenSettingsCleanerMembersInjector;

    /**
     * From a factory with no injector; shared by HomeScreenSettingsCleaner and the club settings
     * sync action, which clear and fill the same settings.
     */
    private Provider<HomeScreenSettingsEmpty> homeScreenSettingsEmptyProvider;

    private Provider<HomeScreenSettingsCleaner> homeScreenSettingsCleanerProvider;

    private MembersInjector<NavigationItemsCleaner> navigationItemsCleanerMembersInjector;

    /**
     * Shared by NavigationItemsCleaner and the club settings sync action.
     */
    private Provider<NavigationItemTable> navigationItemTableProvider;

    private Provider<NavigationItemsCleaner> navigationItemsCleanerProvider;

    private MembersInjector<CleanupFeatureCount> cleanupFeatureCountMembersInjector;

    /**
     * ClubFeatureFactory returns a ClubAssetStore; shared by CleanupFeatureCount and
     * ClubDownloadAction.
     */
    private Provider<ClubAssetStore> clubAssetStoreProvider;

    private Provider<CleanupFeatureCount> cleanupFeatureCountProvider;

    private MembersInjector<CleanGroups> cleanGroupsMembersInjector;

    /**
     * Shared by CleanGroups and the joined-groups subscriber that fills it.
     */
    private Provider<FitgroupStore> fitgroupStoreProvider;

    private Provider<CleanGroups> cleanGroupsProvider;

    private MembersInjector<CleanSocialUpdates> cleanSocialUpdatesMembersInjector;

    private Provider<SocialUpdateStore> socialUpdateStoreProvider;

    private Provider<CleanSocialUpdates> cleanSocialUpdatesProvider;

    private MembersInjector<CleanChallenges> cleanChallengesMembersInjector;

    private Provider<ChallengeStore> challengeStoreProvider;

    private Provider<CleanChallenges> cleanChallengesProvider;

    private MembersInjector<CleanNotificationsAction> cleanNotificationsActionMembersInjector;

    /**
     * NotificationFactory.create takes no injector. The provider is shared by notification
     * cleanup, download and dirty sync.
     */
    private Provider<NotificationActions> notificationActionsProvider;

    /**
     * DeviceRegistration comes from a factory with no injector and is shared by notification
     * cleanup and DeviceRegistrationSyncTask.
     */
    private Provider<DeviceRegistration> deviceRegistrationProvider;

    private Provider<CleanNotificationsAction> cleanNotificationsActionProvider;

    private MembersInjector<CleanClubs> cleanClubsMembersInjector;

    /**
     * Reaches CleanClubs as well as the food plan download and upload actions.
     */
    private Provider<FoodPlanStore> foodPlanStoreProvider;

    private Provider<CleanClubs> cleanClubsProvider;

    private MembersInjector<CleanAchievementInstances> cleanAchievementInstancesMembersInjector;

    /**
     * Shared by CleanAchievementInstances and AchievementInstancesSyncAction.
     */
    private Provider<AchievementInstanceDatabase> achievementInstanceDatabaseProvider;

    private Provider<CleanAchievementInstances> cleanAchievementInstancesProvider;

    private MembersInjector<CleanAchievementDefinitions> cleanAchievementDefinitionsMembersInjector;

    /**
     * Shared by CleanAchievementDefinitions and AchievementDefinitionsSyncAction.
     */
    private Provider<AchievementDefinitionDatabase> achievementDefinitionDatabaseProvider;

    private Provider<CleanAchievementDefinitions> cleanAchievementDefinitionsProvider;

    private MembersInjector<CleanActivityDefinitions> cleanActivityDefinitionsMembersInjector;

    private Provider<CleanActivityDefinitions> cleanActivityDefinitionsProvider;

    private MembersInjector<CleanBodymetricDefinitions> cleanBodymetricDefinitionsMembersInjector;

    private Provider<CleanBodymetricDefinitions> cleanBodymetricDefinitionsProvider;

    private MembersInjector<WipePlanDefinitions> wipePlanDefinitionsMembersInjector;

    private Provider<WipePlanDefinitions> wipePlanDefinitionsProvider;

    private MembersInjector<CleanPlanInstances> cleanPlanInstancesMembersInjector;

    /**
     * Shared by CleanPlanInstances, WipeCoachClients and the unsynced, deleted and downloaded
     * plan-instance syncs.
     */
    private Provider<PlanInstanceStore> planInstanceStoreProvider;

    private Provider<CleanPlanInstances> cleanPlanInstancesProvider;

    private MembersInjector<WipeCoachClients> wipeCoachClientsMembersInjector;

    /**
     * Shared by WipeCoachClients and CoachClientSyncTask.
     */
    private Provider<CoachClientManager> coachClientManagerProvider;

    private Provider<WipeCoachClients> wipeCoachClientsProvider;

    private MembersInjector<WipeMedicalInfo> wipeMedicalInfoMembersInjector;

    /**
     * Shared by WipeMedicalInfo and the medical-info delete, put, post and upload syncs.
     */
    private Provider<MedicalInfoManager> medicalInfoManagerProvider;

    private Provider<WipeMedicalInfo> wipeMedicalInfoProvider;

    private MembersInjector<WipeMemberNotes> wipeMemberNotesMembersInjector;

    /**
     * Shared by WipeMemberNotes, MemberNotesUploadSync and CoachClientNotesDownloadSync.
     */
    private Provider<MedicalInfoWriter> medicalInfoWriterProvider;

    private Provider<WipeMemberNotes> wipeMemberNotesProvider;

    private MembersInjector<CleanCheckinBarcodes> cleanCheckinBarcodesMembersInjector;

    private Provider<CheckInBarcodeStore> checkInBarcodeStoreProvider;

    private Provider<CleanCheckinBarcodes> cleanCheckinBarcodesProvider;

    /**
     * Fills FeatureSettings with a no-op for its PrimaryClubWriter part, WipeCoachClients,
     * ClubFeatures and resources.
     */
    private MembersInjector<FeatureSettings> featureSettingsMembersInjector;

    private MembersInjector<ClubFeatures> clubFeaturesMembersInjector;

    /**
     * Context adapter; only ClubFeatures and VideoFileSaver receive it.
     */
    private Provider<Context> getContextProvider;

    private Provider<ClubFeatures> clubFeaturesProvider;

    /**
     * Assigned last in initialize because it takes the sync-task providers built by every earlier
     * step.
     */
    private MembersInjector<SyncRunner> syncRunnerMembersInjector;

    private MembersInjector<PlanAndActivitiesSyncTask> planAndActivitiesSyncTaskMembersInjector;

    private MembersInjector<PlanDefinitionSyncTask> planDefinitionSyncTaskMembersInjector;

    /**
     * The plan-definition fields from here on without a type parameter are raw, so the compiler
     * does not check what their providers yield; only the create calls in initialize keep each
     * pairing right.
     */
    private MembersInjector downloadPlatformPlanDefinitionsMembersInjector;

    private MembersInjector<PlanDefinitionRepository> planDefinitionRepositoryMembersInjector;

    private Provider<PlanDefinitionResponseConverter> planDefinitionResponseConverterProvider;

    private Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider;

    /**
     * Filled with the training plan db and plan query; shared by the platform and user
     * plan-definition downloads and the club plan-definition sync action.
     */
    private MembersInjector<ClassifyPlanDefinitions> classifyPlanDefinitionsMembersInjector;

    private Provider<ClassifyPlanDefinitions> classifyPlanDefinitionsProvider;

    private Provider downloadPlatformPlanDefinitionsProvider;

    private MembersInjector minePlanDefinitionsSubscriberMembersInjector;

    private MembersInjector deletedPlanDefinitionSyncMembersInjector;

    private Provider deletedPlanDefinitionSyncProvider;

    private MembersInjector unsyncedPlanDefinitionSyncMembersInjector;

    private Provider unsyncedPlanDefinitionSyncProvider;

    private MembersInjector updatedPlanDefinitionSyncMembersInjector;

    private Provider updatedPlanDefinitionSyncProvider;

    private MembersInjector downloadUserPlanDefinitionsMembersInjector;

    private Provider downloadUserPlanDefinitionsProvider;

    private MembersInjector downloadUsedPlanDefinitionsMembersInjector;

    private Provider downloadUsedPlanDefinitionsProvider;

    private Provider minePlanDefinitionsSubscriberProvider;

    /**
     * Shared by PlanAndActivitiesSyncTask and SyncRunner.
     */
    private Provider<PlanDefinitionSyncTask> planDefinitionSyncTaskProvider;

    private MembersInjector<PlanInstanceSyncTask> planInstanceSyncTaskMembersInjector;

    private MembersInjector<UnsyncedPlanInstanceSync> unsyncedPlanInstanceSyncMembersInjector;

    private MembersInjector<PlanInstanceQuery> planInstanceQueryMembersInjector;

    private Provider<PlanInstanceMapper> planInstanceMapperProvider;

    private Provider<PlanInstanceQuery> planInstanceQueryProvider;

    private MembersInjector<PlanInstanceLoader> planInstanceLoaderMembersInjector;

    private Provider<PlanInstanceApiResponseType> planInstanceApiResponseTypeProvider;

    private Provider<PlanInstanceLoader> planInstanceLoaderProvider;

    private Provider<UnsyncedPlanInstanceSync> unsyncedPlanInstanceSyncProvider;

    private MembersInjector deletedPlanInstanceSyncMembersInjector;

    private Provider deletedPlanInstanceSyncProvider;

    private MembersInjector<PlanInstanceDownloadAction> planInstanceDownloadActionMembersInjector;

    private Provider<PlanInstanceDownloadAction> planInstanceDownloadActionProvider;

    /**
     * Shared by PlanAndActivitiesSyncTask and SyncRunner.
     */
    private Provider<PlanInstanceSyncTask> planInstanceSyncTaskProvider;

    private MembersInjector<ActivitySyncTask> activitySyncTaskMembersInjector;

    private MembersInjector syncDeletedActivitiesMembersInjector;

    private MembersInjector<ActivityService> activityServiceMembersInjector;

    private Provider<ActivityResponseParser> activityResponseParserProvider;

    private Provider<ActivityService> activityServiceProvider;

    private Provider syncDeletedActivitiesProvider;

    private MembersInjector syncUnsyncedActivitiesMembersInjector;

    private Provider syncUnsyncedActivitiesProvider;

    private MembersInjector<ActivityDownloadAction> activityDownloadActionMembersInjector;

    private Provider<ActivityDownloadAction> activityDownloadActionProvider;

    private MembersInjector syncUpdatedActivitiesMembersInjector;

    private Provider syncUpdatedActivitiesProvider;

    private MembersInjector<ActivityForceInsertAction> activityForceInsertActionMembersInjector;

    private Provider<ActivityForceInsertAction> activityForceInsertActionProvider;

    /**
     * Shared by PlanAndActivitiesSyncTask and SyncRunner; the coach-client activity sync is a
     * different type, held in the fields suffixed 2.
     */
    private Provider<ActivitySyncTask> activitySyncTaskProvider;

    private MembersInjector<ActivityHeartRateSyncTask> activityHeartRateSyncTaskMembersInjector;

    private MembersInjector<UnsyncedActivityHeartRateSync> unsyncedActivityHeartRateSyncMembersInjector;

    private MembersInjector<HeartRateSessionProvider> heartRateSessionProviderMembersInjector;

    private Provider<HeartRateSessionProvider> heartRateSessionProviderProvider;

    private MembersInjector<ActivityHeartRateRepository> activityHeartRateRepositoryMembersInjector;

    private Provider<ActivityHeartRateResponseClass> activityHeartRateResponseClassProvider;

    private Provider<ActivityHeartRateRepository> activityHeartRateRepositoryProvider;

    private Provider<UnsyncedActivityHeartRateSync> unsyncedActivityHeartRateSyncProvider;

    /**
     * Reaches only PlanAndActivitiesSyncTask, not SyncRunner directly.
     */
    private Provider<ActivityHeartRateSyncTask> activityHeartRateSyncTaskProvider;

    /**
     * Combines plan-definition, plan-instance, activity and heart-rate sync providers into one
     * task for SyncRunner.
     */
    private Provider<PlanAndActivitiesSyncTask> planAndActivitiesSyncTaskProvider;

    private MembersInjector<ActivityDefinitionSyncTask> activityDefinitionSyncTaskMembersInjector;

    private MembersInjector defaultDefinitionSyncMembersInjector;

    private MembersInjector<ActivityDefinitionLoader> activityDefinitionLoaderMembersInjector;

    private Provider<ActivityDefinitionResponseClass> activityDefinitionResponseClassProvider;

    private Provider<ActivityDefinitionLoader> activityDefinitionLoaderProvider;

    private MembersInjector<ActivityDefinitionMapFunction> activityDefinitionMapFunctionMembersInjector;

    private Provider<ActivityDefinitionMapFunction> activityDefinitionMapFunctionProvider;

    private Provider defaultDefinitionSyncProvider;

    private MembersInjector userDefinitionSyncMembersInjector;

    private Provider userDefinitionSyncProvider;

    /**
     * Reaches SyncRunner; built from the default and user definition syncs.
     */
    private Provider<ActivityDefinitionSyncTask> activityDefinitionSyncTaskProvider;

    private MembersInjector<VideoSyncTask> videoSyncTaskMembersInjector;

    private MembersInjector<VideoSyncer> videoSyncerMembersInjector;

    private MembersInjector<VideoFileSaver> videoFileSaverMembersInjector;

    private MembersInjector<VideoDownloader> videoDownloaderMembersInjector;

    private Provider<VideoDownloader> videoDownloaderProvider;

    private Provider<VideoFileSaver> videoFileSaverProvider;

    private Provider<VideoSyncer> videoSyncerProvider;

    /**
     * Video sync runs through VideoSyncer, VideoFileSaver and VideoDownloader; SyncRunner receives
     * this top provider.
     */
    private Provider<VideoSyncTask> videoSyncTaskProvider;

    private MembersInjector<BodymetricSyncTask> bodymetricSyncTaskMembersInjector;

    private MembersInjector deletedBodymetricsSenderMembersInjector;

    private MembersInjector<BodyMetricsQuery> bodyMetricsQueryMembersInjector;

    private Provider<BodyMetricsQuery> bodyMetricsQueryProvider;

    private Provider deletedBodymetricsSenderProvider;

    private Provider unsyncedBodymetricsSenderProvider;

    private MembersInjector<BodymetricDownloadSync> bodymetricDownloadSyncMembersInjector;

    private Provider<BodymetricDownloadSync> bodymetricDownloadSyncProvider;

    private Provider<BodymetricSyncTask> bodymetricSyncTaskProvider;

    private MembersInjector<ClubSyncTask> clubSyncTaskMembersInjector;

    private MembersInjector<ClubDownloadAction> clubDownloadActionMembersInjector;

    /**
     * Club list adapter over AppComponent.getClubListProvider; only ClubDownloadAction receives
     * it.
     */
    private Provider<ClubListProvider> getClubListProviderProvider;

    private Provider<ClubDownloadAction> clubDownloadActionProvider;

    private MembersInjector clubSyncCombinerMembersInjector;

    private MembersInjector clubActivityDefinitionSyncActionMembersInjector;

    private Provider clubActivityDefinitionSyncActionProvider;

    private MembersInjector clubPlanDefinitionSyncActionMembersInjector;

    private Provider clubPlanDefinitionSyncActionProvider;

    private MembersInjector clubBannerSyncActionMembersInjector;

    private MembersInjector<BannerInteractor> bannerInteractorMembersInjector;

    private Provider<BannerResponseHandler> bannerResponseHandlerProvider;

    private Provider<BannerMapper> bannerMapperProvider;

    private Provider<BannerInteractor> bannerInteractorProvider;

    private MembersInjector<BannerSyncTask> bannerSyncTaskMembersInjector;

    private Provider<BannerSyncTask> bannerSyncTaskProvider;

    private Provider clubBannerSyncActionProvider;

    private MembersInjector<ClubAppSettingsSyncAction> clubAppSettingsSyncActionMembersInjector;

    private MembersInjector<ClubQuery> clubQueryMembersInjector;

    /**
     * Shared by ClubAppSettingsSyncAction, ClubSyncTask, UserSyncTask and ClubLoader.
     */
    private Provider<ClubQuery> clubQueryProvider;

    private MembersInjector<ClubSettingsLoader> clubSettingsLoaderMembersInjector;

    private MembersInjector<ClubAppSettingsMapper> clubAppSettingsMapperMembersInjector;

    private Provider<NavigationItemMapper> navigationItemMapperProvider;

    private Provider<HomeScreenSettingsMapper> homeScreenSettingsMapperProvider;

    private Provider<ClubAppSettingsMapper> clubAppSettingsMapperProvider;

    private Provider<ClubAppSettingsResponseType> clubAppSettingsResponseTypeProvider;

    private Provider<ClubSettingsLoader> clubSettingsLoaderProvider;

    private MembersInjector clubSettingsSyncActionMembersInjector;

    private Provider clubSettingsSyncActionProvider;

    private Provider<ClubAppSettingsSyncAction> clubAppSettingsSyncActionProvider;

    /**
     * Raw provider combining the club activity-definition, plan-definition, banner and
     * app-settings sync actions for ClubSyncTask.
     */
    private Provider clubSyncCombinerProvider;

    private Provider<ClubSyncTask> clubSyncTaskProvider;

    private MembersInjector<UserSyncTask> userSyncTaskMembersInjector;

    /**
     * UserSyncTask takes its repository from the AppComponent here, not from the
     * UserRepositoryImpl injector built in this class.
     */
    private Provider<UserRepository> getUserRepositoryProvider;

    private MembersInjector<UserProfileLoader> userProfileLoaderMembersInjector;

    private Provider<UserProfileLoader> userProfileLoaderProvider;

    private MembersInjector<ClubLoader> clubLoaderMembersInjector;

    private MembersInjector<ClubFeatureHolder> clubFeatureHolderMembersInjector;

    private Provider<ClubFeatureHolder> clubFeatureHolderProvider;

    private MembersInjector<HomeScreenHolder> homeScreenHolderMembersInjector;

    private Provider<HomeScreenHolder> homeScreenHolderProvider;

    private Provider<ClubLoader> clubLoaderProvider;

    private Provider<UserSyncTask> userSyncTaskProvider;

    private MembersInjector<NotificationSyncTask> notificationSyncTaskMembersInjector;

    private MembersInjector<NotificationDownloader> notificationDownloaderMembersInjector;

    private MembersInjector<NotificationListUseCase> notificationListUseCaseMembersInjector;

    private Provider<NotificationResponseConverter> notificationResponseConverterProvider;

    private Provider<NotificationMapper> notificationMapperProvider;

    private Provider<NotificationListUseCase> notificationListUseCaseProvider;

    private Provider<NotificationDownloader> notificationDownloaderProvider;

    private MembersInjector<NotificationDirtySync> notificationDirtySyncMembersInjector;

    private MembersInjector<NotificationQuery> notificationQueryMembersInjector;

    private Provider<NotificationQuery> notificationQueryProvider;

    private Provider<NotificationDirtySync> notificationDirtySyncProvider;

    private Provider<NotificationSyncTask> notificationSyncTaskProvider;

    private MembersInjector<PaymentSyncTask> paymentSyncTaskMembersInjector;

    /**
     * From a factory given only a no-op; PaymentSyncTask is its only consumer.
     */
    private Provider<SyncTable> syncTableProvider;

    private MembersInjector<GoogleIabPaymentFetch> googleIabPaymentFetchMembersInjector;

    private Provider<SubscriptionItem> subscriptionItemProvider;

    private Provider<GoogleIabPaymentFetch> googleIabPaymentFetchProvider;

    private Provider<PaymentSyncTask> paymentSyncTaskProvider;

    private MembersInjector<BodyMetricDefinitionSyncTask> bodyMetricDefinitionSyncTaskMembersInjector;

    private MembersInjector bodyMetricDefinitionSyncActionMembersInjector;

    private MembersInjector<BodyMetricDefinitionFetch> bodyMetricDefinitionFetchMembersInjector;

    private Provider<BodyMetricDefinitionResponseParser> bodyMetricDefinitionResponseParserProvider;

    private Provider<BodyMetricDefinitionFetch> bodyMetricDefinitionFetchProvider;

    private Provider bodyMetricDefinitionSyncActionProvider;

    private Provider<BodyMetricDefinitionSyncTask> bodyMetricDefinitionSyncTaskProvider;

    private MembersInjector<CoachClientSyncTask> coachClientSyncTaskMembersInjector;

    private MembersInjector<CoachClientPagedApi> coachClientPagedApiMembersInjector;

    private Provider<CoachClientResponseDescriptor> coachClientResponseDescriptorProvider;

    private Provider<CoachClientMapper> coachClientMapperProvider;

    private Provider<CoachClientPagedApi> coachClientPagedApiProvider;

    private Provider<CoachClientSyncTask> coachClientSyncTaskProvider;

    /**
     * Fully qualified because a different ActivitySyncTask type in the coach-client package shares
     * the name; keep it apart from activitySyncTaskMembersInjector.
     */
    private MembersInjector<velrato.android.virtuagym.structure.domain.coachclient.sync.activity.ActivitySyncTask> activitySyncTaskMembersInjector2;

    private MembersInjector<CoachClientRepository> coachClientRepositoryMembersInjector;

    private Provider<CoachClientRepository> coachClientRepositoryProvider;

    private MembersInjector<ActivityDownloadTask> activityDownloadTaskMembersInjector;

    private Provider<CoachClientListApi> coachClientListApiProvider;

    private Provider<ActivityDownloadTask> activityDownloadTaskProvider;

    private MembersInjector<ActivityForceInsertTask> activityForceInsertTaskMembersInjector;

    private Provider<ActivityForceInsertTask> activityForceInsertTaskProvider;

    /**
     * Coach-client activity sync provider, passed to SyncRunner next to the regular one.
     */
    private Provider<velrato.android.virtuagym.structure.domain.coachclient.sync.activity.ActivitySyncTask> activitySyncTaskProvider2;

    private MembersInjector<BodyMetricSync> bodyMetricSyncMembersInjector;

    private MembersInjector<BodyMetricDownloader> bodyMetricDownloaderMembersInjector;

    private Provider<CoachClientBodyMetricsApi> coachClientBodyMetricsApiProvider;

    private Provider<BodyMetricDownloader> bodyMetricDownloaderProvider;

    private Provider<BodyMetricSync> bodyMetricSyncProvider;

    private MembersInjector<CoachClientPlanSyncTask> coachClientPlanSyncTaskMembersInjector;

    private MembersInjector<PlanInstanceDownloadTask> planInstanceDownloadTaskMembersInjector;

    private Provider<CoachClientPlanInstanceApi> coachClientPlanInstanceApiProvider;

    private Provider<PlanInstanceDownloadTask> planInstanceDownloadTaskProvider;

    private Provider<CoachClientPlanSyncTask> coachClientPlanSyncTaskProvider;

    private MembersInjector<MedicalInfoSync> medicalInfoSyncMembersInjector;

    private MembersInjector<MedicalInfoDeleteSync> medicalInfoDeleteSyncMembersInjector;

    private MembersInjector<MedicalInfoRepository> medicalInfoRepositoryMembersInjector;

    private Provider<MedicalInfoMapper> medicalInfoMapperProvider;

    private Provider<MedicalInfoRepository> medicalInfoRepositoryProvider;

    /**
     * Remote MedicalInfoRepository from the API package; the unsuffixed fields hold the database
     * repository with the same simple name.
     */
    private MembersInjector<velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository> medicalInfoRepositoryMembersInjector2;

    private Provider<MedicalInfoApiResponseTypeProvider> medicalInfoApiResponseTypeProviderProvider;

    /**
     * API-side repository provider; the medical-info syncs take both this and the database one.
     */
    private Provider<velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository> medicalInfoRepositoryProvider2;

    private Provider<MedicalInfoDeleteSync> medicalInfoDeleteSyncProvider;

    private MembersInjector<MedicalInfoPutSync> medicalInfoPutSyncMembersInjector;

    private Provider<MedicalInfoPutSync> medicalInfoPutSyncProvider;

    private MembersInjector<MedicalInfoPoster> medicalInfoPosterMembersInjector;

    private Provider<MedicalInfoPoster> medicalInfoPosterProvider;

    private MembersInjector<MedicalInfoUploader> medicalInfoUploaderMembersInjector;

    private Provider<MedicalInfoUploader> medicalInfoUploaderProvider;

    private Provider<MedicalInfoSync> medicalInfoSyncProvider;

    private MembersInjector<CoachClientMemberNoteSync> coachClientMemberNoteSyncMembersInjector;

    private MembersInjector<MemberNotesUploadSync> memberNotesUploadSyncMembersInjector;

    private MembersInjector<MedicalInfoQuery> medicalInfoQueryMembersInjector;

    private Provider<MemberNoteMapper> memberNoteMapperProvider;

    /**
     * Built from the member-note mapper; MemberNotesUploadSync reads through it.
     */
    private Provider<MedicalInfoQuery> medicalInfoQueryProvider;

    private MembersInjector<NoteInteractor> noteInteractorMembersInjector;

    private Provider<MemberNoteApiResponseTypeProvider> memberNoteApiResponseTypeProviderProvider;

    private Provider<NoteInteractor> noteInteractorProvider;

    private Provider<MemberNotesUploadSync> memberNotesUploadSyncProvider;

    private MembersInjector<CoachClientNotesDownloadSync> coachClientNotesDownloadSyncMembersInjector;

    private Provider<CoachClientNotesDownloadSync> coachClientNotesDownloadSyncProvider;

    private Provider<CoachClientMemberNoteSync> coachClientMemberNoteSyncProvider;

    private MembersInjector<AchievementSyncTask> achievementSyncTaskMembersInjector;

    private MembersInjector<AchievementDefinitionsSyncAction> achievementDefinitionsSyncActionMembersInjector;

    private MembersInjector<AchievementDefinitionFetcher> achievementDefinitionFetcherMembersInjector;

    private Provider<AchievementDefinitionResponseProvider> achievementDefinitionResponseProviderProvider;

    private Provider<AchievementDefinitionCollection> achievementDefinitionCollectionProvider;

    private Provider<AchievementDefinitionFetcher> achievementDefinitionFetcherProvider;

    private Provider<AchievementDefinitionsSyncAction> achievementDefinitionsSyncActionProvider;

    private MembersInjector<AchievementInstancesSyncAction> achievementInstancesSyncActionMembersInjector;

    private MembersInjector<AchievementInstanceFetcher> achievementInstanceFetcherMembersInjector;

    private Provider<AchievementInstanceResponseProvider> achievementInstanceResponseProviderProvider;

    private Provider<AchievementInstanceMapper> achievementInstanceMapperProvider;

    private Provider<AchievementInstanceFetcher> achievementInstanceFetcherProvider;

    private Provider<AchievementInstancesSyncAction> achievementInstancesSyncActionProvider;

    private Provider<AchievementSyncTask> achievementSyncTaskProvider;

    private MembersInjector<DeviceRegistrationSyncTask> deviceRegistrationSyncTaskMembersInjector;

    private MembersInjector<DeviceRegistrationService> deviceRegistrationServiceMembersInjector;

    private Provider<PairMapper> pairMapperProvider;

    private Provider<DeviceRegistrationService> deviceRegistrationServiceProvider;

    private Provider<DeviceRegistrationSyncTask> deviceRegistrationSyncTaskProvider;

    private MembersInjector<JoinedGroupsSyncTask> joinedGroupsSyncTaskMembersInjector;

    private MembersInjector joinedGroupsOnSubscribeMembersInjector;

    private MembersInjector<GroupApi> groupApiMembersInjector;

    private Provider<GroupApiResponseType> groupApiResponseTypeProvider;

    private Provider<GroupDetailApiResponseType> groupDetailApiResponseTypeProvider;

    private Provider<GroupMapper> groupMapperProvider;

    private Provider<GroupApi> groupApiProvider;

    private Provider joinedGroupsOnSubscribeProvider;

    private Provider<JoinedGroupsSyncTask> joinedGroupsSyncTaskProvider;

    private MembersInjector<FoodPlanSyncTask> foodPlanSyncTaskMembersInjector;

    private MembersInjector<FoodPlanDownloadAction> foodPlanDownloadActionMembersInjector;

    private MembersInjector<FoodPlanApi> foodPlanApiMembersInjector;

    private Provider<FoodPlanResponseParser> foodPlanResponseParserProvider;

    private Provider<FoodPlanMapper> foodPlanMapperProvider;

    private Provider<FoodPlanApi> foodPlanApiProvider;

    private Provider<FoodPlanDownloadAction> foodPlanDownloadActionProvider;

    private MembersInjector<UnsyncedFoodPlanUploadAction> unsyncedFoodPlanUploadActionMembersInjector;

    private MembersInjector<FoodPlanDb> foodPlanDbMembersInjector;

    private Provider<FoodPlanDb> foodPlanDbProvider;

    private Provider<UnsyncedFoodPlanUploadAction> unsyncedFoodPlanUploadActionProvider;

    /**
     * Last provider built before the SyncRunner injector, which takes it.
     */
    private Provider<FoodPlanSyncTask> foodPlanSyncTaskProvider;

    /**
     * Builds every provider and members injector once; each inject call below reuses them.
     */
    public VirtuagymComponent(Builder builder, byte unused) {
        // Runs only when assertions are enabled; otherwise a null builder first fails as a
        // NullPointerException when the first adapter's field initializer reads
        // builder.applicationComponent.
        assert builder != null;
        // Called only here, so every field is set before any inject method can run.
        initialize(builder);
    }

    /**
     * Steps form a dependency order: each create call stores the providers handed to it, so a
     * field must be assigned before it is passed on; moving a line above its inputs would pass
     * null.
     */
    private void initialize(final Builder builder) {
        // The anonymous field initializer copies builder.applicationComponent when this adapter is
        // created, so changing the builder afterwards has no effect on this component.
        this.getSpeedUnitProvider = new Factory<SpeedUnit>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public SpeedUnit get() {
                SpeedUnit provided = applicationComponent.getSpeedUnit();
                // Turns a null from the AppComponent into an immediate failure at get() instead of
                // a null landing in an injected field.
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
        // Needs the three unit adapters above it; the DataHelper part gets a no-op.
        this.activityMapperMembersInjector = ActivityMapperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), getSpeedUnitProvider, getDistanceUnitProvider, getWeightUnitProvider);
        this.activityMapperProvider = ActivityMapperFactory.create(activityMapperMembersInjector);
        // Depends on activityMapperProvider, so it must follow it.
        this.planDefinitionMapperMembersInjector = PlanDefinitionMapperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), activityMapperProvider);
        this.planDefinitionMapperProvider = PlanDefinitionMapperFactory.create(planDefinitionMapperMembersInjector);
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
        // Needs the user profile adapter created just above.
        this.activityInstanceReaderMembersInjector = ActivityInstanceReaderMembersInjector.create(MembersInjectors.<DbBase>noOp(), activityMapperProvider, getUserProfileProvider);
        this.activityInstanceReaderProvider = ActivityInstanceReaderFactory.create(activityInstanceReaderMembersInjector);
        // Only the injector is made here; its provider is made much later, once the cleanup
        // section needs it.
        this.planQueryMembersInjector = PlanQueryMembersInjector.create(MembersInjectors.<DbBase>noOp(), planDefinitionMapperProvider, activityInstanceReaderProvider);
        this.getSyncSchedulerProvider = new Factory<EventBus>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public EventBus get() {
                EventBus provided = applicationComponent.getSyncScheduler();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Created before SyncingLoader's injector, which needs it together with the sync scheduler
        // adapter.
        this.syncEventBusProvider = SyncEventBusFactory.create(MembersInjectors.<SyncEventBus>noOp());
        this.syncingLoaderMembersInjector = SyncingLoaderMembersInjector.create(getSyncSchedulerProvider, syncEventBusProvider);
        this.getResourceProviderProvider = new Factory<ResourceProvider>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public ResourceProvider get() {
                ResourceProvider provided = applicationComponent.getResourceProvider();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Must exist before the ApiRequest injector below.
        this.errorHandlerProvider = ErrorHandlerFactory.create();
        // The raw cast lets a MembersInjector of ApiCall fill the ApiCall slot of this create
        // call.
        this.apiRequestMembersInjector = ApiRequestMembersInjector.create((MembersInjector) MembersInjectors.<ApiCall>noOp(), getResourceProviderProvider, errorHandlerProvider);
        this.apiRequestProvider = ApiRequestFactory.create(apiRequestMembersInjector);
        // Needs apiRequestProvider, so the API helper chain starts here; every requester below
        // depends on this ordering.
        this.apiCallHelperMembersInjector = ApiCallHelperMembersInjector.create(apiRequestProvider);
        this.userCurrentApiResponseTypeProvider = UserCurrentApiResponseProvider.create(MembersInjectors.<UserCurrentApiResponseType>noOp());
        this.userModelMapperProvider = UserModelMapperFactory.create(MembersInjectors.<UserModelMapper>noOp());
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
        // No providers, so no ordering constraint beyond preceding its provider.
        this.publicIpFetcherMembersInjector = new PublicIpFetcherMembersInjector();
        this.publicIpFetcherProvider = PublicIpFetcherFactory.create(publicIpFetcherMembersInjector);
        // Consumes six values, all assigned above; RestrictedLogin then wraps this injector.
        this.apiLoginMembersInjector = ApiLoginMembersInjector.create(apiCallHelperMembersInjector, apiRequestProvider, userCurrentApiResponseTypeProvider, userModelMapperProvider, getDataStoreProvider, publicIpFetcherProvider);
        this.restrictedLoginMembersInjector = RestrictedLoginMembersInjector.create(apiLoginMembersInjector, getDataStoreProvider, getResourceProviderProvider);
        this.clubV0ResponseProvider = ClubV0ResponseFactory.create(MembersInjectors.<ClubV0Response>noOp());
        this.clubFeatureMapperProvider = FeatureFactory.create(MembersInjectors.<ClubFeatureMapper>noOp());
        this.clubMapperMembersInjector = ClubMapperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), clubFeatureMapperProvider);
        this.clubMapperProvider = ClubMapperFactory.create(clubMapperMembersInjector);
        // ClubListLoader chain: response type, feature mapper, club mapper, then this injector,
        // then ClubListRequest.
        this.clubListLoaderMembersInjector = ClubListLoaderMembersInjector.create(apiCallHelperMembersInjector, clubV0ResponseProvider, clubMapperProvider);
        this.clubListRequestMembersInjector = ClubListMembersInjector.create(clubListLoaderMembersInjector, getResourceProviderProvider);
        this.bodyMetricDefinitionMapperProvider = BodyMetricDefinitionMapperFactory.create();
        this.bodyMetricDefinitionStorageMembersInjector = BodyMetricDefinitionStorageMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), bodyMetricDefinitionMapperProvider);
        this.bodyMetricDefinitionStorageProvider = BodyMetricDefinitionStorageFactory.create(bodyMetricDefinitionStorageMembersInjector);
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
        // Combines two AppComponent adapters, three local converters and definition storage, so
        // storage must be built before it.
        this.unitConverterMembersInjector = UnitConverter_MembersInjector.create(getUnitSystemProvider, getMeasurementSystemProvider, weightConverterProvider, inchConverterProvider, milesConverterProvider, bodyMetricDefinitionStorageProvider);
        this.unitConverterProvider = UnitConverter_Factory.create(unitConverterMembersInjector);
        // Depends on unitConverterProvider, which depends on definition storage; the order
        // storage, converter, mapper is required.
        this.bodyMetricMapperMembersInjector = BodyMetricMapper_MembersInjector.create(MembersInjectors.<DataHelper>noOp(), bodyMetricDefinitionStorageProvider, unitConverterProvider);
        this.bodyMetricMapperProvider = BodyMetricMapper_Factory.create(bodyMetricMapperMembersInjector);
        this.bodyMetricResponseParserProvider = BodyMetricResponseParserFactory.create(MembersInjectors.<BodyMetricResponseParser>noOp());
        this.bodyMetricFetchMembersInjector = BodyMetricFetchMembersInjector.create(bodyMetricResponseParserProvider, bodyMetricMapperProvider);
        this.bodyMetricFetchProvider = BodyMetricFetchFactory.create(bodyMetricFetchMembersInjector);
        this.bodyMetricInteractorMembersInjector = BodyMetricInteractorMembersInjector.create(apiCallHelperMembersInjector, bodyMetricMapperProvider, bodyMetricFetchProvider);
        this.bodyMetricInteractorProvider = BodyMetricInteractorFactory.create(bodyMetricInteractorMembersInjector);
        // Takes the body-metric mapper and interactor, so it must follow the body-metric block.
        this.userRepositoryImplMembersInjector = UserRepositoryMembersInjector.create(apiCallHelperMembersInjector, userCurrentApiResponseTypeProvider, userModelMapperProvider, bodyMetricMapperProvider, bodyMetricInteractorProvider, getDataStoreProvider);
        // Completes the chain injectClubRestrictedUseCase uses.
        this.clubRestrictedUseCaseMembersInjector = ClubRestrictedUseCaseFactory.create(userRepositoryImplMembersInjector, getDataStoreProvider, getResourceProviderProvider);
        this.userProfileSaverProvider = UserProfileSaver_Factory.create(MembersInjectors.<UserProfileSaver>noOp());
        this.cleanUserMembersInjector = CleanUser_MembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), userProfileSaverProvider);
        this.cleanUserProvider = CleanUser_Factory.create(cleanUserMembersInjector);
        this.activityDefinitionMapperProvider = ActivityDefinitionMapperFactory.create(MembersInjectors.<ActivityDefinitionMapper>noOp());
        this.activityDefinitionProviderMembersInjector = ActivityDefinitionProviderMembersInjector.create(MembersInjectors.<DbBase>noOp(), activityDefinitionMapperProvider);
        this.activityDefinitionProviderProvider = ActivityDefinitionProviderFactory.create(activityDefinitionProviderMembersInjector);
        this.workoutCalorieCalculatorMembersInjector = WorkoutCalorieCalculatorMembersInjector.create(getUserProfileProvider);
        this.workoutCalorieCalculatorProvider = WorkoutCalorieCalculatorFactory.create(workoutCalorieCalculatorMembersInjector);
        // Needs the mapper, definition provider and calorie calculator built above.
        this.activityInstanceRepositoryMembersInjector = ActivityInstanceRepositoryMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), activityMapperProvider, activityDefinitionProviderProvider, workoutCalorieCalculatorProvider);
        this.activityInstanceRepositoryProvider = ActivityInstanceRepositoryFactory.create(activityInstanceRepositoryMembersInjector);
        this.cleanUserActivitiesMembersInjector = CleanUserActivities_MembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), activityInstanceRepositoryProvider);
        this.cleanUserActivitiesProvider = CleanUserActivities_Factory.create(cleanUserActivitiesMembersInjector);
        this.heartRateJsonConverterProvider = HeartRateJsonConverterFactory.create();
        this.heartRateSessionMapperMembersInjector = HeartRateSessionMapper_MembersInjector.create(MembersInjectors.<DataHelper>noOp(), heartRateJsonConverterProvider);
        this.heartRateSessionMapperProvider = HeartRateSessionMapperFactory.create(heartRateSessionMapperMembersInjector);
        this.heartRateSessionCounterMembersInjector = HeartRateSessionCounterMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), heartRateSessionMapperProvider);
        this.heartRateSessionCounterProvider = HeartRateSessionCounterFactory.create(heartRateSessionCounterMembersInjector);
        this.cleanHeartRateValuesActionMembersInjector = CleanHeartRateValuesActionMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), heartRateSessionCounterProvider);
        // Built after the heart-rate mapper and counter it needs.
        this.cleanHeartRateValuesActionProvider = CleanHeartRateValuesActionFactory.create(cleanHeartRateValuesActionMembersInjector);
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
        // Body-metric database needs the database adapter, mapper and profile.
        this.bodyMetricsDatabaseMembersInjector = BodyMetricsDatabaseMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), getDatabaseProvider, bodyMetricMapperProvider, getUserProfileProvider);
        this.bodyMetricsDatabaseProvider = BodyMetricsDatabaseFactory.create(bodyMetricsDatabaseMembersInjector);
        this.cleanUserBodymetricsMembersInjector = CleanUserBodymetrics_MembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), bodyMetricsDatabaseProvider);
        this.cleanUserBodymetricsProvider = CleanUserBodymetrics_Factory.create(cleanUserBodymetricsMembersInjector);
        this.cleanDevicePreferencesActionProvider = CleanDevicePreferencesActionFactory.create(MembersInjectors.<CleanDevicePreferencesAction>noOp());
        this.cleanGoogleFitConnectionsActionProvider = CleanGoogleFitConnectionsActionFactory.create(MembersInjectors.<CleanGoogleFitConnectionsAction>noOp());
        // TrainingPlanDb needs the plan-definition mapper, activity mapper and activity-instance
        // repository, all created above.
        this.trainingPlanDbMembersInjector = TrainingPlanDbMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), getDatabaseProvider, planDefinitionMapperProvider, activityMapperProvider, activityInstanceRepositoryProvider);
        this.trainingPlanDbProvider = TrainingPlanDbFactory.create(trainingPlanDbMembersInjector);
        // Uses the PlanQuery injector assigned near the top of initialize.
        this.planQueryProvider = PlanQueryFactory.create(planQueryMembersInjector);
        this.cleanPlanDefinitionsActionMembersInjector = CleanPlanDefinitionsActionMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), trainingPlanDbProvider, planQueryProvider);
        this.cleanPlanDefinitionsActionProvider = CleanPlanDefinitionsActionFactory.create(cleanPlanDefinitionsActionMembersInjector);
        this.cleanUserActivityDefinitionsActionProvider = CleanUserActivityDefinitionsActionFactory.create(MembersInjectors.<CleanUserActivityDefinitionsAction>noOp());
        this.clubPlaceholderProvider = ClubPlaceholderFactory.create();
        this.getPrimaryClubSinkProvider = new Factory<PrimaryClubSink>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public PrimaryClubSink get() {
                PrimaryClubSink provided = applicationComponent.getPrimaryClubSink();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.clubStateMembersInjector = ClubStateMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), clubPlaceholderProvider, getPrimaryClubSinkProvider);
        // ClubStateProvider.create returns the provider shared by cleanup, club download and user
        // sync.
        this.clubStateProvider = ClubStateProvider.create(clubStateMembersInjector);
        this.cleanupClubsMembersInjector = CleanupClubsMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), clubStateProvider);
        this.cleanupClubsProvider = CleanupClubsFactory.create(cleanupClubsMembersInjector);
        this.bannerRepositoryProvider = BannerFactory.create(MembersInjectors.<BannerRepository>noOp());
        this.bannerCleanerMembersInjector = BannerCleanerMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), bannerRepositoryProvider);
        this.bannerCleanerProvider = BannerCleanerFactory.create(bannerCleanerMembersInjector);
        this.clubPlanDefinitionCleanerMembersInjector = ClubPlanDefinitionCleanerMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), planQueryProvider, trainingPlanDbProvider);
        this.clubPlanDefinitionCleanerProvider = ClubPlanDefinitionCleanerFactory.create(clubPlanDefinitionCleanerMembersInjector);
        this.clubActivityDefinitionCleanerMembersInjector = ClubActivityDefinitionCleanerMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), activityDefinitionProviderProvider, activityDefinitionMapperProvider);
        this.clubActivityDefinitionCleanerProvider = ClubActivityDefinitionCleanerFactory.create(clubActivityDefinitionCleanerMembersInjector);
        this.homeScreenSettingsEmptyProvider = HomeScreenSettingsFactory.create();
        this.homeScreenSettingsCleanerMembersInjector = HomeScreenSettingsCleanerMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), homeScreenSettingsEmptyProvider);
        this.homeScreenSettingsCleanerProvider = HomeScreenSettingsCleanerFactory.create(homeScreenSettingsCleanerMembersInjector);
        this.navigationItemTableProvider = NavigationItemTableFactory.create(MembersInjectors.<NavigationItemTable>noOp());
        this.navigationItemsCleanerMembersInjector = NavigationItemsCleanerMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), navigationItemTableProvider);
        this.navigationItemsCleanerProvider = NavigationItemsCleanerFactory.create(navigationItemsCleanerMembersInjector);
        this.clubAssetStoreProvider = ClubFeatureFactory.create(MembersInjectors.<ClubAssetStore>noOp());
        this.cleanupFeatureCountMembersInjector = CleanupFeatureCountMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), clubAssetStoreProvider);
        this.cleanupFeatureCountProvider = CleanupFeatureCountFactory.create(cleanupFeatureCountMembersInjector);
        this.fitgroupStoreProvider = FitgroupStoreFactory.create(MembersInjectors.<FitgroupStore>noOp());
        this.cleanGroupsMembersInjector = CleanGroupsMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), fitgroupStoreProvider);
        this.cleanGroupsProvider = CleanGroupsFactory.create(cleanGroupsMembersInjector);
        this.socialUpdateStoreProvider = SocialUpdateStoreFactory.create(MembersInjectors.<SocialUpdateStore>noOp());
        this.cleanSocialUpdatesMembersInjector = CleanSocialUpdatesMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), socialUpdateStoreProvider);
        this.cleanSocialUpdatesProvider = CleanSocialUpdatesFactory.create(cleanSocialUpdatesMembersInjector);
        this.challengeStoreProvider = ChallengeStoreFactory.create(MembersInjectors.<ChallengeStore>noOp());
        this.cleanChallengesMembersInjector = CleanChallengesMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), challengeStoreProvider);
        this.cleanChallengesProvider = CleanChallengesFactory.create(cleanChallengesMembersInjector);
        this.notificationActionsProvider = NotificationFactory.create();
        this.deviceRegistrationProvider = DeviceRegistrationFactory.create();
        this.cleanNotificationsActionMembersInjector = CleanNotificationsActionMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), notificationActionsProvider, deviceRegistrationProvider);
        this.cleanNotificationsActionProvider = CleanNotificationsActionFactory.create(cleanNotificationsActionMembersInjector);
        this.foodPlanStoreProvider = FoodPlanStoreFactory.create(MembersInjectors.<FoodPlanStore>noOp());
        this.cleanClubsMembersInjector = CleanClubs_MembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), foodPlanStoreProvider);
        this.cleanClubsProvider = CleanClubs_Factory.create(cleanClubsMembersInjector);
        this.achievementInstanceDatabaseProvider = AchievementInstancesProvider.create(MembersInjectors.<AchievementInstanceDatabase>noOp());
        this.cleanAchievementInstancesMembersInjector = CleanAchievementInstances_MembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), achievementInstanceDatabaseProvider);
        this.cleanAchievementInstancesProvider = CleanAchievementInstances_Factory.create(cleanAchievementInstancesMembersInjector);
        this.achievementDefinitionDatabaseProvider = AchievementDefinitionsProvider.create(MembersInjectors.<AchievementDefinitionDatabase>noOp());
        this.cleanAchievementDefinitionsMembersInjector = CleanAchievementDefinitions_MembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), achievementDefinitionDatabaseProvider);
        this.cleanAchievementDefinitionsProvider = CleanAchievementDefinitions_Factory.create(cleanAchievementDefinitionsMembersInjector);
        this.cleanActivityDefinitionsMembersInjector = CleanActivityDefinitionsMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), activityDefinitionProviderProvider);
        this.cleanActivityDefinitionsProvider = CleanActivityDefinitionsFactory.create(cleanActivityDefinitionsMembersInjector);
        this.cleanBodymetricDefinitionsMembersInjector = CleanBodymetricDefinitions_MembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), bodyMetricDefinitionStorageProvider);
        this.cleanBodymetricDefinitionsProvider = CleanBodymetricDefinitions_Factory.create(cleanBodymetricDefinitionsMembersInjector);
        this.wipePlanDefinitionsMembersInjector = WipePlanDefinitionsMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), trainingPlanDbProvider, planQueryProvider);
        this.wipePlanDefinitionsProvider = WipePlanDefinitionsFactory.create(wipePlanDefinitionsMembersInjector);
        this.planInstanceStoreProvider = PlanInstanceStoreFactory.create(MembersInjectors.<PlanInstanceStore>noOp());
        this.cleanPlanInstancesMembersInjector = CleanPlanInstances_MembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), planInstanceStoreProvider);
        this.cleanPlanInstancesProvider = CleanPlanInstances_Factory.create(cleanPlanInstancesMembersInjector);
        this.coachClientManagerProvider = CoachClientManagerFactory.create(MembersInjectors.<CoachClientManager>noOp());
        // WipeCoachClients gets three stores: the coach client manager, plan instances and body
        // metrics.
        this.wipeCoachClientsMembersInjector = WipeCoachClientsMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), coachClientManagerProvider, planInstanceStoreProvider, bodyMetricsDatabaseProvider);
        this.wipeCoachClientsProvider = WipeCoachClientsFactory.create(wipeCoachClientsMembersInjector);
        this.medicalInfoManagerProvider = MedicalInfoManagerFactory.create(MembersInjectors.<MedicalInfoManager>noOp());
        this.wipeMedicalInfoMembersInjector = WipeMedicalInfoMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), medicalInfoManagerProvider);
        this.wipeMedicalInfoProvider = WipeMedicalInfoFactory.create(wipeMedicalInfoMembersInjector);
        this.medicalInfoWriterProvider = MedicalInfoWriterFactory.create(MembersInjectors.<MedicalInfoWriter>noOp());
        this.wipeMemberNotesMembersInjector = WipeMemberNotesMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), medicalInfoWriterProvider);
        this.wipeMemberNotesProvider = WipeMemberNotesFactory.create(wipeMemberNotesMembersInjector);
        this.checkInBarcodeStoreProvider = CheckInBarcodeStoreProvider.create(MembersInjectors.<CheckInBarcodeStore>noOp());
        this.cleanCheckinBarcodesMembersInjector = CleanCheckinBarcodesMembersInjector.create(MembersInjectors.<CleanupCountOnSubscribe>noOp(), checkInBarcodeStoreProvider);
        this.cleanCheckinBarcodesProvider = CleanCheckinBarcodesFactory.create(cleanCheckinBarcodesMembersInjector);
        // Every cleanup provider above must exist before this call; adding a cleaner means
        // creating its provider above and adding it to this argument list.
        this.syncManagerMembersInjector = SyncManagerMembersInjector.create(cleanUserProvider, cleanUserActivitiesProvider, cleanHeartRateValuesActionProvider, cleanUserBodymetricsProvider, cleanDevicePreferencesActionProvider, cleanGoogleFitConnectionsActionProvider, cleanPlanDefinitionsActionProvider, cleanUserActivityDefinitionsActionProvider, cleanupClubsProvider, bannerCleanerProvider, clubPlanDefinitionCleanerProvider, clubActivityDefinitionCleanerProvider, homeScreenSettingsCleanerProvider, navigationItemsCleanerProvider, cleanupFeatureCountProvider, cleanGroupsProvider, cleanSocialUpdatesProvider, cleanChallengesProvider, cleanNotificationsActionProvider, cleanClubsProvider, cleanAchievementInstancesProvider, cleanAchievementDefinitionsProvider, cleanActivityDefinitionsProvider, cleanBodymetricDefinitionsProvider, wipePlanDefinitionsProvider, cleanPlanInstancesProvider, wipeCoachClientsProvider, wipeMedicalInfoProvider, wipeMemberNotesProvider, cleanCheckinBarcodesProvider, getUserProfileProvider);
        this.getContextProvider = new Factory<Context>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public Context get() {
                Context provided = applicationComponent.getContext();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.clubFeaturesMembersInjector = ClubFeaturesMembersInjector.create(getContextProvider);
        this.clubFeaturesProvider = ClubFeaturesFactory.create(clubFeaturesMembersInjector);
        // FeatureSettings receives the WipeCoachClients provider that SyncManager also receives.
        this.featureSettingsMembersInjector = FeatureSettingsMembersInjector.create(MembersInjectors.<PrimaryClubWriter>noOp(), wipeCoachClientsProvider, clubFeaturesProvider, getResourceProviderProvider);
        this.planDefinitionResponseConverterProvider = PlanDefinitionResponseFactory.create(MembersInjectors.<PlanDefinitionResponseConverter>noOp());
        this.planDefinitionRepositoryMembersInjector = PlanDefinitionRepositoryMembersInjector.create(apiCallHelperMembersInjector, planDefinitionResponseConverterProvider, planDefinitionMapperProvider);
        this.planDefinitionRepositoryProvider = PlanDefinitionRepositoryFactory.create(planDefinitionRepositoryMembersInjector);
        // The ClassifyPlanDefinitions injector comes from
        // PlanDefinitionSyncTaskMembersInjector.create with the training plan db and plan query.
        this.classifyPlanDefinitionsMembersInjector = PlanDefinitionSyncTaskMembersInjector.create(trainingPlanDbProvider, planQueryProvider);
        this.classifyPlanDefinitionsProvider = ClassifyPlanDefinitionsProvider.create(classifyPlanDefinitionsMembersInjector);
        this.downloadPlatformPlanDefinitionsMembersInjector = DownloadPlatformPlanDefinitionsMembersInjector.create(planDefinitionRepositoryProvider, classifyPlanDefinitionsProvider);
        this.downloadPlatformPlanDefinitionsProvider = DownloadPlatformPlanDefinitionsFactory.create(downloadPlatformPlanDefinitionsMembersInjector);
        this.deletedPlanDefinitionSyncMembersInjector = DeletedPlanDefinitionSyncMembersInjector.create(planQueryProvider, planDefinitionRepositoryProvider, trainingPlanDbProvider);
        this.deletedPlanDefinitionSyncProvider = DeletedPlanDefinitionSyncProvider.create(deletedPlanDefinitionSyncMembersInjector);
        this.unsyncedPlanDefinitionSyncMembersInjector = UnsyncedPlanDefinitionSyncMembersInjector.create(planQueryProvider);
        this.unsyncedPlanDefinitionSyncProvider = UnsyncedPlanDefinitionSyncProvider.create(unsyncedPlanDefinitionSyncMembersInjector);
        this.updatedPlanDefinitionSyncMembersInjector = PlanDefinitionDataStoreMembersInjector.create(planQueryProvider);
        this.updatedPlanDefinitionSyncProvider = PlanDefinitionSyncMembersFactory.create(updatedPlanDefinitionSyncMembersInjector);
        this.downloadUserPlanDefinitionsMembersInjector = DownloadUserPlanDefinitionsMembersInjector.create(planDefinitionRepositoryProvider, classifyPlanDefinitionsProvider);
        this.downloadUserPlanDefinitionsProvider = DownloadUserPlanDefinitionsFactory.create(downloadUserPlanDefinitionsMembersInjector);
        this.downloadUsedPlanDefinitionsMembersInjector = DownloadUsedPlanDefinitionsMembersInjector.create(planDefinitionRepositoryProvider, planQueryProvider, trainingPlanDbProvider);
        this.downloadUsedPlanDefinitionsProvider = DownloadUsedPlanDefinitionsFactory.create(downloadUsedPlanDefinitionsMembersInjector);
        // The subscriber combines deleted, unsynced, updated, user and used plan-definition syncs,
        // so all five must be built first.
        this.minePlanDefinitionsSubscriberMembersInjector = MinePlanDefinitionsSubscriberMembersInjector.create(deletedPlanDefinitionSyncProvider, unsyncedPlanDefinitionSyncProvider, updatedPlanDefinitionSyncProvider, downloadUserPlanDefinitionsProvider, downloadUsedPlanDefinitionsProvider);
        this.minePlanDefinitionsSubscriberProvider = MinePlanDefinitionsSubscriberFactory.create(minePlanDefinitionsSubscriberMembersInjector);
        // PlanDefinitionSyncTask combines the platform download with the subscriber.
        this.planDefinitionSyncTaskMembersInjector = PlanDefinitionSyncTaskInjector.create(MembersInjectors.<SyncTask>noOp(), downloadPlatformPlanDefinitionsProvider, minePlanDefinitionsSubscriberProvider);
        this.planDefinitionSyncTaskProvider = PlanDefinitionSyncTaskProvider.create(planDefinitionSyncTaskMembersInjector);
        this.planInstanceMapperProvider = PlanInstanceMapperFactory.create();
        this.planInstanceQueryMembersInjector = PlanInstanceQueryInjector.create(MembersInjectors.<DbBase>noOp(), planInstanceMapperProvider);
        this.planInstanceQueryProvider = PlanInstanceQueryFactory.create(planInstanceQueryMembersInjector);
        this.planInstanceApiResponseTypeProvider = PlanInstanceApiResponseFactory.create(MembersInjectors.<PlanInstanceApiResponseType>noOp());
        this.planInstanceLoaderMembersInjector = PlanInstanceLoaderMembersInjector.create(apiCallHelperMembersInjector, planInstanceApiResponseTypeProvider, planInstanceMapperProvider);
        this.planInstanceLoaderProvider = PlanInstanceLoaderFactory.create(planInstanceLoaderMembersInjector);
        // Unsynced plan instances need query, loader, store and activity repository.
        this.unsyncedPlanInstanceSyncMembersInjector = UnsyncedPlanInstanceSyncMembersInjector.create(planInstanceQueryProvider, planInstanceLoaderProvider, planInstanceStoreProvider, activityInstanceRepositoryProvider);
        this.unsyncedPlanInstanceSyncProvider = UnsyncedPlanInstanceSyncFactory.create(unsyncedPlanInstanceSyncMembersInjector);
        this.deletedPlanInstanceSyncMembersInjector = DeletedPlanInstanceSyncMembersInjector.create(planInstanceQueryProvider, planInstanceLoaderProvider, planInstanceStoreProvider);
        this.deletedPlanInstanceSyncProvider = DeletedPlanInstanceSyncFactory.create(deletedPlanInstanceSyncMembersInjector);
        this.planInstanceDownloadActionMembersInjector = PlanInstanceDownloadActionMembersInjector.create(planInstanceLoaderProvider, planInstanceStoreProvider);
        this.planInstanceDownloadActionProvider = PlanInstanceDownloadActionFactory.create(planInstanceDownloadActionMembersInjector);
        // Plan-instance sync combines unsynced, deleted and download actions with the profile.
        this.planInstanceSyncTaskMembersInjector = PlanInstanceSyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), unsyncedPlanInstanceSyncProvider, deletedPlanInstanceSyncProvider, planInstanceDownloadActionProvider, getUserProfileProvider);
        this.planInstanceSyncTaskProvider = PlanInstanceSyncTaskFactory.create(planInstanceSyncTaskMembersInjector);
        this.activityResponseParserProvider = ActivityResponseParserFactory.create(MembersInjectors.<ActivityResponseParser>noOp());
        this.activityServiceMembersInjector = ActivityServiceMembersInjector.create(apiCallHelperMembersInjector, activityResponseParserProvider, activityMapperProvider);
        this.activityServiceProvider = ActivityServiceFactory.create(activityServiceMembersInjector);
        this.syncDeletedActivitiesMembersInjector = SyncDeletedActivitiesMembersInjector.create(activityInstanceReaderProvider, activityServiceProvider, activityInstanceRepositoryProvider);
        this.syncDeletedActivitiesProvider = SyncDeletedActivitiesFactory.create(syncDeletedActivitiesMembersInjector);
        this.syncUnsyncedActivitiesMembersInjector = SyncUnsyncedActivitiesMembersInjector.create(activityInstanceReaderProvider, activityServiceProvider, activityInstanceRepositoryProvider);
        this.syncUnsyncedActivitiesProvider = SyncUnsyncedActivitiesFactory.create(syncUnsyncedActivitiesMembersInjector);
        this.activityDownloadActionMembersInjector = ActivityDownloadActionMembersInjector.create(activityServiceProvider, activityInstanceRepositoryProvider, activityInstanceReaderProvider);
        this.activityDownloadActionProvider = ActivityDownloadActionFactory.create(activityDownloadActionMembersInjector);
        this.syncUpdatedActivitiesMembersInjector = SyncUpdatedActivitiesMembersInjector.create(activityInstanceReaderProvider, activityServiceProvider, activityInstanceRepositoryProvider);
        this.syncUpdatedActivitiesProvider = SyncUpdatedActivitiesFactory.create(syncUpdatedActivitiesMembersInjector);
        this.activityForceInsertActionMembersInjector = ActivityForceInsertActionMembersInjector.create(activityServiceProvider, activityInstanceRepositoryProvider);
        this.activityForceInsertActionProvider = ActivityForceInsertActionFactory.create(activityForceInsertActionMembersInjector);
        // Activity sync combines four activity actions, force insert, event bus, profile and
        // repository.
        this.activitySyncTaskMembersInjector = ActivitySyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), syncDeletedActivitiesProvider, syncUnsyncedActivitiesProvider, activityDownloadActionProvider, syncUpdatedActivitiesProvider, syncEventBusProvider, getUserProfileProvider, activityInstanceRepositoryProvider, activityForceInsertActionProvider);
        this.activitySyncTaskProvider = ActivitySyncTaskFactory.create(activitySyncTaskMembersInjector);
        this.heartRateSessionProviderMembersInjector = HeartRateSessionProviderMembersInjector.create(heartRateSessionMapperProvider, getUserProfileProvider);
        this.heartRateSessionProviderProvider = HeartRateSessionProviderFactory.create(heartRateSessionProviderMembersInjector);
        this.activityHeartRateResponseClassProvider = ActivityHeartRateResponseFactory.create(MembersInjectors.<ActivityHeartRateResponseClass>noOp());
        this.activityHeartRateRepositoryMembersInjector = ActivityHeartRateRepositoryMembersInjector.create(apiCallHelperMembersInjector, activityHeartRateResponseClassProvider, heartRateJsonConverterProvider);
        this.activityHeartRateRepositoryProvider = ActivityHeartRateRepositoryFactory.create(activityHeartRateRepositoryMembersInjector);
        this.unsyncedActivityHeartRateSyncMembersInjector = UnsyncedActivityHeartRateSyncMembersInjector.create(heartRateSessionProviderProvider, activityHeartRateRepositoryProvider, heartRateSessionCounterProvider);
        this.unsyncedActivityHeartRateSyncProvider = UnsyncedActivityHeartRateSyncFactory.create(unsyncedActivityHeartRateSyncMembersInjector);
        this.activityHeartRateSyncTaskMembersInjector = ActivityHeartRateSyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), unsyncedActivityHeartRateSyncProvider);
        this.activityHeartRateSyncTaskProvider = ActivityHeartRateSyncTaskFactory.create(activityHeartRateSyncTaskMembersInjector);
        // Must follow all four sync task providers it combines.
        this.planAndActivitiesSyncTaskMembersInjector = PlanAndActivitiesSyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), planDefinitionSyncTaskProvider, planInstanceSyncTaskProvider, activitySyncTaskProvider, activityHeartRateSyncTaskProvider);
        this.planAndActivitiesSyncTaskProvider = PlanAndActivitiesSyncTaskFactory.create(planAndActivitiesSyncTaskMembersInjector);
        this.activityDefinitionResponseClassProvider = ActivityDefinitionResponseFactory.create(MembersInjectors.<ActivityDefinitionResponseClass>noOp());
        this.activityDefinitionLoaderMembersInjector = ActivityDefinitionLoaderMembersInjector.create(apiCallHelperMembersInjector, activityDefinitionResponseClassProvider, activityDefinitionMapperProvider);
        this.activityDefinitionLoaderProvider = ActivityDefinitionLoaderFactory.create(activityDefinitionLoaderMembersInjector);
        this.activityDefinitionMapFunctionMembersInjector = ActivityDefinitionMapFunctionMembersInjector.create(activityDefinitionMapperProvider);
        this.activityDefinitionMapFunctionProvider = ActivityDefinitionMapFunctionFactory.create(activityDefinitionMapFunctionMembersInjector);
        this.defaultDefinitionSyncMembersInjector = DefaultDefinitionSyncMembersInjector.create(activityDefinitionLoaderProvider, activityDefinitionMapFunctionProvider);
        this.defaultDefinitionSyncProvider = DefaultDefinitionSyncFactory.create(defaultDefinitionSyncMembersInjector);
        this.userDefinitionSyncMembersInjector = UserDefinitionSyncMembersInjector.create(activityDefinitionLoaderProvider, activityDefinitionMapFunctionProvider);
        this.userDefinitionSyncProvider = UserDefinitionSyncFactory.create(userDefinitionSyncMembersInjector);
        this.activityDefinitionSyncTaskMembersInjector = ActivityDefinitionSyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), defaultDefinitionSyncProvider, userDefinitionSyncProvider);
        this.activityDefinitionSyncTaskProvider = ActivityDefinitionSyncTaskFactory.create(activityDefinitionSyncTaskMembersInjector);
        // Same raw cast as ApiRequest: the ApiCall no-op fills VideoDownloader's ApiCall slot.
        this.videoDownloaderMembersInjector = VideoDownloaderMembersInjector.create((MembersInjector) MembersInjectors.<ApiCall>noOp(), getResourceProviderProvider);
        this.videoDownloaderProvider = VideoDownloaderFactory.create(videoDownloaderMembersInjector);
        this.videoFileSaverMembersInjector = VideoFileSaverMembersInjector.create(videoDownloaderProvider, getContextProvider);
        this.videoFileSaverProvider = VideoFileSaverFactory.create(videoFileSaverMembersInjector);
        this.videoSyncerMembersInjector = VideoSyncerMembersInjector.create(activityDefinitionProviderProvider, videoFileSaverProvider);
        this.videoSyncerProvider = VideoSyncerFactory.create(videoSyncerMembersInjector);
        this.videoSyncTaskMembersInjector = VideoSyncTaskMembersInjector.create(videoSyncerProvider);
        this.videoSyncTaskProvider = VideoSyncTaskFactory.create(videoSyncTaskMembersInjector);
        this.bodyMetricsQueryMembersInjector = BodyMetricsQueryMembersInjector.create(MembersInjectors.<DbBase>noOp(), getDatabaseProvider, bodyMetricMapperProvider, getUserProfileProvider);
        this.bodyMetricsQueryProvider = BodyMetricsQueryFactory.create(bodyMetricsQueryMembersInjector);
        this.deletedBodymetricsSenderMembersInjector = DeletedBodymetricsSenderMembersInjector.create(bodyMetricsQueryProvider, bodyMetricInteractorProvider, bodyMetricsDatabaseProvider);
        this.deletedBodymetricsSenderProvider = DeletedBodymetricsSenderFactory.create(deletedBodymetricsSenderMembersInjector);
        // Built inline without a field for its injector; the fully qualified name picks the common
        // bodymetric package.
        this.unsyncedBodymetricsSenderProvider = UnsyncedBodymetricsSenderFactory.create(velrato.android.common.structure.domain.sync.bodymetric.UnsyncedBodymetricsSenderMembersInjector.create(bodyMetricsQueryProvider, bodyMetricInteractorProvider, bodyMetricsDatabaseProvider));
        this.bodymetricDownloadSyncMembersInjector = BodymetricDownloadSyncMembersInjector.create(bodyMetricInteractorProvider, bodyMetricsDatabaseProvider);
        this.bodymetricDownloadSyncProvider = BodymetricDownloadSyncFactory.create(bodymetricDownloadSyncMembersInjector);
        // Body-metric sync combines deleted, unsynced and download actions with the event bus and
        // profile.
        this.bodymetricSyncTaskMembersInjector = BodymetricSyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), deletedBodymetricsSenderProvider, unsyncedBodymetricsSenderProvider, bodymetricDownloadSyncProvider, syncEventBusProvider, getUserProfileProvider);
        this.bodymetricSyncTaskProvider = BodymetricSyncTaskFactory.create(bodymetricSyncTaskMembersInjector);
        this.getClubListProviderProvider = new Factory<ClubListProvider>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public ClubListProvider get() {
                ClubListProvider provided = applicationComponent.getClubListProvider();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // ClubDownloadAction needs the club list adapter, club state and asset store.
        this.clubDownloadActionMembersInjector = ClubDownloadActionMembersInjector.create(getClubListProviderProvider, clubStateProvider, clubAssetStoreProvider);
        this.clubDownloadActionProvider = ClubDownloadActionFactory.create(clubDownloadActionMembersInjector);
        this.clubActivityDefinitionSyncActionMembersInjector = ClubActivityDefinitionSyncActionMembersInjector.create(activityDefinitionLoaderProvider, activityDefinitionMapFunctionProvider);
        this.clubActivityDefinitionSyncActionProvider = ClubActivityDefinitionSyncActionFactory.create(clubActivityDefinitionSyncActionMembersInjector);
        this.clubPlanDefinitionSyncActionMembersInjector = ClubPlanDefinitionSyncActionMembersInjector.create(planDefinitionRepositoryProvider, classifyPlanDefinitionsProvider);
        this.clubPlanDefinitionSyncActionProvider = ClubPlanDefinitionSyncActionFactory.create(clubPlanDefinitionSyncActionMembersInjector);
        this.bannerResponseHandlerProvider = BannerResponseHandlerFactory.create(MembersInjectors.<BannerResponseHandler>noOp());
        this.bannerMapperProvider = BannerMapperFactory.create(MembersInjectors.<BannerMapper>noOp());
        this.bannerInteractorMembersInjector = BannerInteractorMembersInjector.create(apiCallHelperMembersInjector, bannerResponseHandlerProvider, bannerMapperProvider);
        this.bannerInteractorProvider = BannerInteractorFactory.create(bannerInteractorMembersInjector);
        this.bannerSyncTaskMembersInjector = BannerSyncTaskMembersInjector.create(bannerRepositoryProvider);
        this.bannerSyncTaskProvider = BannerSyncTaskFactory.create(bannerSyncTaskMembersInjector);
        // Banner sync action combines the interactor with BannerSyncTask, which writes through the
        // banner repository.
        this.clubBannerSyncActionMembersInjector = ClubBannerSyncActionMembersInjector.create(bannerInteractorProvider, bannerSyncTaskProvider);
        this.clubBannerSyncActionProvider = ClubBannerSyncActionFactory.create(clubBannerSyncActionMembersInjector);
        this.clubQueryMembersInjector = ClubQueryMembersInjector.create(clubMapperProvider);
        this.clubQueryProvider = ClubQueryProvider.create(clubQueryMembersInjector);
        this.navigationItemMapperProvider = NavigationItemFactory.create(MembersInjectors.<NavigationItemMapper>noOp());
        this.homeScreenSettingsMapperProvider = ClubSettingsFactory.create(MembersInjectors.<HomeScreenSettingsMapper>noOp());
        this.clubAppSettingsMapperMembersInjector = ClubAppSettingsMapperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), navigationItemMapperProvider, homeScreenSettingsMapperProvider);
        this.clubAppSettingsMapperProvider = ClubAppSettingsMapperFactory.create(clubAppSettingsMapperMembersInjector);
        this.clubAppSettingsResponseTypeProvider = ClubAppSettingsResponseTypeFactory.create(MembersInjectors.<ClubAppSettingsResponseType>noOp());
        this.clubSettingsLoaderMembersInjector = ClubSettingsLoaderMembersInjector.create(apiCallHelperMembersInjector, clubAppSettingsMapperProvider, clubAppSettingsResponseTypeProvider);
        this.clubSettingsLoaderProvider = ClubSettingsLoaderFactory.create(clubSettingsLoaderMembersInjector);
        this.clubSettingsSyncActionMembersInjector = ClubSettingsSyncActionMembersInjector.create(clubSettingsLoaderProvider, homeScreenSettingsEmptyProvider, navigationItemTableProvider);
        this.clubSettingsSyncActionProvider = ClubSettingsSyncActionFactory.create(clubSettingsSyncActionMembersInjector);
        // App-settings sync action uses the club query, loader and settings sync action.
        this.clubAppSettingsSyncActionMembersInjector = ClubAppSettingsSyncActionMembersInjector.create(clubQueryProvider, clubSettingsLoaderProvider, clubSettingsSyncActionProvider);
        this.clubAppSettingsSyncActionProvider = ClubAppSettingsSyncActionFactory.create(clubAppSettingsSyncActionMembersInjector);
        // The combiner needs all four club sync actions built above.
        this.clubSyncCombinerMembersInjector = ClubSyncCombinerMembersInjector.create(clubActivityDefinitionSyncActionProvider, clubPlanDefinitionSyncActionProvider, clubBannerSyncActionProvider, clubAppSettingsSyncActionProvider);
        this.clubSyncCombinerProvider = ClubSyncCombinerFactory.create(clubSyncCombinerMembersInjector);
        // Club sync combines download, combiner, club query and event bus.
        this.clubSyncTaskMembersInjector = ClubSyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), clubDownloadActionProvider, clubSyncCombinerProvider, clubQueryProvider, syncEventBusProvider);
        this.clubSyncTaskProvider = ClubSyncTaskFactory.create(clubSyncTaskMembersInjector);
        this.getUserRepositoryProvider = new Factory<UserRepository>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public UserRepository get() {
                UserRepository provided = applicationComponent.getUserRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.userProfileLoaderMembersInjector = UserProfileLoader_MembersInjector.create(MembersInjectors.<DbBase>noOp(), userModelMapperProvider);
        this.userProfileLoaderProvider = UserProfileLoader_Factory.create(userProfileLoaderMembersInjector);
        this.clubFeatureHolderMembersInjector = ClubFeatureHolderMembersInjector.create(clubFeatureMapperProvider);
        this.clubFeatureHolderProvider = ClubFeatureHolderFactory.create(clubFeatureHolderMembersInjector);
        this.homeScreenHolderMembersInjector = HomeScreenHolderMembersInjector.create(homeScreenSettingsMapperProvider);
        this.homeScreenHolderProvider = HomeScreenHolderFactory.create(homeScreenHolderMembersInjector);
        // ClubLoader combines the feature holder, club query, home screen holder and primary club
        // sink.
        this.clubLoaderMembersInjector = ClubLoaderMembersInjector.create(clubFeatureHolderProvider, clubQueryProvider, homeScreenHolderProvider, getPrimaryClubSinkProvider);
        this.clubLoaderProvider = ClubLoaderFactory.create(clubLoaderMembersInjector);
        // UserSyncTask takes the AppComponent repository, profile loader and saver, sync
        // scheduler, club query, state and loader.
        this.userSyncTaskMembersInjector = UserSyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), getUserRepositoryProvider, userProfileLoaderProvider, userProfileSaverProvider, getSyncSchedulerProvider, clubQueryProvider, clubStateProvider, clubLoaderProvider);
        this.userSyncTaskProvider = UserSyncTaskFactory.create(userSyncTaskMembersInjector);
        this.notificationResponseConverterProvider = NotificationResponseConverterFactory.create(MembersInjectors.<NotificationResponseConverter>noOp());
        this.notificationMapperProvider = NotificationMapperFactory.create();
        this.notificationListUseCaseMembersInjector = NotificationListUseCaseMembersInjector.create(apiCallHelperMembersInjector, notificationResponseConverterProvider, notificationMapperProvider);
        this.notificationListUseCaseProvider = NotificationListUseCaseFactory.create(notificationListUseCaseMembersInjector);
        this.notificationDownloaderMembersInjector = NotificationDownloaderMembersInjector.create(notificationListUseCaseProvider, notificationActionsProvider);
        this.notificationDownloaderProvider = NotificationDownloaderFactory.create(notificationDownloaderMembersInjector);
        this.notificationQueryMembersInjector = NotificationQueryMembersInjector.create(MembersInjectors.<DbBase>noOp(), notificationMapperProvider);
        this.notificationQueryProvider = NotificationQueryFactory.create(notificationQueryMembersInjector);
        this.notificationDirtySyncMembersInjector = NotificationDirtySyncMembersInjector.create(notificationActionsProvider, notificationListUseCaseProvider, notificationQueryProvider);
        this.notificationDirtySyncProvider = NotificationDirtySyncFactory.create(notificationDirtySyncMembersInjector);
        // Notification sync combines the downloader and dirty sync.
        this.notificationSyncTaskMembersInjector = NotificationSyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), notificationDownloaderProvider, notificationDirtySyncProvider);
        this.notificationSyncTaskProvider = NotificationSyncTaskFactory.create(notificationSyncTaskMembersInjector);
        this.syncTableProvider = SyncTableFactory.create(MembersInjectors.<SyncTable>noOp());
        this.subscriptionItemProvider = SubscriptionItemFactory.create(MembersInjectors.<SubscriptionItem>noOp());
        this.googleIabPaymentFetchMembersInjector = GoogleIabPaymentFetchMembersInjector.create(apiCallHelperMembersInjector, subscriptionItemProvider);
        this.googleIabPaymentFetchProvider = GoogleIabPaymentFetchFactory.create(googleIabPaymentFetchMembersInjector);
        // Payment sync combines the sync table with the payment fetch.
        this.paymentSyncTaskMembersInjector = PaymentSyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), syncTableProvider, googleIabPaymentFetchProvider);
        this.paymentSyncTaskProvider = PaymentSyncTaskFactory.create(paymentSyncTaskMembersInjector);
        this.bodyMetricDefinitionResponseParserProvider = BodyMetricDefinitionResponseParserFactory.create(MembersInjectors.<BodyMetricDefinitionResponseParser>noOp());
        this.bodyMetricDefinitionFetchMembersInjector = BodyMetricDefinitionFetchMembersInjector.create(apiCallHelperMembersInjector, bodyMetricDefinitionResponseParserProvider, bodyMetricDefinitionMapperProvider);
        this.bodyMetricDefinitionFetchProvider = BodyMetricDefinitionFetchFactory.create(bodyMetricDefinitionFetchMembersInjector);
        this.bodyMetricDefinitionSyncActionMembersInjector = BodyMetricDefinitionSyncActionMembersInjector.create(bodyMetricDefinitionFetchProvider, bodyMetricDefinitionStorageProvider);
        this.bodyMetricDefinitionSyncActionProvider = BodyMetricDefinitionSyncActionFactory.create(bodyMetricDefinitionSyncActionMembersInjector);
        // Definition sync task wraps the sync action, which fetches and stores definitions.
        this.bodyMetricDefinitionSyncTaskMembersInjector = BodyMetricDefinitionSyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), bodyMetricDefinitionSyncActionProvider);
        this.bodyMetricDefinitionSyncTaskProvider = BodyMetricDefinitionSyncTaskFactory.create(bodyMetricDefinitionSyncTaskMembersInjector);
        this.coachClientResponseDescriptorProvider = CoachClientResponseDescriptorFactory.create(MembersInjectors.<CoachClientResponseDescriptor>noOp());
        this.coachClientMapperProvider = CoachClientMapperFactory.create(MembersInjectors.<CoachClientMapper>noOp());
        this.coachClientPagedApiMembersInjector = CoachClientPagedApiMembersInjector.create(apiCallHelperMembersInjector, coachClientResponseDescriptorProvider, coachClientMapperProvider);
        this.coachClientPagedApiProvider = CoachClientPagedApiFactory.create(coachClientPagedApiMembersInjector);
        // Coach client sync takes resources, paged API, manager and profile.
        this.coachClientSyncTaskMembersInjector = CoachClientSyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), getResourceProviderProvider, coachClientPagedApiProvider, coachClientManagerProvider, getUserProfileProvider);
        this.coachClientSyncTaskProvider = CoachClientSyncTaskFactory.create(coachClientSyncTaskMembersInjector);
        this.coachClientRepositoryMembersInjector = CoachClientRepositoryInjector.create(MembersInjectors.<DbBase>noOp(), coachClientMapperProvider);
        this.coachClientRepositoryProvider = CoachClientRepositoryFactory.create(coachClientRepositoryMembersInjector);
        // delegatingTo accepts an injector of a supertype, so CoachClientListApi is filled exactly
        // as ActivityService would be.
        this.coachClientListApiProvider = CoachClientListApiFactory.create(MembersInjectors.<CoachClientListApi>delegatingTo(activityServiceMembersInjector));
        // Reuses the ActivityDownloadAction injector and adds the coach client list API.
        this.activityDownloadTaskMembersInjector = ActivityDownloadTaskMembersInjector.create(activityDownloadActionMembersInjector, coachClientListApiProvider);
        this.activityDownloadTaskProvider = ActivityDownloadTaskFactory.create(activityDownloadTaskMembersInjector);
        this.activityForceInsertTaskMembersInjector = ActivityForceInsertTaskMembersInjector.create(activityForceInsertActionMembersInjector, coachClientListApiProvider);
        this.activityForceInsertTaskProvider = ActivityForceInsertTaskFactory.create(activityForceInsertTaskMembersInjector);
        // Coach-client activity sync combines the repository and the download and force-insert
        // tasks.
        this.activitySyncTaskMembersInjector2 = velrato.android.virtuagym.structure.domain.coachclient.sync.activity.ActivitySyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), coachClientRepositoryProvider, activityDownloadTaskProvider, activityForceInsertTaskProvider);
        this.activitySyncTaskProvider2 = velrato.android.virtuagym.structure.domain.coachclient.sync.activity.ActivitySyncTaskFactory.create(activitySyncTaskMembersInjector2);
        // Same delegation: CoachClientBodyMetricsApi is filled as BodyMetricInteractor.
        this.coachClientBodyMetricsApiProvider = CoachClientBodyMetricsApiFactory.create(MembersInjectors.<CoachClientBodyMetricsApi>delegatingTo(bodyMetricInteractorMembersInjector));
        this.bodyMetricDownloaderMembersInjector = BodyMetricDownloaderMembersInjector.create(bodymetricDownloadSyncMembersInjector, coachClientBodyMetricsApiProvider);
        this.bodyMetricDownloaderProvider = BodyMetricDownloaderFactory.create(bodyMetricDownloaderMembersInjector);
        this.bodyMetricSyncMembersInjector = BodyMetricSyncMembersInjector.create(MembersInjectors.<SyncTask>noOp(), coachClientRepositoryProvider, bodyMetricDownloaderProvider);
        this.bodyMetricSyncProvider = BodyMetricSyncFactory.create(bodyMetricSyncMembersInjector);
        // Same delegation: CoachClientPlanInstanceApi is filled as PlanInstanceLoader.
        this.coachClientPlanInstanceApiProvider = CoachClientPlanInstanceApiFactory.create(MembersInjectors.<CoachClientPlanInstanceApi>delegatingTo(planInstanceLoaderMembersInjector));
        // Reuses the PlanInstanceDownloadAction injector and adds the coach-client plan-instance
        // API.
        this.planInstanceDownloadTaskMembersInjector = PlanInstanceDownloadTaskMembersInjector.create(planInstanceDownloadActionMembersInjector, coachClientPlanInstanceApiProvider);
        this.planInstanceDownloadTaskProvider = PlanInstanceDownloadTaskFactory.create(planInstanceDownloadTaskMembersInjector);
        this.coachClientPlanSyncTaskMembersInjector = CoachClientPlanSyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), coachClientRepositoryProvider, planInstanceDownloadTaskProvider);
        this.coachClientPlanSyncTaskProvider = CoachClientPlanSyncTaskFactory.create(coachClientPlanSyncTaskMembersInjector);
        this.medicalInfoMapperProvider = MedicalInfoMapperFactory.create(MembersInjectors.<MedicalInfoMapper>noOp());
        this.medicalInfoRepositoryMembersInjector = MedicalInfoRepositoryInjector.create(MembersInjectors.<DbBase>noOp(), medicalInfoMapperProvider);
        this.medicalInfoRepositoryProvider = MedicalInfoRepositoryFactory.create(medicalInfoRepositoryMembersInjector);
        this.medicalInfoApiResponseTypeProviderProvider = MedicalInfoApiResponseFactory.create(MembersInjectors.<MedicalInfoApiResponseTypeProvider>noOp());
        this.medicalInfoRepositoryMembersInjector2 = MedicalInfoRepositoryMembersInjector.create(apiCallHelperMembersInjector, medicalInfoApiResponseTypeProviderProvider, medicalInfoMapperProvider);
        // Fully qualified to pick the API repository factory instead of the database one.
        this.medicalInfoRepositoryProvider2 = velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepositoryFactory.create(medicalInfoRepositoryMembersInjector2);
        this.medicalInfoDeleteSyncMembersInjector = MedicalInfoDeleteSyncMembersInjector.create(medicalInfoRepositoryProvider, medicalInfoRepositoryProvider2, medicalInfoManagerProvider);
        this.medicalInfoDeleteSyncProvider = MedicalInfoDeleteSyncFactory.create(medicalInfoDeleteSyncMembersInjector);
        this.medicalInfoPutSyncMembersInjector = MedicalInfoPutSyncMembersInjector.create(medicalInfoRepositoryProvider2, medicalInfoManagerProvider, medicalInfoRepositoryProvider);
        this.medicalInfoPutSyncProvider = MedicalInfoPutSyncFactory.create(medicalInfoPutSyncMembersInjector);
        this.medicalInfoPosterMembersInjector = MedicalInfoPosterMembersInjector.create(medicalInfoRepositoryProvider2, medicalInfoManagerProvider, medicalInfoRepositoryProvider);
        this.medicalInfoPosterProvider = MedicalInfoPosterFactory.create(medicalInfoPosterMembersInjector);
        this.medicalInfoUploaderMembersInjector = MedicalInfoUploaderMembersInjector.create(coachClientRepositoryProvider, medicalInfoRepositoryProvider2, medicalInfoManagerProvider, medicalInfoRepositoryProvider);
        this.medicalInfoUploaderProvider = MedicalInfoUploaderFactory.create(medicalInfoUploaderMembersInjector);
        // Medical sync combines delete, put, post and upload syncs with resources.
        this.medicalInfoSyncMembersInjector = MedicalInfoSyncMembersInjector.create(MembersInjectors.<SyncTask>noOp(), medicalInfoDeleteSyncProvider, medicalInfoPutSyncProvider, medicalInfoPosterProvider, medicalInfoUploaderProvider, getResourceProviderProvider);
        this.medicalInfoSyncProvider = MedicalInfoSyncFactory.create(medicalInfoSyncMembersInjector);
        this.memberNoteMapperProvider = MemberNoteMapperFactory.create(MembersInjectors.<MemberNoteMapper>noOp());
        this.medicalInfoQueryMembersInjector = MedicalInfoQueryMembersInjector.create(memberNoteMapperProvider);
        this.medicalInfoQueryProvider = MedicalInfoQueryFactory.create(medicalInfoQueryMembersInjector);
        this.memberNoteApiResponseTypeProviderProvider = MemberNoteApiResponseFactory.create(MembersInjectors.<MemberNoteApiResponseTypeProvider>noOp());
        this.noteInteractorMembersInjector = NoteInteractorMembersInjector.create(apiCallHelperMembersInjector, memberNoteApiResponseTypeProviderProvider, memberNoteMapperProvider);
        this.noteInteractorProvider = NoteInteractorFactory.create(noteInteractorMembersInjector);
        this.memberNotesUploadSyncMembersInjector = MemberNotesUploadSyncMembersInjector.create(medicalInfoQueryProvider, noteInteractorProvider, medicalInfoWriterProvider);
        this.memberNotesUploadSyncProvider = MemberNotesUploadSyncFactory.create(memberNotesUploadSyncMembersInjector);
        this.coachClientNotesDownloadSyncMembersInjector = CoachClientNotesDownloadSyncMembersInjector.create(noteInteractorProvider, coachClientRepositoryProvider, medicalInfoWriterProvider);
        this.coachClientNotesDownloadSyncProvider = CoachClientNotesDownloadSyncFactory.create(coachClientNotesDownloadSyncMembersInjector);
        // Member note sync combines upload and download.
        this.coachClientMemberNoteSyncMembersInjector = CoachClientMemberNoteSyncMembersInjector.create(MembersInjectors.<SyncTask>noOp(), memberNotesUploadSyncProvider, coachClientNotesDownloadSyncProvider);
        this.coachClientMemberNoteSyncProvider = CoachClientMemberNoteSyncFactory.create(coachClientMemberNoteSyncMembersInjector);
        this.achievementDefinitionResponseProviderProvider = AchievementDefinitionResponseProviderFactory.create(MembersInjectors.<AchievementDefinitionResponseProvider>noOp());
        this.achievementDefinitionCollectionProvider = MembersInjectorFactory.create(MembersInjectors.<AchievementDefinitionCollection>noOp());
        this.achievementDefinitionFetcherMembersInjector = AchievementDefinitionFetcherMembersInjector.create(apiCallHelperMembersInjector, achievementDefinitionResponseProviderProvider, achievementDefinitionCollectionProvider);
        this.achievementDefinitionFetcherProvider = AchievementDefinitionFetcherFactory.create(achievementDefinitionFetcherMembersInjector);
        this.achievementDefinitionsSyncActionMembersInjector = AchievementDefinitionsSyncActionMembersInjector.create(achievementDefinitionFetcherProvider, achievementDefinitionDatabaseProvider);
        this.achievementDefinitionsSyncActionProvider = AchievementDefinitionsSyncActionFactory.create(achievementDefinitionsSyncActionMembersInjector);
        this.achievementInstanceResponseProviderProvider = AchievementInstanceResponseProviderFactory.create(MembersInjectors.<AchievementInstanceResponseProvider>noOp());
        this.achievementInstanceMapperProvider = AchievementInstanceMapperFactory.create(MembersInjectors.<AchievementInstanceMapper>noOp());
        this.achievementInstanceFetcherMembersInjector = AchievementInstanceFetcherMembersInjector.create(apiCallHelperMembersInjector, achievementInstanceResponseProviderProvider, achievementInstanceMapperProvider);
        this.achievementInstanceFetcherProvider = AchievementInstanceFetcherFactory.create(achievementInstanceFetcherMembersInjector);
        this.achievementInstancesSyncActionMembersInjector = AchievementInstancesSyncActionMembersInjector.create(achievementInstanceFetcherProvider, achievementInstanceDatabaseProvider);
        this.achievementInstancesSyncActionProvider = AchievementInstancesSyncActionFactory.create(achievementInstancesSyncActionMembersInjector);
        this.achievementSyncTaskMembersInjector = AchievementSyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), achievementDefinitionsSyncActionProvider, achievementInstancesSyncActionProvider);
        // Achievement sync combines the definitions and instances sync actions.
        this.achievementSyncTaskProvider = AchievementSyncTaskFactory.create(achievementSyncTaskMembersInjector);
        this.pairMapperProvider = PairMapperFactory.create(MembersInjectors.<PairMapper>noOp());
        this.deviceRegistrationServiceMembersInjector = DeviceRegistrationServiceMembersInjector.create(apiCallHelperMembersInjector, pairMapperProvider);
        this.deviceRegistrationServiceProvider = DeviceRegistrationServiceFactory.create(deviceRegistrationServiceMembersInjector);
        this.deviceRegistrationSyncTaskMembersInjector = DeviceRegistrationSyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), deviceRegistrationProvider, deviceRegistrationServiceProvider);
        // Device registration sync uses the shared DeviceRegistration provider and the service.
        this.deviceRegistrationSyncTaskProvider = DeviceRegistrationSyncTaskFactory.create(deviceRegistrationSyncTaskMembersInjector);
        this.groupApiResponseTypeProvider = GroupApiResponseFactory.create(MembersInjectors.<GroupApiResponseType>noOp());
        this.groupDetailApiResponseTypeProvider = GroupDetailApiResponseFactory.create(MembersInjectors.<GroupDetailApiResponseType>noOp());
        this.groupMapperProvider = GroupMapperFactory.create(MembersInjectors.<GroupMapper>noOp());
        this.groupApiMembersInjector = GroupApiMembersInjector.create(apiCallHelperMembersInjector, getUserProfileProvider, groupApiResponseTypeProvider, groupDetailApiResponseTypeProvider, groupMapperProvider);
        this.groupApiProvider = GroupApiFactory.create(groupApiMembersInjector);
        this.joinedGroupsOnSubscribeMembersInjector = JoinedGroupsOnSubscribeMembersInjector.create(groupApiProvider, fitgroupStoreProvider);
        this.joinedGroupsOnSubscribeProvider = JoinedGroupsOnSubscribeFactory.create(joinedGroupsOnSubscribeMembersInjector);
        this.joinedGroupsSyncTaskMembersInjector = JoinedGroupsSyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), joinedGroupsOnSubscribeProvider, syncEventBusProvider);
        // Joined groups sync combines the subscriber with the event bus.
        this.joinedGroupsSyncTaskProvider = JoinedGroupsSyncTaskFactory.create(joinedGroupsSyncTaskMembersInjector);
        this.foodPlanResponseParserProvider = FoodPlanResponseFactory.create(MembersInjectors.<FoodPlanResponseParser>noOp());
        this.foodPlanMapperProvider = FoodPlanMapperFactory.create(MembersInjectors.<FoodPlanMapper>noOp());
        this.foodPlanApiMembersInjector = FoodPlanApiMembersInjector.create(apiCallHelperMembersInjector, foodPlanResponseParserProvider, foodPlanMapperProvider);
        this.foodPlanApiProvider = FoodPlanApiFactory.create(foodPlanApiMembersInjector);
        this.foodPlanDownloadActionMembersInjector = FoodPlanDownloadActionMembersInjector.create(foodPlanApiProvider, foodPlanStoreProvider);
        this.foodPlanDownloadActionProvider = FoodPlanDownloadActionFactory.create(foodPlanDownloadActionMembersInjector);
        this.foodPlanDbMembersInjector = FoodPlanDbMembersInjector.create(MembersInjectors.<DbBase>noOp(), foodPlanMapperProvider);
        this.foodPlanDbProvider = FoodPlanDbFactory.create(foodPlanDbMembersInjector);
        this.unsyncedFoodPlanUploadActionMembersInjector = UnsyncedFoodPlanUploadActionMembersInjector.create(foodPlanApiProvider, foodPlanDbProvider, foodPlanStoreProvider);
        this.unsyncedFoodPlanUploadActionProvider = UnsyncedFoodPlanUploadActionFactory.create(unsyncedFoodPlanUploadActionMembersInjector);
        this.foodPlanSyncTaskMembersInjector = FoodPlanSyncTaskMembersInjector.create(MembersInjectors.<SyncTask>noOp(), foodPlanDownloadActionProvider, unsyncedFoodPlanUploadActionProvider);
        // Food plan sync combines download and upload actions.
        this.foodPlanSyncTaskProvider = FoodPlanSyncTaskFactory.create(foodPlanSyncTaskMembersInjector);
        // SyncRunnerFactory.create returns the members injector stored in this field; it takes
        // every top-level sync provider, including the plan, instance and activity ones also
        // inside PlanAndActivitiesSyncTask.
        this.syncRunnerMembersInjector = SyncRunnerFactory.create(planAndActivitiesSyncTaskProvider, planDefinitionSyncTaskProvider, planInstanceSyncTaskProvider, activitySyncTaskProvider, activityDefinitionSyncTaskProvider, videoSyncTaskProvider, bodymetricSyncTaskProvider, clubSyncTaskProvider, userSyncTaskProvider, notificationSyncTaskProvider, paymentSyncTaskProvider, bodyMetricDefinitionSyncTaskProvider, coachClientSyncTaskProvider, activitySyncTaskProvider2, bodyMetricSyncProvider, coachClientPlanSyncTaskProvider, medicalInfoSyncProvider, coachClientMemberNoteSyncProvider, achievementSyncTaskProvider, getUserProfileProvider, deviceRegistrationSyncTaskProvider, joinedGroupsSyncTaskProvider, foodPlanSyncTaskProvider);
    }

    /**
     * Returns an empty Builder; the private Builder constructor means this is the only way outside
     * code gets one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fills a caller-made PlanQuery with the plan-definition mapper and activity-instance reader
     * providers.
     */
    @Override
    public void injectDbModel(PlanQuery planDb) {
        planQueryMembersInjector.injectMembers(planDb);
    }

    /**
     * Fills a SyncingLoader with the sync scheduler adapter and the local event bus provider.
     */
    @Override
    public void injectSyncingLoader(SyncingLoader memberDataHandler) {
        syncingLoaderMembersInjector.injectMembers(memberDataHandler);
    }

    /**
     * Fills a RestrictedLogin through the ApiLogin chain plus data store and resources.
     */
    @Override
    public void injectRestrictedLogin(RestrictedLogin login) {
        restrictedLoginMembersInjector.injectMembers(login);
    }

    /**
     * Fills a ClubListRequest through the ClubListLoader chain plus resources.
     */
    @Override
    public void injectClubListRequest(ClubListRequest clubListRequest) {
        clubListRequestMembersInjector.injectMembers(clubListRequest);
    }

    /**
     * Fills a ClubRestrictedUseCase through the UserRepositoryImpl chain plus data store and
     * resources.
     */
    @Override
    public void injectClubRestrictedUseCase(ClubRestrictedUseCase clubRestrictedUseCase) {
        clubRestrictedUseCaseMembersInjector.injectMembers(clubRestrictedUseCase);
    }

    /**
     * Fills a SyncManager with all cleanup and wipe providers and the profile.
     */
    @Override
    public void injectSyncManager(SyncManager syncManager) {
        syncManagerMembersInjector.injectMembers(syncManager);
    }

    /**
     * Fills FeatureSettings with WipeCoachClients, ClubFeatures and resources.
     */
    @Override
    public void injectFeatureSettings(FeatureSettings featureSettings) {
        featureSettingsMembersInjector.injectMembers(featureSettings);
    }

    /**
     * Fills a SyncRunner with all sync task providers.
     */
    @Override
    public void injectSyncRunner(SyncRunner syncRunner) {
        syncRunnerMembersInjector.injectMembers(syncRunner);
    }

    /**
     * Fields are public: callers may set them directly or through the setters.
     */
    public static final class Builder {
        /**
         * Must be set before the component constructor runs; if left null, each adapter captures
         * null and its first get() fails with a NullPointerException.
         */
        public AppComponent applicationComponent;

        public DomainModule fitnessApplicationModule;

        private Builder() {
        }

    }
}
