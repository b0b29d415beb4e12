/*
 * Builds the object graph for the view layer and fills the injected fields of cards, custom views,
 * dialogs and RecyclerView view holders through Dagger MembersInjector and Provider objects. The
 * constructor runs initialize once. It turns a Builder's AppComponent and ViewContextModule into
 * Providers: app-wide values come through small null-checking Factory bridges, and view-bound
 * values such as Context, Activity and AppCompatActivity come from the module. Each later provider
 * or injector is created from ones assigned before it, so the statement order in initialize
 * follows the dependency chain. Each inject overload then hands its argument to one prebuilt
 * MembersInjector field, and Java picks the overload by the argument's static type.
 */
package velrato.android.virtuagym.injection;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.LineChart;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import velrato.android.common.structure.data.DataHelper;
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
import velrato.android.common.structure.data.inject.AuthMembersInjector;
import velrato.android.common.structure.data.inject.AuthProviderFactory;
import velrato.android.common.structure.data.inject.DataStore;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.group.interactor.GroupMembersInteractor;
import velrato.android.common.structure.domain.api.group.interactor.GroupMembersInteractorFactory;
import velrato.android.common.structure.domain.api.group.interactor.GroupMembersInteractorMembersInjector;
import velrato.android.common.structure.domain.api.message.requester.MessageInteractor;
import velrato.android.common.structure.domain.api.message.requester.MessageInteractorFactory;
import velrato.android.common.structure.domain.api.message.requester.MessageInteractorMembersInjector;
import velrato.android.common.structure.domain.api.message.respone.MessageApiResponseMapper;
import velrato.android.common.structure.domain.api.message.respone.MessageApiResponseMapperFactory;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateServiceFactory;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateServiceMembersInjector;
import velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateApiResponseType;
import velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateApiResponseTypeFactory;
import velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateDetailApiResponseType;
import velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateDetailApiResponseTypeFactory;
import velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponseProvider;
import velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponseType;
import velrato.android.common.structure.domain.api.userprofile.response.UserProfileResponseDataSource;
import velrato.android.common.structure.domain.api.userprofile.response.UserProfileResponseFactory;
import velrato.android.common.structure.domain.api.userprofile.service.UserProfileService;
import velrato.android.common.structure.domain.api.userprofile.service.UserProfileServiceMembersInjector;
import velrato.android.common.structure.domain.api.userprofile.service.UserProfileServiceProvider;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.domain.conversion.DurationConverter;
import velrato.android.common.structure.domain.conversion.InchConverter;
import velrato.android.common.structure.domain.conversion.InchConverterFactory;
import velrato.android.common.structure.domain.conversion.MilesConverter;
import velrato.android.common.structure.domain.conversion.MilesConverterFactory;
import velrato.android.common.structure.domain.conversion.ObjectFactory;
import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.conversion.WeightConverterFactory;
import velrato.android.common.structure.domain.db.achievement.AchievementListQuery;
import velrato.android.common.structure.domain.db.achievement.AchievementListQueryFactory;
import velrato.android.common.structure.domain.db.achievement.AchievementListQueryMembersInjector;
import velrato.android.common.structure.domain.db.achievement.AchievementsHolder;
import velrato.android.common.structure.domain.db.achievement.AchievementsHolderProvider;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderFactory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderMembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReaderFactory;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReaderMembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoaderFactory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoaderMembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorageFactory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorageMembersInjector;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabaseFactory;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabaseMembersInjector;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQueryFactory;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQueryMembersInjector;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.domain.db.club.ClubQueryMembersInjector;
import velrato.android.common.structure.domain.db.club.ClubQueryProvider;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDb;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDbFactory;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDbMembersInjector;
import velrato.android.common.structure.domain.model.achievement.AchievementCursorMapper;
import velrato.android.common.structure.domain.model.achievement.AchievementCursorMapperFactory;
import velrato.android.common.structure.domain.model.achievement.AchievementCursorMapperMembersInjector;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionCollection;
import velrato.android.common.structure.domain.model.achievementdefinition.MembersInjectorFactory;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapperFactory;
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
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeaturesFactory;
import velrato.android.common.structure.domain.model.club.ClubFeaturesMembersInjector;
import velrato.android.common.structure.domain.model.club.ClubMapper;
import velrato.android.common.structure.domain.model.club.ClubMapperFactory;
import velrato.android.common.structure.domain.model.club.ClubMapperMembersInjector;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;
import velrato.android.common.structure.domain.model.club.feature.FeatureFactory;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperFactory;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperMembersInjector;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapperFactory;
import velrato.android.common.structure.domain.model.message.MessageMapper;
import velrato.android.common.structure.domain.model.message.MessageMapperFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorMembersInjector;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapperFactory;
import velrato.android.common.structure.domain.model.user.UserProfileModelMapper;
import velrato.android.common.structure.domain.model.user.UserProfileModelMapperFactory;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapper;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapperFactory;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncEventBusFactory;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.structure.domain.video.VideoDownloader;
import velrato.android.common.structure.domain.video.VideoDownloaderFactory;
import velrato.android.common.structure.domain.video.VideoDownloaderMembersInjector;
import velrato.android.common.structure.domain.video.file.VideoFileSaver;
import velrato.android.common.structure.domain.video.file.VideoFileSaverFactory;
import velrato.android.common.structure.domain.video.file.VideoFileSaverMembersInjector;
import velrato.android.common.structure.injection.AppComponent;
import velrato.android.common.structure.presentation.color.ColorFilterFactory;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.image.ImageLoaderFactory;
import velrato.android.common.structure.presentation.permission.PermissionRequester;
import velrato.android.common.structure.presentation.permission.PermissionRequesterFactory;
import velrato.android.common.structure.presentation.permission.PermissionRequesterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatter;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.formatting.DurationFormatter;
import velrato.android.common.structure.presentation.progresstracker.formatting.DurationFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.formatting.DurationFormatterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.graph.presenter.DeltaFormatter;
import velrato.android.common.structure.presentation.progresstracker.graph.presenter.DeltaFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.graph.presenter.DeltaFormatterInjector;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameProvider;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameProviderFactory;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameProviderMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameSelector;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.structure.providers.ViewActivityFactory;
import velrato.android.common.structure.providers.ViewAppCompatActivityFactory;
import velrato.android.common.structure.providers.ViewContextFactory;
import velrato.android.common.structure.providers.ViewContextModule;
import velrato.android.common.structure.providers.ViewProgressTrackerListFactory;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.DialogFactoryMembersInjector;
import velrato.android.common.ui.dialog.DialogFactoryProvider;
import velrato.android.common.ui.dialog.SingleUnitPickerDialog;
import velrato.android.common.ui.dialog.base.CancelDialog;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailBaseViewHolder;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailServiceItemViewHolder;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailServiceItemViewHolderMembersInjector;
import velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubFinderSearchServiceItemViewHolder;
import velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubFinderSearchServiceItemViewHolder_MembersInjector;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLoggerFactory;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapperFactory;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapperMembersInjector;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnection;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnectionFactory;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnectionMembersInjector;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBusFactory;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepositoryFactory;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepositoryInjector;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoFactory;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoFactoryProvider;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManager;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManagerFactory;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepository;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepositoryFactory;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepositoryInjector;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClientMapper;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClientMapperFactory;
import velrato.android.virtuagym.structure.domain.model.connection.Connection;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.ConnectionDependencies;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.ConnectionDependenciesFactory;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.ConnectionDependenciesMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnection;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnectionFactory;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnectionMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.HeartRateController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.HeartRateControllerFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.HeartRateControllerMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnectionFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnectionMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoBleController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoBleControllerFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoBleControllerMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice_Factory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice_MembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoServiceStarter;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoServiceStarterFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoServiceStarterMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCommandFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCommandFactoryMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCommandFactoryProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDeviceMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDeviceProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneSyncIntentFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneSyncIntentFactoryMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneSyncIntentFactoryProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.DeviceIntentFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncScheduler;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.NeoHealthOnyxManager;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.NeoHealthOnyxManagerFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.NeoHealthOnyxManagerMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScaleFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScaleInjector;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapper;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapperFactory;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationMapper;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationMapperFactory;
import velrato.android.virtuagym.structure.domain.notification.NotificationActions;
import velrato.android.virtuagym.structure.domain.notification.NotificationFactory;
import velrato.android.virtuagym.structure.domain.notification.NotificationQuery;
import velrato.android.virtuagym.structure.domain.notification.NotificationQueryFactory;
import velrato.android.virtuagym.structure.domain.notification.NotificationQueryMembersInjector;
import velrato.android.virtuagym.structure.domain.youtube.YoutubeResolverFactory;
import velrato.android.virtuagym.structure.domain.youtube.YoutubeResolverMembersInjector;
import velrato.android.virtuagym.structure.domain.youtube.YoutubeUrlResolver;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncherFactory;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncherMembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.DeepLinkHandler;
import velrato.android.virtuagym.structure.presentation.navigation.DeepLinkHandlerFactory;
import velrato.android.virtuagym.structure.presentation.navigation.DeepLinkHandlerMembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.NavigatorFactory;
import velrato.android.virtuagym.structure.presentation.navigation.NavigatorMembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.NutritionAppPrompt;
import velrato.android.virtuagym.structure.presentation.navigation.NutritionAppPromptFactory;
import velrato.android.virtuagym.structure.presentation.navigation.NutritionAppPromptMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.EquipmentFilterBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.EquipmentFilterBusFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentItemViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPageEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPageFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalendarDayViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalendarDayViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactCard;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactCard_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactPresenter;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location.ClubLocationCard;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location.ClubLocationCardInjector;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location.ClubLocationPresenter;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location.ClubLocationPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.ClubSwitcher;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.ClubSwitcherFactory;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.view.ClubSwitcherViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.view.ClubSwitcherViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.presenter.IntakePresenter;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.presenter.IntakePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.presenter.IntakePresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.state.IntakeDataManager;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.state.IntakeDataManagerFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.state.IntakeDataManagerMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.view.IntakeCard;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.view.IntakeCardMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.model.MedicalInfoLoader;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.model.MedicalInfoLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.model.MedicalInfoLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.presenter.MedicalInfoPresenter;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.presenter.MedicalInfoPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.presenter.MedicalInfoPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.view.MedicalCard;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.view.MedicalCardMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view.NoteOverviewNoteItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view.NoteOverviewNoteItemViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItemLoader;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItemLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItemLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionListItemViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.ActivityResultHandler;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.ActivityResultHandlerFactory;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.ActivityResultHandlerMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.GoogleFitConnector;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.GoogleFitConnector_Factory;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.GoogleFitConnector_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.items.ConnectionOverviewBuilder;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.items.ConnectionOverviewBuilderFactory;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.items.ConnectionOverviewBuilderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.GroupDetailBus;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.GroupDetailBusFactory;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.view.GroupDetailHeaderItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.view.GroupDetailHeaderItemViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.GroupOverviewEvents;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.GroupOverviewEventsFactory;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewItemViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.info.HeartRateZoneInfoView;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.info.HeartRateZoneInfoViewMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateGraphView;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateGraphViewMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateZoneBar;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateZoneBarMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateResultCircle;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateResultCircle_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.club.AccountClubPresenter;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.club.AccountClubPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.club.AccountClubPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.club.AccountClubView;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.club.AccountClubViewMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices.AccountDevicesPresenter;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices.AccountDevicesPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices.AccountDevicesPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices.DevicesConnectionsView;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices.DevicesConnectionsViewMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices.connection.ConnectionAdapter;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices.connection.ConnectionAdapterFactory;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.notification.AccountNotificationPresenter;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.notification.AccountNotificationPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.notification.AccountNotificationPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.notification.AccountNotificationView;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.notification.AccountNotificationViewMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.pro.ProPromotionView;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.pro.ProPromotionViewMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.detail.CardViewModel;
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.detail.CardViewModelFactory;
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.detail.CardViewModelMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.community.compose.ComposeViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.home.community.compose.ComposeViewHolder_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.community.content.presenter.ContentTypePresenter;
import velrato.android.virtuagym.structure.presentation.screen.home.community.content.presenter.ContentTypePresenter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.home.community.content.presenter.ContentTypePresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.communityfilter.CommunityFilterViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.home.communityfilter.CommunityFilterViewHolder_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.customhome.ItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.home.customhome.ItemViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.performance.view.neohealth.NeoHealthPromotionView;
import velrato.android.virtuagym.structure.presentation.screen.home.performance.view.neohealth.NeoHealthPromotionViewMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities.UpcomingActivitiesCard;
import velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities.UpcomingActivitiesCardMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities.UpcomingActivitiesPresenter;
import velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities.UpcomingActivitiesPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities.UpcomingActivitiesPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.socialstream.SocialUpdateStream;
import velrato.android.virtuagym.structure.presentation.screen.home.socialstream.SocialUpdateStream_Factory;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.TileBus;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.TileBusFactory;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.SyncProgressDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.SyncProgressDialogMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.adapter.NotificationItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.adapter.NotificationItemViewHolder_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.presenter.NotificationCenterPresenter;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.presenter.NotificationCenterPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.presenter.NotificationCenterPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.profile.ProfileHeaderEvents;
import velrato.android.virtuagym.structure.presentation.screen.profile.ProfileHeaderEvents_Factory;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.LoadingResponseHandler;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.LoadingResponseHandler_Factory;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.LoadingResponseHandler_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileResponseHandler;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileResponseHandler_Factory;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileResponseHandler_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.presenter.UserProfileHeaderPresenter;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.presenter.UserProfileHeaderPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.presenter.UserProfileHeaderPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view.UserProfileHeaderView;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view.UserProfileHeaderViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view.UserProfileHeaderViewHolder_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view.UserProfileHeaderView_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionChartMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionChartMapperMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.model.bodycomposition.BodyMetricFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetricsLoader;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetricsLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetricsLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.ChartColorProvider;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.ChartColorProviderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.MetricChartMapper;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.MetricChartMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.MetricChartMapperMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.NeoHealthPresenterSingletonFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxUnitPickerDialog;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxUnitPickerDialogMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.GroupSearchSubjects;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.GroupSearchSubjectsFactory;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.view.SearchGroupsItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.view.SearchGroupsItemViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.StreamItemEvents;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.StreamItemEventsFactory;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.CommentViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.CommentViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.userlist.UserListEvents;
import velrato.android.virtuagym.structure.presentation.screen.userlist.UserListEventsFactory;
import velrato.android.virtuagym.structure.presentation.screen.userlist.view.UserListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.userlist.view.UserListItemViewHolder_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.WorkoutEditorEvents;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.WorkoutEditorFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.AddDayViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.AddDayViewHolderInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryRepository;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryRepositoryFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryRepositoryMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryItemViewHolder_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListAdapterViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListAdapterViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.ActivityCardioDataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataPresenterFactory;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStoreFactory;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataViewMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataPresenterFactory;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataViewMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthDataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthDataViewMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEventsFactory;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthPresenterFactory;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.StrengthSetContainerView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.StrengthSetContainerViewInjector;
import velrato.android.virtuagym.structure.presentation.widget.activitystatisticstotal.ActivityStatisticsTotalPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activitystatisticstotal.ActivityStatisticsTotalPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.widget.activitystatisticstotal.ActivityStatisticsTotalPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activitystatisticstotal.ActivityStatisticsTotalView;
import velrato.android.virtuagym.structure.presentation.widget.activitystatisticstotal.ActivityStatisticsTotalView_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.AchievementCardBus;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.AchievementCardProvider;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.data.AchievementCardData;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.data.AchievementCardDataMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.data.AchievementCardDataProvider;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.presenter.AchievementCardPresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.presenter.AchievementCardPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.presenter.AchievementCardPresenterProvider;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.view.AchievementCard;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.view.AchievementCardInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.view.AchievementCardItemView;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.view.AchievementCardItemViewInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCardMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.bodycomposition.view.BodyCompositionCard;
import velrato.android.virtuagym.structure.presentation.widget.card.bodycomposition.view.BodyCompositionCardInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.loader.ChallengeLoader;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.loader.ChallengeLoaderFactory;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.loader.ChallengeLoaderInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter.ChallengeCardPresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter.ChallengeCardPresenterFactory;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter.ChallengeCardPresenterInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.ChallengeCard;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.ChallengeCardMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.model.CurrentWorkoutPlanMapper;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.model.CurrentWorkoutPlanMapperFactory;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.model.WorkoutHistoryHolder;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.model.WorkoutHistoryHolderFactory;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.model.WorkoutHistoryHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.presenter.CurrentWorkoutPlanPresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.presenter.CurrentWorkoutPlanPresenterFactory;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.presenter.CurrentWorkoutPlanPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view.CurrentWorkoutPlanCard;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view.CurrentWorkoutPlanCardMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.group.presenter.GroupCardPresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.group.presenter.GroupCardPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.widget.card.group.presenter.GroupCardPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.group.view.GroupCard;
import velrato.android.virtuagym.structure.presentation.widget.card.group.view.GroupCard_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.group.view.GroupItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.card.group.view.GroupItemViewHolder_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.group.view.MoreItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.card.group.view.MoreItemViewHolder_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.history.HistoryCardRelay;
import velrato.android.virtuagym.structure.presentation.widget.card.history.HistoryCardRelayFactory;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardModel;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardModelFactory;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardModelMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryPeriodMapper;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryPeriodMapperFactory;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryRepository;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryRepositoryFactory;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryRepositoryMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.history.presenter.HistoryCardPresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.history.presenter.HistoryCardPresenterFactory;
import velrato.android.virtuagym.structure.presentation.widget.card.history.presenter.HistoryCardPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCard;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCardItemView;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCardItemViewMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCardMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.nutrition.presenter.NutritionPlanCardPresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.nutrition.presenter.NutritionPlanCardPresenterFactory;
import velrato.android.virtuagym.structure.presentation.widget.card.nutrition.presenter.NutritionPlanCardPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.nutrition.view.NutritionPlanCard;
import velrato.android.virtuagym.structure.presentation.widget.card.nutrition.view.NutritionPlanCardMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter.ProgressCardPresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter.ProgressCardPresenterFactory;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter.ProgressCardPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter2.BodyMetricsCardPresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter2.BodyMetricsCardPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter2.BodyMetricsCardPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.view.ProgressCard;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.view.ProgressCardMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.statistics.presenter.StatisticsPresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.statistics.presenter.StatisticsPresenterFactory;
import velrato.android.virtuagym.structure.presentation.widget.card.statistics.presenter.StatisticsPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.statistics.view.StatisticsCard;
import velrato.android.virtuagym.structure.presentation.widget.card.statistics.view.StatisticsCardMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.chip.ChipTextView;
import velrato.android.virtuagym.structure.presentation.widget.chip.ChipTextViewMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.model.ClubBannerLoader;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.model.ClubBannerLoaderFactory;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.model.ClubBannerLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.model.ClubBannerMapper;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.model.ClubBannerMapperFactory;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.model.ClubBannerSource;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.model.ClubBannerSourceFactory;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.model.ClubBannerSourceMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.presenter.ClubBannerPresenter;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.presenter.ClubBannerPresenterFactory;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.presenter.ClubBannerPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.view.ClubBannerWidget;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.view.ClubBannerWidgetMembersInjectorFactory;
import velrato.android.virtuagym.structure.presentation.widget.coach.bottombar.BottomBarComponents;
import velrato.android.virtuagym.structure.presentation.widget.coach.bottombar.BottomBarComponentsFactory;
import velrato.android.virtuagym.structure.presentation.widget.coach.bottombar.BottomBarComponentsMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.coach.bottombar.CoachBottomBarMembersInjectorFactory;
import velrato.android.virtuagym.structure.presentation.widget.coach.bottombar.CoachImageMembersInjectorFactory;
import velrato.android.virtuagym.structure.presentation.widget.coach.bottombar.CoachSelectedClientBottomBar;
import velrato.android.virtuagym.structure.presentation.widget.coach.bottombar.CoachSelectedClientImage;
import velrato.android.virtuagym.structure.presentation.widget.coach.presenter.CoachComponents;
import velrato.android.virtuagym.structure.presentation.widget.coach.presenter.CoachComponentsFactory;
import velrato.android.virtuagym.structure.presentation.widget.coach.presenter.CoachComponentsMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory_Factory;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditMaxHeartRateDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditMaxHeartRateDialog_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDeviceScannerDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDeviceScannerDialogMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.stream.item.StreamItemPresenter;
import velrato.android.virtuagym.structure.presentation.widget.stream.item.StreamItemPresenterFactory;
import velrato.android.virtuagym.structure.presentation.widget.stream.item.StreamItemPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.stream.likes.LikeResponseHandler;
import velrato.android.virtuagym.structure.presentation.widget.stream.likes.LikeResponseHandlerFactory;
import velrato.android.virtuagym.structure.presentation.widget.stream.likes.LikeResponseHandlerMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.stream.likes.LikesTextProvider;
import velrato.android.virtuagym.structure.presentation.widget.stream.likes.LikesTextProviderFactory;
import velrato.android.virtuagym.structure.presentation.widget.stream.likes.LikesTextProviderMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.stream.list.viewholder.ImageStreamViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.stream.list.viewholder.ImageStreamViewHolderInjector;
import velrato.android.virtuagym.structure.presentation.widget.stream.viewholder.StreamItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.stream.viewholder.StreamItemViewHolder_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManagerFactory;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.BaseUriProvider;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.DownloadedUriProvider;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.DownloadedUriProviderFactory;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.DownloadedUriProviderMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.VideoDownloadHolder;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.VideoDownloadHolderFactory;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.VideoDownloadHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.YouTubeUriProvider;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.YouTubeUriProviderFactory;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.YouTubeUriProviderMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackEventsFactory;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackPresenter;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackPresenterFactory;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoView;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoViewMembersInjector;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeRankedUserViewHolder;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeRankedUserViewHolderMembersInjector;
import velrato.android.virtuagym.ui.widgets.BrandAwareCircledCharacter;
import velrato.android.virtuagym.ui.widgets.BrandAwareCircledCharacterMembersInjector;

/**
 * Member injection for views, view holders and cards: the view's context gives the Context and
 * activity bindings, the AppComponent the rest.
 */
public final class ViewComponent implements ViewInjector {
    /**
     * Fills a BaseCard's own members. It is also reused as the first argument of thirteen other
     * card and view injectors, in the slot that the rest fill with a no-op for their parent view
     * type.
     */
    private MembersInjector<BaseCard> baseCardMembersInjector;

    /**
     * Null-checking bridge to AppComponent.getAccentColor(). Its users include the base card, both
     * dialog factories, the progress and cardio presenters, the FAB and several view holders.
     */
    private Provider<AccentColor> getAccentColorProvider;

    /**
     * Needs only the accent color; the ProgressDialog parent slot gets a no-op.
     */
    private MembersInjector<SyncProgressDialog> syncProgressDialogMembersInjector;

    /**
     * Combines the header presenter provider with the image loader. Its parent RelativeLayout slot
     * is a no-op.
     */
    private MembersInjector<UserProfileHeaderView> userProfileHeaderViewMembersInjector;

    private MembersInjector<UserProfileHeaderPresenter> userProfileHeaderPresenterMembersInjector;

    /**
     * ProfileHeaderEvents has nothing of its own to inject. Only the header presenter injector
     * takes this provider.
     */
    private Provider<ProfileHeaderEvents> profileHeaderEventsProvider;

    /**
     * Built from the activity, the user profile and the contact launcher, so all three must be
     * assigned before it.
     */
    private MembersInjector<Navigator> navigatorMembersInjector;

    /**
     * The Activity comes from the builder's ViewContextModule, not from the AppComponent.
     * Navigator, the nutrition prompt, the deep link handler, the permission requester and the
     * activity result handler read it.
     */
    private Provider<Activity> activityProvider;

    /**
     * Asks the AppComponent for the profile on every get and keeps nothing between calls. It is
     * the most widely shared provider in this class.
     */
    private Provider<UserProfile> getUserProfileProvider;

    private MembersInjector<ContactLauncher> contactLauncherMembersInjector;

    /**
     * Context bound by the view module. The image loader, contact launcher, club features,
     * Bluetooth helpers, video helpers and other Android-bound objects are built from it.
     */
    private Provider<Context> contextProvider;

    /**
     * Shared by the navigator, the nutrition prompt, the deep link handler, the medical info
     * presenter and the club contact presenter.
     */
    private Provider<ContactLauncher> contactLauncherProvider;

    /**
     * Reused by most presenters and by several view holders, so any change to Navigator's inputs
     * reaches all of them.
     */
    private Provider<Navigator> navigatorProvider;

    private MembersInjector<ProfileResponseHandler> profileResponseHandlerMembersInjector;

    private MembersInjector<UserProfileService> userProfileServiceMembersInjector;

    /**
     * Built once from the ApiRequest provider. It is then passed first to the user profile,
     * message, social update and group members injectors, where other create calls pass a no-op.
     */
    private MembersInjector<ApiCallHelper> apiCallHelperMembersInjector;

    /**
     * Its ApiCall parent slot is a raw-cast no-op; the resource provider and the error handler are
     * its real inputs.
     */
    private MembersInjector<ApiRequest> apiRequestMembersInjector;

    /**
     * Null-checking bridge to AppComponent.getResourceProvider(). Formatters, presenters, devices
     * and the API request injector all read it.
     */
    private Provider<ResourceProvider> getResourceProviderProvider;

    /**
     * Built with no inputs; only the ApiRequest injector uses it.
     */
    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Feeds only the ApiCallHelper injector, which is the path through which every API service
     * here reaches ApiRequest.
     */
    private Provider<ApiRequest> apiRequestProvider;

    private Provider<UserProfileResponseDataSource> userProfileResponseDataSourceProvider;

    private Provider<UserProfileModelMapper> userProfileModelMapperProvider;

    /**
     * Shared by four API services: user profile, message, social update and group members.
     */
    private Provider<UserCompactApiResponseType> userCompactApiResponseTypeProvider;

    /**
     * Paired with the compact response type above wherever a service handles compact user data.
     */
    private Provider<UserCompactModelMapper> userCompactModelMapperProvider;

    /**
     * Shared by the profile and loading response handlers, so both talk to the same kind of
     * service.
     */
    private Provider<UserProfileService> userProfileServiceProvider;

    private Provider<ProfileResponseHandler> profileResponseHandlerProvider;

    private MembersInjector<LoadingResponseHandler> loadingResponseHandlerMembersInjector;

    private Provider<LoadingResponseHandler> loadingResponseHandlerProvider;

    /**
     * Takes events, navigator, profile and both response handlers; everything it needs is assigned
     * earlier in initialize.
     */
    private Provider<UserProfileHeaderPresenter> userProfileHeaderPresenterProvider;

    /**
     * Built from the view Context alone. Almost every view holder and card that shows an image
     * takes this one provider.
     */
    private Provider<ImageLoader> imageLoaderProvider;

    private MembersInjector<StreamItemViewHolder> streamItemViewHolderMembersInjector;

    private MembersInjector<DeepLinkHandler> deepLinkHandlerMembersInjector;

    private MembersInjector<NutritionAppPrompt> nutritionAppPromptMembersInjector;

    /**
     * Takes Context, accent color, resources and the distance and speed units.
     */
    private MembersInjector<DialogFactory> dialogFactoryMembersInjector;

    /**
     * Null-checking bridge to the AppComponent's distance unit. The common dialog factory, the
     * activity mapper, the statistics presenters, the cardio presenter and the connection
     * dependencies use it.
     */
    private Provider<DistanceUnit> getDistanceUnitProvider;

    /**
     * Speed unit bridge, used by the common dialog factory, the activity mapper, the cardio
     * presenter and the connection dependencies.
     */
    private Provider<SpeedUnit> getSpeedUnitProvider;

    /**
     * The common dialog factory. Besides its own users, it is an input to the second
     * DialogFactory, the one in the widget.dialog package.
     */
    private Provider<DialogFactory> dialogFactoryProvider;

    /**
     * Used by the deep link handler and the nutrition plan card presenter.
     */
    private Provider<NutritionAppPrompt> nutritionAppPromptProvider;

    /**
     * Used by the stream item view holder and the notification center presenter.
     */
    private Provider<DeepLinkHandler> deepLinkHandlerProvider;

    private MembersInjector<StreamItemPresenter> streamItemPresenterMembersInjector;

    private MembersInjector<LikeResponseHandler> likeResponseHandlerMembersInjector;

    private MembersInjector<MessageInteractor> messageInteractorMembersInjector;

    private Provider<MessageApiResponseMapper> messageApiResponseMapperProvider;

    private Provider<MessageMapper> messageMapperProvider;

    /**
     * Used both by the like response handler and by the likes text provider.
     */
    private Provider<MessageInteractor> messageInteractorProvider;

    private MembersInjector<SocialUpdateService> socialUpdateServiceMembersInjector;

    private Provider<SocialUpdateApiResponseType> socialUpdateApiResponseTypeProvider;

    private Provider<SocialUpdateDetailApiResponseType> socialUpdateDetailApiResponseTypeProvider;

    private Provider<SocialUpdateMapper> socialUpdateMapperProvider;

    /**
     * Shares the user compact pair with the message interactor; both feed the likes chain.
     */
    private Provider<SocialUpdateService> socialUpdateServiceProvider;

    private Provider<LikeResponseHandler> likeResponseHandlerProvider;

    private MembersInjector<LikesTextProvider> likesTextProviderMembersInjector;

    private Provider<LikesTextProvider> likesTextProviderProvider;

    /**
     * Combines the navigator, the like handler and the likes text provider for the stream item
     * view holder.
     */
    private Provider<StreamItemPresenter> streamItemPresenterProvider;

    private MembersInjector<ActivityListItemViewHolder> activityListItemViewHolderMembersInjector;

    private MembersInjector<WorkoutListAdapterViewHolder> workoutListAdapterViewHolderMembersInjector;

    private MembersInjector<DurationFormatter> durationFormatterMembersInjector;

    /**
     * Made by ObjectFactory.create() with no inputs; only the DurationFormatter injector uses it.
     */
    private Provider<DurationConverter> durationConverterProvider;

    /**
     * Used by the workout list holder, the body metric label formatter and the delta formatter.
     */
    private Provider<DurationFormatter> durationFormatterProvider;

    /**
     * Returns a new ColorFilterFactory on every get, so no two holders share one.
     */
    private Provider<ColorFilterFactory> colorFilterFactoryProvider;

    private MembersInjector<ActivityMetadataView> activityMetadataViewMembersInjector;

    /**
     * Its factory needs no inputs; only the ActivityMetadataView injector takes it.
     */
    private Provider<ActivityMetadataPresenter> activityMetadataPresenterProvider;

    private MembersInjector<WorkoutHistoryItemViewHolder> workoutHistoryItemViewHolderMembersInjector;

    private MembersInjector<ActivityStatisticsTotalView> activityStatisticsTotalViewMembersInjector;

    private MembersInjector<ActivityStatisticsTotalPresenter> activityStatisticsTotalPresenterMembersInjector;

    /**
     * Created with no inputs. It is reused by the statistics total presenter, the unit converter
     * and the Google Fit connection dependencies.
     */
    private Provider<MilesConverter> milesConverterProvider;

    private Provider<ActivityStatisticsTotalPresenter> activityStatisticsTotalPresenterProvider;

    private MembersInjector<ComposeViewHolder> composeViewHolderMembersInjector;

    private MembersInjector<CardViewModel> cardViewModelMembersInjector;

    /**
     * Combines the user profile and the navigator for the compose view holder.
     */
    private Provider<CardViewModel> cardViewModelProvider;

    private MembersInjector<UpcomingActivitiesCard> upcomingActivitiesCardMembersInjector;

    private MembersInjector<UpcomingActivitiesPresenter> upcomingActivitiesPresenterMembersInjector;

    private MembersInjector<ActivityInstanceReader> activityInstanceReaderMembersInjector;

    private MembersInjector<ActivityMapper> activityMapperMembersInjector;

    /**
     * Weight unit bridge, used by the activity mapper and the strength set container view.
     */
    private Provider<WeightUnit> getWeightUnitProvider;

    private Provider<ActivityMapper> activityMapperProvider;

    /**
     * Used by the upcoming activities presenter and later by the Google Fit activity result
     * handler.
     */
    private Provider<ActivityInstanceReader> activityInstanceReaderProvider;

    private MembersInjector<ActivityDefinitionProvider> activityDefinitionProviderMembersInjector;

    private Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;

    private Provider<ActivityDefinitionProvider> activityDefinitionProviderProvider;

    private Provider<UpcomingActivitiesPresenter> upcomingActivitiesPresenterProvider;

    private MembersInjector<StatisticsCard> statisticsCardMembersInjector;

    private MembersInjector<StatisticsPresenter> statisticsPresenterMembersInjector;

    private MembersInjector<ClubFeatures> clubFeaturesMembersInjector;

    /**
     * Built from Context alone. The statistics, progress, challenge, achievement and nutrition
     * presenters, every NeoHealth device, the connection overview builder, Google Fit and two
     * views read it.
     */
    private Provider<ClubFeatures> clubFeaturesProvider;

    private Provider<StatisticsPresenter> statisticsPresenterProvider;

    private MembersInjector<ProgressCard> progressCardMembersInjector;

    private MembersInjector<ProgressCardPresenter> progressCardPresenterMembersInjector;

    private MembersInjector<BodyMetricsCardPresenter> bodyMetricsCardPresenterMembersInjector;

    private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;

    private MembersInjector<BodyMetricDefinitionStorage> bodyMetricDefinitionStorageMembersInjector;

    private Provider<BodyMetricDefinitionMapper> bodyMetricDefinitionMapperProvider;

    /**
     * Definition storage shared by the unit converter, the body metric mapper, the card presenter,
     * the metrics loader and both chart mappers.
     */
    private Provider<BodyMetricDefinitionStorage> bodyMetricDefinitionStorageProvider;

    private MembersInjector<UnitConverter> unitConverterMembersInjector;

    /**
     * Unit system bridge, used by the unit converter and the Onyx manager.
     */
    private Provider<UnitSystem> getUnitSystemProvider;

    /**
     * Measurement system bridge, used by the unit converter and the Google Fit connection
     * dependencies.
     */
    private Provider<MeasurementSystem> getMeasurementSystemProvider;

    private Provider<WeightConverter> weightConverterProvider;

    /**
     * Created with no inputs. Besides the unit converter, only the Onyx manager takes it.
     */
    private Provider<InchConverter> inchConverterProvider;

    /**
     * Joins the unit system, measurement system, three converters and definition storage. Six
     * body-metric consumers read it.
     */
    private Provider<UnitConverter> unitConverterProvider;

    /**
     * Shared by the body metrics query, the body metrics database wrapper and the body metrics
     * card presenter.
     */
    private Provider<BodyMetricMapper> bodyMetricMapperProvider;

    private MembersInjector<BodyMetricsQuery> bodyMetricsQueryMembersInjector;

    /**
     * Null-checking bridge to AppComponent.getDatabase(). Three consumers here: the metrics query,
     * the metrics database wrapper and the definition loader.
     */
    private Provider<SQLiteDatabase> getDatabaseProvider;

    private Provider<BodyMetricsQuery> bodyMetricsQueryProvider;

    private MembersInjector<BodyMetricsDatabase> bodyMetricsDatabaseMembersInjector;

    private Provider<BodyMetricsDatabase> bodyMetricsDatabaseProvider;

    private MembersInjector<TimeFrameProvider> timeFrameProviderMembersInjector;

    private Provider<TimeFrameProvider> timeFrameProviderProvider;

    /**
     * Supplied by the view module through ViewProgressTrackerListFactory, which is given the
     * TimeFrameProvider provider.
     */
    private Provider<TimeFrameSelector> timeFrameSelectorProvider;

    private MembersInjector<BodyMetricDefinitionLoader> bodyMetricDefinitionLoaderMembersInjector;

    /**
     * Read by the body metrics card presenter and by the connection overview builder.
     */
    private Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionLoaderProvider;

    /**
     * Used only as an input to the progress card presenter, not by any inject method directly.
     */
    private Provider<BodyMetricsCardPresenter> bodyMetricsCardPresenterProvider;

    private MembersInjector<BodyMetricLabelFormatter> bodyMetricLabelFormatterMembersInjector;

    /**
     * Used by the progress card presenter, the metric chart mapper and the body composition
     * presenter.
     */
    private Provider<BodyMetricLabelFormatter> bodyMetricLabelFormatterProvider;

    private MembersInjector<DeltaFormatter> deltaFormatterMembersInjector;

    private Provider<DeltaFormatter> deltaFormatterProvider;

    private Provider<ProgressCardPresenter> progressCardPresenterProvider;

    private MembersInjector<ImageStreamViewHolder> imageStreamViewHolderMembersInjector;

    private MembersInjector<HistoryCard> historyCardMembersInjector;

    private MembersInjector<HistoryCardPresenter> historyCardPresenterMembersInjector;

    private MembersInjector<HistoryCardModel> historyCardModelMembersInjector;

    private MembersInjector<HistoryRepository> historyRepositoryMembersInjector;

    private Provider<HistoryPeriodMapper> historyPeriodMapperProvider;

    private Provider<HistoryRepository> historyRepositoryProvider;

    private Provider<HistoryCardModel> historyCardModelProvider;

    /**
     * One relay shared by the history presenter and the history item view.
     */
    private Provider<HistoryCardRelay> historyCardRelayProvider;

    private Provider<HistoryCardPresenter> historyCardPresenterProvider;

    private MembersInjector<HistoryCardItemView> historyCardItemViewMembersInjector;

    private MembersInjector<GroupCard> groupCardMembersInjector;

    private MembersInjector<GroupCardPresenter> groupCardPresenterMembersInjector;

    private Provider<GroupCardPresenter> groupCardPresenterProvider;

    private MembersInjector<GroupItemViewHolder> groupItemViewHolderMembersInjector;

    private MembersInjector<CoachSelectedClientImage> coachSelectedClientImageMembersInjector;

    private MembersInjector<CoachComponents> coachComponentsMembersInjector;

    /**
     * DpConverter bridge, used by coach components, the chip view, the heart-rate bar and circle,
     * the bottom bar components and the workout editor item holder.
     */
    private Provider<DpConverter> getDpConverterProvider;

    private Provider<CoachComponents> coachComponentsProvider;

    private MembersInjector<GroupDetailHeaderItemViewHolder> groupDetailHeaderItemViewHolderMembersInjector;

    private Provider<GroupDetailBus> groupDetailBusProvider;

    private MembersInjector<GroupMembersInteractor> groupMembersInteractorMembersInjector;

    private Provider<GroupMembersInteractor> groupMembersInteractorProvider;

    private MembersInjector<UserProfileHeaderViewHolder> userProfileHeaderViewHolderMembersInjector;

    private MembersInjector<ChallengeCard> challengeCardMembersInjector;

    private MembersInjector<ChallengeCardPresenter> challengeCardPresenterMembersInjector;

    private MembersInjector<ChallengeLoader> challengeLoaderMembersInjector;

    private Provider<ChallengeLoader> challengeLoaderProvider;

    private MembersInjector<DataStore> dataStoreMembersInjector;

    /**
     * Built from Context by the Auth injector and provider; only the challenge card presenter
     * reads it.
     */
    private Provider<DataStore> dataStoreProvider;

    private Provider<ChallengeCardPresenter> challengeCardPresenterProvider;

    private MembersInjector<CurrentWorkoutPlanCard> currentWorkoutPlanCardMembersInjector;

    private MembersInjector<CurrentWorkoutPlanPresenter> currentWorkoutPlanPresenterMembersInjector;

    private MembersInjector<WorkoutHistoryHolder> workoutHistoryHolderMembersInjector;

    private MembersInjector<WorkoutHistoryRepository> workoutHistoryRepositoryMembersInjector;

    private Provider<CurrentWorkoutPlanMapper> currentWorkoutPlanMapperProvider;

    private Provider<WorkoutHistoryRepository> workoutHistoryRepositoryProvider;

    private Provider<WorkoutHistoryHolder> workoutHistoryHolderProvider;

    private Provider<CurrentWorkoutPlanPresenter> currentWorkoutPlanPresenterProvider;

    private MembersInjector<ClubLocationCard> clubLocationCardMembersInjector;

    private Provider<ClubLocationPresenter> clubLocationPresenterProvider;

    private MembersInjector<ClubSwitcherViewHolder> clubSwitcherViewHolderMembersInjector;

    private Provider<ClubSwitcher> clubSwitcherProvider;

    private MembersInjector<IntakeCard> intakeCardMembersInjector;

    private MembersInjector<IntakePresenter> intakePresenterMembersInjector;

    private MembersInjector<IntakeDataManager> intakeDataManagerMembersInjector;

    private MembersInjector<MedicalInfoRepository> medicalInfoRepositoryMembersInjector;

    private Provider<MedicalInfoMapper> medicalInfoMapperProvider;

    /**
     * Medical info repository, also shared by the intake data manager and the medical info loader.
     */
    private Provider<MedicalInfoRepository> medicalInfoRepositoryProvider;

    /**
     * Shared by the intake data manager and the medical info loader.
     */
    private Provider<MedicalInfoManager> medicalInfoManagerProvider;

    private Provider<IntakeDataManager> intakeDataManagerProvider;

    /**
     * Created with no inputs; used by both the intake and medical info presenters.
     */
    private Provider<MedicalInfoFactory> medicalInfoFactoryProvider;

    private Provider<IntakePresenter> intakePresenterProvider;

    private MembersInjector<MedicalCard> medicalCardMembersInjector;

    private MembersInjector<MedicalInfoPresenter> medicalInfoPresenterMembersInjector;

    private MembersInjector<MedicalInfoLoader> medicalInfoLoaderMembersInjector;

    private Provider<MedicalInfoLoader> medicalInfoLoaderProvider;

    private Provider<MedicalInfoPresenter> medicalInfoPresenterProvider;

    private MembersInjector<ClubContactCard> clubContactCardMembersInjector;

    private MembersInjector<ClubContactPresenter> clubContactPresenterMembersInjector;

    private Provider<ClubContactPresenter> clubContactPresenterProvider;

    private MembersInjector<ClubBannerWidget> clubBannerWidgetMembersInjector;

    /**
     * A second activity binding from the view module, typed as AppCompatActivity; only the club
     * banner widget takes it.
     */
    private Provider<AppCompatActivity> appCompatActivityProvider;

    private MembersInjector<ClubBannerPresenter> clubBannerPresenterMembersInjector;

    private MembersInjector<ClubBannerSource> clubBannerSourceMembersInjector;

    private MembersInjector<ClubBannerLoader> clubBannerLoaderMembersInjector;

    private Provider<ClubBannerMapper> clubBannerMapperProvider;

    private Provider<ClubBannerLoader> clubBannerLoaderProvider;

    private Provider<ClubBannerSource> clubBannerSourceProvider;

    private Provider<ClubBannerPresenter> clubBannerPresenterProvider;

    private MembersInjector<CommentViewHolder> commentViewHolderMembersInjector;

    private Provider<StreamItemEvents> streamItemEventsProvider;

    private MembersInjector<ActivityCardioDataView> activityCardioDataViewMembersInjector;

    private MembersInjector<CardioDataPresenter> cardioDataPresenterMembersInjector;

    /**
     * Created with no inputs; used by the cardio and strength presenters.
     */
    private Provider<TooltipManager> tooltipManagerProvider;

    private MembersInjector<WorkoutCalorieCalculator> workoutCalorieCalculatorMembersInjector;

    /**
     * Built from the user profile; used by the cardio and strength presenters.
     */
    private Provider<WorkoutCalorieCalculator> workoutCalorieCalculatorProvider;

    /**
     * Shared by the cardio presenter, the cardio view and the playback presenter.
     */
    private Provider<CardioDataStore> cardioDataStoreProvider;

    /**
     * Shared by the cardio, strength and playback presenters.
     */
    private Provider<PlayerBus> playerBusProvider;

    private MembersInjector<NeoHealthGoDevice> neoHealthGoDeviceMembersInjector;

    /**
     * Package manager bridge, used by the four NeoHealth device injectors.
     */
    private Provider<PackageManager> getPackageManagerProvider;

    /**
     * Passed to the cardio presenter and to the connection overview builder.
     */
    private Provider<NeoHealthGoDevice> neoHealthGoDeviceProvider;

    private MembersInjector<PulseConnection> pulseConnectionMembersInjector;

    /**
     * Reused by the cardio presenter, the heart rate controller and the connection overview
     * builder.
     */
    private Provider<PulseConnection> pulseConnectionProvider;

    private Provider<CardioDataPresenter> cardioDataPresenterProvider;

    private MembersInjector<ActivityStrengthDataView> activityStrengthDataViewMembersInjector;

    private MembersInjector<ActivityStrengthPresenter> activityStrengthPresenterMembersInjector;

    /**
     * Shared by the strength presenter and the playback presenter.
     */
    private Provider<ActivityStrengthEvents> activityStrengthEventsProvider;

    private Provider<ActivityStrengthPresenter> activityStrengthPresenterProvider;

    private MembersInjector<StrengthSetContainerView> strengthSetContainerViewMembersInjector;

    private MembersInjector<ActivityVideoView> activityVideoViewMembersInjector;

    private MembersInjector<PlaybackPresenter> playbackPresenterMembersInjector;

    private Provider<PlaybackEvents> playbackEventsProvider;

    private MembersInjector<DownloadedUriProvider> downloadedUriProviderMembersInjector;

    private Provider<DownloadedUriProvider> downloadedUriProviderProvider;

    private MembersInjector<VideoDownloadHolder> videoDownloadHolderMembersInjector;

    private MembersInjector<VideoFileSaver> videoFileSaverMembersInjector;

    private MembersInjector<VideoDownloader> videoDownloaderMembersInjector;

    private Provider<VideoDownloader> videoDownloaderProvider;

    private Provider<VideoFileSaver> videoFileSaverProvider;

    private Provider<VideoDownloadHolder> videoDownloadHolderProvider;

    private MembersInjector<YouTubeUriProvider> youTubeUriProviderMembersInjector;

    private MembersInjector<YoutubeUrlResolver> youtubeUrlResolverMembersInjector;

    private Provider<YoutubeUrlResolver> youtubeUrlResolverProvider;

    private Provider<YouTubeUriProvider> youTubeUriProviderProvider;

    private Provider<PlaybackPresenter> playbackPresenterProvider;

    /**
     * Injector for the DialogFactory in the widget.dialog package, a different class from the one
     * behind dialogFactoryMembersInjector.
     */
    private MembersInjector<velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory> dialogFactoryMembersInjector2;

    /**
     * Only the activity video view injector takes this second dialog factory.
     */
    private Provider<velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory> dialogFactoryProvider2;

    private MembersInjector<AccountNotificationView> accountNotificationViewMembersInjector;

    private MembersInjector<AccountNotificationPresenter> accountNotificationPresenterMembersInjector;

    private MembersInjector<NotificationQuery> notificationQueryMembersInjector;

    private Provider<NotificationMapper> notificationMapperProvider;

    private Provider<NotificationQuery> notificationQueryProvider;

    private Provider<AccountNotificationPresenter> accountNotificationPresenterProvider;

    private MembersInjector<AccountClubView> accountClubViewMembersInjector;

    private MembersInjector<AccountClubPresenter> accountClubPresenterMembersInjector;

    private MembersInjector<ClubQuery> clubQueryMembersInjector;

    private MembersInjector<ClubMapper> clubMapperMembersInjector;

    private Provider<ClubFeatureMapper> clubFeatureMapperProvider;

    private Provider<ClubMapper> clubMapperProvider;

    private Provider<ClubQuery> clubQueryProvider;

    /**
     * Primary color bridge, used by the account club presenter and the circled-character widget.
     */
    private Provider<PrimaryColor> getPrimaryColorProvider;

    private Provider<AccountClubPresenter> accountClubPresenterProvider;

    private MembersInjector<ProPromotionView> proPromotionViewMembersInjector;

    private MembersInjector<DevicesConnectionsView> devicesConnectionsViewMembersInjector;

    private MembersInjector<AccountDevicesPresenter> accountDevicesPresenterMembersInjector;

    private MembersInjector<ConnectionOverviewItemLoader> connectionOverviewItemLoaderMembersInjector;

    private MembersInjector<ConnectionOverviewBuilder> connectionOverviewBuilderMembersInjector;

    private MembersInjector<NeoHealthOneDevice> neoHealthOneDeviceMembersInjector;

    private Provider<NeoHealthOneDevice> neoHealthOneDeviceProvider;

    private MembersInjector<NeoHealthOneCommandFactory> neoHealthOneCommandFactoryMembersInjector;

    private MembersInjector<NeoHealthOneSyncIntentFactory> neoHealthOneSyncIntentFactoryMembersInjector;

    private Provider<NeoHealthOneSyncIntentFactory> neoHealthOneSyncIntentFactoryProvider;

    private Provider<NeoHealthOneCommandFactory> neoHealthOneCommandFactoryProvider;

    private MembersInjector<OnyxScale> onyxScaleMembersInjector;

    /**
     * Read by the connection overview builder, the Onyx manager and the body composition
     * presenter.
     */
    private Provider<OnyxScale> onyxScaleProvider;

    private MembersInjector<NeoHealthOnyxManager> neoHealthOnyxManagerMembersInjector;

    private MembersInjector<BluetoothAdapterWrapper> bluetoothAdapterWrapperMembersInjector;

    /**
     * Built from Context. It goes to the Onyx manager, the Bluetooth connection, the heart rate
     * controller and the BLE scanner dialog.
     */
    private Provider<BluetoothAdapterWrapper> bluetoothAdapterWrapperProvider;

    /**
     * The Otto Bus from the AppComponent; only the Onyx manager takes it.
     */
    private Provider<Bus> getEventBusProvider;

    private MembersInjector<CoachClientRepository> coachClientRepositoryMembersInjector;

    private Provider<CoachClientMapper> coachClientMapperProvider;

    private Provider<CoachClientRepository> coachClientRepositoryProvider;

    private Provider<NeoHealthOnyxManager> neoHealthOnyxManagerProvider;

    private MembersInjector<NeoHealthGoBleController> neoHealthGoBleControllerMembersInjector;

    private MembersInjector<NeoHealthGoServiceStarter> neoHealthGoServiceStarterMembersInjector;

    private Provider<NeoHealthGoServiceStarter> neoHealthGoServiceStarterProvider;

    private Provider<NeoHealthGoBleController> neoHealthGoBleControllerProvider;

    private MembersInjector<HeartRateController> heartRateControllerMembersInjector;

    private MembersInjector<BluetoothConnection> bluetoothConnectionMembersInjector;

    private Provider<BluetoothConnection> bluetoothConnectionProvider;

    private Provider<HeartRateController> heartRateControllerProvider;

    /**
     * Gathers every device and controller provider; only the connection overview item loader reads
     * it.
     */
    private Provider<ConnectionOverviewBuilder> connectionOverviewBuilderProvider;

    private MembersInjector<GoogleFitConnector> googleFitConnectorMembersInjector;

    private MembersInjector<GoogleFitConnection> googleFitConnectionMembersInjector;

    private Provider<GoogleFitConnection> googleFitConnectionProvider;

    private MembersInjector<ConnectionDependencies> connectionDependenciesMembersInjector;

    private Provider<ConnectionDependencies> connectionDependenciesProvider;

    private MembersInjector<ActivityResultHandler> activityResultHandlerMembersInjector;

    private MembersInjector<PermissionRequester> permissionRequesterMembersInjector;

    private Provider<PermissionRequester> permissionRequesterProvider;

    private Provider<ActivityResultHandler> activityResultHandlerProvider;

    private Provider<GoogleFitConnector> googleFitConnectorProvider;

    private Provider<ConnectionOverviewItemLoader> connectionOverviewItemLoaderProvider;

    private Provider<AccountDevicesPresenter> accountDevicesPresenterProvider;

    private Provider<ConnectionAdapter> connectionAdapterProvider;

    private MembersInjector<AchievementCardItemView> achievementCardItemViewMembersInjector;

    /**
     * One bus shared by the achievement item view and the achievement presenter.
     */
    private Provider<AchievementCardBus> achievementCardBusProvider;

    private MembersInjector<AchievementCard> achievementCardMembersInjector;

    private MembersInjector<AchievementCardPresenter> achievementCardPresenterMembersInjector;

    private MembersInjector<AchievementCardData> achievementCardDataMembersInjector;

    private MembersInjector<AchievementListQuery> achievementListQueryMembersInjector;

    private MembersInjector<AchievementCursorMapper> achievementCursorMapperMembersInjector;

    private Provider<AchievementInstanceMapper> achievementInstanceMapperProvider;

    private Provider<AchievementDefinitionCollection> achievementDefinitionCollectionProvider;

    private Provider<AchievementCursorMapper> achievementCursorMapperProvider;

    private Provider<AchievementListQuery> achievementListQueryProvider;

    private Provider<AchievementsHolder> achievementsHolderProvider;

    private Provider<AchievementCardData> achievementCardDataProvider;

    /**
     * Built from Context. Used by the achievement card presenter and the notification center
     * presenter.
     */
    private Provider<AnalyticsLogger> analyticsLoggerProvider;

    /**
     * Shared by the achievement card presenter and the body composition presenter.
     */
    private Provider<SyncEventBus> syncEventBusProvider;

    private Provider<AchievementCardPresenter> achievementCardPresenterProvider;

    private MembersInjector<NutritionPlanCard> nutritionPlanCardMembersInjector;

    private MembersInjector<NutritionPlanCardPresenter> nutritionPlanCardPresenterMembersInjector;

    private MembersInjector<FoodPlanDb> foodPlanDbMembersInjector;

    private Provider<FoodPlanMapper> foodPlanMapperProvider;

    private Provider<FoodPlanDb> foodPlanDbProvider;

    private Provider<NutritionPlanCardPresenter> nutritionPlanCardPresenterProvider;

    private MembersInjector<SearchGroupsItemViewHolder> searchGroupsItemViewHolderMembersInjector;

    private Provider<GroupSearchSubjects> groupSearchSubjectsProvider;

    private MembersInjector<ConnectionListItemViewHolder> connectionListItemViewHolderMembersInjector;

    private MembersInjector<ChipTextView> chipTextViewMembersInjector;

    private MembersInjector<BodyCompositionCard> bodyCompositionCardMembersInjector;

    private MembersInjector<BodyCompositionPresenter> bodyCompositionPresenterMembersInjector;

    private MembersInjector<BodyMetricsLoader> bodyMetricsLoaderMembersInjector;

    private Provider<BodyMetricsLoader> bodyMetricsLoaderProvider;

    /**
     * Declared without a type argument, like its provider, so these two are not type-checked where
     * they are passed on.
     */
    private MembersInjector bodyCompositionChartMapperMembersInjector;

    /**
     * No inject method or provider uses it directly. It only fills the first argument of the two
     * chart mapper injectors.
     */
    private MembersInjector<ChartColorProvider> chartColorProviderMembersInjector;

    private Provider bodyCompositionChartMapperProvider;

    private MembersInjector<MetricChartMapper> metricChartMapperMembersInjector;

    private Provider<MetricChartMapper> metricChartMapperProvider;

    /**
     * Created by NeoHealthPresenterSingletonFactory.create() with no inputs; only the body
     * composition presenter takes it.
     */
    private Provider<BodyMetricFactory> bodyMetricFactoryProvider;

    private Provider<BodyCompositionPresenter> bodyCompositionPresenterProvider;

    private MembersInjector<CoachClientViewHolder> coachClientViewHolderMembersInjector;

    private MembersInjector<ChallengeRankedUserViewHolder> challengeRankedUserViewHolderMembersInjector;

    private MembersInjector<UserListItemViewHolder> userListItemViewHolderMembersInjector;

    private Provider<UserListEvents> userListEventsProvider;

    private MembersInjector<BrandAwareFab> brandAwareFabMembersInjector;

    private MembersInjector<CommunityFilterViewHolder> communityFilterViewHolderMembersInjector;

    private MembersInjector<ContentTypePresenter> contentTypePresenterMembersInjector;

    private Provider<SocialUpdateStream> socialUpdateStreamProvider;

    private Provider<ContentTypePresenter> contentTypePresenterProvider;

    private MembersInjector<NeoHealthOnyxUnitPickerDialog> neoHealthOnyxUnitPickerDialogMembersInjector;

    private MembersInjector<EditMaxHeartRateDialog> editMaxHeartRateDialogMembersInjector;

    private MembersInjector<ActivityCalendarDayViewHolder> activityCalendarDayViewHolderMembersInjector;

    private Provider<CalendarPageEvents> calendarPageEventsProvider;

    private MembersInjector<HeartRateGraphView> heartRateGraphViewMembersInjector;

    private MembersInjector<BLEDeviceScannerDialog> bLEDeviceScannerDialogMembersInjector;

    private MembersInjector<AddDayViewHolder> addDayViewHolderMembersInjector;

    /**
     * Shared by the add-day holder and the workout editor item holder.
     */
    private Provider<WorkoutEditorEvents> workoutEditorEventsProvider;

    private MembersInjector<ClubFinderSearchServiceItemViewHolder> clubFinderSearchServiceItemViewHolderMembersInjector;

    private MembersInjector<ClubDetailServiceItemViewHolder> clubDetailServiceItemViewHolderMembersInjector;

    private MembersInjector<GroupOverviewItemViewHolder> groupOverviewItemViewHolderMembersInjector;

    private Provider<GroupOverviewEvents> groupOverviewEventsProvider;

    private MembersInjector<MoreItemViewHolder> moreItemViewHolderMembersInjector;

    private MembersInjector<HeartRateZoneInfoView> heartRateZoneInfoViewMembersInjector;

    private MembersInjector<BrandAwareCircledCharacter> brandAwareCircledCharacterMembersInjector;

    private MembersInjector<HeartRateZoneBar> heartRateZoneBarMembersInjector;

    private MembersInjector<HeartRateResultCircle> heartRateResultCircleMembersInjector;

    private MembersInjector<CoachSelectedClientBottomBar> coachSelectedClientBottomBarMembersInjector;

    private MembersInjector<BottomBarComponents> bottomBarComponentsMembersInjector;

    private Provider<BottomBarComponents> bottomBarComponentsProvider;

    private MembersInjector<NoteOverviewNoteItemViewHolder> noteOverviewNoteItemViewHolderMembersInjector;

    private MembersInjector<NeoHealthPromotionView> neoHealthPromotionViewMembersInjector;

    private MembersInjector<FilterEquipmentItemViewHolder> filterEquipmentItemViewHolderMembersInjector;

    private Provider<EquipmentFilterBus> equipmentFilterBusProvider;

    private MembersInjector<ItemViewHolder> itemViewHolderMembersInjector;

    private Provider<TileBus> tileBusProvider;

    /**
     * For the workout editor ItemViewHolder, a different class from the home ItemViewHolder served
     * by itemViewHolderMembersInjector.
     */
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.ItemViewHolder> itemViewHolderMembersInjector2;

    private MembersInjector<NotificationItemViewHolder> notificationItemViewHolderMembersInjector;

    private MembersInjector<NotificationCenterPresenter> notificationCenterPresenterMembersInjector;

    /**
     * Made by NotificationFactory.create() with no inputs; the notification center presenter takes
     * it.
     */
    private Provider<NotificationActions> notificationActionsProvider;

    private Provider<NotificationCenterPresenter> notificationCenterPresenterProvider;

    /**
     * Builds every provider and members injector once; each inject call below reuses them.
     */
    public ViewComponent(Builder builder, byte unused) {
        // Java runs with assertions off by default. In that case a null builder passes here and
        // fails with a NullPointerException at the first builder.applicationComponent read in
        // initialize. The byte argument is never read.
        assert builder != null;
        // Every field is assigned only inside this call and never again, so the wiring is fixed
        // once the constructor returns.
        initialize(builder);
    }

    /**
     * A create call receives each field's value at the moment it runs. Moving a line above the one
     * that assigns its input therefore passes null. Example: navigatorMembersInjector needs
     * activityProvider, getUserProfileProvider and contactLauncherProvider, and all three are set
     * in the lines before it.
     */
    private void initialize(final Builder builder) {
        // Each AppComponent bridge copies builder.applicationComponent into its own field when the
        // anonymous Factory is made. Changing the builder afterwards has no effect, and a null
        // component only fails later, at the first get.
        this.getAccentColorProvider = new Factory<AccentColor>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public AccentColor get() {
                // Asked anew on every get; no value is kept between calls.
                AccentColor provided = applicationComponent.getAccentColor();
                // A null from the component becomes an immediate NullPointerException, so no view
                // is injected with a null accent color.
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // A BaseCard needs only the accent color. The RelativeLayout parent gets a no-op injector,
        // so nothing is injected for the framework type.
        this.baseCardMembersInjector = BaseCardMembersInjector.create(MembersInjectors.<RelativeLayout>noOp(), getAccentColorProvider);
        // As with BaseCard, the ProgressDialog parent gets a no-op; the accent color is the only
        // input.
        this.syncProgressDialogMembersInjector = SyncProgressDialogMembersInjector.create(MembersInjectors.<ProgressDialog>noOp(), getAccentColorProvider);
        // The events factory gets a no-op because ProfileHeaderEvents has no members to fill.
        this.profileHeaderEventsProvider = ProfileHeaderEvents_Factory.create(MembersInjectors.<ProfileHeaderEvents>noOp());
        // The Activity depends on the view module the builder carries; the AppComponent plays no
        // part here.
        this.activityProvider = ViewActivityFactory.create(builder.viewModule);
        // Same null-checking bridge as the accent color, for the UserProfile.
        this.getUserProfileProvider = new Factory<UserProfile>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public UserProfile get() {
                // The profile is fetched on each get, so it is whatever the AppComponent returns
                // at that moment.
                UserProfile provided = applicationComponent.getUserProfile();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Context is likewise bound by the view module. It must be set before the contact
        // launcher, the image loader and every other Context user below.
        this.contextProvider = ViewContextFactory.create(builder.viewModule);
        // ContactLauncher needs only the Context.
        this.contactLauncherMembersInjector = ContactLauncherMembersInjector.create(contextProvider);
        // This provider goes to the navigator, the nutrition prompt, the deep link handler, the
        // medical info presenter and the club contact presenter.
        this.contactLauncherProvider = ContactLauncherFactory.create(contactLauncherMembersInjector);
        // All three inputs are assigned just above; the navigator line depends on that order.
        this.navigatorMembersInjector = NavigatorMembersInjector.create(activityProvider, getUserProfileProvider, contactLauncherProvider);
        // From here on, navigatorProvider is passed to dozens of injectors, so it must stay this
        // early.
        this.navigatorProvider = NavigatorFactory.create(navigatorMembersInjector);
        // Resource provider bridge. Its null check keeps every formatter and presenter below from
        // receiving null resources.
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
        // ErrorHandler needs no inputs.
        this.errorHandlerProvider = ErrorHandlerFactory.create();
        // The raw cast removes the ApiCall type argument from the no-op, so the compiler does not
        // check it against the create method's first parameter.
        this.apiRequestMembersInjector = ApiRequestMembersInjector.create((MembersInjector) MembersInjectors.<ApiCall>noOp(), getResourceProviderProvider, errorHandlerProvider);
        // ApiRequest is built from the resource provider and the error handler.
        this.apiRequestProvider = ApiRequestFactory.create(apiRequestMembersInjector);
        // The ApiCallHelper injector is built once and reused as the first argument of four
        // service injectors below.
        this.apiCallHelperMembersInjector = ApiCallHelperMembersInjector.create(apiRequestProvider);
        // These four response types and mappers need nothing injected, so each factory gets a
        // no-op. The two user compact providers are shared with three other services.
        this.userProfileResponseDataSourceProvider = UserProfileResponseFactory.create(MembersInjectors.<UserProfileResponseDataSource>noOp());
        this.userProfileModelMapperProvider = UserProfileModelMapperFactory.create(MembersInjectors.<UserProfileModelMapper>noOp());
        this.userCompactApiResponseTypeProvider = UserCompactApiResponseProvider.create(MembersInjectors.<UserCompactApiResponseType>noOp());
        this.userCompactModelMapperProvider = UserCompactModelMapperFactory.create(MembersInjectors.<UserCompactModelMapper>noOp());
        // The service takes the ApiCallHelper injector first, in the slot other calls fill with a
        // no-op, then the four response and mapper providers.
        this.userProfileServiceMembersInjector = UserProfileServiceMembersInjector.create(apiCallHelperMembersInjector, userProfileResponseDataSourceProvider, userProfileModelMapperProvider, userCompactApiResponseTypeProvider, userCompactModelMapperProvider);
        this.userProfileServiceProvider = UserProfileServiceProvider.create(userProfileServiceMembersInjector);
        // Both response handlers take the same UserProfileService provider.
        this.profileResponseHandlerMembersInjector = ProfileResponseHandler_MembersInjector.create(userProfileServiceProvider);
        this.profileResponseHandlerProvider = ProfileResponseHandler_Factory.create(profileResponseHandlerMembersInjector);
        // The loading handler differs from the profile handler only in its class; its input is
        // identical.
        this.loadingResponseHandlerMembersInjector = LoadingResponseHandler_MembersInjector.create(userProfileServiceProvider);
        this.loadingResponseHandlerProvider = LoadingResponseHandler_Factory.create(loadingResponseHandlerMembersInjector);
        // The header presenter's five inputs are all assigned above.
        this.userProfileHeaderPresenterMembersInjector = UserProfileHeaderPresenterMembersInjector.create(profileHeaderEventsProvider, navigatorProvider, getUserProfileProvider, profileResponseHandlerProvider, loadingResponseHandlerProvider);
        this.userProfileHeaderPresenterProvider = UserProfileHeaderPresenterFactory.create(userProfileHeaderPresenterMembersInjector);
        // ImageLoader is built from the Context alone, and the image-showing views below all share
        // this provider.
        this.imageLoaderProvider = ImageLoaderFactory.create(contextProvider);
        // The header view gets its presenter and the image loader; its RelativeLayout parent slot
        // is a no-op.
        this.userProfileHeaderViewMembersInjector = UserProfileHeaderView_MembersInjector.create(MembersInjectors.<RelativeLayout>noOp(), userProfileHeaderPresenterProvider, imageLoaderProvider);
        // Distance unit bridge, null-checked like the others.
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
        // Speed unit bridge, null-checked like the others.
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
        // The common DialogFactory takes Context, accent color, resources and the distance and
        // speed units, so all five must already be assigned.
        this.dialogFactoryMembersInjector = DialogFactoryMembersInjector.create(contextProvider, getAccentColorProvider, getResourceProviderProvider, getDistanceUnitProvider, getSpeedUnitProvider);
        this.dialogFactoryProvider = DialogFactoryProvider.create(dialogFactoryMembersInjector);
        // NutritionAppPrompt depends on the dialog factory and the navigator, so both must come
        // first. The prompt then feeds the deep link handler and the nutrition plan card
        // presenter.
        this.nutritionAppPromptMembersInjector = NutritionAppPromptMembersInjector.create(contactLauncherProvider, getResourceProviderProvider, dialogFactoryProvider, navigatorProvider, activityProvider);
        this.nutritionAppPromptProvider = NutritionAppPromptFactory.create(nutritionAppPromptMembersInjector);
        // DeepLinkHandler needs the nutrition prompt built on the line above. Its provider goes to
        // the stream item holder and the notification center presenter.
        this.deepLinkHandlerMembersInjector = DeepLinkHandlerMembersInjector.create(activityProvider, navigatorProvider, nutritionAppPromptProvider, contactLauncherProvider, contextProvider);
        this.deepLinkHandlerProvider = DeepLinkHandlerFactory.create(deepLinkHandlerMembersInjector);
        // The message response mapper and message mapper have nothing to inject, so they get no-op
        // factories.
        this.messageApiResponseMapperProvider = MessageApiResponseMapperFactory.create(MembersInjectors.<MessageApiResponseMapper>noOp());
        this.messageMapperProvider = MessageMapperFactory.create(MembersInjectors.<MessageMapper>noOp());
        // MessageInteractor reuses the ApiCallHelper injector and the shared user compact pair.
        this.messageInteractorMembersInjector = MessageInteractorMembersInjector.create(apiCallHelperMembersInjector, messageApiResponseMapperProvider, messageMapperProvider, userCompactApiResponseTypeProvider, userCompactModelMapperProvider);
        this.messageInteractorProvider = MessageInteractorFactory.create(messageInteractorMembersInjector);
        // The two response types and the mapper for social updates need nothing injected.
        this.socialUpdateApiResponseTypeProvider = SocialUpdateApiResponseTypeFactory.create(MembersInjectors.<SocialUpdateApiResponseType>noOp());
        this.socialUpdateDetailApiResponseTypeProvider = SocialUpdateDetailApiResponseTypeFactory.create(MembersInjectors.<SocialUpdateDetailApiResponseType>noOp());
        this.socialUpdateMapperProvider = SocialUpdateMapperFactory.create(MembersInjectors.<SocialUpdateMapper>noOp());
        // SocialUpdateService takes six inputs: the ApiCallHelper injector, the two response
        // types, its mapper and the shared user compact pair.
        this.socialUpdateServiceMembersInjector = SocialUpdateServiceMembersInjector.create(apiCallHelperMembersInjector, socialUpdateApiResponseTypeProvider, socialUpdateDetailApiResponseTypeProvider, socialUpdateMapperProvider, userCompactApiResponseTypeProvider, userCompactModelMapperProvider);
        this.socialUpdateServiceProvider = SocialUpdateServiceFactory.create(socialUpdateServiceMembersInjector);
        // LikeResponseHandler needs both the message interactor and the social update service, so
        // both chains above must come first.
        this.likeResponseHandlerMembersInjector = LikeResponseHandlerMembersInjector.create(messageInteractorProvider, socialUpdateServiceProvider);
        this.likeResponseHandlerProvider = LikeResponseHandlerFactory.create(likeResponseHandlerMembersInjector);
        // LikesTextProvider uses the same two services plus the profile and resources.
        this.likesTextProviderMembersInjector = LikesTextProviderMembersInjector.create(getUserProfileProvider, getResourceProviderProvider, socialUpdateServiceProvider, messageInteractorProvider);
        this.likesTextProviderProvider = LikesTextProviderFactory.create(likesTextProviderMembersInjector);
        // StreamItemPresenter joins the navigator, the like handler and the likes text provider.
        this.streamItemPresenterMembersInjector = StreamItemPresenterMembersInjector.create(navigatorProvider, likeResponseHandlerProvider, likesTextProviderProvider);
        this.streamItemPresenterProvider = StreamItemPresenterFactory.create(streamItemPresenterMembersInjector);
        // This injector is also the first argument of the image stream holder's injector, so
        // changes here reach both holders.
        this.streamItemViewHolderMembersInjector = StreamItemViewHolder_MembersInjector.create(MembersInjectors.<ViewHolder>noOp(), deepLinkHandlerProvider, imageLoaderProvider, streamItemPresenterProvider);
        // Only the image loader is injected; the ViewHolder parent is a no-op.
        this.activityListItemViewHolderMembersInjector = ActivityListItemViewHolderMembersInjector.create(MembersInjectors.<ViewHolder>noOp(), imageLoaderProvider);
        // ObjectFactory.create() supplies the DurationConverter without inputs.
        this.durationConverterProvider = ObjectFactory.create();
        // DurationFormatter combines the converter with resources.
        this.durationFormatterMembersInjector = DurationFormatterMembersInjector.create(durationConverterProvider, getResourceProviderProvider);
        this.durationFormatterProvider = DurationFormatterFactory.create(durationFormatterMembersInjector);
        // Written inline. Each get returns a new ColorFilterFactory, unlike the bridges, which
        // return what the AppComponent holds.
        this.colorFilterFactoryProvider = new Factory<ColorFilterFactory>() {
            @Override
            public ColorFilterFactory get() {
                return new ColorFilterFactory();
            }
        };
        // The workout list holder takes six inputs, among them the duration formatter and the
        // color filter factory built just above.
        this.workoutListAdapterViewHolderMembersInjector = WorkoutListAdapterViewHolderMembersInjector.create(MembersInjectors.<ViewHolder>noOp(), getResourceProviderProvider, durationFormatterProvider, getUserProfileProvider, colorFilterFactoryProvider, imageLoaderProvider);
        // ActivityMetadataPresenter's factory needs no inputs.
        this.activityMetadataPresenterProvider = ActivityMetadataPresenterFactory.create();
        // The metadata view's FrameLayout parent slot is a no-op.
        this.activityMetadataViewMembersInjector = ActivityMetadataViewMembersInjector.create(MembersInjectors.<FrameLayout>noOp(), activityMetadataPresenterProvider);
        // The workout history holder shares the color filter factory with the workout list holder.
        this.workoutHistoryItemViewHolderMembersInjector = WorkoutHistoryItemViewHolder_MembersInjector.create(MembersInjectors.<ViewHolder>noOp(), imageLoaderProvider, getResourceProviderProvider, colorFilterFactoryProvider);
        // MilesConverter is created here and reused later by the unit converter and the connection
        // dependencies.
        this.milesConverterProvider = MilesConverterFactory.create();
        // The statistics total presenter pairs the distance unit with the miles converter.
        this.activityStatisticsTotalPresenterMembersInjector = ActivityStatisticsTotalPresenter_MembersInjector.create(getDistanceUnitProvider, milesConverterProvider);
        this.activityStatisticsTotalPresenterProvider = ActivityStatisticsTotalPresenter_Factory.create(activityStatisticsTotalPresenterMembersInjector);
        // The statistics total view's LinearLayout parent slot is a no-op.
        this.activityStatisticsTotalViewMembersInjector = ActivityStatisticsTotalView_MembersInjector.create(MembersInjectors.<LinearLayout>noOp(), activityStatisticsTotalPresenterProvider);
        // CardViewModel needs the profile and the navigator.
        this.cardViewModelMembersInjector = CardViewModelMembersInjector.create(getUserProfileProvider, navigatorProvider);
        this.cardViewModelProvider = CardViewModelFactory.create(cardViewModelMembersInjector);
        // The compose holder receives the card view model and the image loader.
        this.composeViewHolderMembersInjector = ComposeViewHolder_MembersInjector.create(MembersInjectors.<ViewHolder>noOp(), cardViewModelProvider, imageLoaderProvider);
        // Weight unit bridge, null-checked like the others.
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
        // ActivityMapper takes the three unit providers; its DataHelper parent slot is a no-op.
        this.activityMapperMembersInjector = ActivityMapperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), getSpeedUnitProvider, getDistanceUnitProvider, getWeightUnitProvider);
        this.activityMapperProvider = ActivityMapperFactory.create(activityMapperMembersInjector);
        // The instance reader combines the activity mapper and the profile. The Google Fit
        // activity result handler reuses it later.
        this.activityInstanceReaderMembersInjector = ActivityInstanceReaderMembersInjector.create(MembersInjectors.<DbBase>noOp(), activityMapperProvider, getUserProfileProvider);
        this.activityInstanceReaderProvider = ActivityInstanceReaderFactory.create(activityInstanceReaderMembersInjector);
        // The definition mapper has no members, so its factory gets a no-op.
        this.activityDefinitionMapperProvider = ActivityDefinitionMapperFactory.create(MembersInjectors.<ActivityDefinitionMapper>noOp());
        // The definition provider's DbBase parent slot is a no-op.
        this.activityDefinitionProviderMembersInjector = ActivityDefinitionProviderMembersInjector.create(MembersInjectors.<DbBase>noOp(), activityDefinitionMapperProvider);
        this.activityDefinitionProviderProvider = ActivityDefinitionProviderFactory.create(activityDefinitionProviderMembersInjector);
        // The upcoming activities presenter needs the reader and the definition provider, which is
        // why both chains come first.
        this.upcomingActivitiesPresenterMembersInjector = UpcomingActivitiesPresenterMembersInjector.create(navigatorProvider, activityInstanceReaderProvider, activityDefinitionProviderProvider, getResourceProviderProvider);
        this.upcomingActivitiesPresenterProvider = UpcomingActivitiesPresenterFactory.create(upcomingActivitiesPresenterMembersInjector);
        // The card takes the base card injector first, then the presenter, the image loader and
        // the accent color.
        this.upcomingActivitiesCardMembersInjector = UpcomingActivitiesCardMembersInjector.create(baseCardMembersInjector, upcomingActivitiesPresenterProvider, imageLoaderProvider, getAccentColorProvider);
        // ClubFeatures needs only the Context, yet many presenters, devices and views built later
        // read it.
        this.clubFeaturesMembersInjector = ClubFeaturesMembersInjector.create(contextProvider);
        this.clubFeaturesProvider = ClubFeaturesFactory.create(clubFeaturesMembersInjector);
        // The statistics presenter needs the distance unit and the club features.
        this.statisticsPresenterMembersInjector = StatisticsPresenterMembersInjector.create(getDistanceUnitProvider, clubFeaturesProvider);
        this.statisticsPresenterProvider = StatisticsPresenterFactory.create(statisticsPresenterMembersInjector);
        // The statistics card starts from the base card injector.
        this.statisticsCardMembersInjector = StatisticsCardMembersInjector.create(baseCardMembersInjector, statisticsPresenterProvider);
        // The definition mapper factory takes no arguments.
        this.bodyMetricDefinitionMapperProvider = BodyMetricDefinitionMapperFactory.create();
        // The definition storage's SqlHelpers parent slot is a no-op.
        this.bodyMetricDefinitionStorageMembersInjector = BodyMetricDefinitionStorageMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), bodyMetricDefinitionMapperProvider);
        this.bodyMetricDefinitionStorageProvider = BodyMetricDefinitionStorageFactory.create(bodyMetricDefinitionStorageMembersInjector);
        // Unit system bridge, null-checked like the others.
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
        // Measurement system bridge, null-checked like the others.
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
        // The weight and inch converters need no inputs.
        this.weightConverterProvider = WeightConverterFactory.create();
        this.inchConverterProvider = InchConverterFactory.create();
        // UnitConverter takes six inputs, including the miles converter and the definition storage
        // built above, so those lines must stay before it.
        this.unitConverterMembersInjector = UnitConverter_MembersInjector.create(getUnitSystemProvider, getMeasurementSystemProvider, weightConverterProvider, inchConverterProvider, milesConverterProvider, bodyMetricDefinitionStorageProvider);
        this.unitConverterProvider = UnitConverter_Factory.create(unitConverterMembersInjector);
        // BodyMetricMapper uses the definition storage and the unit converter; its DataHelper
        // parent slot is a no-op.
        this.bodyMetricMapperMembersInjector = BodyMetricMapper_MembersInjector.create(MembersInjectors.<DataHelper>noOp(), bodyMetricDefinitionStorageProvider, unitConverterProvider);
        this.bodyMetricMapperProvider = BodyMetricMapper_Factory.create(bodyMetricMapperMembersInjector);
        // Database bridge. A null database throws here, at get time, not when a query runs.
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
        // The query and the database wrapper receive the same four inputs and differ in their
        // parent slot: DbBase for the query, SqlHelpers for the wrapper.
        this.bodyMetricsQueryMembersInjector = BodyMetricsQueryMembersInjector.create(MembersInjectors.<DbBase>noOp(), getDatabaseProvider, bodyMetricMapperProvider, getUserProfileProvider);
        this.bodyMetricsQueryProvider = BodyMetricsQueryFactory.create(bodyMetricsQueryMembersInjector);
        this.bodyMetricsDatabaseMembersInjector = BodyMetricsDatabaseMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), getDatabaseProvider, bodyMetricMapperProvider, getUserProfileProvider);
        this.bodyMetricsDatabaseProvider = BodyMetricsDatabaseFactory.create(bodyMetricsDatabaseMembersInjector);
        // TimeFrameProvider needs Context and resources.
        this.timeFrameProviderMembersInjector = TimeFrameProviderMembersInjector.create(contextProvider, getResourceProviderProvider);
        this.timeFrameProviderProvider = TimeFrameProviderFactory.create(timeFrameProviderMembersInjector);
        // The selector comes from the view module, which receives the TimeFrameProvider provider.
        // The same selector provider goes to the body metrics card presenter and the progress card
        // presenter.
        this.timeFrameSelectorProvider = ViewProgressTrackerListFactory.create(builder.viewModule, timeFrameProviderProvider);
        // The definition loader reads from the database with the definition mapper.
        this.bodyMetricDefinitionLoaderMembersInjector = BodyMetricDefinitionLoaderMembersInjector.create(getDatabaseProvider, bodyMetricDefinitionMapperProvider);
        this.bodyMetricDefinitionLoaderProvider = BodyMetricDefinitionLoaderFactory.create(bodyMetricDefinitionLoaderMembersInjector);
        // All eight inputs are assigned above. This presenter is itself an input to the progress
        // card presenter, not to any view directly.
        this.bodyMetricsCardPresenterMembersInjector = BodyMetricsCardPresenter_MembersInjector.create(bodyMetricMapperProvider, bodyMetricDefinitionStorageProvider, bodyMetricsQueryProvider, bodyMetricsDatabaseProvider, unitConverterProvider, getUserProfileProvider, timeFrameSelectorProvider, bodyMetricDefinitionLoaderProvider);
        this.bodyMetricsCardPresenterProvider = BodyMetricsCardPresenter_Factory.create(bodyMetricsCardPresenterMembersInjector);
        // The label formatter uses the duration formatter and the unit converter.
        this.bodyMetricLabelFormatterMembersInjector = BodyMetricLabelFormatterMembersInjector.create(durationFormatterProvider, unitConverterProvider);
        this.bodyMetricLabelFormatterProvider = BodyMetricLabelFormatterFactory.create(bodyMetricLabelFormatterMembersInjector);
        // DeltaFormatter needs only the duration formatter.
        this.deltaFormatterMembersInjector = DeltaFormatterInjector.create(durationFormatterProvider);
        this.deltaFormatterProvider = DeltaFormatterFactory.create(deltaFormatterMembersInjector);
        // Takes the body metrics card presenter as an input, so that presenter must be assigned
        // first. It also shares the time frame selector with it.
        this.progressCardPresenterMembersInjector = ProgressCardPresenterMembersInjector.create(bodyMetricsCardPresenterProvider, bodyMetricLabelFormatterProvider, getResourceProviderProvider, deltaFormatterProvider, navigatorProvider, getAccentColorProvider, timeFrameSelectorProvider, clubFeaturesProvider);
        this.progressCardPresenterProvider = ProgressCardPresenterFactory.create(progressCardPresenterMembersInjector);
        // The progress card starts from the base card injector.
        this.progressCardMembersInjector = ProgressCardMembersInjector.create(baseCardMembersInjector, progressCardPresenterProvider);
        // The image stream holder's injector starts from the stream item holder's injector rather
        // than a no-op, then adds the navigator.
        this.imageStreamViewHolderMembersInjector = ImageStreamViewHolderInjector.create(streamItemViewHolderMembersInjector, navigatorProvider);
        // The history chain runs mapper, repository, model, presenter, and each step's provider is
        // an input to the next create call.
        this.historyPeriodMapperProvider = HistoryPeriodMapperFactory.create(MembersInjectors.<HistoryPeriodMapper>noOp());
        this.historyRepositoryMembersInjector = HistoryRepositoryMembersInjector.create(historyPeriodMapperProvider, getUserProfileProvider);
        this.historyRepositoryProvider = HistoryRepositoryFactory.create(historyRepositoryMembersInjector);
        this.historyCardModelMembersInjector = HistoryCardModelMembersInjector.create(historyRepositoryProvider);
        this.historyCardModelProvider = HistoryCardModelFactory.create(historyCardModelMembersInjector);
        // The relay has no members; the presenter and the item view below both receive this one
        // provider.
        this.historyCardRelayProvider = HistoryCardRelayFactory.create(MembersInjectors.<HistoryCardRelay>noOp());
        // The history presenter needs the model, the relay and the navigator.
        this.historyCardPresenterMembersInjector = HistoryCardPresenterMembersInjector.create(historyCardModelProvider, historyCardRelayProvider, navigatorProvider);
        this.historyCardPresenterProvider = HistoryCardPresenterFactory.create(historyCardPresenterMembersInjector);
        this.historyCardMembersInjector = HistoryCardMembersInjector.create(baseCardMembersInjector, historyCardPresenterProvider);
        // The item view shares the relay with the presenter and adds the accent color.
        this.historyCardItemViewMembersInjector = HistoryCardItemViewMembersInjector.create(MembersInjectors.<LinearLayout>noOp(), getAccentColorProvider, historyCardRelayProvider);
        // GroupCardPresenter needs only the navigator.
        this.groupCardPresenterMembersInjector = GroupCardPresenter_MembersInjector.create(navigatorProvider);
        this.groupCardPresenterProvider = GroupCardPresenter_Factory.create(groupCardPresenterMembersInjector);
        this.groupCardMembersInjector = GroupCard_MembersInjector.create(baseCardMembersInjector, groupCardPresenterProvider);
        // The group item holder gets the image loader and the navigator.
        this.groupItemViewHolderMembersInjector = GroupItemViewHolder_MembersInjector.create(MembersInjectors.<ViewHolder>noOp(), imageLoaderProvider, navigatorProvider);
        // DpConverter bridge, null-checked like the others.
        this.getDpConverterProvider = new Factory<DpConverter>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public DpConverter get() {
                DpConverter provided = applicationComponent.getDpConverter();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // CoachComponents takes the dp converter, resources, image loader, navigator and profile.
        this.coachComponentsMembersInjector = CoachComponentsMembersInjector.create(getDpConverterProvider, getResourceProviderProvider, imageLoaderProvider, navigatorProvider, getUserProfileProvider);
        this.coachComponentsProvider = CoachComponentsFactory.create(coachComponentsMembersInjector);
        // The client image view takes coach components and the image loader; its RelativeLayout
        // parent is a no-op.
        this.coachSelectedClientImageMembersInjector = CoachImageMembersInjectorFactory.create(MembersInjectors.<RelativeLayout>noOp(), coachComponentsProvider, imageLoaderProvider);
        // The group detail bus has no members to fill.
        this.groupDetailBusProvider = GroupDetailBusFactory.create(MembersInjectors.<GroupDetailBus>noOp());
        // GroupMembersInteractor reuses the ApiCallHelper injector and the user compact pair.
        this.groupMembersInteractorMembersInjector = GroupMembersInteractorMembersInjector.create(apiCallHelperMembersInjector, userCompactApiResponseTypeProvider, userCompactModelMapperProvider);
        this.groupMembersInteractorProvider = GroupMembersInteractorFactory.create(groupMembersInteractorMembersInjector);
        // The group detail header holder takes the image loader, the bus and the interactor.
        this.groupDetailHeaderItemViewHolderMembersInjector = GroupDetailHeaderItemViewHolderMembersInjector.create(MembersInjectors.<ViewHolder>noOp(), imageLoaderProvider, groupDetailBusProvider, groupMembersInteractorProvider);
        // The profile header holder needs only the image loader.
        this.userProfileHeaderViewHolderMembersInjector = UserProfileHeaderViewHolder_MembersInjector.create(MembersInjectors.<ViewHolder>noOp(), imageLoaderProvider);
        // ChallengeLoader needs only the profile.
        this.challengeLoaderMembersInjector = ChallengeLoaderInjector.create(getUserProfileProvider);
        this.challengeLoaderProvider = ChallengeLoaderFactory.create(challengeLoaderMembersInjector);
        // The Auth injector and provider build the DataStore from Context alone.
        this.dataStoreMembersInjector = AuthMembersInjector.create(contextProvider);
        this.dataStoreProvider = AuthProviderFactory.create(dataStoreMembersInjector);
        // The challenge presenter takes six inputs, including the data store and the club
        // features.
        this.challengeCardPresenterMembersInjector = ChallengeCardPresenterInjector.create(challengeLoaderProvider, navigatorProvider, getResourceProviderProvider, getUserProfileProvider, dataStoreProvider, clubFeaturesProvider);
        this.challengeCardPresenterProvider = ChallengeCardPresenterFactory.create(challengeCardPresenterMembersInjector);
        // The challenge card takes the profile in addition to the base card injector and its
        // presenter.
        this.challengeCardMembersInjector = ChallengeCardMembersInjector.create(baseCardMembersInjector, challengeCardPresenterProvider, getUserProfileProvider);
        // The chain runs mapper, repository, holder, presenter, card; each create call uses the
        // provider built just before it.
        this.currentWorkoutPlanMapperProvider = CurrentWorkoutPlanMapperFactory.create(MembersInjectors.<CurrentWorkoutPlanMapper>noOp());
        // The workout history repository's DbBase parent slot is a no-op.
        this.workoutHistoryRepositoryMembersInjector = WorkoutHistoryRepositoryMembersInjector.create(MembersInjectors.<DbBase>noOp(), currentWorkoutPlanMapperProvider, getUserProfileProvider);
        this.workoutHistoryRepositoryProvider = WorkoutHistoryRepositoryFactory.create(workoutHistoryRepositoryMembersInjector);
        this.workoutHistoryHolderMembersInjector = WorkoutHistoryHolderMembersInjector.create(workoutHistoryRepositoryProvider);
        this.workoutHistoryHolderProvider = WorkoutHistoryHolderFactory.create(workoutHistoryHolderMembersInjector);
        // The current plan presenter needs the history holder, resources, the navigator and the
        // profile.
        this.currentWorkoutPlanPresenterMembersInjector = CurrentWorkoutPlanPresenterMembersInjector.create(workoutHistoryHolderProvider, getResourceProviderProvider, navigatorProvider, getUserProfileProvider);
        this.currentWorkoutPlanPresenterProvider = CurrentWorkoutPlanPresenterFactory.create(currentWorkoutPlanPresenterMembersInjector);
        // This card takes the image loader before its presenter; the order follows its create
        // method.
        this.currentWorkoutPlanCardMembersInjector = CurrentWorkoutPlanCardMembersInjector.create(baseCardMembersInjector, imageLoaderProvider, currentWorkoutPlanPresenterProvider);
        // ClubLocationPresenter's factory needs no inputs.
        this.clubLocationPresenterProvider = ClubLocationPresenterFactory.create();
        // The location card's RelativeLayout parent slot is a no-op.
        this.clubLocationCardMembersInjector = ClubLocationCardInjector.create(MembersInjectors.<RelativeLayout>noOp(), clubLocationPresenterProvider);
        // ClubSwitcher has no members, so its factory gets a no-op.
        this.clubSwitcherProvider = ClubSwitcherFactory.create(MembersInjectors.<ClubSwitcher>noOp());
        this.clubSwitcherViewHolderMembersInjector = ClubSwitcherViewHolderMembersInjector.create(MembersInjectors.<ViewHolder>noOp(), imageLoaderProvider, clubSwitcherProvider);
        // The repository and manager built here are shared by the intake data manager and the
        // medical info loader, so both screens read through the same inputs.
        this.medicalInfoMapperProvider = MedicalInfoMapperFactory.create(MembersInjectors.<MedicalInfoMapper>noOp());
        this.medicalInfoRepositoryMembersInjector = MedicalInfoRepositoryInjector.create(MembersInjectors.<DbBase>noOp(), medicalInfoMapperProvider);
        this.medicalInfoRepositoryProvider = MedicalInfoRepositoryFactory.create(medicalInfoRepositoryMembersInjector);
        // MedicalInfoManager has no members of its own.
        this.medicalInfoManagerProvider = MedicalInfoManagerFactory.create(MembersInjectors.<MedicalInfoManager>noOp());
        this.intakeDataManagerMembersInjector = IntakeDataManagerMembersInjector.create(medicalInfoRepositoryProvider, medicalInfoManagerProvider, getUserProfileProvider);
        this.intakeDataManagerProvider = IntakeDataManagerFactory.create(intakeDataManagerMembersInjector);
        // MedicalInfoFactoryProvider.create() needs no inputs; both presenters below take it.
        this.medicalInfoFactoryProvider = MedicalInfoFactoryProvider.create();
        // The intake presenter needs resources, the data manager, the navigator and the medical
        // info factory.
        this.intakePresenterMembersInjector = IntakePresenterMembersInjector.create(getResourceProviderProvider, intakeDataManagerProvider, navigatorProvider, medicalInfoFactoryProvider);
        this.intakePresenterProvider = IntakePresenterFactory.create(intakePresenterMembersInjector);
        // The intake card starts from the base card injector.
        this.intakeCardMembersInjector = IntakeCardMembersInjector.create(baseCardMembersInjector, intakePresenterProvider);
        // The medical loader takes the same three inputs as the intake data manager.
        this.medicalInfoLoaderMembersInjector = MedicalInfoLoaderMembersInjector.create(medicalInfoRepositoryProvider, medicalInfoManagerProvider, getUserProfileProvider);
        this.medicalInfoLoaderProvider = MedicalInfoLoaderFactory.create(medicalInfoLoaderMembersInjector);
        // Unlike the intake presenter, the medical presenter also gets the contact launcher.
        this.medicalInfoPresenterMembersInjector = MedicalInfoPresenterMembersInjector.create(medicalInfoLoaderProvider, getResourceProviderProvider, navigatorProvider, medicalInfoFactoryProvider, contactLauncherProvider);
        this.medicalInfoPresenterProvider = MedicalInfoPresenterFactory.create(medicalInfoPresenterMembersInjector);
        this.medicalCardMembersInjector = MedicalCardMembersInjector.create(baseCardMembersInjector, medicalInfoPresenterProvider);
        // The club contact presenter needs the navigator, the profile and the contact launcher.
        this.clubContactPresenterMembersInjector = ClubContactPresenter_MembersInjector.create(navigatorProvider, getUserProfileProvider, contactLauncherProvider);
        this.clubContactPresenterProvider = ClubContactPresenter_Factory.create(clubContactPresenterMembersInjector);
        // The contact card takes the common dialog factory alongside its presenter and the image
        // loader.
        this.clubContactCardMembersInjector = ClubContactCard_MembersInjector.create(MembersInjectors.<RelativeLayout>noOp(), clubContactPresenterProvider, imageLoaderProvider, dialogFactoryProvider);
        // Only the club banner widget below uses the AppCompatActivity.
        this.appCompatActivityProvider = ViewAppCompatActivityFactory.create(builder.viewModule);
        // The banner chain runs mapper, loader, source, presenter, widget.
        this.clubBannerMapperProvider = ClubBannerMapperFactory.create(MembersInjectors.<ClubBannerMapper>noOp());
        // The banner loader's DbBase parent slot is a no-op; it reads with the mapper for the
        // current profile.
        this.clubBannerLoaderMembersInjector = ClubBannerLoaderMembersInjector.create(MembersInjectors.<DbBase>noOp(), clubBannerMapperProvider, getUserProfileProvider);
        this.clubBannerLoaderProvider = ClubBannerLoaderFactory.create(clubBannerLoaderMembersInjector);
        // The banner source also takes the profile, besides the loader.
        this.clubBannerSourceMembersInjector = ClubBannerSourceMembersInjector.create(clubBannerLoaderProvider, getUserProfileProvider);
        this.clubBannerSourceProvider = ClubBannerSourceFactory.create(clubBannerSourceMembersInjector);
        this.clubBannerPresenterMembersInjector = ClubBannerPresenterMembersInjector.create(clubBannerSourceProvider);
        this.clubBannerPresenterProvider = ClubBannerPresenterFactory.create(clubBannerPresenterMembersInjector);
        // The widget receives the AppCompatActivity and the presenter; its LinearLayout parent is
        // a no-op.
        this.clubBannerWidgetMembersInjector = ClubBannerWidgetMembersInjectorFactory.create(MembersInjectors.<LinearLayout>noOp(), appCompatActivityProvider, clubBannerPresenterProvider);
        // StreamItemEvents has no members; only the comment holder takes it.
        this.streamItemEventsProvider = StreamItemEventsFactory.create(MembersInjectors.<StreamItemEvents>noOp());
        this.commentViewHolderMembersInjector = CommentViewHolderMembersInjector.create(MembersInjectors.<ViewHolder>noOp(), streamItemEventsProvider, imageLoaderProvider);
        // TooltipManager's factory needs no inputs.
        this.tooltipManagerProvider = TooltipManagerFactory.create();
        // The calorie calculator needs only the profile.
        this.workoutCalorieCalculatorMembersInjector = WorkoutCalorieCalculatorMembersInjector.create(getUserProfileProvider);
        this.workoutCalorieCalculatorProvider = WorkoutCalorieCalculatorFactory.create(workoutCalorieCalculatorMembersInjector);
        // CardioDataStore and PlayerBus have no members; several cardio, strength and playback
        // objects share their providers.
        this.cardioDataStoreProvider = CardioDataStoreFactory.create(MembersInjectors.<CardioDataStore>noOp());
        this.playerBusProvider = PlayerBusFactory.create(MembersInjectors.<PlayerBus>noOp());
        // Package manager bridge, null-checked like the others.
        this.getPackageManagerProvider = new Factory<PackageManager>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public PackageManager get() {
                PackageManager provided = applicationComponent.getPackageManager();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // The four NeoHealth device injectors start with a NeoHealthConnection no-op and take club
        // features and the package manager. Here the profile comes before resources.
        this.neoHealthGoDeviceMembersInjector = NeoHealthGoDevice_MembersInjector.create(MembersInjectors.<NeoHealthConnection>noOp(), clubFeaturesProvider, getPackageManagerProvider, getUserProfileProvider, getResourceProviderProvider);
        this.neoHealthGoDeviceProvider = NeoHealthGoDevice_Factory.create(neoHealthGoDeviceMembersInjector);
        // PulseConnection lists resources before the profile, unlike the other device injectors.
        // Each create call's argument order is its own, so copy this line rather than a
        // neighbouring one.
        this.pulseConnectionMembersInjector = PulseConnectionMembersInjector.create(MembersInjectors.<NeoHealthConnection>noOp(), clubFeaturesProvider, getPackageManagerProvider, getResourceProviderProvider, getUserProfileProvider);
        this.pulseConnectionProvider = PulseConnectionFactory.create(pulseConnectionMembersInjector);
        // CardioDataPresenter takes thirteen inputs, including both the NeoHealth Go device and
        // the pulse connection, so every one must already be assigned.
        this.cardioDataPresenterMembersInjector = CardioDataPresenterMembersInjector.create(dialogFactoryProvider, getAccentColorProvider, tooltipManagerProvider, getSpeedUnitProvider, getDistanceUnitProvider, workoutCalorieCalculatorProvider, getResourceProviderProvider, cardioDataStoreProvider, playerBusProvider, navigatorProvider, neoHealthGoDeviceProvider, pulseConnectionProvider, getUserProfileProvider);
        this.cardioDataPresenterProvider = CardioDataPresenterFactory.create(cardioDataPresenterMembersInjector);
        // The cardio view gets the same CardioDataStore provider as its presenter.
        this.activityCardioDataViewMembersInjector = CardioDataViewMembersInjector.create(MembersInjectors.<RelativeLayout>noOp(), cardioDataPresenterProvider, cardioDataStoreProvider);
        // ActivityStrengthEvents has no members; the playback presenter shares this provider
        // later.
        this.activityStrengthEventsProvider = ActivityStrengthEventsFactory.create(MembersInjectors.<ActivityStrengthEvents>noOp());
        // The strength presenter takes seven inputs, sharing the dialog factory, calorie
        // calculator, tooltips and player bus with the cardio presenter.
        this.activityStrengthPresenterMembersInjector = ActivityStrengthPresenterMembersInjector.create(activityStrengthEventsProvider, getResourceProviderProvider, dialogFactoryProvider, workoutCalorieCalculatorProvider, tooltipManagerProvider, playerBusProvider, navigatorProvider);
        this.activityStrengthPresenterProvider = ActivityStrengthPresenterFactory.create(activityStrengthPresenterMembersInjector);
        // The strength view's RelativeLayout parent slot is a no-op.
        this.activityStrengthDataViewMembersInjector = ActivityStrengthDataViewMembersInjector.create(MembersInjectors.<RelativeLayout>noOp(), activityStrengthPresenterProvider);
        // The set container needs only the weight unit.
        this.strengthSetContainerViewMembersInjector = StrengthSetContainerViewInjector.create(MembersInjectors.<LinearLayout>noOp(), getWeightUnitProvider);
        // PlaybackEvents has no members.
        this.playbackEventsProvider = PlaybackEventsFactory.create(MembersInjectors.<PlaybackEvents>noOp());
        // The downloaded-URI provider's BaseUriProvider parent slot is a no-op; it needs Context.
        this.downloadedUriProviderMembersInjector = DownloadedUriProviderMembersInjector.create(MembersInjectors.<BaseUriProvider>noOp(), contextProvider);
        this.downloadedUriProviderProvider = DownloadedUriProviderFactory.create(downloadedUriProviderMembersInjector);
        // The same raw ApiCall no-op cast as the ApiRequest injector, paired here with resources
        // only.
        this.videoDownloaderMembersInjector = VideoDownloaderMembersInjector.create((MembersInjector) MembersInjectors.<ApiCall>noOp(), getResourceProviderProvider);
        this.videoDownloaderProvider = VideoDownloaderFactory.create(videoDownloaderMembersInjector);
        // Downloader feeds saver and saver feeds holder, so this chain's order cannot change.
        this.videoFileSaverMembersInjector = VideoFileSaverMembersInjector.create(videoDownloaderProvider, contextProvider);
        this.videoFileSaverProvider = VideoFileSaverFactory.create(videoFileSaverMembersInjector);
        this.videoDownloadHolderMembersInjector = VideoDownloadHolderMembersInjector.create(videoFileSaverProvider);
        this.videoDownloadHolderProvider = VideoDownloadHolderFactory.create(videoDownloadHolderMembersInjector);
        // The YouTube resolver needs only Context.
        this.youtubeUrlResolverMembersInjector = YoutubeResolverMembersInjector.create(contextProvider);
        this.youtubeUrlResolverProvider = YoutubeResolverFactory.create(youtubeUrlResolverMembersInjector);
        // The YouTube URI provider wraps the resolver over a no-op BaseUriProvider parent slot.
        this.youTubeUriProviderMembersInjector = YouTubeUriProviderMembersInjector.create(MembersInjectors.<BaseUriProvider>noOp(), youtubeUrlResolverProvider);
        this.youTubeUriProviderProvider = YouTubeUriProviderFactory.create(youTubeUriProviderMembersInjector);
        // The playback presenter takes ten inputs, including the CardioDataStore and
        // ActivityStrengthEvents providers that the cardio and strength widgets use.
        this.playbackPresenterMembersInjector = PlaybackPresenterMembersInjector.create(contextProvider, getUserProfileProvider, playbackEventsProvider, playerBusProvider, navigatorProvider, cardioDataStoreProvider, activityStrengthEventsProvider, downloadedUriProviderProvider, videoDownloadHolderProvider, youTubeUriProviderProvider);
        this.playbackPresenterProvider = PlaybackPresenterFactory.create(playbackPresenterMembersInjector);
        // The widget DialogFactory takes the common DialogFactory provider as one input, so it
        // must be built after it.
        this.dialogFactoryMembersInjector2 = DialogFactory_MembersInjector.create(contextProvider, getAccentColorProvider, getResourceProviderProvider, dialogFactoryProvider, getUserProfileProvider);
        this.dialogFactoryProvider2 = DialogFactory_Factory.create(dialogFactoryMembersInjector2);
        // The video view receives the playback presenter, the widget dialog factory and the image
        // loader.
        this.activityVideoViewMembersInjector = ActivityVideoViewMembersInjector.create(MembersInjectors.<RelativeLayout>noOp(), playbackPresenterProvider, dialogFactoryProvider2, imageLoaderProvider);
        // NotificationMapperFactory.create() needs no inputs.
        this.notificationMapperProvider = NotificationMapperFactory.create();
        // The notification query's DbBase parent slot is a no-op.
        this.notificationQueryMembersInjector = NotificationQueryMembersInjector.create(MembersInjectors.<DbBase>noOp(), notificationMapperProvider);
        this.notificationQueryProvider = NotificationQueryFactory.create(notificationQueryMembersInjector);
        // The account notification presenter needs the navigator and the query.
        this.accountNotificationPresenterMembersInjector = AccountNotificationPresenterMembersInjector.create(navigatorProvider, notificationQueryProvider);
        this.accountNotificationPresenterProvider = AccountNotificationPresenterFactory.create(accountNotificationPresenterMembersInjector);
        this.accountNotificationViewMembersInjector = AccountNotificationViewMembersInjector.create(MembersInjectors.<RelativeLayout>noOp(), accountNotificationPresenterProvider);
        // FeatureFactory supplies the ClubFeatureMapper from a no-op injector.
        this.clubFeatureMapperProvider = FeatureFactory.create(MembersInjectors.<ClubFeatureMapper>noOp());
        // ClubMapper's DataHelper parent slot is a no-op.
        this.clubMapperMembersInjector = ClubMapperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), clubFeatureMapperProvider);
        this.clubMapperProvider = ClubMapperFactory.create(clubMapperMembersInjector);
        // Unlike the DbBase-based queries above, ClubQuery's injector has no parent slot and takes
        // only the club mapper.
        this.clubQueryMembersInjector = ClubQueryMembersInjector.create(clubMapperProvider);
        this.clubQueryProvider = ClubQueryProvider.create(clubQueryMembersInjector);
        // Primary color bridge, null-checked like the others.
        this.getPrimaryColorProvider = new Factory<PrimaryColor>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public PrimaryColor get() {
                PrimaryColor provided = applicationComponent.getPrimaryColor();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // The account club presenter needs the navigator, the profile, the club query and the
        // primary color.
        this.accountClubPresenterMembersInjector = AccountClubPresenterMembersInjector.create(navigatorProvider, getUserProfileProvider, clubQueryProvider, getPrimaryColorProvider);
        this.accountClubPresenterProvider = AccountClubPresenterFactory.create(accountClubPresenterMembersInjector);
        // The account club view's RelativeLayout parent slot is a no-op.
        this.accountClubViewMembersInjector = AccountClubViewMembersInjector.create(MembersInjectors.<RelativeLayout>noOp(), accountClubPresenterProvider, imageLoaderProvider);
        // The pro promotion view needs the navigator and the profile.
        this.proPromotionViewMembersInjector = ProPromotionViewMembersInjector.create(MembersInjectors.<RelativeLayout>noOp(), navigatorProvider, getUserProfileProvider);
        // Same input order as the NeoHealth Go device: club features, package manager, profile,
        // resources.
        this.neoHealthOneDeviceMembersInjector = NeoHealthOneDeviceMembersInjector.create(MembersInjectors.<NeoHealthConnection>noOp(), clubFeaturesProvider, getPackageManagerProvider, getUserProfileProvider, getResourceProviderProvider);
        this.neoHealthOneDeviceProvider = NeoHealthOneDeviceProvider.create(neoHealthOneDeviceMembersInjector);
        // The sync intent factory's DeviceIntentFactory parent slot is a no-op; it needs Context.
        this.neoHealthOneSyncIntentFactoryMembersInjector = NeoHealthOneSyncIntentFactoryMembersInjector.create(MembersInjectors.<DeviceIntentFactory>noOp(), contextProvider);
        this.neoHealthOneSyncIntentFactoryProvider = NeoHealthOneSyncIntentFactoryProvider.create(neoHealthOneSyncIntentFactoryMembersInjector);
        // The command factory depends on the sync intent factory built just above.
        this.neoHealthOneCommandFactoryMembersInjector = NeoHealthOneCommandFactoryMembersInjector.create(MembersInjectors.<SyncScheduler>noOp(), neoHealthOneSyncIntentFactoryProvider);
        this.neoHealthOneCommandFactoryProvider = NeoHealthOneCommandFactoryProvider.create(neoHealthOneCommandFactoryMembersInjector);
        // OnyxScale uses the same input order as the NeoHealth One device.
        this.onyxScaleMembersInjector = OnyxScaleInjector.create(MembersInjectors.<NeoHealthConnection>noOp(), clubFeaturesProvider, getPackageManagerProvider, getUserProfileProvider, getResourceProviderProvider);
        this.onyxScaleProvider = OnyxScaleFactory.create(onyxScaleMembersInjector);
        // BluetoothAdapterWrapper needs only Context.
        this.bluetoothAdapterWrapperMembersInjector = BluetoothAdapterWrapperMembersInjector.create(contextProvider);
        this.bluetoothAdapterWrapperProvider = BluetoothAdapterWrapperFactory.create(bluetoothAdapterWrapperMembersInjector);
        // Event bus bridge; a null Bus throws on get.
        this.getEventBusProvider = new Factory<Bus>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public Bus get() {
                Bus provided = applicationComponent.getEventBus();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // CoachClientMapper has no members.
        this.coachClientMapperProvider = CoachClientMapperFactory.create(MembersInjectors.<CoachClientMapper>noOp());
        // The coach client repository's DbBase parent slot is a no-op.
        this.coachClientRepositoryMembersInjector = CoachClientRepositoryInjector.create(MembersInjectors.<DbBase>noOp(), coachClientMapperProvider);
        this.coachClientRepositoryProvider = CoachClientRepositoryFactory.create(coachClientRepositoryMembersInjector);
        // The Onyx manager is the only consumer of the event bus and the coach client repository
        // here, and it takes eight inputs.
        this.neoHealthOnyxManagerMembersInjector = NeoHealthOnyxManagerMembersInjector.create(contextProvider, getUserProfileProvider, getUnitSystemProvider, bluetoothAdapterWrapperProvider, onyxScaleProvider, getEventBusProvider, coachClientRepositoryProvider, inchConverterProvider);
        this.neoHealthOnyxManagerProvider = NeoHealthOnyxManagerFactory.create(neoHealthOnyxManagerMembersInjector);
        // The Go service starter's DeviceIntentFactory parent slot is a no-op; it needs Context.
        this.neoHealthGoServiceStarterMembersInjector = NeoHealthGoServiceStarterMembersInjector.create(MembersInjectors.<DeviceIntentFactory>noOp(), contextProvider);
        this.neoHealthGoServiceStarterProvider = NeoHealthGoServiceStarterFactory.create(neoHealthGoServiceStarterMembersInjector);
        // The Go BLE controller depends on the service starter.
        this.neoHealthGoBleControllerMembersInjector = NeoHealthGoBleControllerMembersInjector.create(MembersInjectors.<SyncScheduler>noOp(), neoHealthGoServiceStarterProvider);
        this.neoHealthGoBleControllerProvider = NeoHealthGoBleControllerFactory.create(neoHealthGoBleControllerMembersInjector);
        // BluetoothConnection pairs Context with the adapter wrapper.
        this.bluetoothConnectionMembersInjector = BluetoothConnectionMembersInjector.create(contextProvider, bluetoothAdapterWrapperProvider);
        this.bluetoothConnectionProvider = BluetoothConnectionFactory.create(bluetoothConnectionMembersInjector);
        // HeartRateController reuses the pulse connection built for the cardio presenter, plus the
        // Bluetooth connection and the adapter wrapper.
        this.heartRateControllerMembersInjector = HeartRateControllerMembersInjector.create(bluetoothConnectionProvider, pulseConnectionProvider, bluetoothAdapterWrapperProvider);
        this.heartRateControllerProvider = HeartRateControllerFactory.create(heartRateControllerMembersInjector);
        // Collects every device and controller provider above plus the definition loader and club
        // features, eleven in all, so all must exist before this line.
        this.connectionOverviewBuilderMembersInjector = ConnectionOverviewBuilderMembersInjector.create(getUserProfileProvider, neoHealthOneDeviceProvider, neoHealthOneCommandFactoryProvider, onyxScaleProvider, neoHealthOnyxManagerProvider, neoHealthGoDeviceProvider, neoHealthGoBleControllerProvider, pulseConnectionProvider, heartRateControllerProvider, bodyMetricDefinitionLoaderProvider, clubFeaturesProvider);
        this.connectionOverviewBuilderProvider = ConnectionOverviewBuilderFactory.create(connectionOverviewBuilderMembersInjector);
        // GoogleFitConnection's Connection parent slot is a no-op.
        this.googleFitConnectionMembersInjector = GoogleFitConnectionMembersInjector.create(MembersInjectors.<Connection>noOp(), clubFeaturesProvider, getUserProfileProvider);
        this.googleFitConnectionProvider = GoogleFitConnectionFactory.create(googleFitConnectionMembersInjector);
        // PermissionRequester needs only the Activity.
        this.permissionRequesterMembersInjector = PermissionRequesterMembersInjector.create(activityProvider);
        this.permissionRequesterProvider = PermissionRequesterFactory.create(permissionRequesterMembersInjector);
        // The connection dependencies take the miles converter, the measurement system, both units
        // and the profile; the DataHelper parent slot is a no-op.
        this.connectionDependenciesMembersInjector = ConnectionDependenciesMembersInjector.create(MembersInjectors.<DataHelper>noOp(), milesConverterProvider, getMeasurementSystemProvider, getSpeedUnitProvider, getDistanceUnitProvider, getUserProfileProvider);
        this.connectionDependenciesProvider = ConnectionDependenciesFactory.create(connectionDependenciesMembersInjector);
        // The activity result handler reuses the activity instance reader built for upcoming
        // activities.
        this.activityResultHandlerMembersInjector = ActivityResultHandlerMembersInjector.create(permissionRequesterProvider, activityProvider, connectionDependenciesProvider, activityInstanceReaderProvider);
        this.activityResultHandlerProvider = ActivityResultHandlerFactory.create(activityResultHandlerMembersInjector);
        // GoogleFitConnector joins the connection and the result handler.
        this.googleFitConnectorMembersInjector = GoogleFitConnector_MembersInjector.create(googleFitConnectionProvider, activityResultHandlerProvider);
        this.googleFitConnectorProvider = GoogleFitConnector_Factory.create(googleFitConnectorMembersInjector);
        // The item loader combines the overview builder with the Google Fit connector.
        this.connectionOverviewItemLoaderMembersInjector = ConnectionOverviewItemLoaderMembersInjector.create(connectionOverviewBuilderProvider, googleFitConnectorProvider);
        this.connectionOverviewItemLoaderProvider = ConnectionOverviewItemLoaderFactory.create(connectionOverviewItemLoaderMembersInjector);
        // The devices presenter needs the navigator and the item loader.
        this.accountDevicesPresenterMembersInjector = AccountDevicesPresenterMembersInjector.create(navigatorProvider, connectionOverviewItemLoaderProvider);
        this.accountDevicesPresenterProvider = AccountDevicesPresenterFactory.create(accountDevicesPresenterMembersInjector);
        // ConnectionAdapter has no members.
        this.connectionAdapterProvider = ConnectionAdapterFactory.create(MembersInjectors.<ConnectionAdapter>noOp());
        // The devices view starts from the base card injector, then its presenter and adapter.
        this.devicesConnectionsViewMembersInjector = DevicesConnectionsViewMembersInjector.create(baseCardMembersInjector, accountDevicesPresenterProvider, connectionAdapterProvider);
        // AchievementCardProvider supplies the achievement bus from a no-op.
        this.achievementCardBusProvider = AchievementCardProvider.create(MembersInjectors.<AchievementCardBus>noOp());
        // The item view's LinearLayout parent slot is a no-op.
        this.achievementCardItemViewMembersInjector = AchievementCardItemViewInjector.create(MembersInjectors.<LinearLayout>noOp(), achievementCardBusProvider);
        this.achievementInstanceMapperProvider = AchievementInstanceMapperFactory.create(MembersInjectors.<AchievementInstanceMapper>noOp());
        // MembersInjectorFactory.create supplies the AchievementDefinitionCollection provider,
        // given a no-op injector.
        this.achievementDefinitionCollectionProvider = MembersInjectorFactory.create(MembersInjectors.<AchievementDefinitionCollection>noOp());
        // The cursor mapper's DataHelper parent slot is a no-op; it takes the instance mapper and
        // the definition collection.
        this.achievementCursorMapperMembersInjector = AchievementCursorMapperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), achievementInstanceMapperProvider, achievementDefinitionCollectionProvider);
        this.achievementCursorMapperProvider = AchievementCursorMapperFactory.create(achievementCursorMapperMembersInjector);
        // The achievement list query's DbBase parent slot is a no-op.
        this.achievementListQueryMembersInjector = AchievementListQueryMembersInjector.create(MembersInjectors.<DbBase>noOp(), achievementCursorMapperProvider);
        this.achievementListQueryProvider = AchievementListQueryFactory.create(achievementListQueryMembersInjector);
        // AchievementsHolderProvider.create() needs no inputs.
        this.achievementsHolderProvider = AchievementsHolderProvider.create();
        // The card data combines the list query and the holder.
        this.achievementCardDataMembersInjector = AchievementCardDataMembersInjector.create(achievementListQueryProvider, achievementsHolderProvider);
        this.achievementCardDataProvider = AchievementCardDataProvider.create(achievementCardDataMembersInjector);
        // AnalyticsLogger is built from Context; the notification center presenter reuses it.
        this.analyticsLoggerProvider = AnalyticsLoggerFactory.create(contextProvider);
        // SyncEventBus has no members; the body composition presenter reuses it.
        this.syncEventBusProvider = SyncEventBusFactory.create(MembersInjectors.<SyncEventBus>noOp());
        // The achievement presenter takes seven inputs, among them the shared achievement bus and
        // the sync bus.
        this.achievementCardPresenterMembersInjector = AchievementCardPresenterMembersInjector.create(achievementCardDataProvider, getResourceProviderProvider, achievementCardBusProvider, analyticsLoggerProvider, syncEventBusProvider, navigatorProvider, clubFeaturesProvider);
        this.achievementCardPresenterProvider = AchievementCardPresenterProvider.create(achievementCardPresenterMembersInjector);
        // The achievement card starts from the base card injector.
        this.achievementCardMembersInjector = AchievementCardInjector.create(baseCardMembersInjector, achievementCardPresenterProvider);
        // FoodPlanMapper has no members.
        this.foodPlanMapperProvider = FoodPlanMapperFactory.create(MembersInjectors.<FoodPlanMapper>noOp());
        // FoodPlanDb's DbBase parent slot is a no-op.
        this.foodPlanDbMembersInjector = FoodPlanDbMembersInjector.create(MembersInjectors.<DbBase>noOp(), foodPlanMapperProvider);
        this.foodPlanDbProvider = FoodPlanDbFactory.create(foodPlanDbMembersInjector);
        // The nutrition presenter reuses the nutrition prompt built early in initialize.
        this.nutritionPlanCardPresenterMembersInjector = NutritionPlanCardPresenterMembersInjector.create(foodPlanDbProvider, nutritionAppPromptProvider, clubFeaturesProvider);
        this.nutritionPlanCardPresenterProvider = NutritionPlanCardPresenterFactory.create(nutritionPlanCardPresenterMembersInjector);
        // The nutrition card takes resources after its presenter.
        this.nutritionPlanCardMembersInjector = NutritionPlanCardMembersInjector.create(baseCardMembersInjector, nutritionPlanCardPresenterProvider, getResourceProviderProvider);
        // GroupSearchSubjects has no members.
        this.groupSearchSubjectsProvider = GroupSearchSubjectsFactory.create(MembersInjectors.<GroupSearchSubjects>noOp());
        this.searchGroupsItemViewHolderMembersInjector = SearchGroupsItemViewHolderMembersInjector.create(MembersInjectors.<ViewHolder>noOp(), imageLoaderProvider, groupSearchSubjectsProvider);
        // The connection list holder needs only the profile.
        this.connectionListItemViewHolderMembersInjector = ConnectionListItemViewHolderMembersInjector.create(MembersInjectors.<ViewHolder>noOp(), getUserProfileProvider);
        // The chip view's TextView parent slot is a no-op; it needs the dp converter.
        this.chipTextViewMembersInjector = ChipTextViewMembersInjector.create(MembersInjectors.<TextView>noOp(), getDpConverterProvider);
        // BodyMetricsLoader combines the metrics query, the definition storage and the unit
        // converter.
        this.bodyMetricsLoaderMembersInjector = BodyMetricsLoaderMembersInjector.create(bodyMetricsQueryProvider, bodyMetricDefinitionStorageProvider, unitConverterProvider);
        this.bodyMetricsLoaderProvider = BodyMetricsLoaderFactory.create(bodyMetricsLoaderMembersInjector);
        // Built from Context; it only fills the first argument of the two chart mapper injectors
        // below.
        this.chartColorProviderMembersInjector = ChartColorProviderMembersInjector.create(contextProvider);
        // The chart color injector fills the first slot here; the unit converter and definition
        // storage follow.
        this.bodyCompositionChartMapperMembersInjector = BodyCompositionChartMapperMembersInjector.create(chartColorProviderMembersInjector, unitConverterProvider, bodyMetricDefinitionStorageProvider);
        this.bodyCompositionChartMapperProvider = BodyCompositionChartMapperFactory.create(bodyCompositionChartMapperMembersInjector);
        // The metric chart mapper also takes the label formatter.
        this.metricChartMapperMembersInjector = MetricChartMapperMembersInjector.create(chartColorProviderMembersInjector, bodyMetricDefinitionStorageProvider, bodyMetricLabelFormatterProvider, unitConverterProvider);
        this.metricChartMapperProvider = MetricChartMapperFactory.create(metricChartMapperMembersInjector);
        // NeoHealthPresenterSingletonFactory.create() supplies the BodyMetricFactory without
        // inputs.
        this.bodyMetricFactoryProvider = NeoHealthPresenterSingletonFactory.create();
        // The body composition presenter takes nine inputs, including the Onyx scale and the sync
        // event bus shared with the achievement presenter.
        this.bodyCompositionPresenterMembersInjector = BodyCompositionPresenterMembersInjector.create(bodyMetricsLoaderProvider, bodyCompositionChartMapperProvider, metricChartMapperProvider, bodyMetricLabelFormatterProvider, bodyMetricFactoryProvider, onyxScaleProvider, getResourceProviderProvider, getUserProfileProvider, syncEventBusProvider);
        this.bodyCompositionPresenterProvider = BodyCompositionPresenterFactory.create(bodyCompositionPresenterMembersInjector);
        // The composition card adds the navigator and club features to the base card injector.
        this.bodyCompositionCardMembersInjector = BodyCompositionCardInjector.create(baseCardMembersInjector, bodyCompositionPresenterProvider, navigatorProvider, clubFeaturesProvider);
        // The coach client holder needs only the image loader.
        this.coachClientViewHolderMembersInjector = CoachClientViewHolderMembersInjector.create(MembersInjectors.<ViewHolder>noOp(), imageLoaderProvider);
        // The ranked user holder gets the image loader and the navigator.
        this.challengeRankedUserViewHolderMembersInjector = ChallengeRankedUserViewHolderMembersInjector.create(MembersInjectors.<ViewHolder>noOp(), imageLoaderProvider, navigatorProvider);
        // UserListEvents has no members.
        this.userListEventsProvider = UserListEventsFactory.create(MembersInjectors.<UserListEvents>noOp());
        this.userListItemViewHolderMembersInjector = UserListItemViewHolder_MembersInjector.create(MembersInjectors.<ViewHolder>noOp(), imageLoaderProvider, userListEventsProvider);
        // The FAB's FloatingActionButton parent slot is a no-op; it needs the accent color.
        this.brandAwareFabMembersInjector = BrandAwareFab_MembersInjector.create(MembersInjectors.<FloatingActionButton>noOp(), getAccentColorProvider);
        // SocialUpdateStream has no members; the content type presenter takes it.
        this.socialUpdateStreamProvider = SocialUpdateStream_Factory.create(MembersInjectors.<SocialUpdateStream>noOp());
        this.contentTypePresenterMembersInjector = ContentTypePresenter_MembersInjector.create(socialUpdateStreamProvider);
        this.contentTypePresenterProvider = ContentTypePresenter_Factory.create(contentTypePresenterMembersInjector);
        // The filter holder receives the content type presenter.
        this.communityFilterViewHolderMembersInjector = CommunityFilterViewHolder_MembersInjector.create(MembersInjectors.<ViewHolder>noOp(), contentTypePresenterProvider);
        // Both unit picker dialogs share a no-op SingleUnitPickerDialog parent slot; this one
        // takes the navigator.
        this.neoHealthOnyxUnitPickerDialogMembersInjector = NeoHealthOnyxUnitPickerDialogMembersInjector.create(MembersInjectors.<SingleUnitPickerDialog>noOp(), navigatorProvider);
        // The max heart-rate dialog takes the profile instead of the navigator.
        this.editMaxHeartRateDialogMembersInjector = EditMaxHeartRateDialog_MembersInjector.create(MembersInjectors.<SingleUnitPickerDialog>noOp(), getUserProfileProvider);
        // CalendarPageFactory supplies the calendar events from a no-op.
        this.calendarPageEventsProvider = CalendarPageFactory.create(MembersInjectors.<CalendarPageEvents>noOp());
        // This holder's injector has no parent slot; it takes the events and Context.
        this.activityCalendarDayViewHolderMembersInjector = ActivityCalendarDayViewHolderMembersInjector.create(calendarPageEventsProvider, contextProvider);
        // The heart-rate graph's LineChart parent slot is a no-op; it needs the profile.
        this.heartRateGraphViewMembersInjector = HeartRateGraphViewMembersInjector.create(MembersInjectors.<LineChart>noOp(), getUserProfileProvider);
        // The BLE scanner dialog's CancelDialog parent slot is a no-op; it needs the adapter
        // wrapper.
        this.bLEDeviceScannerDialogMembersInjector = BLEDeviceScannerDialogMembersInjector.create(MembersInjectors.<CancelDialog>noOp(), bluetoothAdapterWrapperProvider);
        // WorkoutEditorFactory supplies the editor events, shared by the add-day holder and the
        // editor item holder.
        this.workoutEditorEventsProvider = WorkoutEditorFactory.create(MembersInjectors.<WorkoutEditorEvents>noOp());
        this.addDayViewHolderMembersInjector = AddDayViewHolderInjector.create(MembersInjectors.<ViewHolder>noOp(), workoutEditorEventsProvider);
        // The club finder holder needs only the image loader.
        this.clubFinderSearchServiceItemViewHolderMembersInjector = ClubFinderSearchServiceItemViewHolder_MembersInjector.create(MembersInjectors.<ViewHolder>noOp(), imageLoaderProvider);
        // Here the parent slot is a no-op for ClubDetailBaseViewHolder rather than ViewHolder.
        this.clubDetailServiceItemViewHolderMembersInjector = ClubDetailServiceItemViewHolderMembersInjector.create(MembersInjectors.<ClubDetailBaseViewHolder>noOp(), imageLoaderProvider, getAccentColorProvider);
        // GroupOverviewEvents has no members.
        this.groupOverviewEventsProvider = GroupOverviewEventsFactory.create(MembersInjectors.<GroupOverviewEvents>noOp());
        this.groupOverviewItemViewHolderMembersInjector = GroupOverviewItemViewHolderMembersInjector.create(MembersInjectors.<ViewHolder>noOp(), imageLoaderProvider, groupOverviewEventsProvider);
        // The more item holder takes the accent color and the navigator.
        this.moreItemViewHolderMembersInjector = MoreItemViewHolder_MembersInjector.create(MembersInjectors.<ViewHolder>noOp(), getAccentColorProvider, navigatorProvider);
        // The zone info view needs only the profile.
        this.heartRateZoneInfoViewMembersInjector = HeartRateZoneInfoViewMembersInjector.create(MembersInjectors.<LinearLayout>noOp(), getUserProfileProvider);
        // This injector has no parent slot; it takes only the primary color.
        this.brandAwareCircledCharacterMembersInjector = BrandAwareCircledCharacterMembersInjector.create(getPrimaryColorProvider);
        // The zone bar needs only the dp converter.
        this.heartRateZoneBarMembersInjector = HeartRateZoneBarMembersInjector.create(MembersInjectors.<LinearLayout>noOp(), getDpConverterProvider);
        // The result circle takes the profile and the dp converter.
        this.heartRateResultCircleMembersInjector = HeartRateResultCircle_MembersInjector.create(MembersInjectors.<LinearLayout>noOp(), getUserProfileProvider, getDpConverterProvider);
        // BottomBarComponents takes the same five inputs, in the same order, as CoachComponents.
        this.bottomBarComponentsMembersInjector = BottomBarComponentsMembersInjector.create(getDpConverterProvider, getResourceProviderProvider, imageLoaderProvider, navigatorProvider, getUserProfileProvider);
        this.bottomBarComponentsProvider = BottomBarComponentsFactory.create(bottomBarComponentsMembersInjector);
        // The bottom bar's RelativeLayout parent slot is a no-op.
        this.coachSelectedClientBottomBarMembersInjector = CoachBottomBarMembersInjectorFactory.create(MembersInjectors.<RelativeLayout>noOp(), bottomBarComponentsProvider);
        // The note item holder needs only the image loader.
        this.noteOverviewNoteItemViewHolderMembersInjector = NoteOverviewNoteItemViewHolderMembersInjector.create(MembersInjectors.<ViewHolder>noOp(), imageLoaderProvider);
        // The NeoHealth promotion view takes the navigator, club features and the profile.
        this.neoHealthPromotionViewMembersInjector = NeoHealthPromotionViewMembersInjector.create(MembersInjectors.<RelativeLayout>noOp(), navigatorProvider, clubFeaturesProvider, getUserProfileProvider);
        // EquipmentFilterBus has no members.
        this.equipmentFilterBusProvider = EquipmentFilterBusFactory.create(MembersInjectors.<EquipmentFilterBus>noOp());
        this.filterEquipmentItemViewHolderMembersInjector = FilterEquipmentItemViewHolderMembersInjector.create(MembersInjectors.<ViewHolder>noOp(), equipmentFilterBusProvider);
        // TileBus has no members; the home item holder takes it.
        this.tileBusProvider = TileBusFactory.create(MembersInjectors.<TileBus>noOp());
        this.itemViewHolderMembersInjector = ItemViewHolderMembersInjector.create(MembersInjectors.<ViewHolder>noOp(), imageLoaderProvider, tileBusProvider);
        // The workout editor item holder needs the fully qualified name to avoid the imported home
        // ItemViewHolder; it takes the editor events, the accent color and the dp converter.
        this.itemViewHolderMembersInjector2 = velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.ItemViewHolderMembersInjector.create(MembersInjectors.<ViewHolder>noOp(), workoutEditorEventsProvider, getAccentColorProvider, getDpConverterProvider);
        // NotificationFactory.create() supplies NotificationActions without inputs.
        this.notificationActionsProvider = NotificationFactory.create();
        // The notification center presenter reuses the analytics logger and the deep link handler.
        this.notificationCenterPresenterMembersInjector = NotificationCenterPresenter_MembersInjector.create(analyticsLoggerProvider, deepLinkHandlerProvider, notificationActionsProvider);
        this.notificationCenterPresenterProvider = NotificationCenterPresenterFactory.create(notificationCenterPresenterMembersInjector);
        // The notification holder is the last assignment; nothing else in initialize reads it.
        this.notificationItemViewHolderMembersInjector = NotificationItemViewHolder_MembersInjector.create(MembersInjectors.<ViewHolder>noOp(), imageLoaderProvider, notificationCenterPresenterProvider);
    }

    /**
     * Returns an empty Builder with both fields null; callers must fill them before passing the
     * builder to the constructor.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fills only BaseCard's members. Java picks the overload by static type, so a ProgressCard
     * passed as a BaseCard gets this method and never receives its presenter.
     */
    @Override
    public void inject(BaseCard baseCard) {
        baseCardMembersInjector.injectMembers(baseCard);
    }

    /**
     * Gives the sync dialog its accent color through the injector built from that bridge.
     */
    @Override
    public void inject(SyncProgressDialog neoHealthDialogFragment) {
        syncProgressDialogMembersInjector.injectMembers(neoHealthDialogFragment);
    }

    /**
     * The header view receives its presenter and the image loader.
     */
    @Override
    public void inject(UserProfileHeaderView userProfileHeaderView) {
        userProfileHeaderViewMembersInjector.injectMembers(userProfileHeaderView);
    }

    /**
     * Receives the deep link handler, the image loader and the stream item presenter.
     */
    @Override
    public void inject(StreamItemViewHolder streamItemViewHolder) {
        streamItemViewHolderMembersInjector.injectMembers(streamItemViewHolder);
    }

    /**
     * Receives only the image loader.
     */
    @Override
    public void inject(ActivityListItemViewHolder activityListItemViewHolder) {
        activityListItemViewHolderMembersInjector.injectMembers(activityListItemViewHolder);
    }

    /**
     * Receives resources, the duration formatter, the profile, a color filter factory and the
     * image loader.
     */
    @Override
    public void inject(WorkoutListAdapterViewHolder workoutListAdapter) {
        workoutListAdapterViewHolderMembersInjector.injectMembers(workoutListAdapter);
    }

    /**
     * Receives the metadata presenter.
     */
    @Override
    public void inject(ActivityMetadataView activityMetadataView) {
        activityMetadataViewMembersInjector.injectMembers(activityMetadataView);
    }

    /**
     * Receives the image loader, resources and a color filter factory.
     */
    @Override
    public void inject(WorkoutHistoryItemViewHolder workoutHistoryItemViewHolder) {
        workoutHistoryItemViewHolderMembersInjector.injectMembers(workoutHistoryItemViewHolder);
    }

    /**
     * Receives the statistics total presenter, which carries the distance unit and the miles
     * converter.
     */
    @Override
    public void inject(ActivityStatisticsTotalView activityStatisticsTotalView) {
        activityStatisticsTotalViewMembersInjector.injectMembers(activityStatisticsTotalView);
    }

    /**
     * Receives the card view model and the image loader.
     */
    @Override
    public void inject(ComposeViewHolder composeViewHolder) {
        composeViewHolderMembersInjector.injectMembers(composeViewHolder);
    }

    /**
     * The injector begins with the base card one, so the card also passes through the base card
     * injector.
     */
    @Override
    public void inject(UpcomingActivitiesCard upcomingActivitiesCard) {
        upcomingActivitiesCardMembersInjector.injectMembers(upcomingActivitiesCard);
    }

    /**
     * The statistics card gets its presenter after the base card injector.
     */
    @Override
    public void inject(StatisticsCard statisticsCard) {
        statisticsCardMembersInjector.injectMembers(statisticsCard);
    }

    /**
     * The progress card gets the progress presenter, whose inputs reach down to the database and
     * unit converter.
     */
    @Override
    public void inject(ProgressCard progressCard) {
        progressCardMembersInjector.injectMembers(progressCard);
    }

    /**
     * Runs the stream item holder's injector as its first argument, then adds the navigator.
     */
    @Override
    public void inject(ImageStreamViewHolder imageStreamViewHolder) {
        imageStreamViewHolderMembersInjector.injectMembers(imageStreamViewHolder);
    }

    /**
     * The history card gets the history presenter after the base card injector.
     */
    @Override
    public void inject(HistoryCard historyCard) {
        historyCardMembersInjector.injectMembers(historyCard);
    }

    /**
     * The item view gets the accent color and the relay shared with the history presenter.
     */
    @Override
    public void inject(HistoryCardItemView historyCardItemView) {
        historyCardItemViewMembersInjector.injectMembers(historyCardItemView);
    }

    /**
     * The group card gets its presenter after the base card injector.
     */
    @Override
    public void inject(GroupCard groupCard) {
        groupCardMembersInjector.injectMembers(groupCard);
    }

    /**
     * Receives the image loader and the navigator.
     */
    @Override
    public void inject(GroupItemViewHolder groupItemViewHolder) {
        groupItemViewHolderMembersInjector.injectMembers(groupItemViewHolder);
    }

    /**
     * Receives coach components and the image loader.
     */
    @Override
    public void inject(CoachSelectedClientImage coachSelectedClientImage) {
        coachSelectedClientImageMembersInjector.injectMembers(coachSelectedClientImage);
    }

    /**
     * Receives the image loader, the group detail bus and the members interactor.
     */
    @Override
    public void inject(GroupDetailHeaderItemViewHolder baseGroupContainerViewHolder) {
        groupDetailHeaderItemViewHolderMembersInjector.injectMembers(baseGroupContainerViewHolder);
    }

    /**
     * Receives only the image loader.
     */
    @Override
    public void inject(UserProfileHeaderViewHolder userProfileHeaderViewHolder) {
        userProfileHeaderViewHolderMembersInjector.injectMembers(userProfileHeaderViewHolder);
    }

    /**
     * The challenge card gets its presenter and the profile after the base card injector.
     */
    @Override
    public void inject(ChallengeCard dashboardChallengeCardView) {
        challengeCardMembersInjector.injectMembers(dashboardChallengeCardView);
    }

    /**
     * The plan card gets the image loader and its presenter after the base card injector.
     */
    @Override
    public void inject(CurrentWorkoutPlanCard currentWorkoutPlanCard) {
        currentWorkoutPlanCardMembersInjector.injectMembers(currentWorkoutPlanCard);
    }

    /**
     * Receives the club location presenter.
     */
    @Override
    public void inject(ClubLocationCard clubLocationCard) {
        clubLocationCardMembersInjector.injectMembers(clubLocationCard);
    }

    /**
     * Receives the image loader and the club switcher.
     */
    @Override
    public void inject(ClubSwitcherViewHolder clubSwitcherViewHolder) {
        clubSwitcherViewHolderMembersInjector.injectMembers(clubSwitcherViewHolder);
    }

    /**
     * The intake card gets its presenter after the base card injector.
     */
    @Override
    public void inject(IntakeCard intakeCard) {
        intakeCardMembersInjector.injectMembers(intakeCard);
    }

    /**
     * The medical card gets its presenter after the base card injector.
     */
    @Override
    public void inject(MedicalCard medicalCard) {
        medicalCardMembersInjector.injectMembers(medicalCard);
    }

    /**
     * Receives the contact presenter, the image loader and the common dialog factory.
     */
    @Override
    public void inject(ClubContactCard clubContactCard) {
        clubContactCardMembersInjector.injectMembers(clubContactCard);
    }

    /**
     * Receives the AppCompatActivity and the banner presenter.
     */
    @Override
    public void inject(ClubBannerWidget clubBannerWidget) {
        clubBannerWidgetMembersInjector.injectMembers(clubBannerWidget);
    }

    /**
     * Receives the stream item events and the image loader.
     */
    @Override
    public void inject(CommentViewHolder commentViewHolder) {
        commentViewHolderMembersInjector.injectMembers(commentViewHolder);
    }

    /**
     * Receives the cardio presenter and the CardioDataStore it shares with that presenter.
     */
    @Override
    public void inject(ActivityCardioDataView activityCardioDataView) {
        activityCardioDataViewMembersInjector.injectMembers(activityCardioDataView);
    }

    /**
     * Receives the strength presenter.
     */
    @Override
    public void inject(ActivityStrengthDataView activityStrengthDataView) {
        activityStrengthDataViewMembersInjector.injectMembers(activityStrengthDataView);
    }

    /**
     * Receives only the weight unit.
     */
    @Override
    public void inject(StrengthSetContainerView strengthSetContainerView) {
        strengthSetContainerViewMembersInjector.injectMembers(strengthSetContainerView);
    }

    /**
     * Receives the playback presenter, the widget dialog factory and the image loader.
     */
    @Override
    public void inject(ActivityVideoView activityVideoView) {
        activityVideoViewMembersInjector.injectMembers(activityVideoView);
    }

    /**
     * Receives the account notification presenter.
     */
    @Override
    public void inject(AccountNotificationView accountNotificationView) {
        accountNotificationViewMembersInjector.injectMembers(accountNotificationView);
    }

    /**
     * Receives the account club presenter and the image loader.
     */
    @Override
    public void inject(AccountClubView accountClubView) {
        accountClubViewMembersInjector.injectMembers(accountClubView);
    }

    /**
     * Receives the navigator and the profile.
     */
    @Override
    public void inject(ProPromotionView proPromotionView) {
        proPromotionViewMembersInjector.injectMembers(proPromotionView);
    }

    /**
     * The devices view passes through the base card injector, then gets its presenter and the
     * connection adapter.
     */
    @Override
    public void inject(DevicesConnectionsView devicesConnectionsView) {
        devicesConnectionsViewMembersInjector.injectMembers(devicesConnectionsView);
    }

    /**
     * Receives the achievement bus shared with the achievement presenter.
     */
    @Override
    public void inject(AchievementCardItemView achievementCardItemView) {
        achievementCardItemViewMembersInjector.injectMembers(achievementCardItemView);
    }

    /**
     * The achievement card gets its presenter after the base card injector.
     */
    @Override
    public void inject(AchievementCard achievementCard) {
        achievementCardMembersInjector.injectMembers(achievementCard);
    }

    /**
     * The nutrition card gets its presenter and resources after the base card injector.
     */
    @Override
    public void inject(NutritionPlanCard nutritionPlanCard) {
        nutritionPlanCardMembersInjector.injectMembers(nutritionPlanCard);
    }

    /**
     * Receives the image loader and the group search subjects.
     */
    @Override
    public void inject(SearchGroupsItemViewHolder searchGroupsItemViewHolder) {
        searchGroupsItemViewHolderMembersInjector.injectMembers(searchGroupsItemViewHolder);
    }

    /**
     * Receives only the profile.
     */
    @Override
    public void inject(ConnectionListItemViewHolder connectionListItemViewHolder) {
        connectionListItemViewHolderMembersInjector.injectMembers(connectionListItemViewHolder);
    }

    /**
     * Receives only the dp converter.
     */
    @Override
    public void inject(ChipTextView chipTextView) {
        chipTextViewMembersInjector.injectMembers(chipTextView);
    }

    /**
     * The composition card gets its presenter, the navigator and club features after the base card
     * injector.
     */
    @Override
    public void inject(BodyCompositionCard bodyCompositionCard) {
        bodyCompositionCardMembersInjector.injectMembers(bodyCompositionCard);
    }

    /**
     * Receives only the image loader.
     */
    @Override
    public void inject(CoachClientViewHolder coachClientViewHolder) {
        coachClientViewHolderMembersInjector.injectMembers(coachClientViewHolder);
    }

    /**
     * Receives the image loader and the navigator.
     */
    @Override
    public void inject(ChallengeRankedUserViewHolder challengeRankedUserViewHolder) {
        challengeRankedUserViewHolderMembersInjector.injectMembers(challengeRankedUserViewHolder);
    }

    /**
     * Receives the image loader and the user list events.
     */
    @Override
    public void inject(UserListItemViewHolder userListItemViewHolder) {
        userListItemViewHolderMembersInjector.injectMembers(userListItemViewHolder);
    }

    /**
     * Receives only the accent color.
     */
    @Override
    public void inject(BrandAwareFab brandAwareFab) {
        brandAwareFabMembersInjector.injectMembers(brandAwareFab);
    }

    /**
     * Receives the content type presenter.
     */
    @Override
    public void inject(CommunityFilterViewHolder communityFilterViewHolder) {
        communityFilterViewHolderMembersInjector.injectMembers(communityFilterViewHolder);
    }

    /**
     * Receives only the navigator.
     */
    @Override
    public void inject(NeoHealthOnyxUnitPickerDialog neoHealthOnyxUnitPickerDialog) {
        neoHealthOnyxUnitPickerDialogMembersInjector.injectMembers(neoHealthOnyxUnitPickerDialog);
    }

    /**
     * Receives only the profile.
     */
    @Override
    public void inject(EditMaxHeartRateDialog maxHeartRateDialog) {
        editMaxHeartRateDialogMembersInjector.injectMembers(maxHeartRateDialog);
    }

    /**
     * Receives the calendar page events and Context.
     */
    @Override
    public void inject(ActivityCalendarDayViewHolder activityCalendarDayViewHolder) {
        activityCalendarDayViewHolderMembersInjector.injectMembers(activityCalendarDayViewHolder);
    }

    /**
     * Receives only the profile.
     */
    @Override
    public void inject(HeartRateGraphView heartRateGraphView) {
        heartRateGraphViewMembersInjector.injectMembers(heartRateGraphView);
    }

    /**
     * Receives the Bluetooth adapter wrapper.
     */
    @Override
    public void inject(BLEDeviceScannerDialog bleDeviceScannerDialog) {
        bLEDeviceScannerDialogMembersInjector.injectMembers(bleDeviceScannerDialog);
    }

    /**
     * Receives the workout editor events.
     */
    @Override
    public void inject(AddDayViewHolder addDayViewHolder) {
        addDayViewHolderMembersInjector.injectMembers(addDayViewHolder);
    }

    /**
     * Receives only the image loader.
     */
    @Override
    public void inject(ClubFinderSearchServiceItemViewHolder clubFinderSearchServiceItemViewHolder) {
        clubFinderSearchServiceItemViewHolderMembersInjector.injectMembers(clubFinderSearchServiceItemViewHolder);
    }

    /**
     * Receives the image loader and the accent color.
     */
    @Override
    public void inject(ClubDetailServiceItemViewHolder clubDetailServiceItemViewHolder) {
        clubDetailServiceItemViewHolderMembersInjector.injectMembers(clubDetailServiceItemViewHolder);
    }

    /**
     * Receives the image loader and the group overview events.
     */
    @Override
    public void inject(GroupOverviewItemViewHolder groupOverviewItemViewHolder) {
        groupOverviewItemViewHolderMembersInjector.injectMembers(groupOverviewItemViewHolder);
    }

    /**
     * Receives the accent color and the navigator.
     */
    @Override
    public void inject(MoreItemViewHolder moreItemViewHolder) {
        moreItemViewHolderMembersInjector.injectMembers(moreItemViewHolder);
    }

    /**
     * Receives only the profile.
     */
    @Override
    public void inject(HeartRateZoneInfoView heartRateZoneInfoView) {
        heartRateZoneInfoViewMembersInjector.injectMembers(heartRateZoneInfoView);
    }

    /**
     * Receives only the primary color.
     */
    @Override
    public void inject(BrandAwareCircledCharacter brandAwareCircledCharacter) {
        brandAwareCircledCharacterMembersInjector.injectMembers(brandAwareCircledCharacter);
    }

    /**
     * Receives only the dp converter.
     */
    @Override
    public void inject(HeartRateZoneBar heartRateZoneBar) {
        heartRateZoneBarMembersInjector.injectMembers(heartRateZoneBar);
    }

    /**
     * Receives the profile and the dp converter.
     */
    @Override
    public void inject(HeartRateResultCircle heartRateResultCircle) {
        heartRateResultCircleMembersInjector.injectMembers(heartRateResultCircle);
    }

    /**
     * Receives the bottom bar components.
     */
    @Override
    public void inject(CoachSelectedClientBottomBar coachSelectedClientBottomBar) {
        coachSelectedClientBottomBarMembersInjector.injectMembers(coachSelectedClientBottomBar);
    }

    /**
     * Receives only the image loader.
     */
    @Override
    public void inject(NoteOverviewNoteItemViewHolder noteOverviewNoteItemViewHolder) {
        noteOverviewNoteItemViewHolderMembersInjector.injectMembers(noteOverviewNoteItemViewHolder);
    }

    /**
     * Receives the navigator, club features and the profile.
     */
    @Override
    public void inject(NeoHealthPromotionView neoHealthPromotionView) {
        neoHealthPromotionViewMembersInjector.injectMembers(neoHealthPromotionView);
    }

    /**
     * Receives the equipment filter bus.
     */
    @Override
    public void inject(FilterEquipmentItemViewHolder filterEquipmentItemViewHolder) {
        filterEquipmentItemViewHolderMembersInjector.injectMembers(filterEquipmentItemViewHolder);
    }

    /**
     * For the home ItemViewHolder; receives the image loader and the tile bus.
     */
    @Override
    public void inject(ItemViewHolder itemViewHolder) {
        itemViewHolderMembersInjector.injectMembers(itemViewHolder);
    }

    /**
     * For the workout editor ItemViewHolder; the static type of the argument decides between this
     * overload and the home one.
     */
    @Override
    public void inject(velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.ItemViewHolder itemViewHolder) {
        itemViewHolderMembersInjector2.injectMembers(itemViewHolder);
    }

    /**
     * Receives the image loader and the notification center presenter.
     */
    @Override
    public void inject(NotificationItemViewHolder notificationItemViewHolder) {
        notificationItemViewHolderMembersInjector.injectMembers(notificationItemViewHolder);
    }

    /**
     * Fields are public: callers may set them directly or through the setters.
     */
    public static final class Builder {
        /**
         * Must be set before the builder reaches the constructor. Each AppComponent bridge copies
         * it during initialize, and a null value only fails at the first get.
         */
        public AppComponent applicationComponent;

        /**
         * Supplies Context, Activity, AppCompatActivity and the time frame selector through the
         * view factories in initialize.
         */
        public ViewContextModule viewModule;

        /**
         * Private, so instances come only from ViewComponent.builder(), which returns one with
         * both fields null.
         */
        private Builder() {
        }

    }
}
