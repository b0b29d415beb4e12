/*
 * Dagger member injection for the app's screens, dialogs and a fragment. initialize builds a graph
 * of Provider and MembersInjector objects, and each inject method passes its target to the
 * matching MembersInjector. Providers tied to the current screen (Activity, Context,
 * FragmentActivity, AppCompatActivity, FragmentManager) are made from the Builder's
 * ActivityModule. The fields whose names begin with "get" wrap AppComponent getters, and every
 * other binding is built from factories wired to these. Builder.build needs both the AppComponent
 * and the ActivityModule, and inside initialize each field has to be assigned before any later
 * line that passes it on.
 */
package velrato.android.virtuagym.injection;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import velrato.android.common.TrackedActivity;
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
import velrato.android.common.structure.data.bitmap.BitmapResizer;
import velrato.android.common.structure.data.bitmap.BitmapResizerFactory;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.data.http.ApiCall;
import velrato.android.common.structure.data.inject.AuthMembersInjector;
import velrato.android.common.structure.data.inject.AuthProviderFactory;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.activityheartratesession.repository.ActivityHeartRateRepository;
import velrato.android.common.structure.domain.api.activityheartratesession.repository.ActivityHeartRateRepositoryFactory;
import velrato.android.common.structure.domain.api.activityheartratesession.repository.ActivityHeartRateRepositoryMembersInjector;
import velrato.android.common.structure.domain.api.activityheartratesession.response.ActivityHeartRateResponseClass;
import velrato.android.common.structure.domain.api.activityheartratesession.response.ActivityHeartRateResponseFactory;
import velrato.android.common.structure.domain.api.comment.response.CommentApiResponseType;
import velrato.android.common.structure.domain.api.comment.response.CommentApiResponseTypeFactory;
import velrato.android.common.structure.domain.api.comment.service.CommentService;
import velrato.android.common.structure.domain.api.comment.service.CommentServiceFactory;
import velrato.android.common.structure.domain.api.comment.service.CommentServiceMembersInjector;
import velrato.android.common.structure.domain.api.group.interactor.GroupMembersInteractor;
import velrato.android.common.structure.domain.api.group.interactor.GroupMembersInteractorFactory;
import velrato.android.common.structure.domain.api.group.interactor.GroupMembersInteractorMembersInjector;
import velrato.android.common.structure.domain.api.group.requester.GroupApi;
import velrato.android.common.structure.domain.api.group.requester.GroupApiFactory;
import velrato.android.common.structure.domain.api.group.requester.GroupApiMembersInjector;
import velrato.android.common.structure.domain.api.group.response.GroupApiResponseFactory;
import velrato.android.common.structure.domain.api.group.response.GroupApiResponseType;
import velrato.android.common.structure.domain.api.group.response.GroupDetailApiResponseFactory;
import velrato.android.common.structure.domain.api.group.response.GroupDetailApiResponseType;
import velrato.android.common.structure.domain.api.image.UploadImageUseCase;
import velrato.android.common.structure.domain.api.image.UploadImageUseCaseFactory;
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
import velrato.android.common.structure.domain.api.usersettings.interactor.UserSettingsInteractor;
import velrato.android.common.structure.domain.api.usersettings.interactor.UserSettingsInteractorFactory;
import velrato.android.common.structure.domain.api.usersettings.interactor.UserSettingsInteractorMembersInjector;
import velrato.android.common.structure.domain.api.usersettings.response.UserSettingsResponseMapper;
import velrato.android.common.structure.domain.api.usersettings.response.UserSettingsResponseMapperFactory;
import velrato.android.common.structure.domain.club.ClubLoader;
import velrato.android.common.structure.domain.club.ClubLoaderFactory;
import velrato.android.common.structure.domain.club.ClubLoaderMembersInjector;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.domain.conversion.DurationConverter;
import velrato.android.common.structure.domain.conversion.InchConverter;
import velrato.android.common.structure.domain.conversion.InchConverterFactory;
import velrato.android.common.structure.domain.conversion.MilesConverter;
import velrato.android.common.structure.domain.conversion.MilesConverterFactory;
import velrato.android.common.structure.domain.conversion.ObjectFactory;
import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.conversion.WeightConverterFactory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderFactory;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProviderMembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReaderFactory;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReaderMembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepositoryFactory;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepositoryMembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoaderFactory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoaderMembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorageFactory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorageMembersInjector;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabaseFactory;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabaseMembersInjector;
import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeQuery;
import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeQueryMembersInjector;
import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeQueryProvider;
import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeStore;
import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeStoreProvider;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.domain.db.club.ClubQueryMembersInjector;
import velrato.android.common.structure.domain.db.club.ClubQueryProvider;
import velrato.android.common.structure.domain.db.clubfeature.ClubFeatureHolder;
import velrato.android.common.structure.domain.db.clubfeature.ClubFeatureHolderFactory;
import velrato.android.common.structure.domain.db.clubfeature.ClubFeatureHolderMembersInjector;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionCounter;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionCounterFactory;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionCounterMembersInjector;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionProvider;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionProviderFactory;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionProviderMembersInjector;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolder;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolderFactory;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolderMembersInjector;
import velrato.android.common.structure.domain.db.instruction.InstructionMapper;
import velrato.android.common.structure.domain.db.instruction.InstructionMapperFactory;
import velrato.android.common.structure.domain.db.instruction.InstructionQuery;
import velrato.android.common.structure.domain.db.instruction.InstructionQueryFactory;
import velrato.android.common.structure.domain.db.instruction.InstructionQueryMembersInjector;
import velrato.android.common.structure.domain.db.plan.DurationQuery;
import velrato.android.common.structure.domain.db.plan.DurationQueryFactory;
import velrato.android.common.structure.domain.db.plan.EquipmentQuery;
import velrato.android.common.structure.domain.db.plan.EquipmentQueryFactory;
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
import velrato.android.common.structure.domain.db.social.SocialUpdateDataSource;
import velrato.android.common.structure.domain.db.social.SocialUpdateDataSource_Factory;
import velrato.android.common.structure.domain.db.social.SocialUpdateDataSource_MembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactoryMembersInjector;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactoryProvider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory_MembersInjector;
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
import velrato.android.common.structure.domain.model.club.factory.ClubSettingsFactory;
import velrato.android.common.structure.domain.model.club.factory.HomeScreenSettingsMapper;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;
import velrato.android.common.structure.domain.model.club.feature.FeatureFactory;
import velrato.android.common.structure.domain.model.comment.CommentMapper;
import velrato.android.common.structure.domain.model.comment.CommentMapperFactory;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperFactory;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperMembersInjector;
import velrato.android.common.structure.domain.model.group.GroupMapper;
import velrato.android.common.structure.domain.model.group.GroupMapperFactory;
import velrato.android.common.structure.domain.model.heartrate.HeartRateJsonConverter;
import velrato.android.common.structure.domain.model.heartrate.HeartRateJsonConverterFactory;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapper;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapperFactory;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapper_MembersInjector;
import velrato.android.common.structure.domain.model.message.MessageMapper;
import velrato.android.common.structure.domain.model.message.MessageMapperFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperMembersInjector;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorMembersInjector;
import velrato.android.common.structure.domain.model.reps.WorkoutInteractor;
import velrato.android.common.structure.domain.model.reps.WorkoutInteractorFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutInteractorMembersInjector;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.common.structure.domain.model.reps.WorkoutLoaderFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutLoaderMembersInjector;
import velrato.android.common.structure.domain.model.setting.SettingMapper;
import velrato.android.common.structure.domain.model.setting.SettingMapperFactory;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapperFactory;
import velrato.android.common.structure.domain.model.user.UserProfileModelMapper;
import velrato.android.common.structure.domain.model.user.UserProfileModelMapperFactory;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapper;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapperFactory;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapper;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapperFactory;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsModelMapper;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsModelMapperFactory;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubSink;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncEventBusFactory;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.structure.domain.sync.SyncServiceStarterFactory;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.CleanableTask;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.structure.injection.AppComponent;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.image.ImageLoaderFactory;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.common.structure.presentation.permission.PermissionChecker;
import velrato.android.common.structure.presentation.permission.PermissionCheckerFactory;
import velrato.android.common.structure.presentation.permission.PermissionCheckerMembersInjector;
import velrato.android.common.structure.presentation.permission.PermissionRequester;
import velrato.android.common.structure.presentation.permission.PermissionRequesterFactory;
import velrato.android.common.structure.presentation.permission.PermissionRequesterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatter;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatter;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.formatting.DurationFormatter;
import velrato.android.common.structure.presentation.progresstracker.formatting.DurationFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.formatting.DurationFormatterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DayDifference;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DayDifferenceFactory;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.structure.presentation.screen.injection.ScreenMembers;
import velrato.android.common.structure.presentation.screen.injection.ScreenMembersFactory;
import velrato.android.common.structure.presentation.screen.injection.ScreenMembersInjector;
import velrato.android.common.structure.presentation.screen.state.ScreenState;
import velrato.android.common.structure.presentation.screen.state.ScreenStateFactory;
import velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackSender;
import velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackSenderFactory;
import velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackSenderMembersInjector;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateAppHelper;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateAppHelperFactory;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateAppHelperMembersInjector;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateAppPrefs;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateAppPrefsFactory;
import velrato.android.common.ui.dialog.DialogFactoryMembersInjector;
import velrato.android.common.ui.dialog.DialogFactoryProvider;
import velrato.android.common.ui.dialog.SingleUnitPickerDialog;
import velrato.android.virtuagym.club.api.ClubDataSource;
import velrato.android.virtuagym.club.api.ClubPresenterFactory;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderActivity;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderActivityInjector;
import velrato.android.virtuagym.di.module.ActivityModule;
import velrato.android.virtuagym.di.module.ActivityProvider;
import velrato.android.virtuagym.di.module.AppCompatActivityProvider;
import velrato.android.virtuagym.di.module.ContextProvider;
import velrato.android.virtuagym.di.module.FragmentActivityProvider;
import velrato.android.virtuagym.di.module.FragmentManagerProvider;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLoggerFactory;
import velrato.android.virtuagym.structure.barcode.Barcode;
import velrato.android.virtuagym.structure.barcode.BarcodeFactory;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapperFactory;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapperMembersInjector;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnection;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnectionFactory;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnectionMembersInjector;
import velrato.android.virtuagym.structure.domain.activityplayer.ActivityPlayerFactory;
import velrato.android.virtuagym.structure.domain.activityplayer.ActivityPlayerMembersInjector;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaybackController;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaybackControllerFactory;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaybackControllerMembersInjector;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBusFactory;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistBuilder;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistBuilderFactory;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistPlayer;
import velrato.android.virtuagym.structure.domain.activityplayer.RepsPlaybackController;
import velrato.android.virtuagym.structure.domain.activityplayer.RepsPlaybackControllerFactory;
import velrato.android.virtuagym.structure.domain.activityplayer.RepsPlaybackControllerMembersInjector;
import velrato.android.virtuagym.structure.domain.activityplayer.SecondsPlaybackController;
import velrato.android.virtuagym.structure.domain.activityplayer.SecondsPlaybackControllerFactory;
import velrato.android.virtuagym.structure.domain.activityplayer.SecondsPlaybackControllerMembersInjector;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientSessionsApi;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientSessionsApiFactory;
import velrato.android.virtuagym.structure.domain.api.qrcode.usecase.QrCodeUseCase;
import velrato.android.virtuagym.structure.domain.api.qrcode.usecase.QrCodeUseCaseFactory;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientManager;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientManagerFactory;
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
import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistration;
import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistrationFactory;
import velrato.android.virtuagym.structure.domain.fitgroup.FitgroupStore;
import velrato.android.virtuagym.structure.domain.fitgroup.FitgroupStoreFactory;
import velrato.android.virtuagym.structure.domain.fitgroup.SingleFitgroupQuery;
import velrato.android.virtuagym.structure.domain.fitgroup.SingleFitgroupQueryFactory;
import velrato.android.virtuagym.structure.domain.fitgroup.SingleFitgroupQueryMembersInjector;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoWriter;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoWriterFactory;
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
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoBleController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoBleControllerFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoBleControllerMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoCallbacks;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoCallbacksFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice_Factory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice_MembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoServiceStarter;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoServiceStarterFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoServiceStarterMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoPermissions;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoPermissionsFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoReminderBaseMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCallbacks;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCallbacksProvider;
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
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.MeasurementParser;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.MeasurementParserFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.MeasurementParserInjector;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapper;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapperFactory;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationMapper;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationMapperFactory;
import velrato.android.virtuagym.structure.domain.notification.NotificationActions;
import velrato.android.virtuagym.structure.domain.notification.NotificationFactory;
import velrato.android.virtuagym.structure.domain.notification.NotificationQuery;
import velrato.android.virtuagym.structure.domain.notification.NotificationQueryFactory;
import velrato.android.virtuagym.structure.domain.notification.NotificationQueryMembersInjector;
import velrato.android.virtuagym.structure.domain.socialupdate.SocialUpdateStore;
import velrato.android.virtuagym.structure.domain.socialupdate.SocialUpdateStoreFactory;
import velrato.android.virtuagym.structure.presentation.activity.StartupActivity;
import velrato.android.virtuagym.structure.presentation.activity.StartupActivityMembersInjector;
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
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.ActivityBrowserActions;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.BrowserActivityFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.EquipmentFilterBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.EquipmentFilterBusFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentFilter;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentFilterFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentFilterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentOptionsLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentOptionsLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentOptionsLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.presenter.FilterEquipmentPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.presenter.FilterEquipmentPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.presenter.FilterEquipmentPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentAdapter;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentAdapterFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.injection.MuscleGroupFilterHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.injection.MuscleGroupFilterHolderFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.injection.MuscleGroupFilterHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.list.ActivityItemCursorMapper;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.list.ActivityItemCursorMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.list.ActivityListHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.list.ActivityListHolderFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.list.ActivityListHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.list.ActivityListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.list.ActivityListPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.list.ActivityListPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter.AddExercisePresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter.AddExercisePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter.AddExercisePresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.BrowserActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter.CalendarPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter.CalendarPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter.CalendarPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view.ActivityCalendarActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view.CalendarActivity_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.model.ActivityDetailLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.model.ActivityDetailLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.model.ActivityDetailLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.presenter.ActivityDetailPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.presenter.ActivityDetailPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.presenter.ActivityDetailPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DayEventBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DayEventBusFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityCursorMapper;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityCursorMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityCursorMapperMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityItemsRepository;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityItemsRepositoryFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityListMapper;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityListMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityListMapperMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.DayItemList;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.DayItemListFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.DayListLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.DayListLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.DayListLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.DayViewData;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.DayViewDataFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.DayViewDataMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ItemDividerHelper;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ItemDividerHelperFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.LinkedItemGrouper;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.LinkedItemGrouperFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ListMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.PlanGrouper;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.PlanGrouperFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.PlanGrouperMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.PlanRangeComparator;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.PlanRangeComparatorFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DayPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.ItemFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.ItemMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.ActivityDiaryDayFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.ActivityDiaryDayFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.modify.DiaryDayModifyModeCallback;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.modify.DiaryDayModifyModeCallbackFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.modify.DiaryDayModifyModePresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.modify.DiaryDayModifyModePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter.DiaryPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter.DiaryPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter.DiaryPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryPagerAdapter;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryPagerAdapterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryPagerAdapterProvider;
import velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.presenter.StrengthEditorPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.presenter.StrengthEditorPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.presenter.StrengthEditorPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.view.StrengthActivityEditorActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.view.StrengthActivityEditorActivityInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.model.PlannerRepositories;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.model.PlannerRepositoriesFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.model.PlannerRepositoriesMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.presenter.ActivityPlannerPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.presenter.ActivityPlannerPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.presenter.ActivityPlannerPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PlayerPageBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PlayerPageBusFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.injection.ActivityPlayerPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.injection.ActivityPlayerPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.injection.PlayerActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.injection.PlayerConfig;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.injection.PlayerConfigFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.injection.PlayerConfigMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.injection.PlayerDependencies;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.injection.PlayerDependenciesFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.injection.PlayerDependenciesMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.ActivityQuery;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.ActivityQueryFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.ActivityQueryInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.AudioPlayer;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.PlayerSettingsFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.PlayerSettingsMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.SoundSettings;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.SoundSettingsFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.SoundSettingsMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.interactor.CheckInBarcodeCreateInteractor;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.interactor.CheckInBarcodeCreateInteractorFactory;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.interactor.CheckInBarcodeCreateInteractorMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter.CheckInBarcodeCreatePresenter;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter.CheckInBarcodeCreatePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter.CheckInBarcodeCreatePresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view.CheckInCheckInBarcodeCreateActivity;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view.CheckInCheckInBarcodeCreateActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.delete.CheckInBarcodeDeleteInteractor;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.delete.CheckInBarcodeDeleteInteractorFactory;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.delete.CheckInBarcodeDeleteInteractorMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter.CheckInBarcodeList;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter.CheckInBarcodeListFactory;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter.CheckInBarcodeListMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter.CheckInBarcodePresenter;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter.CheckInBarcodePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter.CheckInBarcodePresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view.CheckInBarcodesActivity;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view.CheckInBarcodesActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.ClubDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.ClubDetailActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.ClubSwitcher;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.ClubSwitcherFactory;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubItemCursorMapper;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubItemCursorMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubItemMapperHolder;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubItemMapperHolderFactory;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubItemMapperHolderInjector;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubSwitcherDataStore;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubSwitcherDataStoreFactory;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubSwitcherDataStoreInjector;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.presenter.ClubSwitcherPresenter;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.presenter.ClubSwitcherPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.presenter.ClubSwitcherPresenterInjector;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.view.ClubSwitcherActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.view.ClubSwitcherActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.model.ClientDetailHolder;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.model.ClientDetailHolderFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.model.ClientDetailHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.presenter.ClientDetailPresenter;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.presenter.ClientDetailPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.presenter.ClientDetailPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.CoachClientDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.CoachClientDetailActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.presenter.IntakePresenter;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.presenter.IntakePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.presenter.IntakePresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.state.IntakeDataManager;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.state.IntakeDataManagerFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.state.IntakeDataManagerMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.view.EditIntakeActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.view.EditIntakeActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.model.MedicalInfoLoader;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.model.MedicalInfoLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.model.MedicalInfoLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.presenter.MedicalInfoPresenter;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.presenter.MedicalInfoPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.presenter.MedicalInfoPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.view.EditMedicalInfoActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.view.EditMedicalInfoActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.injection.NoteComposeHolder;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.injection.NoteComposeHolderFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.injection.NoteComposeHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.presenter.ComposeNotePresenter;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.presenter.ComposeNotePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.presenter.ComposeNotePresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.view.ComposeNoteActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.view.ComposeNoteActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivity_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItemLoader;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItemLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItemLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionListAdapter;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionListAdapterFactory;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.ActivityResultHandler;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.ActivityResultHandlerFactory;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.ActivityResultHandlerMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.GoogleFitConnector;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.GoogleFitConnector_Factory;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.GoogleFitConnector_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.items.ConnectionOverviewBuilder;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.items.ConnectionOverviewBuilderFactory;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.items.ConnectionOverviewBuilderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.neohealth.presenter.NeoHealthConnectionPresenter;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.neohealth.presenter.NeoHealthConnectionPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.neohealth.presenter.NeoHealthConnectionPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.presenter.ConnectionOverviewPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.presenter.ConnectionOverviewPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.devsettings.DevSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.devsettings.DevSettingsActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.followers.presenter.UserFollowersPresenter;
import velrato.android.virtuagym.structure.presentation.screen.followers.presenter.UserFollowersPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.followers.presenter.UserFollowersPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.followers.view.UserFollowersActivity;
import velrato.android.virtuagym.structure.presentation.screen.followers.view.UserFollowersActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.following.presenter.UserFollowingsPresenter;
import velrato.android.virtuagym.structure.presentation.screen.following.presenter.UserFollowingsPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.following.presenter.UserFollowingsPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.following.view.UserFollowingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.following.view.UserFollowingsActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.GroupDetailBus;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.GroupDetailBusFactory;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupDetailLoader;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupDetailLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupDetailLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupModel;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupModelFactory;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupModelMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.presenter.GroupDetailPresenter;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.presenter.GroupDetailPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.presenter.GroupDetailPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.view.GroupDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.view.GroupDetailActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.group.membersearch.presenter.GroupMembersPresenter;
import velrato.android.virtuagym.structure.presentation.screen.group.membersearch.presenter.GroupMembersPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.group.membersearch.presenter.GroupMembersPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.group.membersearch.view.GroupMembersActivity;
import velrato.android.virtuagym.structure.presentation.screen.group.membersearch.view.GroupMembersActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.model.GroupOverviewItemCursorMapper;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.model.GroupOverviewItemCursorMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.model.GroupOverviewItemsQuery;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.model.GroupOverviewItemsQueryFactory;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.model.GroupOverviewItemsQueryMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.viewmodel.GroupOverviewViewModel;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.viewmodel.GroupOverviewViewModelFactory;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.viewmodel.GroupOverviewViewModelMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBusFactory;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateBuffer;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateBufferFactory;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.MeasureNotificationFactory;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.MeasureNotificationHolder;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.MeasureNotificationMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.MeasurementManager;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.MeasurementManagerFactory;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.MeasurementManagerMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter.HeartRateMeasurePresenter;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter.HeartRateMeasurePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter.HeartRateMeasurePresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureActivity;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.presenter.MeasurementPresenter;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.presenter.MeasurementPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.presenter.MeasurementPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.session.HeartRateSessionInteractor;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.session.HeartRateSessionInteractorFactory;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.session.HeartRateSessionInteractorMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateMeasurementActivity;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateMeasurementActivityInjector;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateMeasurementHolder;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateMeasurementHolder_Factory;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateMeasurementHolder_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter.OverviewPresenter;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter.OverviewPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter.OverviewPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.imagezoom.ImageZoomActivity;
import velrato.android.virtuagym.structure.presentation.screen.imagezoom.ImageZoomActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.likers.stream.presenter.StreamItemLikersPresenter;
import velrato.android.virtuagym.structure.presentation.screen.likers.stream.presenter.StreamItemLikersPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.likers.stream.presenter.StreamItemLikersPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.likers.stream.view.StreamItemLikersActivity;
import velrato.android.virtuagym.structure.presentation.screen.likers.stream.view.StreamItemLikersActivity_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.likers.user.presenter.UserLikersPresenter;
import velrato.android.virtuagym.structure.presentation.screen.likers.user.presenter.UserLikersPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.likers.user.presenter.UserLikersPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.likers.user.view.UserLikersActivity;
import velrato.android.virtuagym.structure.presentation.screen.likers.user.view.UserLikersActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.event.DeviceEvents;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.event.DeviceEventsFactory;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.GoSettingPresenter;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.GoSettingPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.GoSettingPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter2.GoSettingState;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter2.GoSettingStateFactory;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter2.GoSettingStateMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view.NeoHealthGoSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view.NeoHealthGoSettingsActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter.SettingPresenter;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter.SettingPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter.SettingPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view.NeoHealthOneSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view.NeoHealthOneSettingsActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2.SettingView;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2.SettingViewFactory;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2.SettingViewMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.model.DeviceConnector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.model.DeviceConnectorFactory;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.model.DeviceConnectorMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.presenter.MeasurementReceiver;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.presenter.MeasurementReceiverFactory;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.presenter.MeasurementReceiverMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view.NeoHealthOnyxMeasureActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view.NeoHealthOnyxMeasureActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MetricBuilder;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MetricBuilderFactory;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MetricBuilderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.ResultDependencies;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.ResultDependenciesFactory;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.ResultDependenciesMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.ResultState;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.ResultStateFactory;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.ResultStateMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter.ResultPresenter;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter.ResultPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter.ResultPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.NeoHealthOnyxMeasurementActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.NeoHealthOnyxMeasurementActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.NeoHealthOnyxSettingsData;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.NeoHealthOnyxSettingsDataFactory;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.NeoHealthOnyxSettingsDataMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter.NeoHealthOnyxSettingPresenter;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter.NeoHealthOnyxSettingPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter.NeoHealthOnyxSettingPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view.NeoHealthOnyxSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view.NeoHealthOnyxSettingsActivity_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.presenter.NeoHealthPulseSettingsPresenter;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.presenter.NeoHealthPulseSettingsPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.presenter.NeoHealthPulseSettingsPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.view.NeoHealthPulseSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.view.NeoHealthPulseSettingsActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter.NotificationCenterPresenter;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter.NotificationCenterPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter.NotificationCenterPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationAdapter;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationAdapter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationCenterActivity;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationCenterActivity_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingPagerAdapter;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingPagerAdapterFactory;
import velrato.android.virtuagym.structure.presentation.screen.pro.view.BecomeProPlayStoreBuyActivity;
import velrato.android.virtuagym.structure.presentation.screen.profile.ProfileHeaderEvents;
import velrato.android.virtuagym.structure.presentation.screen.profile.ProfileHeaderEvents_Factory;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileAdapter;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileAdapter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileAdapter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileDataLoader;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileDataLoader_Factory;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileDataLoader_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.profile.presenter.ProfilePresenter;
import velrato.android.virtuagym.structure.presentation.screen.profile.presenter.ProfilePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.profile.presenter.ProfilePresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.ProfileAdapterFactory;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.UserProfileActivity;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.UserProfileActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxUnitPickerDialog;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxUnitPickerDialogMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.scanner.MeasurementStringParser;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureActivity;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureActivityFactory;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureActivityInjector;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureHandler;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureHandlerFactory;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureHandlerInjector;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.controller.NotificationSettingsPresenter;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.controller.NotificationSettingsPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.controller.NotificationSettingsPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.presenter.NotificationSettingsFactory;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.presenter.NotificationSettingsInjector;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.presenter.NotificationSettingsManager;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.view.NotificationSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.view.NotificationSettingsActivity_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.settings.profile.view.ProfileSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.profile.view.ProfileSettingsActivity_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.SocialSearchSubjects;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.SocialSearchSubjectsFactory;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.GroupSearchSubjects;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.GroupSearchSubjectsFactory;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.presenter.SocialSearchPresenter;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.presenter.SocialSearchPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.presenter.SocialSearchPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.view.SocialSearchActivity;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.view.SocialSearchActivity_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.StreamItemEvents;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.StreamItemEventsFactory;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model.CommentRepositoryInjector;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model.CommentSender;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model.DataSourceFactory;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model.DataSourceInjector;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model.DetailFactory;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model.StreamItemDataSources;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.presenter.StreamItemPresenter;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.presenter.StreamItemPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.presenter.StreamItemPresenterInjector;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.StreamItemDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.StreamItemDetailActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.userlist.UserListEvents;
import velrato.android.virtuagym.structure.presentation.screen.userlist.UserListEventsFactory;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItemMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.userlist.presenter.UsersListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.userlist.presenter.UsersListPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.userlist.view.UsersListActivity;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.injection.WebPagePresenter;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.injection.WebPagePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.injection.WebPagePresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageActivity;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.webpage.register.WebPageRegisterActivity;
import velrato.android.virtuagym.structure.presentation.screen.webpage.register.WebPageRegisterActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.injection.ActivityDetailHolder;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.injection.ActivityDetailHolderFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.injection.ActivityDetailHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view.WorkoutDetailActivityActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view.WorkoutDetailActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.PlanHeaderItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.PlanHeaderItemMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.PlanHeaderItemMapperMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutActivityItemCursorMapper;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutActivityItemCursorMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutActivityItemsQuery;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutActivityItemsQueryFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutActivityItemsQueryMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutDetailMapper;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutDetailMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutDetailMapperMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.WorkoutEditorEvents;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.WorkoutEditorFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityGroupFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityMapperHolder;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityMapperHolderFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityMapperHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.GroupedActivitiesInteractor;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.GroupedActivitiesInteractorFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.LinkedActivityCursorMapper;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.LinkedActivityCursorMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.LinkedActivityRepository;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.LinkedActivityRepositoryFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.LinkedActivityRepositoryMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectionHelper;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectionHelperFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutEditorDays;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.GroupedActivitiesInteractorMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutPlanInteractor;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutPlanInteractorFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutPlanInteractorMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorProvider;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivityInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.actionmode.ActionModeCallback;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.actionmode.ActionModeCallbackFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.actionmode.ActionModePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.actionmode.ModifyModePresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentMapper;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentRepository;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentRepositoryFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentRepositoryMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.presenter.WorkoutFilterPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.presenter.WorkoutFilterPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.presenter.WorkoutFilterPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.WorkoutFilterActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.WorkoutFilterActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryRepository;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryRepositoryFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryRepositoryMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter.WorkoutHistoryPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter.WorkoutHistoryPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter.WorkoutHistoryPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryActivity_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryAdapter;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryAdapter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.state.WorkoutOverviewState;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.state.WorkoutOverviewStateFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.state.WorkoutOverviewStateMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewActivityMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStoreFactory;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemDataHelper;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemDataHelperMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemInteractor;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemInteractorFactory;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEventsFactory;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.presenter.TabPresenter;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.presenter.TabPresenterFactory;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.presenter.TabPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.calendarviewpager.CalendarPagerAdapter;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.model.CurrentWorkoutPlanMapper;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.model.CurrentWorkoutPlanMapperFactory;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory_Factory;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditMaxHeartRateDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditMaxHeartRateDialog_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.fab.FabSearchController;
import velrato.android.virtuagym.structure.presentation.widget.fab.FabSearchController_Factory;
import velrato.android.virtuagym.structure.presentation.widget.photopicker.PhotoPicker;
import velrato.android.virtuagym.structure.presentation.widget.photopicker.PhotoPicker_Factory;
import velrato.android.virtuagym.structure.presentation.widget.photopicker.PhotoPicker_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManagerFactory;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackEventsFactory;
import velrato.android.virtuagym.ui.BaseActivity_MembersInjector;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeDetailActivity;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeDetailActivityMembersInjector;
import velrato.android.virtuagym.ui.challenge.overview.ChallengeOverviewActivity;
import velrato.android.virtuagym.ui.challenge.overview.ChallengeOverviewActivityMembersInjector;
import velrato.android.virtuagym.ui.message.ComposePostActivity;
import velrato.android.virtuagym.ui.message.ComposePostActivityInjectorFactory;
import velrato.android.virtuagym.ui.pro.BecomeProPlatformActivity;
import velrato.android.virtuagym.ui.pro.BecomeProPlatformActivityMembersInjector;
import velrato.android.virtuagym.ui.pro.BecomeProPlayStoreActivity;
import velrato.android.virtuagym.ui.pro.BecomeProPlayStoreActivityMembersInjector;
import velrato.android.virtuagym.ui.settings.SettingsActivity;
import velrato.android.virtuagym.ui.settings.SettingsActivityMembersInjector;

/**
 * Member injection for the activities: each screen passes itself to its inject method from
 * onCreate. Activity-scoped bindings (Activity, FragmentActivity, AppCompatActivity, Context) come
 * from the ActivityModule, the rest from the AppComponent.
 */
public final class ActivityComponentImpl implements ActivityInjector {
    /**
     * Fills ClubFinderActivity with the permission requester, analytics logger and club data
     * source providers; a no-op covers its BaseActivity part.
     */
    private MembersInjector<ClubFinderActivity> clubFinderActivityMembersInjector;

    /**
     * Gives PermissionRequester the current Activity; permissionRequesterProvider wraps it for the
     * club finder, Google Fit result handling, the connection presenters, Go settings and the
     * photo picker.
     */
    private MembersInjector<PermissionRequester> permissionRequesterMembersInjector;

    /**
     * The Activity from the Builder's ActivityModule; it feeds PermissionRequester, Navigator,
     * NutritionAppPrompt, DeepLinkHandler and ActivityResultHandler.
     */
    private Provider<Activity> activityProvider;

    /**
     * Passed to ClubFinderActivity, ActivityResultHandler, both connection presenters,
     * GoSettingPresenter and PhotoPicker.
     */
    private Provider<PermissionRequester> permissionRequesterProvider;

    /**
     * The Context from the ActivityModule, so Context-based helpers (analytics, dialogs,
     * Bluetooth, sync starter, image loader and others) are tied to the screen being injected
     * rather than to the application.
     */
    private Provider<Context> contextProvider;

    /**
     * Built from contextProvider alone and passed to many presenters and screens.
     */
    private Provider<AnalyticsLogger> analyticsLoggerProvider;

    /**
     * Built by ClubPresenterFactory with a no-op members injector; only ClubFinderActivity's
     * injector uses it.
     */
    private Provider<ClubDataSource> clubDataSourceProvider;

    /**
     * Also the base-class injector passed to HomeActivity's and CoachHomeActivity's injectors.
     */
    private MembersInjector<StartupActivity> startupActivityMembersInjector;

    /**
     * Backed by AppComponent.getObservableProvider; used by StartupActivity, ui.BaseActivity and
     * SettingsActivity.
     */
    private Provider<ObservableProvider> getObservableProviderProvider;

    /**
     * Gives Navigator the Activity, the UserProfile and a ContactLauncher.
     */
    private MembersInjector<Navigator> navigatorMembersInjector;

    /**
     * Backed by AppComponent.getUserProfile and read again on every get(); it is the dependency
     * passed on most often in this class.
     */
    private Provider<UserProfile> getUserProfileProvider;

    /**
     * Gives ContactLauncher the Context.
     */
    private MembersInjector<ContactLauncher> contactLauncherMembersInjector;

    /**
     * Passed to Navigator, NutritionAppPrompt, DeepLinkHandler, QrCaptureHandler,
     * ClientDetailPresenter, MedicalInfoPresenter and ConnectionOverviewActivity.
     */
    private Provider<ContactLauncher> contactLauncherProvider;

    /**
     * Passed to most presenters and screens below, so it is built early in initialize.
     */
    private Provider<Navigator> navigatorProvider;

    private MembersInjector<RateAppHelper> rateAppHelperMembersInjector;

    /**
     * Built with no inputs; only RateAppHelper uses it.
     */
    private Provider<RateAppPrefs> rateAppPrefsProvider;

    /**
     * Only StartupActivity's injector takes it.
     */
    private Provider<RateAppHelper> rateAppHelperProvider;

    private MembersInjector<FilterEquipmentActivity> filterEquipmentActivityMembersInjector;

    private MembersInjector<FilterEquipmentPresenter> filterEquipmentPresenterMembersInjector;

    private MembersInjector<EquipmentFilter> equipmentFilterMembersInjector;

    private MembersInjector<EquipmentOptionsLoader> equipmentOptionsLoaderMembersInjector;

    /**
     * Backed by AppComponent.getResourceProvider; passed to many loaders, presenters and
     * formatters.
     */
    private Provider<ResourceProvider> getResourceProviderProvider;

    /**
     * Feeds EquipmentFilter, which feeds FilterEquipmentPresenter.
     */
    private Provider<EquipmentOptionsLoader> equipmentOptionsLoaderProvider;

    private Provider<EquipmentFilter> equipmentFilterProvider;

    /**
     * Built with a no-op injector; only FilterEquipmentPresenter takes it.
     */
    private Provider<EquipmentFilterBus> equipmentFilterBusProvider;

    private Provider<FilterEquipmentPresenter> filterEquipmentPresenterProvider;

    /**
     * Built with a no-op injector and passed to FilterEquipmentActivity.
     */
    private Provider<FilterEquipmentAdapter> filterEquipmentAdapterProvider;

    private MembersInjector<FilterMuscleGroupActivity> filterMuscleGroupActivityMembersInjector;

    private MembersInjector<MuscleGroupFilterHolder> muscleGroupFilterHolderMembersInjector;

    /**
     * Built with no inputs; passed to the muscle filter, add-exercise, diary, player, home,
     * workout detail, editor and overview, and day presenters.
     */
    private Provider<TooltipManager> tooltipManagerProvider;

    /**
     * Gives MuscleGroupFilterHolder the TooltipManager; only FilterMuscleGroupActivity uses it.
     */
    private Provider<MuscleGroupFilterHolder> muscleGroupFilterHolderProvider;

    private MembersInjector<ActivityBrowserActivity> activityBrowserActivityMembersInjector;

    /**
     * Built with no inputs; passed to ActivityBrowserActivity, WorkoutOverviewActivity and
     * ChallengeOverviewActivity.
     */
    private Provider<FabSearchController> fabSearchControllerProvider;

    private MembersInjector<AddExercisePresenter> addExercisePresenterMembersInjector;

    private MembersInjector<ActivityListPresenter> activityListPresenterMembersInjector;

    private MembersInjector<ActivityListHolder> activityListHolderMembersInjector;

    /**
     * Built with a no-op injector; feeds ActivityListHolder.
     */
    private Provider<ActivityItemCursorMapper> activityItemCursorMapperProvider;

    private Provider<ActivityListHolder> activityListHolderProvider;

    private MembersInjector<ActivityInstanceFactory> activityInstanceFactoryMembersInjector;

    private MembersInjector<ActivityDefinitionProvider> activityDefinitionProviderMembersInjector;

    /**
     * Built with a no-op injector; feeds ActivityDefinitionProvider.
     */
    private Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;

    /**
     * Passed to the activity instance factory and repository, WorkoutLoader, PlannerRepositories,
     * WorkoutInteractor and QrCaptureActivity.
     */
    private Provider<ActivityDefinitionProvider> activityDefinitionProviderProvider;

    private MembersInjector<ActivityInstanceReader> activityInstanceReaderMembersInjector;

    private MembersInjector<ActivityMapper> activityMapperMembersInjector;

    /**
     * Speed, distance and weight units all come from AppComponent getters and are read again on
     * every get().
     */
    private Provider<SpeedUnit> getSpeedUnitProvider;

    private Provider<DistanceUnit> getDistanceUnitProvider;

    private Provider<WeightUnit> getWeightUnitProvider;

    /**
     * Takes the three unit providers; passed to the instance reader and repository,
     * PlanDefinitionMapper and TrainingPlanDb.
     */
    private Provider<ActivityMapper> activityMapperProvider;

    /**
     * Takes the mapper and the UserProfile; passed to many loaders and interactors.
     */
    private Provider<ActivityInstanceReader> activityInstanceReaderProvider;

    private MembersInjector<WorkoutCalorieCalculator> workoutCalorieCalculatorMembersInjector;

    /**
     * Takes only the UserProfile; passed to instance creation, loaders, the strength editor, the
     * player and heart rate code.
     */
    private Provider<WorkoutCalorieCalculator> workoutCalorieCalculatorProvider;

    /**
     * The ActivityInstanceFactory provider, built by ActivityInstanceFactoryProvider.
     */
    private Provider<ActivityInstanceFactory> activityInstanceFactoryProvider;

    private MembersInjector<ActivityInstanceRepository> activityInstanceRepositoryMembersInjector;

    /**
     * Passed to list, detail, player, editor, diary and heart rate code.
     */
    private Provider<ActivityInstanceRepository> activityInstanceRepositoryProvider;

    private Provider<ActivityListPresenter> activityListPresenterProvider;

    private Provider<ActivityBrowserActions> activityBrowserActionsProvider;

    /**
     * Backed by AppComponent.getPrimaryColor.
     */
    private Provider<PrimaryColor> getPrimaryColorProvider;

    private Provider<AddExercisePresenter> addExercisePresenterProvider;

    /**
     * Backed by AppComponent.getKeyboardHelper; used by ActivityBrowserActivity,
     * StrengthActivityEditorActivity and StreamItemDetailActivity.
     */
    private Provider<KeyboardHelper> getKeyboardHelperProvider;

    private MembersInjector<ActivityCalendarActivity> activityCalendarActivityMembersInjector;

    private MembersInjector<CalendarPresenter> calendarPresenterMembersInjector;

    private Provider<CalendarPresenter> calendarPresenterProvider;

    private MembersInjector<ActivityDetailActivity> activityDetailActivityMembersInjector;

    private MembersInjector<ActivityDetailPresenter> activityDetailPresenterMembersInjector;

    private MembersInjector<ActivityDetailLoader> activityDetailLoaderMembersInjector;

    private MembersInjector<WorkoutLoader> workoutLoaderMembersInjector;

    private MembersInjector<InstructionQuery> instructionQueryMembersInjector;

    private Provider<InstructionMapper> instructionMapperProvider;

    private Provider<InstructionQuery> instructionQueryProvider;

    /**
     * Takes the instance reader, definition provider, instruction query and calorie calculator;
     * passed to the activity detail, player, measurement, heart rate session, workout detail and
     * diary wiring.
     */
    private Provider<WorkoutLoader> workoutLoaderProvider;

    private Provider<ActivityDetailLoader> activityDetailLoaderProvider;

    /**
     * Built with a no-op injector; shared by the activity detail, planner, playlist player and
     * player presenter injectors.
     */
    private Provider<ActivityStrengthEvents> activityStrengthEventsProvider;

    private Provider<ActivityDetailPresenter> activityDetailPresenterProvider;

    /**
     * Fills the widget DialogFactory (structure.presentation.widget.dialog), which also takes the
     * common DialogFactory provider.
     */
    private MembersInjector<DialogFactory> dialogFactoryMembersInjector;

    /**
     * Backed by AppComponent.getAccentColor.
     */
    private Provider<AccentColor> getAccentColorProvider;

    /**
     * Fills the common DialogFactory (velrato.android.common.ui.dialog); the suffix only sets it
     * apart from dialogFactoryMembersInjector, which fills the other type of the same name.
     */
    private MembersInjector<velrato.android.common.ui.dialog.DialogFactory> dialogFactoryMembersInjector2;

    /**
     * Common DialogFactory; given to the widget DialogFactory and to many presenters and screens
     * on its own.
     */
    private Provider<velrato.android.common.ui.dialog.DialogFactory> dialogFactoryProvider;

    /**
     * Widget DialogFactory, built on top of dialogFactoryProvider; used by activity detail,
     * planner, player presenter, Go and Pulse settings, and the workout detail activity screen.
     */
    private Provider<DialogFactory> dialogFactoryProvider2;

    private MembersInjector<ActivityDiaryActivity> activityDiaryActivityMembersInjector;

    private MembersInjector<DiaryPresenter> diaryPresenterMembersInjector;

    /**
     * Built with no inputs; used by the diary, Go, One and Onyx settings wiring.
     */
    private Provider<DateFormatter> dateFormatterProvider;

    /**
     * Built with a no-op injector; shared by DiaryPresenter and DayPresenter.
     */
    private Provider<DayEventBus> dayEventBusProvider;

    private MembersInjector<ClubFeatures> clubFeaturesMembersInjector;

    /**
     * Takes the Context; passed to every device connection and to several screens.
     */
    private Provider<ClubFeatures> clubFeaturesProvider;

    private MembersInjector<NeoHealthGoDevice> neoHealthGoDeviceMembersInjector;

    /**
     * Backed by AppComponent.getPackageManager.
     */
    private Provider<PackageManager> getPackageManagerProvider;

    /**
     * Passed to the diary, connection overview, measurement, heart rate, home, Go settings and Go
     * permissions wiring.
     */
    private Provider<NeoHealthGoDevice> neoHealthGoDeviceProvider;

    private MembersInjector<PulseConnection> pulseConnectionMembersInjector;

    /**
     * Passed to the diary, heart rate controller, connection overview, measurement manager, heart
     * rate measure and Pulse settings wiring.
     */
    private Provider<PulseConnection> pulseConnectionProvider;

    private MembersInjector<QrCaptureHandler> qrCaptureHandlerMembersInjector;

    /**
     * Built from delegatingTo(apiCallHelperMembersInjector), so ApiCallHelper's injector fills the
     * use case.
     */
    private Provider<QrCodeUseCase> qrCodeUseCaseProvider;

    private MembersInjector<DeepLinkHandler> deepLinkHandlerMembersInjector;

    private MembersInjector<NutritionAppPrompt> nutritionAppPromptMembersInjector;

    private Provider<NutritionAppPrompt> nutritionAppPromptProvider;

    /**
     * Takes Activity, Navigator, NutritionAppPrompt, ContactLauncher and Context; passed to
     * QrCaptureHandler and HomeActivity.
     */
    private Provider<DeepLinkHandler> deepLinkHandlerProvider;

    private MembersInjector<MeasurementStringParser> measurementStringParserMembersInjector;

    private MembersInjector<MeasurementParser> measurementParserMembersInjector;

    /**
     * Backed by AppComponent.getUnitSystem.
     */
    private Provider<UnitSystem> getUnitSystemProvider;

    private Provider<WeightConverter> weightConverterProvider;

    private Provider<MeasurementParser> measurementParserProvider;

    /**
     * Built through the QrCaptureActivity factory and injector classes; it holds a
     * MeasurementParser.
     */
    private Provider<MeasurementStringParser> measurementStringParserProvider;

    /**
     * Shared by DiaryPresenter and OverviewPresenter.
     */
    private Provider<QrCaptureHandler> qrCaptureHandlerProvider;

    private Provider<DiaryPresenter> diaryPresenterProvider;

    private MembersInjector<ActivityDiaryPagerAdapter> activityDiaryPagerAdapterMembersInjector;

    private Provider<DayDifference> dayDifferenceProvider;

    /**
     * Built straight from the ActivityModule; used by the diary and onboarding pager adapters.
     */
    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<ActivityDiaryPagerAdapter> activityDiaryPagerAdapterProvider;

    private MembersInjector<StrengthActivityEditorActivity> strengthActivityEditorActivityMembersInjector;

    private MembersInjector<StrengthEditorPresenter> strengthEditorPresenterMembersInjector;

    private Provider<StrengthEditorPresenter> strengthEditorPresenterProvider;

    private MembersInjector<ActivityPlannerActivity> activityPlannerActivityMembersInjector;

    private MembersInjector<ActivityPlannerPresenter> activityPlannerPresenterMembersInjector;

    private MembersInjector<PlannerRepositories> plannerRepositoriesMembersInjector;

    private Provider<PlannerRepositories> plannerRepositoriesProvider;

    private Provider<ActivityPlannerPresenter> activityPlannerPresenterProvider;

    private MembersInjector<ActivityPlayerActivity> activityPlayerActivityMembersInjector;

    private MembersInjector<ActivityPlayerPresenter> activityPlayerPresenterMembersInjector;

    /**
     * Built with a no-op injector; shared by the playback controllers, playlist player and player
     * presenter.
     */
    private Provider<PlayerBus> playerBusProvider;

    private Provider<CardioDataStore> cardioDataStoreProvider;

    private Provider<PlaylistBuilder> playlistBuilderProvider;

    private MembersInjector<PlaylistPlayer> playlistPlayerMembersInjector;

    private MembersInjector<RepsPlaybackController> repsPlaybackControllerMembersInjector;

    private MembersInjector<AudioPlayer> audioPlayerMembersInjector;

    private MembersInjector<SoundSettings> soundSettingsMembersInjector;

    private Provider<SoundSettings> soundSettingsProvider;

    /**
     * Backed by AppComponent.getAssetManager; only the AudioPlayer takes it.
     */
    private Provider<AssetManager> getAssetManagerProvider;

    /**
     * Built by PlayerSettingsFactory; shared by the three playback controllers and the playlist
     * player.
     */
    private Provider<AudioPlayer> audioPlayerProvider;

    private Provider<RepsPlaybackController> repsPlaybackControllerProvider;

    private MembersInjector<PlaybackController> playbackControllerMembersInjector;

    private Provider<PlaybackController> playbackControllerProvider;

    private MembersInjector<SecondsPlaybackController> secondsPlaybackControllerMembersInjector;

    private Provider<SecondsPlaybackController> secondsPlaybackControllerProvider;

    private MembersInjector<WorkoutInteractor> workoutInteractorMembersInjector;

    /**
     * Passed to the playlist player, heart rate session interactor, workout editor, day view data
     * and items repository.
     */
    private Provider<WorkoutInteractor> workoutInteractorProvider;

    private Provider<PlaybackEvents> playbackEventsProvider;

    private Provider<PlaylistPlayer> playlistPlayerProvider;

    private MembersInjector<ActivityQuery> activityQueryMembersInjector;

    private Provider<ActivityQuery> activityQueryProvider;

    private MembersInjector<PlayerDependencies> playerDependenciesMembersInjector;

    private Provider<PlayerPageBus> playerPageBusProvider;

    private Provider<PlayerDependencies> playerDependenciesProvider;

    private MembersInjector<PlayerConfig> playerConfigMembersInjector;

    private Provider<PlayerConfig> playerConfigProvider;

    private Provider<ActivityPlayerPresenter> activityPlayerPresenterProvider;

    private MembersInjector<CheckInCheckInBarcodeCreateActivity> checkInCheckInBarcodeCreateActivityMembersInjector;

    private MembersInjector<CheckInBarcodeCreatePresenter> checkInBarcodeCreatePresenterMembersInjector;

    private MembersInjector<CheckInBarcodeCreateInteractor> checkInBarcodeCreateInteractorMembersInjector;

    /**
     * Built with a no-op injector; shared by the barcode create and delete interactors.
     */
    private Provider<CheckInBarcodeStore> checkInBarcodeStoreProvider;

    /**
     * Built with no inputs; only the create interactor takes it.
     */
    private Provider<Barcode> barcodeProvider;

    private Provider<CheckInBarcodeCreateInteractor> checkInBarcodeCreateInteractorProvider;

    private Provider<CheckInBarcodeCreatePresenter> checkInBarcodeCreatePresenterProvider;

    private MembersInjector<CheckInBarcodesActivity> checkInBarcodesActivityMembersInjector;

    private MembersInjector<CheckInBarcodePresenter> checkInBarcodePresenterMembersInjector;

    private MembersInjector<CheckInBarcodeList> checkInBarcodeListMembersInjector;

    private MembersInjector<CheckInBarcodeQuery> checkInBarcodeQueryMembersInjector;

    /**
     * Built with a no-op injector; feeds CheckInBarcodeQuery.
     */
    private Provider<SettingMapper> settingMapperProvider;

    private Provider<CheckInBarcodeQuery> checkInBarcodeQueryProvider;

    private Provider<CheckInBarcodeList> checkInBarcodeListProvider;

    private MembersInjector<CheckInBarcodeDeleteInteractor> checkInBarcodeDeleteInteractorMembersInjector;

    private Provider<CheckInBarcodeDeleteInteractor> checkInBarcodeDeleteInteractorProvider;

    private Provider<CheckInBarcodePresenter> checkInBarcodePresenterProvider;

    private MembersInjector<ClubDetailActivity> clubDetailActivityMembersInjector;

    private MembersInjector<ClubDetailPresenter> clubDetailPresenterMembersInjector;

    private MembersInjector<ClubQuery> clubQueryMembersInjector;

    private MembersInjector<ClubMapper> clubMapperMembersInjector;

    /**
     * Built by FeatureFactory; shared by ClubMapper and ClubFeatureHolder.
     */
    private Provider<ClubFeatureMapper> clubFeatureMapperProvider;

    private Provider<ClubMapper> clubMapperProvider;

    /**
     * Passed to ClubDetailPresenter, ClubLoader and SettingsActivity.
     */
    private Provider<ClubQuery> clubQueryProvider;

    private Provider<ClubDetailPresenter> clubDetailPresenterProvider;

    private MembersInjector<ClubSwitcherActivity> clubSwitcherActivityMembersInjector;

    private MembersInjector<ClubSwitcherPresenter> clubSwitcherPresenterMembersInjector;

    private MembersInjector<ClubSwitcherDataStore> clubSwitcherDataStoreMembersInjector;

    private MembersInjector<ClubItemMapperHolder> clubItemMapperHolderMembersInjector;

    private Provider<ClubItemCursorMapper> clubItemCursorMapperProvider;

    private Provider<ClubItemMapperHolder> clubItemMapperHolderProvider;

    private Provider<ClubSwitcherDataStore> clubSwitcherDataStoreProvider;

    /**
     * Built with a no-op injector; only ClubSwitcherPresenter takes it.
     */
    private Provider<ClubSwitcher> clubSwitcherProvider;

    private MembersInjector<ClubLoader> clubLoaderMembersInjector;

    private MembersInjector<ClubFeatureHolder> clubFeatureHolderMembersInjector;

    private Provider<ClubFeatureHolder> clubFeatureHolderProvider;

    private MembersInjector<HomeScreenHolder> homeScreenHolderMembersInjector;

    private Provider<HomeScreenSettingsMapper> homeScreenSettingsMapperProvider;

    private Provider<HomeScreenHolder> homeScreenHolderProvider;

    /**
     * Backed by AppComponent.getPrimaryClubSink; only ClubLoader takes it.
     */
    private Provider<PrimaryClubSink> getPrimaryClubSinkProvider;

    private Provider<ClubLoader> clubLoaderProvider;

    private Provider<ClubSwitcherPresenter> clubSwitcherPresenterProvider;

    private MembersInjector<CoachClientDetailActivity> coachClientDetailActivityMembersInjector;

    /**
     * Takes the Context; used by the coach, group, heart rate, image zoom, onboarding, profile,
     * workout detail, challenge and compose-post screens.
     */
    private Provider<ImageLoader> imageLoaderProvider;

    private MembersInjector<ClientDetailPresenter> clientDetailPresenterMembersInjector;

    /**
     * Built with a no-op injector; passed to the coach, group, notification, workout, home,
     * challenge, settings and day wiring.
     */
    private Provider<SyncEventBus> syncEventBusProvider;

    private MembersInjector<ClientDetailHolder> clientDetailHolderMembersInjector;

    private MembersInjector<CoachClientRepository> coachClientRepositoryMembersInjector;

    private Provider<CoachClientMapper> coachClientMapperProvider;

    /**
     * Passed to ClientDetailHolder, NeoHealthOnyxManager, HeartRateSessionInteractor and
     * NeoHealthOnyxSettingsData.
     */
    private Provider<CoachClientRepository> coachClientRepositoryProvider;

    private Provider<CoachClientManager> coachClientManagerProvider;

    private MembersInjector<MedicalInfoRepository> medicalInfoRepositoryMembersInjector;

    private Provider<MedicalInfoMapper> medicalInfoMapperProvider;

    /**
     * Shared by ClientDetailHolder, IntakeDataManager and MedicalInfoLoader.
     */
    private Provider<MedicalInfoRepository> medicalInfoRepositoryProvider;

    private Provider<ClientDetailHolder> clientDetailHolderProvider;

    /**
     * Takes the Context; passed to coach, home, notification, profile, challenge, settings and day
     * wiring.
     */
    private Provider<SyncServiceStarter> syncServiceStarterProvider;

    private Provider<ClientDetailPresenter> clientDetailPresenterProvider;

    /**
     * Backed by AppComponent.getDpConverter; used by CoachClientDetailActivity, OnboardingActivity
     * and ui.BaseActivity.
     */
    private Provider<DpConverter> getDpConverterProvider;

    private MembersInjector<EditIntakeActivity> editIntakeActivityMembersInjector;

    private MembersInjector<IntakePresenter> intakePresenterMembersInjector;

    private MembersInjector<IntakeDataManager> intakeDataManagerMembersInjector;

    private Provider<MedicalInfoManager> medicalInfoManagerProvider;

    private Provider<IntakeDataManager> intakeDataManagerProvider;

    /**
     * Built with no inputs; shared by IntakePresenter and MedicalInfoPresenter.
     */
    private Provider<MedicalInfoFactory> medicalInfoFactoryProvider;

    private Provider<IntakePresenter> intakePresenterProvider;

    private MembersInjector<EditMedicalInfoActivity> editMedicalInfoActivityMembersInjector;

    private MembersInjector<MedicalInfoPresenter> medicalInfoPresenterMembersInjector;

    private MembersInjector<MedicalInfoLoader> medicalInfoLoaderMembersInjector;

    private Provider<MedicalInfoLoader> medicalInfoLoaderProvider;

    private Provider<MedicalInfoPresenter> medicalInfoPresenterProvider;

    private MembersInjector<ComposeNoteActivity> composeNoteActivityMembersInjector;

    private MembersInjector<ComposeNotePresenter> composeNotePresenterMembersInjector;

    private MembersInjector<NoteComposeHolder> noteComposeHolderMembersInjector;

    private Provider<MedicalInfoWriter> medicalInfoWriterProvider;

    private Provider<NoteComposeHolder> noteComposeHolderProvider;

    private Provider<ComposeNotePresenter> composeNotePresenterProvider;

    private MembersInjector<CoachHomeActivity> coachHomeActivityMembersInjector;

    private MembersInjector<TabPresenter> tabPresenterMembersInjector;

    private Provider<TabPresenter> tabPresenterProvider;

    private MembersInjector<ConnectionOverviewActivity> connectionOverviewActivityMembersInjector;

    private MembersInjector<ConnectionOverviewPresenter> connectionOverviewPresenterMembersInjector;

    private MembersInjector<ConnectionOverviewItemLoader> connectionOverviewItemLoaderMembersInjector;

    private MembersInjector<ConnectionOverviewBuilder> connectionOverviewBuilderMembersInjector;

    private MembersInjector<NeoHealthOneDevice> neoHealthOneDeviceMembersInjector;

    private Provider<NeoHealthOneDevice> neoHealthOneDeviceProvider;

    private MembersInjector<NeoHealthOneCommandFactory> neoHealthOneCommandFactoryMembersInjector;

    private MembersInjector<NeoHealthOneSyncIntentFactory> neoHealthOneSyncIntentFactoryMembersInjector;

    private Provider<NeoHealthOneSyncIntentFactory> neoHealthOneSyncIntentFactoryProvider;

    private Provider<NeoHealthOneCommandFactory> neoHealthOneCommandFactoryProvider;

    private MembersInjector<OnyxScale> onyxScaleMembersInjector;

    private Provider<OnyxScale> onyxScaleProvider;

    private MembersInjector<NeoHealthOnyxManager> neoHealthOnyxManagerMembersInjector;

    private MembersInjector<BluetoothAdapterWrapper> bluetoothAdapterWrapperMembersInjector;

    /**
     * Takes the Context; passed to the Onyx manager, Bluetooth connection, both heart rate
     * controllers, overview presenter, Go settings state, One settings presenter and
     * DeviceConnector.
     */
    private Provider<BluetoothAdapterWrapper> bluetoothAdapterWrapperProvider;

    /**
     * The Otto Bus from AppComponent.getEventBus; used by NeoHealthOnyxManager and
     * MeasurementReceiver.
     */
    private Provider<Bus> getEventBusProvider;

    private Provider<InchConverter> inchConverterProvider;

    /**
     * Shared by ConnectionOverviewBuilder and DeviceConnector.
     */
    private Provider<NeoHealthOnyxManager> neoHealthOnyxManagerProvider;

    private MembersInjector<NeoHealthGoBleController> neoHealthGoBleControllerMembersInjector;

    private MembersInjector<NeoHealthGoServiceStarter> neoHealthGoServiceStarterMembersInjector;

    private Provider<NeoHealthGoServiceStarter> neoHealthGoServiceStarterProvider;

    private Provider<NeoHealthGoBleController> neoHealthGoBleControllerProvider;

    private MembersInjector<HeartRateController> heartRateControllerMembersInjector;

    private MembersInjector<BluetoothConnection> bluetoothConnectionMembersInjector;

    private Provider<BluetoothConnection> bluetoothConnectionProvider;

    /**
     * The neohealth.heartrate HeartRateController, built on the Bluetooth connection, the
     * PulseConnection and the adapter wrapper.
     */
    private Provider<HeartRateController> heartRateControllerProvider;

    private MembersInjector<BodyMetricDefinitionLoader> bodyMetricDefinitionLoaderMembersInjector;

    /**
     * The SQLiteDatabase from AppComponent.getDatabase; used by BodyMetricDefinitionLoader,
     * BodyMetricsDatabase and TrainingPlanDb.
     */
    private Provider<SQLiteDatabase> getDatabaseProvider;

    private Provider<BodyMetricDefinitionMapper> bodyMetricDefinitionMapperProvider;

    private Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionLoaderProvider;

    private Provider<ConnectionOverviewBuilder> connectionOverviewBuilderProvider;

    private MembersInjector<GoogleFitConnector> googleFitConnectorMembersInjector;

    private MembersInjector<GoogleFitConnection> googleFitConnectionMembersInjector;

    private Provider<GoogleFitConnection> googleFitConnectionProvider;

    private MembersInjector<ConnectionDependencies> connectionDependenciesMembersInjector;

    private Provider<ConnectionDependencies> connectionDependenciesProvider;

    private MembersInjector<ActivityResultHandler> activityResultHandlerMembersInjector;

    /**
     * Shared by GoogleFitConnector, ConnectionOverviewActivity, OverviewPresenter and
     * HomeActivity.
     */
    private Provider<ActivityResultHandler> activityResultHandlerProvider;

    private Provider<GoogleFitConnector> googleFitConnectorProvider;

    private Provider<ConnectionOverviewItemLoader> connectionOverviewItemLoaderProvider;

    /**
     * Fills the connectionoverview.presenter ConnectionOverviewPresenter; the unsuffixed field of
     * the same name fills the base.presenter type.
     */
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.connectionoverview.presenter.ConnectionOverviewPresenter> connectionOverviewPresenterMembersInjector2;

    private MembersInjector<PermissionChecker> permissionCheckerMembersInjector;

    private Provider<PermissionChecker> permissionCheckerProvider;

    /**
     * connectionoverview.presenter type, passed into the base.presenter
     * ConnectionOverviewPresenter.
     */
    private Provider<velrato.android.virtuagym.structure.presentation.screen.connectionoverview.presenter.ConnectionOverviewPresenter> connectionOverviewPresenterProvider;

    private MembersInjector<NeoHealthConnectionPresenter> neoHealthConnectionPresenterMembersInjector;

    private Provider<NeoHealthConnectionPresenter> neoHealthConnectionPresenterProvider;

    private Provider<NeoHealthOneCallbacks> neoHealthOneCallbacksProvider;

    private Provider<NeoHealthGoCallbacks> neoHealthGoCallbacksProvider;

    /**
     * base.presenter type, built last among the connection presenters because it takes the other
     * presenter providers; ConnectionOverviewActivity uses it.
     */
    private Provider<ConnectionOverviewPresenter> connectionOverviewPresenterProvider2;

    private Provider<ConnectionListAdapter> connectionListAdapterProvider;

    private MembersInjector<DevSettingsActivity> devSettingsActivityMembersInjector;

    /**
     * Gives ScreenMembers a ScreenState.
     */
    private MembersInjector<ScreenMembers> screenMembersMembersInjector;

    private Provider<ScreenState> screenStateProvider;

    private Provider<ScreenMembers> screenMembersProvider;

    private MembersInjector<UserFollowersActivity> userFollowersActivityMembersInjector;

    private MembersInjector<UserFollowersPresenter> userFollowersPresenterMembersInjector;

    private MembersInjector<UserProfileService> userProfileServiceMembersInjector;

    /**
     * Shared injector for ApiCallHelper-based types: it is passed to the API services and, through
     * delegatingTo, to the QR code and image upload use cases.
     */
    private MembersInjector<ApiCallHelper> apiCallHelperMembersInjector;

    private MembersInjector<ApiRequest> apiRequestMembersInjector;

    /**
     * Built with no inputs; only ApiRequest takes it.
     */
    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<ApiRequest> apiRequestProvider;

    private Provider<UserProfileResponseDataSource> userProfileResponseDataSourceProvider;

    private Provider<UserProfileModelMapper> userProfileModelMapperProvider;

    /**
     * Shared by UserProfileService, MessageInteractor, GroupMembersInteractor and
     * SocialUpdateService, each paired with userCompactModelMapperProvider.
     */
    private Provider<UserCompactApiResponseType> userCompactApiResponseTypeProvider;

    private Provider<UserCompactModelMapper> userCompactModelMapperProvider;

    /**
     * Passed to the followers, followings, user likers and profile data loader wiring.
     */
    private Provider<UserProfileService> userProfileServiceProvider;

    /**
     * Built with a no-op injector; passed to all five list presenters that share
     * usersListPresenterMembersInjector.
     */
    private Provider<UserItemMapper> userItemMapperProvider;

    private Provider<UserFollowersPresenter> userFollowersPresenterProvider;

    private MembersInjector<UserFollowingsActivity> userFollowingsActivityMembersInjector;

    private MembersInjector<UserFollowingsPresenter> userFollowingsPresenterMembersInjector;

    private Provider<UserFollowingsPresenter> userFollowingsPresenterProvider;

    private MembersInjector<GroupDetailActivity> groupDetailActivityMembersInjector;

    private MembersInjector<GroupDetailPresenter> groupDetailPresenterMembersInjector;

    private MembersInjector<SingleFitgroupQuery> singleFitgroupQueryMembersInjector;

    private Provider<GroupMapper> groupMapperProvider;

    private Provider<SingleFitgroupQuery> singleFitgroupQueryProvider;

    private MembersInjector<GroupApi> groupApiMembersInjector;

    private Provider<GroupApiResponseType> groupApiResponseTypeProvider;

    private Provider<GroupDetailApiResponseType> groupDetailApiResponseTypeProvider;

    /**
     * Shared by GroupDetailLoader, GroupModel and GroupDetailPresenter.
     */
    private Provider<GroupApi> groupApiProvider;

    private Provider<GroupDetailBus> groupDetailBusProvider;

    private MembersInjector<MessageInteractor> messageInteractorMembersInjector;

    private Provider<MessageApiResponseMapper> messageApiResponseMapperProvider;

    private Provider<MessageMapper> messageMapperProvider;

    /**
     * Passed to GroupDetailLoader, GroupDetailPresenter, StreamItemLikersPresenter and
     * StreamItemDataSources.
     */
    private Provider<MessageInteractor> messageInteractorProvider;

    private MembersInjector<GroupDetailLoader> groupDetailLoaderMembersInjector;

    private Provider<FitgroupStore> fitgroupStoreProvider;

    private Provider<GroupDetailLoader> groupDetailLoaderProvider;

    private MembersInjector<GroupModel> groupModelMembersInjector;

    private Provider<GroupModel> groupModelProvider;

    private Provider<GroupDetailPresenter> groupDetailPresenterProvider;

    private MembersInjector<GroupMembersActivity> groupMembersActivityMembersInjector;

    private MembersInjector<GroupMembersPresenter> groupMembersPresenterMembersInjector;

    private MembersInjector<GroupMembersInteractor> groupMembersInteractorMembersInjector;

    private Provider<GroupMembersInteractor> groupMembersInteractorProvider;

    private Provider<GroupMembersPresenter> groupMembersPresenterProvider;

    private MembersInjector<GroupOverviewActivity> groupOverviewActivityMembersInjector;

    private MembersInjector<GroupOverviewViewModel> groupOverviewViewModelMembersInjector;

    private MembersInjector<GroupOverviewItemsQuery> groupOverviewItemsQueryMembersInjector;

    private Provider<GroupOverviewItemCursorMapper> groupOverviewItemCursorMapperProvider;

    private Provider<GroupOverviewItemsQuery> groupOverviewItemsQueryProvider;

    private Provider<GroupOverviewViewModel> groupOverviewViewModelProvider;

    private MembersInjector<HeartRateMeasureActivity> heartRateMeasureActivityMembersInjector;

    private MembersInjector<HeartRateMeasurePresenter> heartRateMeasurePresenterMembersInjector;

    private MembersInjector<MeasurementManager> measurementManagerMembersInjector;

    private Provider<MeasurementManager> measurementManagerProvider;

    private Provider<HeartRateMeasureBus> heartRateMeasureBusProvider;

    private MembersInjector<MeasureNotificationHolder> measureNotificationHolderMembersInjector;

    private Provider<NotificationManager> getNotificationManagerProvider;

    private Provider<MeasureNotificationHolder> measureNotificationHolderProvider;

    private Provider<HeartRateBuffer> heartRateBufferProvider;

    /**
     * Fills the jstyle.device.go HeartRateController, a different type from
     * heartRateControllerMembersInjector's neohealth.heartrate one.
     */
    private MembersInjector<velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.HeartRateController> heartRateControllerMembersInjector2;

    /**
     * go-device HeartRateController; HeartRateMeasurePresenter takes both this and
     * heartRateControllerProvider.
     */
    private Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.HeartRateController> heartRateControllerProvider2;

    private MembersInjector<HeartRateMeasurementHolder> heartRateMeasurementHolderMembersInjector;

    /**
     * Built with no inputs; shared by the measurement holder, session mapper, heart rate
     * repository and MeasurementPresenter.
     */
    private Provider<HeartRateJsonConverter> heartRateJsonConverterProvider;

    private Provider<HeartRateMeasurementHolder> heartRateMeasurementHolderProvider;

    private Provider<HeartRateMeasurePresenter> heartRateMeasurePresenterProvider;

    private MembersInjector<HeartRateMeasurementActivity> heartRateMeasurementActivityMembersInjector;

    private MembersInjector<MeasurementPresenter> measurementPresenterMembersInjector;

    private MembersInjector<HeartRateSessionInteractor> heartRateSessionInteractorMembersInjector;

    private MembersInjector<HeartRateSessionProvider> heartRateSessionProviderMembersInjector;

    private MembersInjector<HeartRateSessionMapper> heartRateSessionMapperMembersInjector;

    /**
     * Shared by the session provider, session counter, session interactor and
     * MeasurementPresenter.
     */
    private Provider<HeartRateSessionMapper> heartRateSessionMapperProvider;

    private Provider<HeartRateSessionProvider> heartRateSessionProviderProvider;

    private MembersInjector<HeartRateSessionCounter> heartRateSessionCounterMembersInjector;

    private Provider<HeartRateSessionCounter> heartRateSessionCounterProvider;

    private MembersInjector<ActivityHeartRateRepository> activityHeartRateRepositoryMembersInjector;

    private Provider<ActivityHeartRateResponseClass> activityHeartRateResponseClassProvider;

    private Provider<ActivityHeartRateRepository> activityHeartRateRepositoryProvider;

    private Provider<CoachClientSessionsApi> coachClientSessionsApiProvider;

    private Provider<HeartRateSessionInteractor> heartRateSessionInteractorProvider;

    private Provider<MeasurementPresenter> measurementPresenterProvider;

    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    private MembersInjector<OverviewPresenter> overviewPresenterMembersInjector;

    private MembersInjector<NotificationQuery> notificationQueryMembersInjector;

    private Provider<NotificationMapper> notificationMapperProvider;

    private Provider<NotificationQuery> notificationQueryProvider;

    private Provider<OverviewPresenter> overviewPresenterProvider;

    private MembersInjector<ImageZoomActivity> imageZoomActivityMembersInjector;

    private MembersInjector<StreamItemLikersActivity> streamItemLikersActivityMembersInjector;

    private MembersInjector<StreamItemLikersPresenter> streamItemLikersPresenterMembersInjector;

    private MembersInjector<SocialUpdateService> socialUpdateServiceMembersInjector;

    private Provider<SocialUpdateApiResponseType> socialUpdateApiResponseTypeProvider;

    private Provider<SocialUpdateDetailApiResponseType> socialUpdateDetailApiResponseTypeProvider;

    private Provider<SocialUpdateMapper> socialUpdateMapperProvider;

    private Provider<SocialUpdateService> socialUpdateServiceProvider;

    private Provider<StreamItemLikersPresenter> streamItemLikersPresenterProvider;

    private MembersInjector<UserLikersActivity> userLikersActivityMembersInjector;

    private MembersInjector<UserLikersPresenter> userLikersPresenterMembersInjector;

    private Provider<UserLikersPresenter> userLikersPresenterProvider;

    private MembersInjector<NeoHealthGoSettingsActivity> neoHealthGoSettingsActivityMembersInjector;

    private MembersInjector<GoSettingPresenter> goSettingPresenterMembersInjector;

    private MembersInjector<GoSettingState> goSettingStateMembersInjector;

    private Provider<GoSettingState> goSettingStateProvider;

    private MembersInjector<NeoHealthGoPermissions> neoHealthGoPermissionsMembersInjector;

    /**
     * velrato.android.common.structure.data.DataStore from AppComponent; a different type from
     * dataStoreProvider's inject.DataStore and used only by NeoHealthGoPermissions.
     */
    private Provider<DataStore> getDataStoreProvider;

    private Provider<NeoHealthGoPermissions> neoHealthGoPermissionsProvider;

    private Provider<GoSettingPresenter> goSettingPresenterProvider;

    private MembersInjector<NeoHealthOneSettingsActivity> neoHealthOneSettingsActivityMembersInjector;

    private MembersInjector<SettingView> settingViewMembersInjector;

    private MembersInjector<SettingPresenter> settingPresenterMembersInjector;

    private Provider<SettingPresenter> settingPresenterProvider;

    /**
     * Built with a no-op injector; shared by SettingView and NeoHealthOnyxSettingPresenter.
     */
    private Provider<DeviceEvents> deviceEventsProvider;

    private Provider<SettingView> settingViewProvider;

    private MembersInjector<NeoHealthOnyxMeasureActivity> neoHealthOnyxMeasureActivityMembersInjector;

    private MembersInjector<MeasurementReceiver> measurementReceiverMembersInjector;

    private MembersInjector<DeviceConnector> deviceConnectorMembersInjector;

    private Provider<DeviceConnector> deviceConnectorProvider;

    private Provider<MeasurementReceiver> measurementReceiverProvider;

    private MembersInjector<NeoHealthOnyxMeasurementActivity> neoHealthOnyxMeasurementActivityMembersInjector;

    private MembersInjector<ResultPresenter> resultPresenterMembersInjector;

    private MembersInjector<ResultState> resultStateMembersInjector;

    private MembersInjector<MetricBuilder> metricBuilderMembersInjector;

    private MembersInjector<BodyMetricFactory> bodyMetricFactoryMembersInjector;

    private MembersInjector<UnitConverter> unitConverterMembersInjector;

    /**
     * Backed by AppComponent.getMeasurementSystem; used by ConnectionDependencies and
     * UnitConverter.
     */
    private Provider<MeasurementSystem> getMeasurementSystemProvider;

    private Provider<MilesConverter> milesConverterProvider;

    private MembersInjector<BodyMetricDefinitionStorage> bodyMetricDefinitionStorageMembersInjector;

    /**
     * Shared by UnitConverter, BodyMetricFactory, ResultDependencies and BodyMetricMapper.
     */
    private Provider<BodyMetricDefinitionStorage> bodyMetricDefinitionStorageProvider;

    /**
     * Takes the unit system, measurement system, three converters and definition storage; shared
     * by BodyMetricFactory, BodyMetricLabelFormatter and BodyMetricMapper.
     */
    private Provider<UnitConverter> unitConverterProvider;

    private Provider<BodyMetricFactory> bodyMetricFactoryProvider;

    private Provider<MetricBuilder> metricBuilderProvider;

    private MembersInjector<ResultDependencies> resultDependenciesMembersInjector;

    private MembersInjector<BodyMetricLabelFormatter> bodyMetricLabelFormatterMembersInjector;

    private MembersInjector<DurationFormatter> durationFormatterMembersInjector;

    private Provider<DurationConverter> durationConverterProvider;

    private Provider<DurationFormatter> durationFormatterProvider;

    private Provider<BodyMetricLabelFormatter> bodyMetricLabelFormatterProvider;

    private Provider<ResultDependencies> resultDependenciesProvider;

    private MembersInjector<BodyMetricsDatabase> bodyMetricsDatabaseMembersInjector;

    private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;

    private Provider<BodyMetricMapper> bodyMetricMapperProvider;

    private Provider<BodyMetricsDatabase> bodyMetricsDatabaseProvider;

    private Provider<ResultState> resultStateProvider;

    private Provider<ResultPresenter> resultPresenterProvider;

    private MembersInjector<NeoHealthOnyxSettingsActivity> neoHealthOnyxSettingsActivityMembersInjector;

    private MembersInjector<NeoHealthOnyxSettingPresenter> neoHealthOnyxSettingPresenterMembersInjector;

    private MembersInjector<NeoHealthOnyxSettingsData> neoHealthOnyxSettingsDataMembersInjector;

    private Provider<NeoHealthOnyxSettingsData> neoHealthOnyxSettingsDataProvider;

    private Provider<NeoHealthOnyxSettingPresenter> neoHealthOnyxSettingPresenterProvider;

    private MembersInjector<NeoHealthPulseSettingsActivity> neoHealthPulseSettingsActivityMembersInjector;

    private MembersInjector<NeoHealthPulseSettingsPresenter> neoHealthPulseSettingsPresenterMembersInjector;

    private Provider<NeoHealthPulseSettingsPresenter> neoHealthPulseSettingsPresenterProvider;

    private MembersInjector<NotificationCenterActivity> notificationCenterActivityMembersInjector;

    private MembersInjector<NotificationCenterPresenter> notificationCenterPresenterMembersInjector;

    private Provider<NotificationActions> notificationActionsProvider;

    private Provider<NotificationCenterPresenter> notificationCenterPresenterProvider;

    private Provider<NotificationAdapter> notificationAdapterProvider;

    private MembersInjector<OnboardingActivity> onboardingActivityMembersInjector;

    private Provider<OnboardingPagerAdapter> onboardingPagerAdapterProvider;

    private MembersInjector<UserProfileActivity> userProfileActivityMembersInjector;

    private MembersInjector<ProfilePresenter> profilePresenterMembersInjector;

    private Provider<ProfileHeaderEvents> profileHeaderEventsProvider;

    private MembersInjector<ProfileAdapter> profileAdapterMembersInjector;

    private MembersInjector<UserProfileLoader> userProfileLoaderMembersInjector;

    private Provider<UserModelMapper> userModelMapperProvider;

    private Provider<UserProfileLoader> userProfileLoaderProvider;

    private Provider<UserProfileSaver> userProfileSaverProvider;

    private Provider<UploadImageUseCase> uploadImageUseCaseProvider;

    private Provider<ProfileAdapter> profileAdapterProvider;

    private MembersInjector<PhotoPicker> photoPickerMembersInjector;

    /**
     * Built straight from the ActivityModule; only PhotoPicker takes it.
     */
    private Provider<FragmentActivity> fragmentActivityProvider;

    /**
     * Shared by ProfilePresenter, UserProfileActivity and ComposePostActivity.
     */
    private Provider<PhotoPicker> photoPickerProvider;

    private Provider<BitmapResizer> bitmapResizerProvider;

    private MembersInjector<ProfileDataLoader> profileDataLoaderMembersInjector;

    private Provider<ProfileDataLoader> profileDataLoaderProvider;

    private Provider<ProfilePresenter> profilePresenterProvider;

    /**
     * profile.view ProfileAdapter, built with a no-op injector; profileAdapterProvider holds the
     * profile.model type.
     */
    private Provider<velrato.android.virtuagym.structure.presentation.screen.profile.view.ProfileAdapter> profileAdapterProvider2;

    private MembersInjector<QrCaptureActivity> qrCaptureActivityMembersInjector;

    private MembersInjector<PlanQuery> planQueryMembersInjector;

    private MembersInjector<PlanDefinitionMapper> planDefinitionMapperMembersInjector;

    private Provider<PlanDefinitionMapper> planDefinitionMapperProvider;

    private Provider<PlanQuery> planQueryProvider;

    private MembersInjector<NotificationSettingsActivity> notificationSettingsActivityMembersInjector;

    private MembersInjector<NotificationSettingsPresenter> notificationSettingsPresenterMembersInjector;

    private MembersInjector<NotificationSettingsManager> notificationSettingsManagerMembersInjector;

    private MembersInjector<UserSettingsInteractor> userSettingsInteractorMembersInjector;

    private Provider<UserSettingsModelMapper> userSettingsModelMapperProvider;

    private Provider<UserSettingsResponseMapper> userSettingsResponseMapperProvider;

    private Provider<UserSettingsInteractor> userSettingsInteractorProvider;

    private Provider<DeviceRegistration> deviceRegistrationProvider;

    private Provider<NotificationSettingsManager> notificationSettingsManagerProvider;

    private MembersInjector<velrato.android.common.structure.data.inject.DataStore> dataStoreMembersInjector;

    /**
     * inject.DataStore, built from the Context through AuthProviderFactory; used by the
     * notification settings, profile settings, challenge overview and settings wiring.
     */
    private Provider<velrato.android.common.structure.data.inject.DataStore> dataStoreProvider;

    private Provider<NotificationSettingsPresenter> notificationSettingsPresenterProvider;

    private MembersInjector<ProfileSettingsActivity> profileSettingsActivityMembersInjector;

    private MembersInjector<SocialSearchActivity> socialSearchActivityMembersInjector;

    private MembersInjector<SocialSearchPresenter> socialSearchPresenterMembersInjector;

    private Provider<SocialSearchSubjects> socialSearchSubjectsProvider;

    private Provider<GroupSearchSubjects> groupSearchSubjectsProvider;

    private Provider<UserListEvents> userListEventsProvider;

    /**
     * Stored as a raw MembersInjector and cast again where used, so the one injector can serve as
     * the base-class part of five presenter types.
     */
    private MembersInjector<UsersListPresenter> usersListPresenterMembersInjector;

    private Provider<SocialSearchPresenter> socialSearchPresenterProvider;

    private MembersInjector<StreamItemDetailActivity> streamItemDetailActivityMembersInjector;

    private MembersInjector<StreamItemPresenter> streamItemPresenterMembersInjector;

    private MembersInjector<StreamItemDataSources> streamItemDataSourcesMembersInjector;

    private MembersInjector<SocialUpdateDataSource> socialUpdateDataSourceMembersInjector;

    private Provider<SocialUpdateDataSource> socialUpdateDataSourceProvider;

    private Provider<SocialUpdateStore> socialUpdateStoreProvider;

    private MembersInjector<CommentService> commentServiceMembersInjector;

    private Provider<CommentApiResponseType> commentApiResponseTypeProvider;

    private Provider<CommentMapper> commentMapperProvider;

    private Provider<CommentService> commentServiceProvider;

    private Provider<StreamItemDataSources> streamItemDataSourcesProvider;

    private Provider<StreamItemEvents> streamItemEventsProvider;

    private MembersInjector<CommentSender> commentSenderMembersInjector;

    private Provider<CommentSender> commentSenderProvider;

    private Provider<StreamItemPresenter> streamItemPresenterProvider;

    private MembersInjector<WebPageActivity> webPageActivityMembersInjector;

    private MembersInjector<WebPagePresenter> webPagePresenterMembersInjector;

    private Provider<WebPagePresenter> webPagePresenterProvider;

    private MembersInjector<WebPageRegisterActivity> webPageRegisterActivityMembersInjector;

    private MembersInjector<WorkoutDetailActivityActivity> workoutDetailActivityActivityMembersInjector;

    /**
     * Fills workout.detail.activity's ActivityDetailPresenter;
     * activityDetailPresenterMembersInjector fills the activity.detail type.
     */
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.presenter.ActivityDetailPresenter> activityDetailPresenterMembersInjector2;

    private MembersInjector<ActivityDetailHolder> activityDetailHolderMembersInjector;

    private Provider<ActivityDetailHolder> activityDetailHolderProvider;

    /**
     * workout.detail.activity presenter, passed only to WorkoutDetailActivityActivity.
     */
    private Provider<velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.presenter.ActivityDetailPresenter> activityDetailPresenterProvider2;

    private MembersInjector<WorkoutDetailActivity> workoutDetailActivityMembersInjector;

    private MembersInjector<WorkoutDetailPresenter> workoutDetailPresenterMembersInjector;

    /**
     * Backed by AppComponent.getCleanableTask; only WorkoutDetailPresenter takes it.
     */
    private Provider<CleanableTask> getCleanableTaskProvider;

    private MembersInjector<WorkoutDetailMapper> workoutDetailMapperMembersInjector;

    private MembersInjector<PlanHeaderItemMapper> planHeaderItemMapperMembersInjector;

    private Provider<PlanHeaderItemMapper> planHeaderItemMapperProvider;

    private MembersInjector<WorkoutActivityItemsQuery> workoutActivityItemsQueryMembersInjector;

    private Provider<WorkoutActivityItemCursorMapper> workoutActivityItemCursorMapperProvider;

    private Provider<WorkoutActivityItemsQuery> workoutActivityItemsQueryProvider;

    /**
     * Built with no inputs; shared by WorkoutDetailMapper, GroupedActivitiesInteractor and
     * DayListLoader.
     */
    private Provider<LinkedItemGrouper> linkedItemGrouperProvider;

    private Provider<WorkoutDetailMapper> workoutDetailMapperProvider;

    private MembersInjector<TrainingPlanDb> trainingPlanDbMembersInjector;

    private Provider<TrainingPlanDb> trainingPlanDbProvider;

    private Provider<WorkoutDetailPresenter> workoutDetailPresenterProvider;

    private MembersInjector<WorkoutEditorActivity> workoutEditorActivityMembersInjector;

    private MembersInjector<WorkoutEditorPresenter> workoutEditorPresenterMembersInjector;

    private MembersInjector<WorkoutPlanInteractor> workoutPlanInteractorMembersInjector;

    private MembersInjector<LinkedActivityRepository> linkedActivityRepositoryMembersInjector;

    private Provider<LinkedActivityCursorMapper> linkedActivityCursorMapperProvider;

    private Provider<LinkedActivityRepository> linkedActivityRepositoryProvider;

    private Provider<DurationQuery> durationQueryProvider;

    private Provider<EquipmentQuery> equipmentQueryProvider;

    private Provider<WorkoutPlanInteractor> workoutPlanInteractorProvider;

    /**
     * Built straight from the ActivityModule; passed to the two action-mode callback factories.
     */
    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ActionModeCallback> actionModeCallbackProvider;

    private Provider<ModifyModePresenter> modifyModePresenterProvider;

    private Provider<WorkoutEditorEvents> workoutEditorEventsProvider;

    private MembersInjector<ActivityMapperHolder> activityMapperHolderMembersInjector;

    private Provider<ActivityMapperHolder> activityMapperHolderProvider;

    private Provider<WorkoutEditorDays> workoutEditorDaysProvider;

    /**
     * Built with no inputs; shared by the workout editor and the items repository.
     */
    private Provider<SelectionHelper> selectionHelperProvider;

    private MembersInjector<ActivityListItemInteractor> activityListItemInteractorMembersInjector;

    private Provider<ActivityListItemInteractor> activityListItemInteractorProvider;

    private MembersInjector<GroupedActivitiesInteractor> groupedActivitiesInteractorMembersInjector;

    private Provider<GroupedActivitiesInteractor> groupedActivitiesInteractorProvider;

    private Provider<WorkoutEditorPresenter> workoutEditorPresenterProvider;

    private MembersInjector<WorkoutFilterActivity> workoutFilterActivityMembersInjector;

    private MembersInjector<WorkoutFilterPresenter> workoutFilterPresenterMembersInjector;

    private MembersInjector<EquipmentRepository> equipmentRepositoryMembersInjector;

    private Provider<EquipmentMapper> equipmentMapperProvider;

    private Provider<EquipmentRepository> equipmentRepositoryProvider;

    private Provider<WorkoutFilterPresenter> workoutFilterPresenterProvider;

    private MembersInjector<WorkoutHistoryActivity> workoutHistoryActivityMembersInjector;

    private Provider<WorkoutHistoryAdapter> workoutHistoryAdapterProvider;

    private MembersInjector<WorkoutHistoryPresenter> workoutHistoryPresenterMembersInjector;

    private MembersInjector<WorkoutHistoryRepository> workoutHistoryRepositoryMembersInjector;

    private Provider<CurrentWorkoutPlanMapper> currentWorkoutPlanMapperProvider;

    private Provider<WorkoutHistoryRepository> workoutHistoryRepositoryProvider;

    private Provider<WorkoutHistoryPresenter> workoutHistoryPresenterProvider;

    private MembersInjector<WorkoutOverviewActivity> workoutOverviewActivityMembersInjector;

    private MembersInjector<WorkoutOverviewPresenter> workoutOverviewPresenterMembersInjector;

    private MembersInjector<WorkoutOverviewState> workoutOverviewStateMembersInjector;

    private Provider<WorkoutOverviewState> workoutOverviewStateProvider;

    private Provider<WorkoutOverviewPresenter> workoutOverviewPresenterProvider;

    /**
     * Fills ui.BaseActivity, not the common presentation BaseActivity types whose no-op injectors
     * appear elsewhere.
     */
    private MembersInjector<velrato.android.virtuagym.ui.BaseActivity> baseActivityMembersInjector;

    private MembersInjector<ChallengeDetailActivity> challengeDetailActivityMembersInjector;

    private MembersInjector<ChallengeOverviewActivity> challengeOverviewActivityMembersInjector;

    private MembersInjector<ComposePostActivity> composePostActivityMembersInjector;

    private MembersInjector<BecomeProPlatformActivity> becomeProPlatformActivityMembersInjector;

    private MembersInjector<BecomeProPlayStoreActivity> becomeProPlayStoreActivityMembersInjector;

    private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

    private MembersInjector<FeedbackSender> feedbackSenderMembersInjector;

    /**
     * Takes the Context; only SettingsActivity takes it.
     */
    private Provider<FeedbackSender> feedbackSenderProvider;

    private MembersInjector<NeoHealthOnyxUnitPickerDialog> neoHealthOnyxUnitPickerDialogMembersInjector;

    private MembersInjector<EditMaxHeartRateDialog> editMaxHeartRateDialogMembersInjector;

    private MembersInjector<ActivityDiaryDayFragment> activityDiaryDayFragmentMembersInjector;

    private MembersInjector<DayPresenter> dayPresenterMembersInjector;

    private Provider<DiaryDayModifyModeCallback> diaryDayModifyModeCallbackProvider;

    private Provider<DiaryDayModifyModePresenter> diaryDayModifyModePresenterProvider;

    private MembersInjector<DayViewData> dayViewDataMembersInjector;

    private Provider<PlanRangeComparator> planRangeComparatorProvider;

    /**
     * Built with no inputs; shared by DayViewData, DayListLoader and ActivityItemsRepository.
     */
    private Provider<ItemDividerHelper> itemDividerHelperProvider;

    private Provider<DayViewData> dayViewDataProvider;

    private MembersInjector<DayListLoader> dayListLoaderMembersInjector;

    private MembersInjector<ActivityListMapper> activityListMapperMembersInjector;

    private MembersInjector<ActivityCursorMapper> activityCursorMapperMembersInjector;

    /**
     * Used only for ActivityCursorMapper; the workout detail and editor cursor mappers get their
     * own instances of the same injector type.
     */
    private MembersInjector<ActivityListItemDataHelper> activityListItemDataHelperMembersInjector;

    private Provider<ActivityCursorMapper> activityCursorMapperProvider;

    private Provider<ActivityListMapper> activityListMapperProvider;

    private MembersInjector<PlanGrouper> planGrouperMembersInjector;

    private Provider<PlanGrouper> planGrouperProvider;

    private Provider<DayListLoader> dayListLoaderProvider;

    private MembersInjector<ActivityItemsRepository> activityItemsRepositoryMembersInjector;

    private Provider<DayItemList> dayItemListProvider;

    private Provider<ActivityItemsRepository> activityItemsRepositoryProvider;

    /**
     * Built last among the day presenter's inputs; only ActivityDiaryDayFragment's injector takes
     * it.
     */
    private Provider<DayPresenter> dayPresenterProvider;

    /**
     * Builds every provider and members injector once; each inject call below reuses them.
     */
    private ActivityComponentImpl(Builder builder) {
        // The assert only runs with assertions enabled; Builder.build always passes itself, so
        // builder is non-null on that path.
        assert builder != null;
        // initialize finishes before the constructor returns, so every field is set by the time
        // build hands the injector out.
        initialize(builder);
    }

    /**
     * Assigns fields in dependency order: each create call gets providers set on earlier lines,
     * and a field not yet assigned is still null, so moving a line above the line that sets its
     * inputs would pass null. builder is final so the anonymous AppComponent factories can read
     * it.
     */
    private void initialize(final Builder builder) {
        // First of the providers built straight from builder.activityModule; contextProvider,
        // fragmentManagerProvider, fragmentActivityProvider and appCompatActivityProvider are the
        // others.
        this.activityProvider = ActivityProvider.create(builder.activityModule);
        // Most bindings below follow this two-step pattern: a MembersInjector is built from its
        // dependencies, then a factory is built from that injector.
        this.permissionRequesterMembersInjector = PermissionRequesterMembersInjector.create(activityProvider);
        this.permissionRequesterProvider = PermissionRequesterFactory.create(permissionRequesterMembersInjector);
        this.contextProvider = ContextProvider.create(builder.activityModule);
        // AnalyticsLogger needs only the Context, so it can be built this early and passed to
        // almost every presenter.
        this.analyticsLoggerProvider = AnalyticsLoggerFactory.create(contextProvider);
        this.clubDataSourceProvider = ClubPresenterFactory.create(MembersInjectors.<ClubDataSource>noOp());
        // The first argument covers the BaseActivity part (the imported
        // presentation.activity.BaseActivity) with a no-op; across this method the type argument
        // of each no-op names the base class part left uninjected.
        this.clubFinderActivityMembersInjector = ClubFinderActivityInjector.create(MembersInjectors.<BaseActivity>noOp(), permissionRequesterProvider, analyticsLoggerProvider, clubDataSourceProvider);
        // First of the AppComponent-backed factories. Each one stores builder.applicationComponent
        // when initialize runs, calls the matching getter on every get(), and throws
        // NullPointerException rather than return null; the later ones repeat this shape.
        this.getObservableProviderProvider = new Factory<ObservableProvider>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public ObservableProvider get() {
                // Nothing is stored: each get() asks the AppComponent again.
                ObservableProvider provided = applicationComponent.getObservableProvider();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Because the profile is fetched on each get(), every consumer sees the UserProfile the
        // AppComponent returns at that moment.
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
        // ContactLauncher has to exist before Navigator, which takes it.
        this.contactLauncherMembersInjector = ContactLauncherMembersInjector.create(contextProvider);
        this.contactLauncherProvider = ContactLauncherFactory.create(contactLauncherMembersInjector);
        // Navigator needs activityProvider, getUserProfileProvider and contactLauncherProvider, so
        // those three lines must stay above this one.
        this.navigatorMembersInjector = NavigatorMembersInjector.create(activityProvider, getUserProfileProvider, contactLauncherProvider);
        this.navigatorProvider = NavigatorFactory.create(navigatorMembersInjector);
        // RateAppPrefs takes no inputs.
        this.rateAppPrefsProvider = RateAppPrefsFactory.create();
        // RateAppHelper combines the Context with RateAppPrefs.
        this.rateAppHelperMembersInjector = RateAppHelperMembersInjector.create(contextProvider, rateAppPrefsProvider);
        this.rateAppHelperProvider = RateAppHelperFactory.create(rateAppHelperMembersInjector);
        // Built before HomeActivity's and CoachHomeActivity's injectors, which take it in the slot
        // where other screens take a no-op.
        this.startupActivityMembersInjector = StartupActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), getObservableProviderProvider, navigatorProvider, analyticsLoggerProvider, rateAppHelperProvider);
        // ResourceProvider from AppComponent; it is needed by many lines below, so it is set up
        // here.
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
        // The DbBase part of EquipmentOptionsLoader is given a no-op.
        this.equipmentOptionsLoaderMembersInjector = EquipmentOptionsLoaderMembersInjector.create(MembersInjectors.<DbBase>noOp(), getResourceProviderProvider);
        this.equipmentOptionsLoaderProvider = EquipmentOptionsLoaderFactory.create(equipmentOptionsLoaderMembersInjector);
        // EquipmentFilter needs the options loader and resources.
        this.equipmentFilterMembersInjector = EquipmentFilterMembersInjector.create(equipmentOptionsLoaderProvider, getResourceProviderProvider);
        this.equipmentFilterProvider = EquipmentFilterFactory.create(equipmentFilterMembersInjector);
        this.equipmentFilterBusProvider = EquipmentFilterBusFactory.create(MembersInjectors.<EquipmentFilterBus>noOp());
        // FilterEquipmentPresenter combines filter, bus and resources.
        this.filterEquipmentPresenterMembersInjector = FilterEquipmentPresenterMembersInjector.create(equipmentFilterProvider, equipmentFilterBusProvider, getResourceProviderProvider);
        this.filterEquipmentPresenterProvider = FilterEquipmentPresenterFactory.create(filterEquipmentPresenterMembersInjector);
        // The adapter is built with a no-op injector.
        this.filterEquipmentAdapterProvider = FilterEquipmentAdapterFactory.create(MembersInjectors.<FilterEquipmentAdapter>noOp());
        // The no-op covers the presentation.base BaseActivity part of this screen.
        this.filterEquipmentActivityMembersInjector = FilterEquipmentActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), filterEquipmentPresenterProvider, filterEquipmentAdapterProvider);
        // TooltipManager takes no inputs and is shared below.
        this.tooltipManagerProvider = TooltipManagerFactory.create();
        this.muscleGroupFilterHolderMembersInjector = MuscleGroupFilterHolderMembersInjector.create(tooltipManagerProvider);
        this.muscleGroupFilterHolderProvider = MuscleGroupFilterHolderFactory.create(muscleGroupFilterHolderMembersInjector);
        this.filterMuscleGroupActivityMembersInjector = FilterMuscleGroupActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), muscleGroupFilterHolderProvider);
        // FabSearchController takes no inputs.
        this.fabSearchControllerProvider = FabSearchController_Factory.create();
        // ActivityItemCursorMapper gets a no-op injector and feeds ActivityListHolder.
        this.activityItemCursorMapperProvider = ActivityItemCursorMapperFactory.create(MembersInjectors.<ActivityItemCursorMapper>noOp());
        this.activityListHolderMembersInjector = ActivityListHolderMembersInjector.create(activityItemCursorMapperProvider);
        this.activityListHolderProvider = ActivityListHolderFactory.create(activityListHolderMembersInjector);
        this.activityDefinitionMapperProvider = ActivityDefinitionMapperFactory.create(MembersInjectors.<ActivityDefinitionMapper>noOp());
        // ActivityDefinitionProvider's DbBase part gets a no-op; it maps rows with
        // ActivityDefinitionMapper.
        this.activityDefinitionProviderMembersInjector = ActivityDefinitionProviderMembersInjector.create(MembersInjectors.<DbBase>noOp(), activityDefinitionMapperProvider);
        this.activityDefinitionProviderProvider = ActivityDefinitionProviderFactory.create(activityDefinitionProviderMembersInjector);
        // Speed, distance and weight units are all fetched from AppComponent on each get().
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
        // ActivityMapper takes all three unit providers, so those factories must stay above it;
        // its DataHelper part is a no-op.
        this.activityMapperMembersInjector = ActivityMapperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), getSpeedUnitProvider, getDistanceUnitProvider, getWeightUnitProvider);
        this.activityMapperProvider = ActivityMapperFactory.create(activityMapperMembersInjector);
        // The instance reader needs the mapper and the UserProfile.
        this.activityInstanceReaderMembersInjector = ActivityInstanceReaderMembersInjector.create(MembersInjectors.<DbBase>noOp(), activityMapperProvider, getUserProfileProvider);
        this.activityInstanceReaderProvider = ActivityInstanceReaderFactory.create(activityInstanceReaderMembersInjector);
        // The calorie calculator needs only the UserProfile.
        this.workoutCalorieCalculatorMembersInjector = WorkoutCalorieCalculatorMembersInjector.create(getUserProfileProvider);
        this.workoutCalorieCalculatorProvider = WorkoutCalorieCalculatorFactory.create(workoutCalorieCalculatorMembersInjector);
        // ActivityInstanceFactory takes seven providers, including the definition provider, reader
        // and calorie calculator built just above.
        this.activityInstanceFactoryMembersInjector = ActivityInstanceFactoryMembersInjector.create(activityDefinitionProviderProvider, activityInstanceReaderProvider, getSpeedUnitProvider, getDistanceUnitProvider, getWeightUnitProvider, getUserProfileProvider, workoutCalorieCalculatorProvider);
        this.activityInstanceFactoryProvider = ActivityInstanceFactoryProvider.create(activityInstanceFactoryMembersInjector);
        // The repository's SqlHelpers part is a no-op; it shares the mapper, definition provider
        // and calorie calculator with the factory.
        this.activityInstanceRepositoryMembersInjector = ActivityInstanceRepositoryMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), activityMapperProvider, activityDefinitionProviderProvider, workoutCalorieCalculatorProvider);
        this.activityInstanceRepositoryProvider = ActivityInstanceRepositoryFactory.create(activityInstanceRepositoryMembersInjector);
        // The list presenter combines the list holder with the instance factory and repository.
        this.activityListPresenterMembersInjector = ActivityListPresenterMembersInjector.create(activityListHolderProvider, activityInstanceFactoryProvider, activityInstanceRepositoryProvider);
        this.activityListPresenterProvider = ActivityListPresenterFactory.create(activityListPresenterMembersInjector);
        // ActivityBrowserActions is built by BrowserActivityFactory with a no-op injector.
        this.activityBrowserActionsProvider = BrowserActivityFactory.create(MembersInjectors.<ActivityBrowserActions>noOp());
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
        // AddExercisePresenter takes seven providers, among them the list presenter and browser
        // actions.
        this.addExercisePresenterMembersInjector = AddExercisePresenterMembersInjector.create(activityListPresenterProvider, activityBrowserActionsProvider, analyticsLoggerProvider, getResourceProviderProvider, tooltipManagerProvider, getPrimaryColorProvider, navigatorProvider);
        this.addExercisePresenterProvider = AddExercisePresenterFactory.create(addExercisePresenterMembersInjector);
        // KeyboardHelper from AppComponent, used by three screens.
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
        // The browser screen takes the FAB controller, AddExercisePresenter, Navigator and
        // KeyboardHelper.
        this.activityBrowserActivityMembersInjector = BrowserActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), fabSearchControllerProvider, addExercisePresenterProvider, navigatorProvider, getKeyboardHelperProvider);
        // CalendarPresenter needs only the analytics logger.
        this.calendarPresenterMembersInjector = CalendarPresenter_MembersInjector.create(analyticsLoggerProvider);
        this.calendarPresenterProvider = CalendarPresenter_Factory.create(calendarPresenterMembersInjector);
        // The calendar screen also takes the UserProfile directly.
        this.activityCalendarActivityMembersInjector = CalendarActivity_MembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), calendarPresenterProvider, navigatorProvider, getUserProfileProvider);
        // InstructionMapper, then InstructionQuery: both are inputs of WorkoutLoader and
        // PlannerRepositories.
        this.instructionMapperProvider = InstructionMapperFactory.create(MembersInjectors.<InstructionMapper>noOp());
        this.instructionQueryMembersInjector = InstructionQueryMembersInjector.create(instructionMapperProvider);
        this.instructionQueryProvider = InstructionQueryFactory.create(instructionQueryMembersInjector);
        // WorkoutLoader takes the reader, definition provider, instruction query and calorie
        // calculator.
        this.workoutLoaderMembersInjector = WorkoutLoaderMembersInjector.create(activityInstanceReaderProvider, activityDefinitionProviderProvider, instructionQueryProvider, workoutCalorieCalculatorProvider);
        this.workoutLoaderProvider = WorkoutLoaderFactory.create(workoutLoaderMembersInjector);
        // ActivityDetailLoader pairs WorkoutLoader with the repository.
        this.activityDetailLoaderMembersInjector = ActivityDetailLoaderMembersInjector.create(workoutLoaderProvider, activityInstanceRepositoryProvider);
        this.activityDetailLoaderProvider = ActivityDetailLoaderFactory.create(activityDetailLoaderMembersInjector);
        // ActivityStrengthEvents is built once here and shared by the detail, planner and player
        // wiring below.
        this.activityStrengthEventsProvider = ActivityStrengthEventsFactory.create(MembersInjectors.<ActivityStrengthEvents>noOp());
        this.activityDetailPresenterMembersInjector = ActivityDetailPresenterMembersInjector.create(activityDetailLoaderProvider, analyticsLoggerProvider, activityStrengthEventsProvider);
        this.activityDetailPresenterProvider = ActivityDetailPresenterFactory.create(activityDetailPresenterMembersInjector);
        // AccentColor from AppComponent.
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
        // The common DialogFactory comes first because the widget DialogFactory below takes its
        // provider.
        this.dialogFactoryMembersInjector2 = DialogFactoryMembersInjector.create(contextProvider, getAccentColorProvider, getResourceProviderProvider, getDistanceUnitProvider, getSpeedUnitProvider);
        this.dialogFactoryProvider = DialogFactoryProvider.create(dialogFactoryMembersInjector2);
        // The widget DialogFactory takes the common one plus Context, accent color, resources and
        // the UserProfile.
        this.dialogFactoryMembersInjector = DialogFactory_MembersInjector.create(contextProvider, getAccentColorProvider, getResourceProviderProvider, dialogFactoryProvider, getUserProfileProvider);
        this.dialogFactoryProvider2 = DialogFactory_Factory.create(dialogFactoryMembersInjector);
        // The detail screen takes the widget DialogFactory (dialogFactoryProvider2).
        this.activityDetailActivityMembersInjector = ActivityDetailActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), activityDetailPresenterProvider, dialogFactoryProvider2);
        // DateFormatter takes no inputs.
        this.dateFormatterProvider = DateFormatterFactory.create();
        // DayEventBus is built with a no-op injector and later shared by DiaryPresenter and
        // DayPresenter.
        this.dayEventBusProvider = DayEventBusFactory.create(MembersInjectors.<DayEventBus>noOp());
        // ClubFeatures needs only the Context.
        this.clubFeaturesMembersInjector = ClubFeaturesMembersInjector.create(contextProvider);
        this.clubFeaturesProvider = ClubFeaturesFactory.create(clubFeaturesMembersInjector);
        // PackageManager from AppComponent, used by the device connections.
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
        // NeoHealthGoDevice's NeoHealthConnection part gets a no-op; it also takes club features,
        // PackageManager, UserProfile and resources.
        this.neoHealthGoDeviceMembersInjector = NeoHealthGoDevice_MembersInjector.create(MembersInjectors.<NeoHealthConnection>noOp(), clubFeaturesProvider, getPackageManagerProvider, getUserProfileProvider, getResourceProviderProvider);
        this.neoHealthGoDeviceProvider = NeoHealthGoDevice_Factory.create(neoHealthGoDeviceMembersInjector);
        // PulseConnection takes the same inputs as the Go device, with UserProfile and resources
        // in the other order.
        this.pulseConnectionMembersInjector = PulseConnectionMembersInjector.create(MembersInjectors.<NeoHealthConnection>noOp(), clubFeaturesProvider, getPackageManagerProvider, getResourceProviderProvider, getUserProfileProvider);
        this.pulseConnectionProvider = PulseConnectionFactory.create(pulseConnectionMembersInjector);
        // Start of the API stack: ErrorHandler, then ApiRequest, then the ApiCallHelper injector
        // that most API services share.
        this.errorHandlerProvider = ErrorHandlerFactory.create();
        // The unchecked cast lets a no-op typed for ApiCall fill the base-class slot of
        // ApiRequest's injector.
        this.apiRequestMembersInjector = ApiRequestMembersInjector.create((MembersInjector) MembersInjectors.<ApiCall>noOp(), getResourceProviderProvider, errorHandlerProvider);
        this.apiRequestProvider = ApiRequestFactory.create(apiRequestMembersInjector);
        // This injector is never wrapped in a provider; it is passed as the base-class injector of
        // the API services and use cases below.
        this.apiCallHelperMembersInjector = ApiCallHelperMembersInjector.create(apiRequestProvider);
        // delegatingTo lets QrCodeUseCase be filled by ApiCallHelper's injector as its supertype.
        this.qrCodeUseCaseProvider = QrCodeUseCaseFactory.create(MembersInjectors.<QrCodeUseCase>delegatingTo(apiCallHelperMembersInjector));
        // NutritionAppPrompt has to exist before DeepLinkHandler, which takes it.
        this.nutritionAppPromptMembersInjector = NutritionAppPromptMembersInjector.create(contactLauncherProvider, getResourceProviderProvider, dialogFactoryProvider, navigatorProvider, activityProvider);
        this.nutritionAppPromptProvider = NutritionAppPromptFactory.create(nutritionAppPromptMembersInjector);
        // DeepLinkHandler takes Activity, Navigator, the prompt, ContactLauncher and Context.
        this.deepLinkHandlerMembersInjector = DeepLinkHandlerMembersInjector.create(activityProvider, navigatorProvider, nutritionAppPromptProvider, contactLauncherProvider, contextProvider);
        this.deepLinkHandlerProvider = DeepLinkHandlerFactory.create(deepLinkHandlerMembersInjector);
        // UnitSystem from AppComponent.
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
        // WeightConverter takes no inputs.
        this.weightConverterProvider = WeightConverterFactory.create();
        // MeasurementParser needs the unit system and weight converter; MeasurementReceiver uses
        // it too.
        this.measurementParserMembersInjector = MeasurementParserInjector.create(getUnitSystemProvider, weightConverterProvider);
        this.measurementParserProvider = MeasurementParserFactory.create(measurementParserMembersInjector);
        // MeasurementStringParser is built with the QrCaptureActivity injector and factory classes
        // and holds a MeasurementParser.
        this.measurementStringParserMembersInjector = QrCaptureActivityMembersInjector.create(measurementParserProvider);
        this.measurementStringParserProvider = QrCaptureActivityFactory.create(measurementStringParserMembersInjector);
        // QrCaptureHandler takes eight providers, including DeepLinkHandler and
        // MeasurementStringParser, so both chains must come first.
        this.qrCaptureHandlerMembersInjector = QrCaptureHandlerInjector.create(navigatorProvider, qrCodeUseCaseProvider, getResourceProviderProvider, dialogFactoryProvider, deepLinkHandlerProvider, measurementStringParserProvider, contextProvider, contactLauncherProvider);
        this.qrCaptureHandlerProvider = QrCaptureHandlerFactory.create(qrCaptureHandlerMembersInjector);
        // DiaryPresenter takes ten providers, among them the Go device, PulseConnection and
        // QrCaptureHandler.
        this.diaryPresenterMembersInjector = DiaryPresenterMembersInjector.create(dateFormatterProvider, tooltipManagerProvider, analyticsLoggerProvider, dayEventBusProvider, navigatorProvider, clubFeaturesProvider, contextProvider, neoHealthGoDeviceProvider, pulseConnectionProvider, qrCaptureHandlerProvider);
        this.diaryPresenterProvider = DiaryPresenterFactory.create(diaryPresenterMembersInjector);
        // DayDifference takes no inputs and is passed to the diary pager adapter.
        this.dayDifferenceProvider = DayDifferenceFactory.create();
        this.activityDiaryPagerAdapterMembersInjector = ActivityDiaryPagerAdapterMembersInjector.create(MembersInjectors.<CalendarPagerAdapter>noOp(), dayDifferenceProvider);
        // FragmentManagerProvider keeps the ActivityModule and reads its activity on each get().
        this.fragmentManagerProvider = FragmentManagerProvider.create(builder.activityModule);
        // The pager adapter provider takes its injector and the FragmentManager provider.
        this.activityDiaryPagerAdapterProvider = ActivityDiaryPagerAdapterProvider.create(activityDiaryPagerAdapterMembersInjector, fragmentManagerProvider);
        this.activityDiaryActivityMembersInjector = ActivityDiaryActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), diaryPresenterProvider, activityDiaryPagerAdapterProvider);
        // StrengthEditorPresenter needs resources, the weight unit and the calorie calculator.
        this.strengthEditorPresenterMembersInjector = StrengthEditorPresenter_MembersInjector.create(getResourceProviderProvider, getWeightUnitProvider, workoutCalorieCalculatorProvider);
        this.strengthEditorPresenterProvider = StrengthEditorPresenter_Factory.create(strengthEditorPresenterMembersInjector);
        // The strength editor screen also takes the weight unit and KeyboardHelper directly.
        this.strengthActivityEditorActivityMembersInjector = StrengthActivityEditorActivityInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), strengthEditorPresenterProvider, getWeightUnitProvider, getKeyboardHelperProvider);
        // PlannerRepositories combines the definition provider and instruction query.
        this.plannerRepositoriesMembersInjector = PlannerRepositoriesMembersInjector.create(activityDefinitionProviderProvider, instructionQueryProvider);
        this.plannerRepositoriesProvider = PlannerRepositoriesFactory.create(plannerRepositoriesMembersInjector);
        // The planner presenter shares ActivityStrengthEvents with the detail presenter.
        this.activityPlannerPresenterMembersInjector = ActivityPlannerPresenterMembersInjector.create(plannerRepositoriesProvider, analyticsLoggerProvider, activityStrengthEventsProvider);
        this.activityPlannerPresenterProvider = ActivityPlannerPresenterFactory.create(activityPlannerPresenterMembersInjector);
        // The planner screen takes the widget DialogFactory.
        this.activityPlannerActivityMembersInjector = ActivityPlannerActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), activityPlannerPresenterProvider, dialogFactoryProvider2);
        // PlayerBus and CardioDataStore are built with no-op injectors and shared by the player
        // wiring.
        this.playerBusProvider = PlayerBusFactory.create(MembersInjectors.<PlayerBus>noOp());
        this.cardioDataStoreProvider = CardioDataStoreFactory.create(MembersInjectors.<CardioDataStore>noOp());
        // PlaylistBuilder takes no inputs.
        this.playlistBuilderProvider = PlaylistBuilderFactory.create();
        // SoundSettings needs resources; the AudioPlayer and SettingsActivity use it.
        this.soundSettingsMembersInjector = SoundSettingsMembersInjector.create(getResourceProviderProvider);
        this.soundSettingsProvider = SoundSettingsFactory.create(soundSettingsMembersInjector);
        // AssetManager from AppComponent, used only by the AudioPlayer.
        this.getAssetManagerProvider = new Factory<AssetManager>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public AssetManager get() {
                AssetManager provided = applicationComponent.getAssetManager();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // The AudioPlayer is built through the PlayerSettings injector and factory classes.
        this.audioPlayerMembersInjector = PlayerSettingsMembersInjector.create(soundSettingsProvider, getAssetManagerProvider, getResourceProviderProvider);
        this.audioPlayerProvider = PlayerSettingsFactory.create(audioPlayerMembersInjector);
        // All three playback controllers take the same AudioPlayer and PlayerBus providers.
        this.repsPlaybackControllerMembersInjector = RepsPlaybackControllerMembersInjector.create(audioPlayerProvider, playerBusProvider);
        this.repsPlaybackControllerProvider = RepsPlaybackControllerFactory.create(repsPlaybackControllerMembersInjector);
        this.playbackControllerMembersInjector = PlaybackControllerMembersInjector.create(audioPlayerProvider, playerBusProvider);
        this.playbackControllerProvider = PlaybackControllerFactory.create(playbackControllerMembersInjector);
        this.secondsPlaybackControllerMembersInjector = SecondsPlaybackControllerMembersInjector.create(audioPlayerProvider, playerBusProvider);
        this.secondsPlaybackControllerProvider = SecondsPlaybackControllerFactory.create(secondsPlaybackControllerMembersInjector);
        // WorkoutInteractor takes the reader, definition provider, UserProfile, repository and
        // calorie calculator.
        this.workoutInteractorMembersInjector = WorkoutInteractorMembersInjector.create(activityInstanceReaderProvider, activityDefinitionProviderProvider, getUserProfileProvider, activityInstanceRepositoryProvider, workoutCalorieCalculatorProvider);
        this.workoutInteractorProvider = WorkoutInteractorFactory.create(workoutInteractorMembersInjector);
        // PlaybackEvents is built with a no-op injector.
        this.playbackEventsProvider = PlaybackEventsFactory.create(MembersInjectors.<PlaybackEvents>noOp());
        // The playlist player takes ten providers, including all three playback controllers, so
        // they must be built above it.
        this.playlistPlayerMembersInjector = ActivityPlayerMembersInjector.create(repsPlaybackControllerProvider, playbackControllerProvider, secondsPlaybackControllerProvider, audioPlayerProvider, workoutInteractorProvider, workoutLoaderProvider, cardioDataStoreProvider, activityStrengthEventsProvider, playbackEventsProvider, playerBusProvider);
        this.playlistPlayerProvider = ActivityPlayerFactory.create(playlistPlayerMembersInjector);
        // ActivityQuery pairs WorkoutLoader with the repository.
        this.activityQueryMembersInjector = ActivityQueryInjector.create(workoutLoaderProvider, activityInstanceRepositoryProvider);
        this.activityQueryProvider = ActivityQueryFactory.create(activityQueryMembersInjector);
        // PlayerPageBus is built with a no-op injector and feeds PlayerDependencies.
        this.playerPageBusProvider = PlayerPageBusFactory.create(MembersInjectors.<PlayerPageBus>noOp());
        this.playerDependenciesMembersInjector = PlayerDependenciesMembersInjector.create(tooltipManagerProvider, playerPageBusProvider);
        this.playerDependenciesProvider = PlayerDependenciesFactory.create(playerDependenciesMembersInjector);
        // PlayerConfig needs only the calorie calculator.
        this.playerConfigMembersInjector = PlayerConfigMembersInjector.create(workoutCalorieCalculatorProvider);
        this.playerConfigProvider = PlayerConfigFactory.create(playerConfigMembersInjector);
        // The player presenter injector takes eleven providers; it is wrapped by
        // ActivityPlayerPresenterMembersInjector.create on the next line and passed to the screen.
        this.activityPlayerPresenterMembersInjector = PlayerActivityMembersInjector.create(analyticsLoggerProvider, dialogFactoryProvider2, navigatorProvider, playerBusProvider, activityStrengthEventsProvider, cardioDataStoreProvider, playlistBuilderProvider, playlistPlayerProvider, activityQueryProvider, playerDependenciesProvider, playerConfigProvider);
        this.activityPlayerPresenterProvider = ActivityPlayerPresenterMembersInjector.create(activityPlayerPresenterMembersInjector);
        this.activityPlayerActivityMembersInjector = ActivityPlayerActivityMembersInjector.create(activityPlayerPresenterProvider);
        // CheckInBarcodeStore is built once and given to both the create and delete interactors.
        this.checkInBarcodeStoreProvider = CheckInBarcodeStoreProvider.create(MembersInjectors.<CheckInBarcodeStore>noOp());
        // Barcode takes no inputs.
        this.barcodeProvider = BarcodeFactory.create();
        this.checkInBarcodeCreateInteractorMembersInjector = CheckInBarcodeCreateInteractorMembersInjector.create(checkInBarcodeStoreProvider, barcodeProvider);
        this.checkInBarcodeCreateInteractorProvider = CheckInBarcodeCreateInteractorFactory.create(checkInBarcodeCreateInteractorMembersInjector);
        // The create presenter takes the create interactor and Navigator.
        this.checkInBarcodeCreatePresenterMembersInjector = CheckInBarcodeCreatePresenterMembersInjector.create(checkInBarcodeCreateInteractorProvider, navigatorProvider);
        this.checkInBarcodeCreatePresenterProvider = CheckInBarcodeCreatePresenterFactory.create(checkInBarcodeCreatePresenterMembersInjector);
        this.checkInCheckInBarcodeCreateActivityMembersInjector = CheckInCheckInBarcodeCreateActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), checkInBarcodeCreatePresenterProvider);
        // SettingMapper is built with a no-op injector and feeds CheckInBarcodeQuery.
        this.settingMapperProvider = SettingMapperFactory.create(MembersInjectors.<SettingMapper>noOp());
        this.checkInBarcodeQueryMembersInjector = CheckInBarcodeQueryMembersInjector.create(MembersInjectors.<DbBase>noOp(), settingMapperProvider);
        this.checkInBarcodeQueryProvider = CheckInBarcodeQueryProvider.create(checkInBarcodeQueryMembersInjector);
        // CheckInBarcodeList wraps the barcode query.
        this.checkInBarcodeListMembersInjector = CheckInBarcodeListMembersInjector.create(checkInBarcodeQueryProvider);
        this.checkInBarcodeListProvider = CheckInBarcodeListFactory.create(checkInBarcodeListMembersInjector);
        this.checkInBarcodeDeleteInteractorMembersInjector = CheckInBarcodeDeleteInteractorMembersInjector.create(checkInBarcodeStoreProvider);
        this.checkInBarcodeDeleteInteractorProvider = CheckInBarcodeDeleteInteractorFactory.create(checkInBarcodeDeleteInteractorMembersInjector);
        // The barcode list presenter takes the list, the delete interactor, Navigator and the
        // common DialogFactory.
        this.checkInBarcodePresenterMembersInjector = CheckInBarcodePresenterMembersInjector.create(checkInBarcodeListProvider, checkInBarcodeDeleteInteractorProvider, navigatorProvider, dialogFactoryProvider);
        this.checkInBarcodePresenterProvider = CheckInBarcodePresenterFactory.create(checkInBarcodePresenterMembersInjector);
        this.checkInBarcodesActivityMembersInjector = CheckInBarcodesActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), checkInBarcodePresenterProvider);
        // ClubFeatureMapper, built by FeatureFactory, feeds both ClubMapper and ClubFeatureHolder.
        this.clubFeatureMapperProvider = FeatureFactory.create(MembersInjectors.<ClubFeatureMapper>noOp());
        this.clubMapperMembersInjector = ClubMapperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), clubFeatureMapperProvider);
        this.clubMapperProvider = ClubMapperFactory.create(clubMapperMembersInjector);
        // ClubQuery, built on ClubMapper, is reused by ClubLoader and SettingsActivity.
        this.clubQueryMembersInjector = ClubQueryMembersInjector.create(clubMapperProvider);
        this.clubQueryProvider = ClubQueryProvider.create(clubQueryMembersInjector);
        // ClubDetailPresenter takes the query, primary color and analytics.
        this.clubDetailPresenterMembersInjector = ClubDetailPresenterMembersInjector.create(clubQueryProvider, getPrimaryColorProvider, analyticsLoggerProvider);
        this.clubDetailPresenterProvider = ClubDetailPresenterFactory.create(clubDetailPresenterMembersInjector);
        this.clubDetailActivityMembersInjector = ClubDetailActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), clubDetailPresenterProvider);
        // ClubItemCursorMapper feeds ClubItemMapperHolder, which feeds the switcher data store.
        this.clubItemCursorMapperProvider = ClubItemCursorMapperFactory.create(MembersInjectors.<ClubItemCursorMapper>noOp());
        this.clubItemMapperHolderMembersInjector = ClubItemMapperHolderInjector.create(clubItemCursorMapperProvider);
        this.clubItemMapperHolderProvider = ClubItemMapperHolderFactory.create(clubItemMapperHolderMembersInjector);
        // The switcher data store also takes the UserProfile.
        this.clubSwitcherDataStoreMembersInjector = ClubSwitcherDataStoreInjector.create(clubItemMapperHolderProvider, getUserProfileProvider);
        this.clubSwitcherDataStoreProvider = ClubSwitcherDataStoreFactory.create(clubSwitcherDataStoreMembersInjector);
        // ClubSwitcher is built with a no-op injector.
        this.clubSwitcherProvider = ClubSwitcherFactory.create(MembersInjectors.<ClubSwitcher>noOp());
        this.clubFeatureHolderMembersInjector = ClubFeatureHolderMembersInjector.create(clubFeatureMapperProvider);
        this.clubFeatureHolderProvider = ClubFeatureHolderFactory.create(clubFeatureHolderMembersInjector);
        // HomeScreenSettingsMapper is built by ClubSettingsFactory and feeds HomeScreenHolder.
        this.homeScreenSettingsMapperProvider = ClubSettingsFactory.create(MembersInjectors.<HomeScreenSettingsMapper>noOp());
        this.homeScreenHolderMembersInjector = HomeScreenHolderMembersInjector.create(homeScreenSettingsMapperProvider);
        this.homeScreenHolderProvider = HomeScreenHolderFactory.create(homeScreenHolderMembersInjector);
        // PrimaryClubSink from AppComponent, used only by ClubLoader.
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
        // ClubLoader takes the feature holder, club query, home screen holder and primary club
        // sink.
        this.clubLoaderMembersInjector = ClubLoaderMembersInjector.create(clubFeatureHolderProvider, clubQueryProvider, homeScreenHolderProvider, getPrimaryClubSinkProvider);
        this.clubLoaderProvider = ClubLoaderFactory.create(clubLoaderMembersInjector);
        // The switcher presenter takes six providers, ending with ClubLoader.
        this.clubSwitcherPresenterMembersInjector = ClubSwitcherPresenterInjector.create(clubSwitcherDataStoreProvider, clubSwitcherProvider, clubFeaturesProvider, analyticsLoggerProvider, navigatorProvider, clubLoaderProvider);
        this.clubSwitcherPresenterProvider = ClubSwitcherPresenterFactory.create(clubSwitcherPresenterMembersInjector);
        this.clubSwitcherActivityMembersInjector = ClubSwitcherActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), clubSwitcherPresenterProvider);
        // ImageLoader needs only the Context.
        this.imageLoaderProvider = ImageLoaderFactory.create(contextProvider);
        // SyncEventBus is built with a no-op injector.
        this.syncEventBusProvider = SyncEventBusFactory.create(MembersInjectors.<SyncEventBus>noOp());
        // The coach client mapper and repository come first; the repository's DbBase part is a
        // no-op.
        this.coachClientMapperProvider = CoachClientMapperFactory.create(MembersInjectors.<CoachClientMapper>noOp());
        this.coachClientRepositoryMembersInjector = CoachClientRepositoryInjector.create(MembersInjectors.<DbBase>noOp(), coachClientMapperProvider);
        this.coachClientRepositoryProvider = CoachClientRepositoryFactory.create(coachClientRepositoryMembersInjector);
        // CoachClientManager is built with a no-op injector.
        this.coachClientManagerProvider = CoachClientManagerFactory.create(MembersInjectors.<CoachClientManager>noOp());
        // The medical info repository is built here because ClientDetailHolder, IntakeDataManager
        // and MedicalInfoLoader all take it.
        this.medicalInfoMapperProvider = MedicalInfoMapperFactory.create(MembersInjectors.<MedicalInfoMapper>noOp());
        this.medicalInfoRepositoryMembersInjector = MedicalInfoRepositoryInjector.create(MembersInjectors.<DbBase>noOp(), medicalInfoMapperProvider);
        this.medicalInfoRepositoryProvider = MedicalInfoRepositoryFactory.create(medicalInfoRepositoryMembersInjector);
        // ClientDetailHolder takes the client repository, client manager, medical info repository
        // and resources.
        this.clientDetailHolderMembersInjector = ClientDetailHolderMembersInjector.create(coachClientRepositoryProvider, coachClientManagerProvider, medicalInfoRepositoryProvider, getResourceProviderProvider);
        this.clientDetailHolderProvider = ClientDetailHolderFactory.create(clientDetailHolderMembersInjector);
        // SyncServiceStarter needs only the Context.
        this.syncServiceStarterProvider = SyncServiceStarterFactory.create(contextProvider);
        // ClientDetailPresenter takes seven providers, including the sync bus and sync starter.
        this.clientDetailPresenterMembersInjector = ClientDetailPresenterMembersInjector.create(syncEventBusProvider, clientDetailHolderProvider, syncServiceStarterProvider, navigatorProvider, contactLauncherProvider, getResourceProviderProvider, clubFeaturesProvider);
        this.clientDetailPresenterProvider = ClientDetailPresenterFactory.create(clientDetailPresenterMembersInjector);
        // DpConverter from AppComponent.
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
        // The coach client detail screen takes seven providers besides its no-op base part.
        this.coachClientDetailActivityMembersInjector = CoachClientDetailActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), imageLoaderProvider, clientDetailPresenterProvider, getUserProfileProvider, getAccentColorProvider, getPrimaryColorProvider, getDpConverterProvider, dialogFactoryProvider);
        // MedicalInfoManager is built with a no-op injector and shared by IntakeDataManager and
        // MedicalInfoLoader.
        this.medicalInfoManagerProvider = MedicalInfoManagerFactory.create(MembersInjectors.<MedicalInfoManager>noOp());
        this.intakeDataManagerMembersInjector = IntakeDataManagerMembersInjector.create(medicalInfoRepositoryProvider, medicalInfoManagerProvider, getUserProfileProvider);
        this.intakeDataManagerProvider = IntakeDataManagerFactory.create(intakeDataManagerMembersInjector);
        // MedicalInfoFactory takes no inputs and is shared by IntakePresenter and
        // MedicalInfoPresenter.
        this.medicalInfoFactoryProvider = MedicalInfoFactoryProvider.create();
        this.intakePresenterMembersInjector = IntakePresenterMembersInjector.create(getResourceProviderProvider, intakeDataManagerProvider, navigatorProvider, medicalInfoFactoryProvider);
        this.intakePresenterProvider = IntakePresenterFactory.create(intakePresenterMembersInjector);
        this.editIntakeActivityMembersInjector = EditIntakeActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), intakePresenterProvider);
        // MedicalInfoLoader takes the same three inputs as IntakeDataManager.
        this.medicalInfoLoaderMembersInjector = MedicalInfoLoaderMembersInjector.create(medicalInfoRepositoryProvider, medicalInfoManagerProvider, getUserProfileProvider);
        this.medicalInfoLoaderProvider = MedicalInfoLoaderFactory.create(medicalInfoLoaderMembersInjector);
        this.medicalInfoPresenterMembersInjector = MedicalInfoPresenterMembersInjector.create(medicalInfoLoaderProvider, getResourceProviderProvider, navigatorProvider, medicalInfoFactoryProvider, contactLauncherProvider);
        this.medicalInfoPresenterProvider = MedicalInfoPresenterFactory.create(medicalInfoPresenterMembersInjector);
        this.editMedicalInfoActivityMembersInjector = EditMedicalInfoActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), medicalInfoPresenterProvider, getResourceProviderProvider);
        // MedicalInfoWriter is built with a no-op injector and feeds NoteComposeHolder.
        this.medicalInfoWriterProvider = MedicalInfoWriterFactory.create(MembersInjectors.<MedicalInfoWriter>noOp());
        this.noteComposeHolderMembersInjector = NoteComposeHolderMembersInjector.create(medicalInfoWriterProvider);
        this.noteComposeHolderProvider = NoteComposeHolderFactory.create(noteComposeHolderMembersInjector);
        // ComposeNotePresenter takes the holder, UserProfile, Navigator and sync starter.
        this.composeNotePresenterMembersInjector = ComposeNotePresenterMembersInjector.create(noteComposeHolderProvider, getUserProfileProvider, navigatorProvider, syncServiceStarterProvider);
        this.composeNotePresenterProvider = ComposeNotePresenterFactory.create(composeNotePresenterMembersInjector);
        this.composeNoteActivityMembersInjector = ComposeNoteActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), composeNotePresenterProvider, imageLoaderProvider);
        // TabPresenter needs only the accent color; CoachHomeActivity and HomeActivity take it.
        this.tabPresenterMembersInjector = TabPresenterMembersInjector.create(getAccentColorProvider);
        this.tabPresenterProvider = TabPresenterFactory.create(tabPresenterMembersInjector);
        // CoachHomeActivity's injector takes startupActivityMembersInjector where most screens
        // take a no-op.
        this.coachHomeActivityMembersInjector = CoachHomeActivity_MembersInjector.create(startupActivityMembersInjector, syncServiceStarterProvider, tabPresenterProvider, clubFeaturesProvider);
        // NeoHealthOneDevice takes the same inputs as the Go device, with a no-op for its
        // NeoHealthConnection part.
        this.neoHealthOneDeviceMembersInjector = NeoHealthOneDeviceMembersInjector.create(MembersInjectors.<NeoHealthConnection>noOp(), clubFeaturesProvider, getPackageManagerProvider, getUserProfileProvider, getResourceProviderProvider);
        this.neoHealthOneDeviceProvider = NeoHealthOneDeviceProvider.create(neoHealthOneDeviceMembersInjector);
        // The One sync intent factory needs the Context; its DeviceIntentFactory part is a no-op.
        this.neoHealthOneSyncIntentFactoryMembersInjector = NeoHealthOneSyncIntentFactoryMembersInjector.create(MembersInjectors.<DeviceIntentFactory>noOp(), contextProvider);
        this.neoHealthOneSyncIntentFactoryProvider = NeoHealthOneSyncIntentFactoryProvider.create(neoHealthOneSyncIntentFactoryMembersInjector);
        // The One command factory's SyncScheduler part is a no-op; it takes the sync intent
        // factory.
        this.neoHealthOneCommandFactoryMembersInjector = NeoHealthOneCommandFactoryMembersInjector.create(MembersInjectors.<SyncScheduler>noOp(), neoHealthOneSyncIntentFactoryProvider);
        this.neoHealthOneCommandFactoryProvider = NeoHealthOneCommandFactoryProvider.create(neoHealthOneCommandFactoryMembersInjector);
        // OnyxScale takes the same inputs as the other NeoHealth connections.
        this.onyxScaleMembersInjector = OnyxScaleInjector.create(MembersInjectors.<NeoHealthConnection>noOp(), clubFeaturesProvider, getPackageManagerProvider, getUserProfileProvider, getResourceProviderProvider);
        this.onyxScaleProvider = OnyxScaleFactory.create(onyxScaleMembersInjector);
        // BluetoothAdapterWrapper needs only the Context.
        this.bluetoothAdapterWrapperMembersInjector = BluetoothAdapterWrapperMembersInjector.create(contextProvider);
        this.bluetoothAdapterWrapperProvider = BluetoothAdapterWrapperFactory.create(bluetoothAdapterWrapperMembersInjector);
        // The Otto Bus from AppComponent.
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
        // InchConverter takes no inputs.
        this.inchConverterProvider = InchConverterFactory.create();
        // NeoHealthOnyxManager takes eight providers, including the scale, the Bus and the coach
        // client repository.
        this.neoHealthOnyxManagerMembersInjector = NeoHealthOnyxManagerMembersInjector.create(contextProvider, getUserProfileProvider, getUnitSystemProvider, bluetoothAdapterWrapperProvider, onyxScaleProvider, getEventBusProvider, coachClientRepositoryProvider, inchConverterProvider);
        this.neoHealthOnyxManagerProvider = NeoHealthOnyxManagerFactory.create(neoHealthOnyxManagerMembersInjector);
        // The Go service starter and Go BLE controller mirror the One sync intent factory and
        // command factory pair.
        this.neoHealthGoServiceStarterMembersInjector = NeoHealthGoServiceStarterMembersInjector.create(MembersInjectors.<DeviceIntentFactory>noOp(), contextProvider);
        this.neoHealthGoServiceStarterProvider = NeoHealthGoServiceStarterFactory.create(neoHealthGoServiceStarterMembersInjector);
        this.neoHealthGoBleControllerMembersInjector = NeoHealthGoBleControllerMembersInjector.create(MembersInjectors.<SyncScheduler>noOp(), neoHealthGoServiceStarterProvider);
        this.neoHealthGoBleControllerProvider = NeoHealthGoBleControllerFactory.create(neoHealthGoBleControllerMembersInjector);
        // BluetoothConnection needs the Context and the adapter wrapper.
        this.bluetoothConnectionMembersInjector = BluetoothConnectionMembersInjector.create(contextProvider, bluetoothAdapterWrapperProvider);
        this.bluetoothConnectionProvider = BluetoothConnectionFactory.create(bluetoothConnectionMembersInjector);
        // This neohealth.heartrate HeartRateController takes the connection, PulseConnection and
        // adapter wrapper.
        this.heartRateControllerMembersInjector = HeartRateControllerMembersInjector.create(bluetoothConnectionProvider, pulseConnectionProvider, bluetoothAdapterWrapperProvider);
        this.heartRateControllerProvider = HeartRateControllerFactory.create(heartRateControllerMembersInjector);
        // SQLiteDatabase from AppComponent.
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
        // BodyMetricDefinitionMapper takes no inputs and is shared by the definition loader and
        // definition storage.
        this.bodyMetricDefinitionMapperProvider = BodyMetricDefinitionMapperFactory.create();
        this.bodyMetricDefinitionLoaderMembersInjector = BodyMetricDefinitionLoaderMembersInjector.create(getDatabaseProvider, bodyMetricDefinitionMapperProvider);
        this.bodyMetricDefinitionLoaderProvider = BodyMetricDefinitionLoaderFactory.create(bodyMetricDefinitionLoaderMembersInjector);
        // ConnectionOverviewBuilder takes eleven providers covering every device connection, so
        // all of them must be built above it.
        this.connectionOverviewBuilderMembersInjector = ConnectionOverviewBuilderMembersInjector.create(getUserProfileProvider, neoHealthOneDeviceProvider, neoHealthOneCommandFactoryProvider, onyxScaleProvider, neoHealthOnyxManagerProvider, neoHealthGoDeviceProvider, neoHealthGoBleControllerProvider, pulseConnectionProvider, heartRateControllerProvider, bodyMetricDefinitionLoaderProvider, clubFeaturesProvider);
        this.connectionOverviewBuilderProvider = ConnectionOverviewBuilderFactory.create(connectionOverviewBuilderMembersInjector);
        // GoogleFitConnection's Connection part is a no-op.
        this.googleFitConnectionMembersInjector = GoogleFitConnectionMembersInjector.create(MembersInjectors.<Connection>noOp(), clubFeaturesProvider, getUserProfileProvider);
        this.googleFitConnectionProvider = GoogleFitConnectionFactory.create(googleFitConnectionMembersInjector);
        // MeasurementSystem from AppComponent.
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
        // MilesConverter takes no inputs.
        this.milesConverterProvider = MilesConverterFactory.create();
        // ConnectionDependencies' DataHelper part is a no-op.
        this.connectionDependenciesMembersInjector = ConnectionDependenciesMembersInjector.create(MembersInjectors.<DataHelper>noOp(), milesConverterProvider, getMeasurementSystemProvider, getSpeedUnitProvider, getDistanceUnitProvider, getUserProfileProvider);
        this.connectionDependenciesProvider = ConnectionDependenciesFactory.create(connectionDependenciesMembersInjector);
        // ActivityResultHandler takes the permission requester, Activity, connection dependencies
        // and instance reader.
        this.activityResultHandlerMembersInjector = ActivityResultHandlerMembersInjector.create(permissionRequesterProvider, activityProvider, connectionDependenciesProvider, activityInstanceReaderProvider);
        this.activityResultHandlerProvider = ActivityResultHandlerFactory.create(activityResultHandlerMembersInjector);
        // GoogleFitConnector combines the connection and the result handler.
        this.googleFitConnectorMembersInjector = GoogleFitConnector_MembersInjector.create(googleFitConnectionProvider, activityResultHandlerProvider);
        this.googleFitConnectorProvider = GoogleFitConnector_Factory.create(googleFitConnectorMembersInjector);
        // The item loader takes the builder and the Google Fit connector.
        this.connectionOverviewItemLoaderMembersInjector = ConnectionOverviewItemLoaderMembersInjector.create(connectionOverviewBuilderProvider, googleFitConnectorProvider);
        this.connectionOverviewItemLoaderProvider = ConnectionOverviewItemLoaderFactory.create(connectionOverviewItemLoaderMembersInjector);
        // PermissionChecker needs only the Context.
        this.permissionCheckerMembersInjector = PermissionCheckerMembersInjector.create(contextProvider);
        this.permissionCheckerProvider = PermissionCheckerFactory.create(permissionCheckerMembersInjector);
        // The connectionoverview.presenter ConnectionOverviewPresenter takes the connector, accent
        // color, checker and requester.
        this.connectionOverviewPresenterMembersInjector2 = ConnectionOverviewPresenterMembersInjector.create(googleFitConnectorProvider, getAccentColorProvider, permissionCheckerProvider, permissionRequesterProvider);
        this.connectionOverviewPresenterProvider = ConnectionOverviewPresenterFactory.create(connectionOverviewPresenterMembersInjector2);
        // NeoHealthConnectionPresenter takes eight providers.
        this.neoHealthConnectionPresenterMembersInjector = NeoHealthConnectionPresenterMembersInjector.create(connectionOverviewBuilderProvider, navigatorProvider, getAccentColorProvider, clubFeaturesProvider, getUserProfileProvider, dialogFactoryProvider, permissionRequesterProvider, contextProvider);
        this.neoHealthConnectionPresenterProvider = NeoHealthConnectionPresenterFactory.create(neoHealthConnectionPresenterMembersInjector);
        // The One and Go callbacks are built with no-op injectors.
        this.neoHealthOneCallbacksProvider = NeoHealthOneCallbacksProvider.create(MembersInjectors.<NeoHealthOneCallbacks>noOp());
        this.neoHealthGoCallbacksProvider = NeoHealthGoCallbacksFactory.create(MembersInjectors.<NeoHealthGoCallbacks>noOp());
        // The base.presenter ConnectionOverviewPresenter takes the other connection presenter and
        // the NeoHealth presenter, so both must be built first.
        this.connectionOverviewPresenterMembersInjector = velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenterMembersInjector.create(connectionOverviewItemLoaderProvider, getResourceProviderProvider, connectionOverviewPresenterProvider, neoHealthConnectionPresenterProvider, neoHealthOneCallbacksProvider, neoHealthGoCallbacksProvider);
        this.connectionOverviewPresenterProvider2 = velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenterFactory.create(connectionOverviewPresenterMembersInjector);
        // ConnectionListAdapter is built with a no-op injector.
        this.connectionListAdapterProvider = ConnectionListAdapterFactory.create(MembersInjectors.<ConnectionListAdapter>noOp());
        this.connectionOverviewActivityMembersInjector = ConnectionOverviewActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), connectionOverviewPresenterProvider2, connectionListAdapterProvider, contactLauncherProvider, activityResultHandlerProvider);
        // ScreenState feeds ScreenMembers, which DevSettingsActivity takes.
        this.screenStateProvider = ScreenStateFactory.create();
        this.screenMembersMembersInjector = ScreenMembersInjector.create(screenStateProvider);
        this.screenMembersProvider = ScreenMembersFactory.create(screenMembersMembersInjector);
        this.devSettingsActivityMembersInjector = DevSettingsActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), screenMembersProvider);
        // The response and mapper types are each built with a no-op injector.
        this.userProfileResponseDataSourceProvider = UserProfileResponseFactory.create(MembersInjectors.<UserProfileResponseDataSource>noOp());
        this.userProfileModelMapperProvider = UserProfileModelMapperFactory.create(MembersInjectors.<UserProfileModelMapper>noOp());
        this.userCompactApiResponseTypeProvider = UserCompactApiResponseProvider.create(MembersInjectors.<UserCompactApiResponseType>noOp());
        this.userCompactModelMapperProvider = UserCompactModelMapperFactory.create(MembersInjectors.<UserCompactModelMapper>noOp());
        // UserProfileService gets apiCallHelperMembersInjector for its base part.
        this.userProfileServiceMembersInjector = UserProfileServiceMembersInjector.create(apiCallHelperMembersInjector, userProfileResponseDataSourceProvider, userProfileModelMapperProvider, userCompactApiResponseTypeProvider, userCompactModelMapperProvider);
        this.userProfileServiceProvider = UserProfileServiceProvider.create(userProfileServiceMembersInjector);
        // UserItemMapper and UserListEvents are built with no-op injectors.
        this.userItemMapperProvider = UserItemMapperFactory.create(MembersInjectors.<UserItemMapper>noOp());
        this.userListEventsProvider = UserListEventsFactory.create(MembersInjectors.<UserListEvents>noOp());
        // The raw cast stores the list presenter injector so it can be passed as the base part of
        // several presenter types.
        this.usersListPresenterMembersInjector = (MembersInjector) UsersListPresenter_MembersInjector.create(navigatorProvider, userListEventsProvider);
        // The followers presenter takes the shared list presenter injector, UserProfileService and
        // UserItemMapper.
        this.userFollowersPresenterMembersInjector = UserFollowersPresenterMembersInjector.create((MembersInjector) usersListPresenterMembersInjector, userProfileServiceProvider, userItemMapperProvider);
        this.userFollowersPresenterProvider = UserFollowersPresenterFactory.create(userFollowersPresenterMembersInjector);
        this.userFollowersActivityMembersInjector = UserFollowersActivityMembersInjector.create(MembersInjectors.<UsersListActivity>noOp(), userFollowersPresenterProvider);
        // The followings presenter takes the same three inputs as the followers presenter.
        this.userFollowingsPresenterMembersInjector = UserFollowingsPresenterMembersInjector.create((MembersInjector) usersListPresenterMembersInjector, userProfileServiceProvider, userItemMapperProvider);
        this.userFollowingsPresenterProvider = UserFollowingsPresenterFactory.create(userFollowingsPresenterMembersInjector);
        this.userFollowingsActivityMembersInjector = UserFollowingsActivityMembersInjector.create(MembersInjectors.<UsersListActivity>noOp(), userFollowingsPresenterProvider);
        // GroupMapper is shared by SingleFitgroupQuery and GroupApi.
        this.groupMapperProvider = GroupMapperFactory.create(MembersInjectors.<GroupMapper>noOp());
        this.singleFitgroupQueryMembersInjector = SingleFitgroupQueryMembersInjector.create(MembersInjectors.<DbBase>noOp(), groupMapperProvider);
        this.singleFitgroupQueryProvider = SingleFitgroupQueryFactory.create(singleFitgroupQueryMembersInjector);
        this.groupApiResponseTypeProvider = GroupApiResponseFactory.create(MembersInjectors.<GroupApiResponseType>noOp());
        this.groupDetailApiResponseTypeProvider = GroupDetailApiResponseFactory.create(MembersInjectors.<GroupDetailApiResponseType>noOp());
        // GroupApi takes the ApiCallHelper injector, UserProfile, both response types and
        // GroupMapper.
        this.groupApiMembersInjector = GroupApiMembersInjector.create(apiCallHelperMembersInjector, getUserProfileProvider, groupApiResponseTypeProvider, groupDetailApiResponseTypeProvider, groupMapperProvider);
        this.groupApiProvider = GroupApiFactory.create(groupApiMembersInjector);
        // GroupDetailBus is built with a no-op injector.
        this.groupDetailBusProvider = GroupDetailBusFactory.create(MembersInjectors.<GroupDetailBus>noOp());
        this.messageApiResponseMapperProvider = MessageApiResponseMapperFactory.create(MembersInjectors.<MessageApiResponseMapper>noOp());
        this.messageMapperProvider = MessageMapperFactory.create(MembersInjectors.<MessageMapper>noOp());
        // MessageInteractor takes the ApiCallHelper injector, both message mappers and the user
        // compact pair.
        this.messageInteractorMembersInjector = MessageInteractorMembersInjector.create(apiCallHelperMembersInjector, messageApiResponseMapperProvider, messageMapperProvider, userCompactApiResponseTypeProvider, userCompactModelMapperProvider);
        this.messageInteractorProvider = MessageInteractorFactory.create(messageInteractorMembersInjector);
        // FitgroupStore is built with a no-op injector.
        this.fitgroupStoreProvider = FitgroupStoreFactory.create(MembersInjectors.<FitgroupStore>noOp());
        // GroupDetailLoader takes the query, GroupApi, MessageInteractor and FitgroupStore.
        this.groupDetailLoaderMembersInjector = GroupDetailLoaderMembersInjector.create(singleFitgroupQueryProvider, groupApiProvider, messageInteractorProvider, fitgroupStoreProvider);
        this.groupDetailLoaderProvider = GroupDetailLoaderFactory.create(groupDetailLoaderMembersInjector);
        // GroupModel needs only GroupApi.
        this.groupModelMembersInjector = GroupModelMembersInjector.create(groupApiProvider);
        this.groupModelProvider = GroupModelFactory.create(groupModelMembersInjector);
        // GroupDetailPresenter takes nine providers, among them the loader and the model.
        this.groupDetailPresenterMembersInjector = GroupDetailPresenterMembersInjector.create(navigatorProvider, singleFitgroupQueryProvider, groupApiProvider, syncEventBusProvider, analyticsLoggerProvider, groupDetailBusProvider, messageInteractorProvider, groupDetailLoaderProvider, groupModelProvider);
        this.groupDetailPresenterProvider = GroupDetailPresenterFactory.create(groupDetailPresenterMembersInjector);
        this.groupDetailActivityMembersInjector = GroupDetailActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), groupDetailPresenterProvider, imageLoaderProvider);
        // GroupMembersInteractor uses the ApiCallHelper injector and the user compact pair.
        this.groupMembersInteractorMembersInjector = GroupMembersInteractorMembersInjector.create(apiCallHelperMembersInjector, userCompactApiResponseTypeProvider, userCompactModelMapperProvider);
        this.groupMembersInteractorProvider = GroupMembersInteractorFactory.create(groupMembersInteractorMembersInjector);
        // The group members presenter also takes the shared list presenter injector.
        this.groupMembersPresenterMembersInjector = GroupMembersPresenterMembersInjector.create((MembersInjector) usersListPresenterMembersInjector, groupMembersInteractorProvider, userItemMapperProvider);
        this.groupMembersPresenterProvider = GroupMembersPresenterFactory.create(groupMembersPresenterMembersInjector);
        this.groupMembersActivityMembersInjector = GroupMembersActivityMembersInjector.create(MembersInjectors.<UsersListActivity>noOp(), groupMembersPresenterProvider);
        // GroupOverviewItemCursorMapper feeds the overview items query, whose DbBase part is a
        // no-op.
        this.groupOverviewItemCursorMapperProvider = GroupOverviewItemCursorMapperFactory.create(MembersInjectors.<GroupOverviewItemCursorMapper>noOp());
        this.groupOverviewItemsQueryMembersInjector = GroupOverviewItemsQueryMembersInjector.create(MembersInjectors.<DbBase>noOp(), groupOverviewItemCursorMapperProvider);
        this.groupOverviewItemsQueryProvider = GroupOverviewItemsQueryFactory.create(groupOverviewItemsQueryMembersInjector);
        this.groupOverviewViewModelMembersInjector = GroupOverviewViewModelMembersInjector.create(groupOverviewItemsQueryProvider);
        this.groupOverviewViewModelProvider = GroupOverviewViewModelFactory.create(groupOverviewViewModelMembersInjector);
        // GroupOverviewActivity takes Navigator and the view model.
        this.groupOverviewActivityMembersInjector = GroupOverviewActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), navigatorProvider, groupOverviewViewModelProvider);
        // MeasurementManager takes the loader, instance factory, reader, PulseConnection and Go
        // device.
        this.measurementManagerMembersInjector = MeasurementManagerMembersInjector.create(workoutLoaderProvider, activityInstanceFactoryProvider, activityInstanceReaderProvider, pulseConnectionProvider, neoHealthGoDeviceProvider);
        this.measurementManagerProvider = MeasurementManagerFactory.create(measurementManagerMembersInjector);
        // HeartRateMeasureBus is built with a no-op injector.
        this.heartRateMeasureBusProvider = HeartRateMeasureBusFactory.create(MembersInjectors.<HeartRateMeasureBus>noOp());
        // NotificationManager from AppComponent, used only by MeasureNotificationHolder.
        this.getNotificationManagerProvider = new Factory<NotificationManager>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public NotificationManager get() {
                NotificationManager provided = applicationComponent.getNotificationManager();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.measureNotificationHolderMembersInjector = MeasureNotificationMembersInjector.create(getNotificationManagerProvider, contextProvider, getResourceProviderProvider, getUserProfileProvider);
        this.measureNotificationHolderProvider = MeasureNotificationFactory.create(measureNotificationHolderMembersInjector);
        // HeartRateBuffer takes no inputs.
        this.heartRateBufferProvider = HeartRateBufferFactory.create();
        // GoInjector builds the go-device HeartRateController injector from the connection, Go
        // device and adapter wrapper.
        this.heartRateControllerMembersInjector2 = GoInjector.create(bluetoothConnectionProvider, neoHealthGoDeviceProvider, bluetoothAdapterWrapperProvider);
        this.heartRateControllerProvider2 = velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.HeartRateControllerFactory.create(heartRateControllerMembersInjector2);
        // HeartRateJsonConverter takes no inputs and feeds the measurement holder.
        this.heartRateJsonConverterProvider = HeartRateJsonConverterFactory.create();
        this.heartRateMeasurementHolderMembersInjector = HeartRateMeasurementHolder_MembersInjector.create(heartRateJsonConverterProvider);
        this.heartRateMeasurementHolderProvider = HeartRateMeasurementHolder_Factory.create(heartRateMeasurementHolderMembersInjector);
        // HeartRateMeasurePresenter takes seventeen providers, including both HeartRateController
        // types (provider2 first).
        this.heartRateMeasurePresenterMembersInjector = HeartRateMeasurePresenter_MembersInjector.create(measurementManagerProvider, navigatorProvider, pulseConnectionProvider, neoHealthGoDeviceProvider, contextProvider, getResourceProviderProvider, getPrimaryColorProvider, getUserProfileProvider, dialogFactoryProvider, getAccentColorProvider, heartRateMeasureBusProvider, measureNotificationHolderProvider, workoutCalorieCalculatorProvider, heartRateBufferProvider, heartRateControllerProvider2, heartRateControllerProvider, heartRateMeasurementHolderProvider);
        this.heartRateMeasurePresenterProvider = HeartRateMeasurePresenterFactory.create(heartRateMeasurePresenterMembersInjector);
        this.heartRateMeasureActivityMembersInjector = HeartRateMeasureActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), heartRateMeasurePresenterProvider, imageLoaderProvider);
        // HeartRateSessionMapper's DataHelper part is a no-op.
        this.heartRateSessionMapperMembersInjector = HeartRateSessionMapper_MembersInjector.create(MembersInjectors.<DataHelper>noOp(), heartRateJsonConverterProvider);
        this.heartRateSessionMapperProvider = HeartRateSessionMapperFactory.create(heartRateSessionMapperMembersInjector);
        this.heartRateSessionProviderMembersInjector = HeartRateSessionProviderMembersInjector.create(heartRateSessionMapperProvider, getUserProfileProvider);
        this.heartRateSessionProviderProvider = HeartRateSessionProviderFactory.create(heartRateSessionProviderMembersInjector);
        // The session counter's SqlHelpers part is a no-op.
        this.heartRateSessionCounterMembersInjector = HeartRateSessionCounterMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), heartRateSessionMapperProvider);
        this.heartRateSessionCounterProvider = HeartRateSessionCounterFactory.create(heartRateSessionCounterMembersInjector);
        // ActivityHeartRateResponseClass is built with a no-op injector.
        this.activityHeartRateResponseClassProvider = ActivityHeartRateResponseFactory.create(MembersInjectors.<ActivityHeartRateResponseClass>noOp());
        // ActivityHeartRateRepository uses the ApiCallHelper injector.
        this.activityHeartRateRepositoryMembersInjector = ActivityHeartRateRepositoryMembersInjector.create(apiCallHelperMembersInjector, activityHeartRateResponseClassProvider, heartRateJsonConverterProvider);
        this.activityHeartRateRepositoryProvider = ActivityHeartRateRepositoryFactory.create(activityHeartRateRepositoryMembersInjector);
        // CoachClientSessionsApi is filled through
        // delegatingTo(activityHeartRateRepositoryMembersInjector), the repository's injector as
        // its supertype.
        this.coachClientSessionsApiProvider = CoachClientSessionsApiFactory.create(MembersInjectors.<CoachClientSessionsApi>delegatingTo(activityHeartRateRepositoryMembersInjector));
        // HeartRateSessionInteractor takes twelve providers, so this line comes after all of them.
        this.heartRateSessionInteractorMembersInjector = HeartRateSessionInteractorMembersInjector.create(workoutLoaderProvider, heartRateSessionProviderProvider, heartRateSessionMapperProvider, heartRateSessionCounterProvider, activityInstanceFactoryProvider, activityInstanceRepositoryProvider, workoutInteractorProvider, workoutCalorieCalculatorProvider, activityHeartRateRepositoryProvider, coachClientSessionsApiProvider, coachClientRepositoryProvider, getUserProfileProvider);
        this.heartRateSessionInteractorProvider = HeartRateSessionInteractorFactory.create(heartRateSessionInteractorMembersInjector);
        // MeasurementPresenter takes the interactor, Navigator, accent color, resources, session
        // mapper, DialogFactory and JSON converter.
        this.measurementPresenterMembersInjector = MeasurementPresenterMembersInjector.create(heartRateSessionInteractorProvider, navigatorProvider, getAccentColorProvider, getResourceProviderProvider, heartRateSessionMapperProvider, dialogFactoryProvider, heartRateJsonConverterProvider);
        this.measurementPresenterProvider = MeasurementPresenterFactory.create(measurementPresenterMembersInjector);
        this.heartRateMeasurementActivityMembersInjector = HeartRateMeasurementActivityInjector.create(MembersInjectors.<BaseActivity>noOp(), measurementPresenterProvider, imageLoaderProvider);
        // NotificationMapper takes no inputs.
        this.notificationMapperProvider = NotificationMapperFactory.create();
        // NotificationQuery's DbBase part is a no-op; OverviewPresenter and
        // NotificationCenterPresenter take it.
        this.notificationQueryMembersInjector = NotificationQueryMembersInjector.create(MembersInjectors.<DbBase>noOp(), notificationMapperProvider);
        this.notificationQueryProvider = NotificationQueryFactory.create(notificationQueryMembersInjector);
        // OverviewPresenter takes nine providers for Google Fit, the NeoHealth devices, the
        // adapter wrapper, notifications and QR capture.
        this.overviewPresenterMembersInjector = OverviewPresenterMembersInjector.create(googleFitConnectionProvider, activityResultHandlerProvider, neoHealthGoDeviceProvider, neoHealthOneDeviceProvider, neoHealthGoBleControllerProvider, neoHealthOneCommandFactoryProvider, bluetoothAdapterWrapperProvider, notificationQueryProvider, qrCaptureHandlerProvider);
        this.overviewPresenterProvider = OverviewPresenterFactory.create(overviewPresenterMembersInjector);
        // HomeActivity takes startupActivityMembersInjector as its base-class injector plus twelve
        // providers.
        this.homeActivityMembersInjector = HomeActivityMembersInjector.create(startupActivityMembersInjector, overviewPresenterProvider, getPrimaryColorProvider, analyticsLoggerProvider, navigatorProvider, tooltipManagerProvider, clubFeaturesProvider, tabPresenterProvider, syncEventBusProvider, deepLinkHandlerProvider, syncServiceStarterProvider, activityResultHandlerProvider, getUserProfileProvider);
        this.imageZoomActivityMembersInjector = ImageZoomActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), imageLoaderProvider);
        // The social update response types and mapper are built with no-op injectors.
        this.socialUpdateApiResponseTypeProvider = SocialUpdateApiResponseTypeFactory.create(MembersInjectors.<SocialUpdateApiResponseType>noOp());
        this.socialUpdateDetailApiResponseTypeProvider = SocialUpdateDetailApiResponseTypeFactory.create(MembersInjectors.<SocialUpdateDetailApiResponseType>noOp());
        this.socialUpdateMapperProvider = SocialUpdateMapperFactory.create(MembersInjectors.<SocialUpdateMapper>noOp());
        // SocialUpdateService uses the ApiCallHelper injector and the user compact pair.
        this.socialUpdateServiceMembersInjector = SocialUpdateServiceMembersInjector.create(apiCallHelperMembersInjector, socialUpdateApiResponseTypeProvider, socialUpdateDetailApiResponseTypeProvider, socialUpdateMapperProvider, userCompactApiResponseTypeProvider, userCompactModelMapperProvider);
        this.socialUpdateServiceProvider = SocialUpdateServiceFactory.create(socialUpdateServiceMembersInjector);
        // StreamItemLikersPresenter takes the shared list presenter injector plus the social and
        // message services.
        this.streamItemLikersPresenterMembersInjector = StreamItemLikersPresenter_MembersInjector.create((MembersInjector) usersListPresenterMembersInjector, socialUpdateServiceProvider, messageInteractorProvider, userItemMapperProvider);
        this.streamItemLikersPresenterProvider = StreamItemLikersPresenter_Factory.create(streamItemLikersPresenterMembersInjector);
        this.streamItemLikersActivityMembersInjector = StreamItemLikersActivity_MembersInjector.create(MembersInjectors.<UsersListActivity>noOp(), streamItemLikersPresenterProvider);
        // UserLikersPresenter takes the same inputs as the followers presenter.
        this.userLikersPresenterMembersInjector = UserLikersPresenterMembersInjector.create((MembersInjector) usersListPresenterMembersInjector, userProfileServiceProvider, userItemMapperProvider);
        this.userLikersPresenterProvider = UserLikersPresenterFactory.create(userLikersPresenterMembersInjector);
        this.userLikersActivityMembersInjector = UserLikersActivityMembersInjector.create(MembersInjectors.<UsersListActivity>noOp(), userLikersPresenterProvider);
        // GoSettingState takes the Go device, adapter wrapper, BLE controller, UserProfile and
        // distance unit.
        this.goSettingStateMembersInjector = GoSettingStateMembersInjector.create(neoHealthGoDeviceProvider, bluetoothAdapterWrapperProvider, neoHealthGoBleControllerProvider, getUserProfileProvider, getDistanceUnitProvider);
        this.goSettingStateProvider = GoSettingStateFactory.create(goSettingStateMembersInjector);
        // The data.DataStore from AppComponent, used only by NeoHealthGoPermissions.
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
        // NeoHealthGoPermissions is filled by NeoHealthGoReminderBaseMembersInjector.
        this.neoHealthGoPermissionsMembersInjector = NeoHealthGoReminderBaseMembersInjector.create(contextProvider, getDataStoreProvider, neoHealthGoDeviceProvider, permissionCheckerProvider, getPackageManagerProvider);
        this.neoHealthGoPermissionsProvider = NeoHealthGoPermissionsFactory.create(neoHealthGoPermissionsMembersInjector);
        // GoSettingPresenter takes fourteen providers, including both DialogFactory types.
        this.goSettingPresenterMembersInjector = GoSettingPresenterMembersInjector.create(dialogFactoryProvider, getUserProfileProvider, getAccentColorProvider, dialogFactoryProvider2, navigatorProvider, neoHealthGoDeviceProvider, goSettingStateProvider, contextProvider, getResourceProviderProvider, neoHealthGoCallbacksProvider, dateFormatterProvider, neoHealthGoPermissionsProvider, permissionRequesterProvider, getPackageManagerProvider);
        this.goSettingPresenterProvider = GoSettingPresenterFactory.create(goSettingPresenterMembersInjector);
        this.neoHealthGoSettingsActivityMembersInjector = NeoHealthGoSettingsActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), goSettingPresenterProvider);
        // The One SettingPresenter takes seven providers.
        this.settingPresenterMembersInjector = SettingPresenterMembersInjector.create(neoHealthOneDeviceProvider, neoHealthOneCommandFactoryProvider, bluetoothAdapterWrapperProvider, getUserProfileProvider, getResourceProviderProvider, dateFormatterProvider, getDistanceUnitProvider);
        this.settingPresenterProvider = SettingPresenterFactory.create(settingPresenterMembersInjector);
        // DeviceEvents is built with a no-op injector.
        this.deviceEventsProvider = DeviceEventsFactory.create(MembersInjectors.<DeviceEvents>noOp());
        // SettingView wraps the One SettingPresenter; NeoHealthOneSettingsActivity takes the view,
        // not the presenter.
        this.settingViewMembersInjector = SettingViewMembersInjector.create(settingPresenterProvider, contextProvider, getAccentColorProvider, getPrimaryColorProvider, neoHealthOneCallbacksProvider, deviceEventsProvider, navigatorProvider, dateFormatterProvider, getResourceProviderProvider);
        this.settingViewProvider = SettingViewFactory.create(settingViewMembersInjector);
        this.neoHealthOneSettingsActivityMembersInjector = NeoHealthOneSettingsActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), settingViewProvider);
        // DeviceConnector needs the Onyx manager and the adapter wrapper.
        this.deviceConnectorMembersInjector = DeviceConnectorMembersInjector.create(neoHealthOnyxManagerProvider, bluetoothAdapterWrapperProvider);
        this.deviceConnectorProvider = DeviceConnectorFactory.create(deviceConnectorMembersInjector);
        // MeasurementReceiver takes the connector, Bus, Navigator and MeasurementParser.
        this.measurementReceiverMembersInjector = MeasurementReceiverMembersInjector.create(deviceConnectorProvider, getEventBusProvider, navigatorProvider, measurementParserProvider);
        this.measurementReceiverProvider = MeasurementReceiverFactory.create(measurementReceiverMembersInjector);
        this.neoHealthOnyxMeasureActivityMembersInjector = NeoHealthOnyxMeasureActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), measurementReceiverProvider);
        // BodyMetricDefinitionStorage's SqlHelpers part is a no-op; four later bindings take it.
        this.bodyMetricDefinitionStorageMembersInjector = BodyMetricDefinitionStorageMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), bodyMetricDefinitionMapperProvider);
        this.bodyMetricDefinitionStorageProvider = BodyMetricDefinitionStorageFactory.create(bodyMetricDefinitionStorageMembersInjector);
        // UnitConverter takes the unit system, measurement system, three converters and definition
        // storage.
        this.unitConverterMembersInjector = UnitConverter_MembersInjector.create(getUnitSystemProvider, getMeasurementSystemProvider, weightConverterProvider, inchConverterProvider, milesConverterProvider, bodyMetricDefinitionStorageProvider);
        this.unitConverterProvider = UnitConverter_Factory.create(unitConverterMembersInjector);
        // BodyMetricFactory feeds MetricBuilder.
        this.bodyMetricFactoryMembersInjector = BodyMetricFactory_MembersInjector.create(unitConverterProvider, getUserProfileProvider, bodyMetricDefinitionStorageProvider);
        this.bodyMetricFactoryProvider = BodyMetricFactory_Factory.create(bodyMetricFactoryMembersInjector);
        this.metricBuilderMembersInjector = MetricBuilderMembersInjector.create(bodyMetricFactoryProvider);
        this.metricBuilderProvider = MetricBuilderFactory.create(metricBuilderMembersInjector);
        // DurationConverter is built by ObjectFactory.
        this.durationConverterProvider = ObjectFactory.create();
        // DurationFormatter feeds the metric label formatter and PlanHeaderItemMapper.
        this.durationFormatterMembersInjector = DurationFormatterMembersInjector.create(durationConverterProvider, getResourceProviderProvider);
        this.durationFormatterProvider = DurationFormatterFactory.create(durationFormatterMembersInjector);
        this.bodyMetricLabelFormatterMembersInjector = BodyMetricLabelFormatterMembersInjector.create(durationFormatterProvider, unitConverterProvider);
        this.bodyMetricLabelFormatterProvider = BodyMetricLabelFormatterFactory.create(bodyMetricLabelFormatterMembersInjector);
        // ResultDependencies pairs the label formatter with definition storage.
        this.resultDependenciesMembersInjector = ResultDependenciesMembersInjector.create(bodyMetricLabelFormatterProvider, bodyMetricDefinitionStorageProvider);
        this.resultDependenciesProvider = ResultDependenciesFactory.create(resultDependenciesMembersInjector);
        // BodyMetricMapper's DataHelper part is a no-op.
        this.bodyMetricMapperMembersInjector = BodyMetricMapper_MembersInjector.create(MembersInjectors.<DataHelper>noOp(), bodyMetricDefinitionStorageProvider, unitConverterProvider);
        this.bodyMetricMapperProvider = BodyMetricMapper_Factory.create(bodyMetricMapperMembersInjector);
        // BodyMetricsDatabase takes the database, mapper and UserProfile.
        this.bodyMetricsDatabaseMembersInjector = BodyMetricsDatabaseMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), getDatabaseProvider, bodyMetricMapperProvider, getUserProfileProvider);
        this.bodyMetricsDatabaseProvider = BodyMetricsDatabaseFactory.create(bodyMetricsDatabaseMembersInjector);
        // ResultState takes MetricBuilder, ResultDependencies, OnyxScale and the metrics database.
        this.resultStateMembersInjector = ResultStateMembersInjector.create(metricBuilderProvider, resultDependenciesProvider, onyxScaleProvider, bodyMetricsDatabaseProvider);
        this.resultStateProvider = ResultStateFactory.create(resultStateMembersInjector);
        this.resultPresenterMembersInjector = ResultPresenterMembersInjector.create(resultStateProvider, getAccentColorProvider, navigatorProvider);
        this.resultPresenterProvider = ResultPresenterFactory.create(resultPresenterMembersInjector);
        this.neoHealthOnyxMeasurementActivityMembersInjector = NeoHealthOnyxMeasurementActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), resultPresenterProvider);
        // NeoHealthOnyxSettingsData takes the UserProfile, scale, client repository, resources and
        // inch converter.
        this.neoHealthOnyxSettingsDataMembersInjector = NeoHealthOnyxSettingsDataMembersInjector.create(getUserProfileProvider, onyxScaleProvider, coachClientRepositoryProvider, getResourceProviderProvider, inchConverterProvider);
        this.neoHealthOnyxSettingsDataProvider = NeoHealthOnyxSettingsDataFactory.create(neoHealthOnyxSettingsDataMembersInjector);
        // The Onyx setting presenter takes nine providers, including DeviceEvents shared with
        // SettingView.
        this.neoHealthOnyxSettingPresenterMembersInjector = NeoHealthOnyxSettingPresenterMembersInjector.create(neoHealthOnyxSettingsDataProvider, contextProvider, getPrimaryColorProvider, getAccentColorProvider, dateFormatterProvider, getUserProfileProvider, navigatorProvider, deviceEventsProvider, getResourceProviderProvider);
        this.neoHealthOnyxSettingPresenterProvider = NeoHealthOnyxSettingPresenterFactory.create(neoHealthOnyxSettingPresenterMembersInjector);
        this.neoHealthOnyxSettingsActivityMembersInjector = NeoHealthOnyxSettingsActivity_MembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), neoHealthOnyxSettingPresenterProvider);
        // The Pulse settings presenter takes both DialogFactory types and PulseConnection.
        this.neoHealthPulseSettingsPresenterMembersInjector = NeoHealthPulseSettingsPresenterMembersInjector.create(dialogFactoryProvider, getUserProfileProvider, getAccentColorProvider, dialogFactoryProvider2, navigatorProvider, pulseConnectionProvider);
        this.neoHealthPulseSettingsPresenterProvider = NeoHealthPulseSettingsPresenterFactory.create(neoHealthPulseSettingsPresenterMembersInjector);
        this.neoHealthPulseSettingsActivityMembersInjector = NeoHealthPulseSettingsActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), neoHealthPulseSettingsPresenterProvider);
        // NotificationActions comes from NotificationFactory.
        this.notificationActionsProvider = NotificationFactory.create();
        // NotificationCenterPresenter takes the query, actions, sync starter, sync bus and
        // analytics.
        this.notificationCenterPresenterMembersInjector = NotificationCenterPresenterMembersInjector.create(notificationQueryProvider, notificationActionsProvider, syncServiceStarterProvider, syncEventBusProvider, analyticsLoggerProvider);
        this.notificationCenterPresenterProvider = NotificationCenterPresenterFactory.create(notificationCenterPresenterMembersInjector);
        // NotificationAdapter is built with a no-op injector.
        this.notificationAdapterProvider = NotificationAdapter_Factory.create(MembersInjectors.<NotificationAdapter>noOp());
        this.notificationCenterActivityMembersInjector = NotificationCenterActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), notificationCenterPresenterProvider, notificationAdapterProvider);
        // The onboarding pager adapter takes the same FragmentManager provider as the diary pager
        // adapter.
        this.onboardingPagerAdapterProvider = OnboardingPagerAdapterFactory.create(MembersInjectors.<OnboardingPagerAdapter>noOp(), fragmentManagerProvider);
        this.onboardingActivityMembersInjector = OnboardingActivity_MembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), onboardingPagerAdapterProvider, getDpConverterProvider, imageLoaderProvider, analyticsLoggerProvider);
        // ProfileHeaderEvents and UserModelMapper are built with no-op injectors.
        this.profileHeaderEventsProvider = ProfileHeaderEvents_Factory.create(MembersInjectors.<ProfileHeaderEvents>noOp());
        this.userModelMapperProvider = UserModelMapperFactory.create(MembersInjectors.<UserModelMapper>noOp());
        // UserProfileLoader's DbBase part is a no-op.
        this.userProfileLoaderMembersInjector = UserProfileLoader_MembersInjector.create(MembersInjectors.<DbBase>noOp(), userModelMapperProvider);
        this.userProfileLoaderProvider = UserProfileLoader_Factory.create(userProfileLoaderMembersInjector);
        // UserProfileSaver is built with a no-op injector.
        this.userProfileSaverProvider = UserProfileSaver_Factory.create(MembersInjectors.<UserProfileSaver>noOp());
        // UploadImageUseCase is filled through delegatingTo the ApiCallHelper injector.
        this.uploadImageUseCaseProvider = UploadImageUseCaseFactory.create(MembersInjectors.<UploadImageUseCase>delegatingTo(apiCallHelperMembersInjector));
        // The model ProfileAdapter takes the loader, saver, upload use case and sync starter.
        this.profileAdapterMembersInjector = ProfileAdapter_MembersInjector.create(userProfileLoaderProvider, userProfileSaverProvider, uploadImageUseCaseProvider, syncServiceStarterProvider);
        this.profileAdapterProvider = ProfileAdapter_Factory.create(profileAdapterMembersInjector);
        // FragmentActivity provider, built straight from the ActivityModule for PhotoPicker.
        this.fragmentActivityProvider = FragmentActivityProvider.create(builder.activityModule);
        // PhotoPicker takes Context, FragmentActivity and PermissionRequester.
        this.photoPickerMembersInjector = PhotoPicker_MembersInjector.create(contextProvider, fragmentActivityProvider, permissionRequesterProvider);
        this.photoPickerProvider = PhotoPicker_Factory.create(photoPickerMembersInjector);
        // BitmapResizer takes no inputs.
        this.bitmapResizerProvider = BitmapResizerFactory.create();
        // ProfileDataLoader takes the user profile and social update services.
        this.profileDataLoaderMembersInjector = ProfileDataLoader_MembersInjector.create(userProfileServiceProvider, socialUpdateServiceProvider);
        this.profileDataLoaderProvider = ProfileDataLoader_Factory.create(profileDataLoaderMembersInjector);
        // ProfilePresenter takes nine providers, including the model ProfileAdapter and
        // PhotoPicker.
        this.profilePresenterMembersInjector = ProfilePresenterMembersInjector.create(navigatorProvider, analyticsLoggerProvider, getAccentColorProvider, profileHeaderEventsProvider, getUserProfileProvider, profileAdapterProvider, photoPickerProvider, bitmapResizerProvider, profileDataLoaderProvider);
        this.profilePresenterProvider = ProfilePresenterFactory.create(profilePresenterMembersInjector);
        // The view ProfileAdapter is built with a no-op injector and given to the screen, while
        // the presenter gets the model one.
        this.profileAdapterProvider2 = ProfileAdapterFactory.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.screen.profile.view.ProfileAdapter>noOp());
        this.userProfileActivityMembersInjector = UserProfileActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), profilePresenterProvider, profileAdapterProvider2, imageLoaderProvider, dialogFactoryProvider, photoPickerProvider);
        // PlanDefinitionMapper's DataHelper part is a no-op; it reuses ActivityMapper.
        this.planDefinitionMapperMembersInjector = PlanDefinitionMapperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), activityMapperProvider);
        this.planDefinitionMapperProvider = PlanDefinitionMapperFactory.create(planDefinitionMapperMembersInjector);
        // PlanQuery's DbBase part is a no-op; QrCaptureActivity, WorkoutDetailMapper and
        // WorkoutPlanInteractor take it.
        this.planQueryMembersInjector = PlanQueryMembersInjector.create(MembersInjectors.<DbBase>noOp(), planDefinitionMapperProvider, activityInstanceReaderProvider);
        this.planQueryProvider = PlanQueryFactory.create(planQueryMembersInjector);
        // QrCaptureActivity's AppCompatActivity part gets a no-op.
        this.qrCaptureActivityMembersInjector = QrCaptureActivityInjector.create(MembersInjectors.<AppCompatActivity>noOp(), activityDefinitionProviderProvider, planQueryProvider, analyticsLoggerProvider);
        // UserSettingsModelMapper takes no inputs.
        this.userSettingsModelMapperProvider = UserSettingsModelMapperFactory.create();
        this.userSettingsResponseMapperProvider = UserSettingsResponseMapperFactory.create(MembersInjectors.<UserSettingsResponseMapper>noOp());
        // UserSettingsInteractor uses the ApiCallHelper injector and the UserProfile.
        this.userSettingsInteractorMembersInjector = UserSettingsInteractorMembersInjector.create(apiCallHelperMembersInjector, userSettingsModelMapperProvider, userSettingsResponseMapperProvider, getUserProfileProvider);
        this.userSettingsInteractorProvider = UserSettingsInteractorFactory.create(userSettingsInteractorMembersInjector);
        // DeviceRegistration takes no inputs.
        this.deviceRegistrationProvider = DeviceRegistrationFactory.create();
        this.notificationSettingsManagerMembersInjector = NotificationSettingsInjector.create(userSettingsInteractorProvider, deviceRegistrationProvider);
        this.notificationSettingsManagerProvider = NotificationSettingsFactory.create(notificationSettingsManagerMembersInjector);
        // This DataStore is the inject.DataStore type, filled by AuthMembersInjector from the
        // Context and not taken from AppComponent.
        this.dataStoreMembersInjector = AuthMembersInjector.create(contextProvider);
        this.dataStoreProvider = AuthProviderFactory.create(dataStoreMembersInjector);
        // NotificationSettingsPresenter takes the settings manager and the inject.DataStore.
        this.notificationSettingsPresenterMembersInjector = NotificationSettingsPresenter_MembersInjector.create(notificationSettingsManagerProvider, dataStoreProvider);
        this.notificationSettingsPresenterProvider = NotificationSettingsPresenter_Factory.create(notificationSettingsPresenterMembersInjector);
        this.notificationSettingsActivityMembersInjector = NotificationSettingsActivity_MembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), notificationSettingsPresenterProvider, getPrimaryColorProvider);
        // ProfileSettingsActivity takes five providers besides its no-op base part.
        this.profileSettingsActivityMembersInjector = ProfileSettingsActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), getAccentColorProvider, getPrimaryColorProvider, getUserProfileProvider, dataStoreProvider, navigatorProvider);
        // Both search subject holders are built with no-op injectors.
        this.socialSearchSubjectsProvider = SocialSearchSubjectsFactory.create(MembersInjectors.<SocialSearchSubjects>noOp());
        this.groupSearchSubjectsProvider = GroupSearchSubjectsFactory.create(MembersInjectors.<GroupSearchSubjects>noOp());
        // SocialSearchPresenter shares UserListEvents with the list presenters.
        this.socialSearchPresenterMembersInjector = SocialSearchPresenter_MembersInjector.create(socialSearchSubjectsProvider, groupSearchSubjectsProvider, userListEventsProvider, navigatorProvider);
        this.socialSearchPresenterProvider = SocialSearchPresenter_Factory.create(socialSearchPresenterMembersInjector);
        this.socialSearchActivityMembersInjector = SocialSearchActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), analyticsLoggerProvider, socialSearchPresenterProvider);
        // SocialUpdateDataSource's DbBase part is a no-op.
        this.socialUpdateDataSourceMembersInjector = SocialUpdateDataSource_MembersInjector.create(MembersInjectors.<DbBase>noOp(), socialUpdateMapperProvider);
        this.socialUpdateDataSourceProvider = SocialUpdateDataSource_Factory.create(socialUpdateDataSourceMembersInjector);
        // SocialUpdateStore and the comment types are built with no-op injectors.
        this.socialUpdateStoreProvider = SocialUpdateStoreFactory.create(MembersInjectors.<SocialUpdateStore>noOp());
        this.commentApiResponseTypeProvider = CommentApiResponseTypeFactory.create(MembersInjectors.<CommentApiResponseType>noOp());
        this.commentMapperProvider = CommentMapperFactory.create(MembersInjectors.<CommentMapper>noOp());
        // CommentService uses the ApiCallHelper injector.
        this.commentServiceMembersInjector = CommentServiceMembersInjector.create(apiCallHelperMembersInjector, commentApiResponseTypeProvider, commentMapperProvider);
        this.commentServiceProvider = CommentServiceFactory.create(commentServiceMembersInjector);
        // StreamItemDataSources takes five providers; DataSourceInjector and DataSourceFactory
        // build it.
        this.streamItemDataSourcesMembersInjector = DataSourceInjector.create(socialUpdateDataSourceProvider, socialUpdateStoreProvider, socialUpdateServiceProvider, messageInteractorProvider, commentServiceProvider);
        this.streamItemDataSourcesProvider = DataSourceFactory.create(streamItemDataSourcesMembersInjector);
        this.streamItemEventsProvider = StreamItemEventsFactory.create(MembersInjectors.<StreamItemEvents>noOp());
        // CommentSender is filled by CommentRepositoryInjector and built by DetailFactory.
        this.commentSenderMembersInjector = CommentRepositoryInjector.create(commentServiceProvider);
        this.commentSenderProvider = DetailFactory.create(commentSenderMembersInjector);
        // StreamItemPresenter takes the data sources, events, Navigator, CommentSender and
        // analytics.
        this.streamItemPresenterMembersInjector = StreamItemPresenterInjector.create(streamItemDataSourcesProvider, streamItemEventsProvider, navigatorProvider, commentSenderProvider, analyticsLoggerProvider);
        this.streamItemPresenterProvider = StreamItemPresenterFactory.create(streamItemPresenterMembersInjector);
        this.streamItemDetailActivityMembersInjector = StreamItemDetailActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), streamItemPresenterProvider, getKeyboardHelperProvider);
        // WebPagePresenter needs only the accent color.
        this.webPagePresenterMembersInjector = WebPagePresenterMembersInjector.create(getAccentColorProvider);
        this.webPagePresenterProvider = WebPagePresenterFactory.create(webPagePresenterMembersInjector);
        this.webPageActivityMembersInjector = WebPageActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), webPagePresenterProvider);
        // The register screen's injector takes the WebPageActivity injector in its base-class
        // slot.
        this.webPageRegisterActivityMembersInjector = WebPageRegisterActivityMembersInjector.create(webPageActivityMembersInjector, getAccentColorProvider);
        // ActivityDetailHolder needs only WorkoutLoader.
        this.activityDetailHolderMembersInjector = ActivityDetailHolderMembersInjector.create(workoutLoaderProvider);
        this.activityDetailHolderProvider = ActivityDetailHolderFactory.create(activityDetailHolderMembersInjector);
        // The workout.detail.activity presenter takes the holder and analytics.
        this.activityDetailPresenterMembersInjector2 = velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.presenter.ActivityDetailPresenterMembersInjector.create(activityDetailHolderProvider, analyticsLoggerProvider);
        this.activityDetailPresenterProvider2 = velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.presenter.ActivityDetailPresenterFactory.create(activityDetailPresenterMembersInjector2);
        this.workoutDetailActivityActivityMembersInjector = WorkoutDetailActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), activityDetailPresenterProvider2, dialogFactoryProvider2);
        // CleanableTask from AppComponent, used only by WorkoutDetailPresenter.
        this.getCleanableTaskProvider = new Factory<CleanableTask>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public CleanableTask get() {
                CleanableTask provided = applicationComponent.getCleanableTask();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // PlanHeaderItemMapper takes resources and the DurationFormatter.
        this.planHeaderItemMapperMembersInjector = PlanHeaderItemMapperMembersInjector.create(getResourceProviderProvider, durationFormatterProvider);
        this.planHeaderItemMapperProvider = PlanHeaderItemMapperFactory.create(planHeaderItemMapperMembersInjector);
        // A new ActivityListItemDataHelper injector is made inline and cast; it is not the
        // instance stored in activityListItemDataHelperMembersInjector.
        this.workoutActivityItemCursorMapperProvider = WorkoutActivityItemCursorMapperFactory.create((MembersInjector) ActivityListItemDataHelperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), getResourceProviderProvider));
        this.workoutActivityItemsQueryMembersInjector = WorkoutActivityItemsQueryMembersInjector.create(workoutActivityItemCursorMapperProvider);
        this.workoutActivityItemsQueryProvider = WorkoutActivityItemsQueryFactory.create(workoutActivityItemsQueryMembersInjector);
        this.linkedItemGrouperProvider = LinkedItemGrouperFactory.create();
        // WorkoutDetailMapper takes PlanQuery, the header mapper, the items query and
        // LinkedItemGrouper.
        this.workoutDetailMapperMembersInjector = WorkoutDetailMapperMembersInjector.create(planQueryProvider, planHeaderItemMapperProvider, workoutActivityItemsQueryProvider, linkedItemGrouperProvider);
        this.workoutDetailMapperProvider = WorkoutDetailMapperFactory.create(workoutDetailMapperMembersInjector);
        // TrainingPlanDb's SqlHelpers part is a no-op; it takes the database, both mappers and the
        // repository.
        this.trainingPlanDbMembersInjector = TrainingPlanDbMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), getDatabaseProvider, planDefinitionMapperProvider, activityMapperProvider, activityInstanceRepositoryProvider);
        this.trainingPlanDbProvider = TrainingPlanDbFactory.create(trainingPlanDbMembersInjector);
        // WorkoutDetailPresenter takes nine providers, including CleanableTask and TrainingPlanDb.
        this.workoutDetailPresenterMembersInjector = WorkoutDetailPresenterMembersInjector.create(tooltipManagerProvider, navigatorProvider, syncEventBusProvider, analyticsLoggerProvider, getPrimaryColorProvider, getCleanableTaskProvider, getUserProfileProvider, workoutDetailMapperProvider, trainingPlanDbProvider);
        this.workoutDetailPresenterProvider = WorkoutDetailPresenterFactory.create(workoutDetailPresenterMembersInjector);
        // The workout.detail.view injector is named in full because another class of the same
        // simple name is imported.
        this.workoutDetailActivityMembersInjector = velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), workoutDetailPresenterProvider, imageLoaderProvider, dialogFactoryProvider);
        // Another separate inline ActivityListItemDataHelper injector, this one for the linked
        // activity cursor mapper.
        this.linkedActivityCursorMapperProvider = LinkedActivityCursorMapperFactory.create((MembersInjector) ActivityListItemDataHelperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), getResourceProviderProvider));
        this.linkedActivityRepositoryMembersInjector = LinkedActivityRepositoryMembersInjector.create(linkedActivityCursorMapperProvider);
        this.linkedActivityRepositoryProvider = LinkedActivityRepositoryFactory.create(linkedActivityRepositoryMembersInjector);
        // DurationQuery takes no inputs; EquipmentQuery gets a no-op injector.
        this.durationQueryProvider = DurationQueryFactory.create();
        this.equipmentQueryProvider = EquipmentQueryFactory.create(MembersInjectors.<EquipmentQuery>noOp());
        // WorkoutPlanInteractor takes seven providers, including TrainingPlanDb and PlanQuery.
        this.workoutPlanInteractorMembersInjector = WorkoutPlanInteractorMembersInjector.create(trainingPlanDbProvider, planQueryProvider, linkedActivityRepositoryProvider, activityInstanceReaderProvider, activityInstanceRepositoryProvider, durationQueryProvider, equipmentQueryProvider);
        this.workoutPlanInteractorProvider = WorkoutPlanInteractorFactory.create(workoutPlanInteractorMembersInjector);
        // AppCompatActivity provider from the ActivityModule, for the action-mode callbacks.
        this.appCompatActivityProvider = AppCompatActivityProvider.create(builder.activityModule);
        // The editor's action-mode callback feeds ModifyModePresenter.
        this.actionModeCallbackProvider = ActionModeCallbackFactory.create(MembersInjectors.<ActionModeCallback>noOp(), appCompatActivityProvider);
        this.modifyModePresenterProvider = ActionModePresenterFactory.create(MembersInjectors.<ModifyModePresenter>noOp(), actionModeCallbackProvider);
        this.workoutEditorEventsProvider = WorkoutEditorFactory.create(MembersInjectors.<WorkoutEditorEvents>noOp());
        this.activityMapperHolderMembersInjector = ActivityMapperHolderMembersInjector.create(activityInstanceRepositoryProvider);
        this.activityMapperHolderProvider = ActivityMapperHolderFactory.create(activityMapperHolderMembersInjector);
        // WorkoutEditorDays is built by ActivityGroupFactory with no inputs.
        this.workoutEditorDaysProvider = ActivityGroupFactory.create();
        this.selectionHelperProvider = SelectionHelperFactory.create();
        // ActivityListItemInteractor takes the reader and repository; the editor and day presenter
        // take it.
        this.activityListItemInteractorMembersInjector = ActivityListItemMembersInjector.create(activityInstanceReaderProvider, activityInstanceRepositoryProvider);
        this.activityListItemInteractorProvider = ActivityListItemInteractorFactory.create(activityListItemInteractorMembersInjector);
        // GroupedActivitiesInteractor takes the linked repository and grouper.
        this.groupedActivitiesInteractorMembersInjector = GroupedActivitiesInteractorMembersInjector.create(linkedActivityRepositoryProvider, linkedItemGrouperProvider);
        this.groupedActivitiesInteractorProvider = GroupedActivitiesInteractorFactory.create(groupedActivitiesInteractorMembersInjector);
        // WorkoutEditorPresenter takes seventeen providers, so it follows all of them.
        this.workoutEditorPresenterMembersInjector = WorkoutEditorMembersInjector.create(workoutPlanInteractorProvider, navigatorProvider, tooltipManagerProvider, getResourceProviderProvider, modifyModePresenterProvider, syncEventBusProvider, analyticsLoggerProvider, workoutEditorEventsProvider, activityMapperHolderProvider, workoutEditorDaysProvider, activityInstanceFactoryProvider, activityInstanceRepositoryProvider, selectionHelperProvider, activityInstanceReaderProvider, workoutInteractorProvider, activityListItemInteractorProvider, groupedActivitiesInteractorProvider);
        this.workoutEditorPresenterProvider = WorkoutEditorProvider.create(workoutEditorPresenterMembersInjector);
        this.workoutEditorActivityMembersInjector = WorkoutEditorActivityInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), workoutEditorPresenterProvider, dialogFactoryProvider);
        // EquipmentMapper feeds EquipmentRepository, whose DbBase part is a no-op.
        this.equipmentMapperProvider = EquipmentMapperFactory.create(MembersInjectors.<EquipmentMapper>noOp());
        this.equipmentRepositoryMembersInjector = EquipmentRepositoryMembersInjector.create(MembersInjectors.<DbBase>noOp(), equipmentMapperProvider);
        this.equipmentRepositoryProvider = EquipmentRepositoryFactory.create(equipmentRepositoryMembersInjector);
        this.workoutFilterPresenterMembersInjector = WorkoutFilterPresenterMembersInjector.create(equipmentRepositoryProvider);
        this.workoutFilterPresenterProvider = WorkoutFilterPresenterFactory.create(workoutFilterPresenterMembersInjector);
        this.workoutFilterActivityMembersInjector = WorkoutFilterActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), workoutFilterPresenterProvider);
        // WorkoutHistoryAdapter and CurrentWorkoutPlanMapper are built with no-op injectors.
        this.workoutHistoryAdapterProvider = WorkoutHistoryAdapter_Factory.create(MembersInjectors.<WorkoutHistoryAdapter>noOp());
        this.currentWorkoutPlanMapperProvider = CurrentWorkoutPlanMapperFactory.create(MembersInjectors.<CurrentWorkoutPlanMapper>noOp());
        // WorkoutHistoryRepository takes the plan mapper and the UserProfile.
        this.workoutHistoryRepositoryMembersInjector = WorkoutHistoryRepositoryMembersInjector.create(MembersInjectors.<DbBase>noOp(), currentWorkoutPlanMapperProvider, getUserProfileProvider);
        this.workoutHistoryRepositoryProvider = WorkoutHistoryRepositoryFactory.create(workoutHistoryRepositoryMembersInjector);
        this.workoutHistoryPresenterMembersInjector = WorkoutHistoryPresenter_MembersInjector.create(workoutHistoryRepositoryProvider, navigatorProvider);
        this.workoutHistoryPresenterProvider = WorkoutHistoryPresenter_Factory.create(workoutHistoryPresenterMembersInjector);
        this.workoutHistoryActivityMembersInjector = WorkoutHistoryActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), workoutHistoryAdapterProvider, workoutHistoryPresenterProvider, dialogFactoryProvider);
        // WorkoutOverviewState needs only the UserProfile.
        this.workoutOverviewStateMembersInjector = WorkoutOverviewStateMembersInjector.create(getUserProfileProvider);
        this.workoutOverviewStateProvider = WorkoutOverviewStateFactory.create(workoutOverviewStateMembersInjector);
        // WorkoutOverviewPresenter takes ten providers.
        this.workoutOverviewPresenterMembersInjector = WorkoutOverviewPresenterMembersInjector.create(workoutOverviewStateProvider, getAccentColorProvider, getPrimaryColorProvider, clubFeaturesProvider, getResourceProviderProvider, tooltipManagerProvider, syncEventBusProvider, analyticsLoggerProvider, getUserProfileProvider, navigatorProvider);
        this.workoutOverviewPresenterProvider = WorkoutOverviewPresenterFactory.create(workoutOverviewPresenterMembersInjector);
        this.workoutOverviewActivityMembersInjector = WorkoutOverviewActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), workoutOverviewPresenterProvider, fabSearchControllerProvider);
        // ui.BaseActivity's TrackedActivity part is a no-op; it takes DpConverter and
        // ObservableProvider.
        this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<TrackedActivity>noOp(), getDpConverterProvider, getObservableProviderProvider);
        this.challengeDetailActivityMembersInjector = ChallengeDetailActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), analyticsLoggerProvider, imageLoaderProvider);
        // ChallengeOverviewActivity takes nine providers, including the inject.DataStore.
        this.challengeOverviewActivityMembersInjector = ChallengeOverviewActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), syncServiceStarterProvider, syncEventBusProvider, analyticsLoggerProvider, fabSearchControllerProvider, imageLoaderProvider, getUserProfileProvider, clubFeaturesProvider, navigatorProvider, dataStoreProvider);
        // ComposePostActivity shares PhotoPicker and UploadImageUseCase with the profile wiring.
        this.composePostActivityMembersInjector = ComposePostActivityInjectorFactory.create(MembersInjectors.<BaseActivity>noOp(), photoPickerProvider, uploadImageUseCaseProvider, analyticsLoggerProvider, imageLoaderProvider, navigatorProvider, getUserProfileProvider);
        // Both BecomePro screens take only analytics and Navigator.
        this.becomeProPlatformActivityMembersInjector = BecomeProPlatformActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), analyticsLoggerProvider, navigatorProvider);
        this.becomeProPlayStoreActivityMembersInjector = BecomeProPlayStoreActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), analyticsLoggerProvider, navigatorProvider);
        // FeedbackSender needs only the Context.
        this.feedbackSenderMembersInjector = FeedbackSenderMembersInjector.create(contextProvider);
        this.feedbackSenderProvider = FeedbackSenderFactory.create(feedbackSenderMembersInjector);
        // SettingsActivity takes twelve providers, among them SoundSettings, FeedbackSender and
        // ClubQuery.
        this.settingsActivityMembersInjector = SettingsActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(), syncEventBusProvider, getObservableProviderProvider, navigatorProvider, getPrimaryColorProvider, getAccentColorProvider, syncServiceStarterProvider, analyticsLoggerProvider, soundSettingsProvider, getUserProfileProvider, dataStoreProvider, feedbackSenderProvider, clubQueryProvider);
        // Both dialogs have their SingleUnitPickerDialog part covered by a no-op.
        this.neoHealthOnyxUnitPickerDialogMembersInjector = NeoHealthOnyxUnitPickerDialogMembersInjector.create(MembersInjectors.<SingleUnitPickerDialog>noOp(), navigatorProvider);
        this.editMaxHeartRateDialogMembersInjector = EditMaxHeartRateDialog_MembersInjector.create(MembersInjectors.<SingleUnitPickerDialog>noOp(), getUserProfileProvider);
        // The diary day action-mode callback also uses the AppCompatActivity provider.
        this.diaryDayModifyModeCallbackProvider = DiaryDayModifyModeCallbackFactory.create(MembersInjectors.<DiaryDayModifyModeCallback>noOp(), appCompatActivityProvider);
        this.diaryDayModifyModePresenterProvider = DiaryDayModifyModePresenterFactory.create(MembersInjectors.<DiaryDayModifyModePresenter>noOp(), diaryDayModifyModeCallbackProvider);
        // PlanRangeComparator and ItemDividerHelper take no inputs.
        this.planRangeComparatorProvider = PlanRangeComparatorFactory.create();
        this.itemDividerHelperProvider = ItemDividerHelperFactory.create();
        // DayViewData takes WorkoutInteractor, the comparator and the divider helper.
        this.dayViewDataMembersInjector = DayViewDataMembersInjector.create(workoutInteractorProvider, planRangeComparatorProvider, itemDividerHelperProvider);
        this.dayViewDataProvider = DayViewDataFactory.create(dayViewDataMembersInjector);
        // This ActivityListItemDataHelper injector is kept in a field and used only by
        // ActivityCursorMapper.
        this.activityListItemDataHelperMembersInjector = ActivityListItemDataHelperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), getResourceProviderProvider);
        this.activityCursorMapperMembersInjector = ActivityCursorMapperMembersInjector.create(activityListItemDataHelperMembersInjector, getResourceProviderProvider);
        this.activityCursorMapperProvider = ActivityCursorMapperFactory.create(activityCursorMapperMembersInjector);
        // ActivityListMapper takes the cursor mapper and the UserProfile.
        this.activityListMapperMembersInjector = ActivityListMapperMembersInjector.create(activityCursorMapperProvider, getUserProfileProvider);
        this.activityListMapperProvider = ActivityListMapperFactory.create(activityListMapperMembersInjector);
        // PlanGrouper needs only resources.
        this.planGrouperMembersInjector = PlanGrouperMembersInjector.create(getResourceProviderProvider);
        this.planGrouperProvider = PlanGrouperFactory.create(planGrouperMembersInjector);
        // DayListLoader takes the list mapper, PlanGrouper, LinkedItemGrouper and the divider
        // helper.
        this.dayListLoaderMembersInjector = DayListLoaderMembersInjector.create(activityListMapperProvider, planGrouperProvider, linkedItemGrouperProvider, itemDividerHelperProvider);
        this.dayListLoaderProvider = DayListLoaderFactory.create(dayListLoaderMembersInjector);
        // DayItemList is built with a no-op injector.
        this.dayItemListProvider = DayItemListFactory.create(MembersInjectors.<DayItemList>noOp());
        // The items repository takes seven providers through ListMembersInjector.
        this.activityItemsRepositoryMembersInjector = ListMembersInjector.create(workoutInteractorProvider, workoutLoaderProvider, activityInstanceReaderProvider, activityInstanceRepositoryProvider, dayItemListProvider, itemDividerHelperProvider, selectionHelperProvider);
        this.activityItemsRepositoryProvider = ActivityItemsRepositoryFactory.create(activityItemsRepositoryMembersInjector);
        // DayPresenter takes ten providers, so it follows all the day-list wiring.
        this.dayPresenterMembersInjector = ItemMembersInjector.create(dayEventBusProvider, diaryDayModifyModePresenterProvider, dialogFactoryProvider, tooltipManagerProvider, syncServiceStarterProvider, syncEventBusProvider, dayViewDataProvider, dayListLoaderProvider, activityItemsRepositoryProvider, activityListItemInteractorProvider);
        this.dayPresenterProvider = ItemFactory.create(dayPresenterMembersInjector);
        // Last assignment: the fragment's injector needs dayPresenterProvider, and its Fragment
        // part is a no-op.
        this.activityDiaryDayFragmentMembersInjector = ActivityDiaryDayFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), dayPresenterProvider, navigatorProvider);
    }

    /**
     * The only way to get a Builder, since its constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ClubFinderActivity activity) {
        // Pass the screen itself; the injector writes the permission requester, analytics logger
        // and club data source into it.
        clubFinderActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(StartupActivity activity) {
        // StartupActivity's injector is also reused as the base-class injector for the home
        // screens.
        startupActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FilterEquipmentActivity activity) {
        filterEquipmentActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FilterMuscleGroupActivity activity) {
        filterMuscleGroupActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityBrowserActivity activity) {
        activityBrowserActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityCalendarActivity activity) {
        activityCalendarActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityDetailActivity activity) {
        activityDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityDiaryActivity activity) {
        activityDiaryActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(StrengthActivityEditorActivity activity) {
        strengthActivityEditorActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityPlannerActivity activity) {
        activityPlannerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityPlayerActivity activity) {
        activityPlayerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CheckInCheckInBarcodeCreateActivity activity) {
        checkInCheckInBarcodeCreateActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CheckInBarcodesActivity activity) {
        checkInBarcodesActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ClubDetailActivity activity) {
        clubDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ClubSwitcherActivity activity) {
        clubSwitcherActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CoachClientDetailActivity activity) {
        coachClientDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(EditIntakeActivity activity) {
        editIntakeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(EditMedicalInfoActivity activity) {
        editMedicalInfoActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ComposeNoteActivity activity) {
        composeNoteActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CoachHomeActivity activity) {
        // CoachHomeActivity's injector was built on startupActivityMembersInjector too.
        coachHomeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ConnectionOverviewActivity activity) {
        connectionOverviewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DevSettingsActivity activity) {
        devSettingsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(UserFollowersActivity activity) {
        userFollowersActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(UserFollowingsActivity activity) {
        userFollowingsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(GroupDetailActivity activity) {
        groupDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(GroupMembersActivity activity) {
        groupMembersActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(GroupOverviewActivity activity) {
        groupOverviewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(HeartRateMeasureActivity activity) {
        heartRateMeasureActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(HeartRateMeasurementActivity activity) {
        heartRateMeasurementActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(HomeActivity activity) {
        // HomeActivity's injector was built with startupActivityMembersInjector as its base-class
        // injector.
        homeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ImageZoomActivity activity) {
        imageZoomActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(StreamItemLikersActivity activity) {
        streamItemLikersActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(UserLikersActivity activity) {
        userLikersActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NeoHealthGoSettingsActivity activity) {
        neoHealthGoSettingsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NeoHealthOneSettingsActivity activity) {
        neoHealthOneSettingsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NeoHealthOnyxMeasureActivity activity) {
        neoHealthOnyxMeasureActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NeoHealthOnyxMeasurementActivity activity) {
        neoHealthOnyxMeasurementActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NeoHealthOnyxSettingsActivity activity) {
        neoHealthOnyxSettingsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NeoHealthPulseSettingsActivity activity) {
        neoHealthPulseSettingsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NotificationCenterActivity activity) {
        notificationCenterActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(OnboardingActivity activity) {
        onboardingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BecomeProPlayStoreBuyActivity activity) {
        // Nothing is injected into this screen; the call exists so it can be handled like the
        // others.
        MembersInjectors.noOp().injectMembers(activity);
    }

    @Override
    public void inject(UserProfileActivity activity) {
        userProfileActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(QrCaptureActivity activity) {
        qrCaptureActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NotificationSettingsActivity activity) {
        notificationSettingsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ProfileSettingsActivity activity) {
        profileSettingsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SocialSearchActivity activity) {
        socialSearchActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(StreamItemDetailActivity activity) {
        streamItemDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WebPageActivity activity) {
        webPageActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WebPageRegisterActivity activity) {
        // The register screen's injector takes the WebPageActivity injector in its base-class
        // slot.
        webPageRegisterActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WorkoutDetailActivityActivity activity) {
        workoutDetailActivityActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WorkoutDetailActivity activity) {
        workoutDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WorkoutEditorActivity activity) {
        workoutEditorActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WorkoutFilterActivity activity) {
        workoutFilterActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WorkoutHistoryActivity activity) {
        workoutHistoryActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WorkoutOverviewActivity activity) {
        workoutOverviewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(velrato.android.virtuagym.ui.BaseActivity activity) {
        // Fills ui.BaseActivity, a different type from the common BaseActivity parts that other
        // injectors skip.
        baseActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ChallengeDetailActivity activity) {
        challengeDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ChallengeOverviewActivity activity) {
        challengeOverviewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ComposePostActivity activity) {
        composePostActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BecomeProPlatformActivity activity) {
        becomeProPlatformActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BecomeProPlayStoreActivity activity) {
        becomeProPlayStoreActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
        settingsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NeoHealthOnyxUnitPickerDialog dialog) {
        // Dialogs are injected the same way as screens; their SingleUnitPickerDialog part is a
        // no-op.
        neoHealthOnyxUnitPickerDialogMembersInjector.injectMembers(dialog);
    }

    @Override
    public void inject(EditMaxHeartRateDialog dialog) {
        editMaxHeartRateDialogMembersInjector.injectMembers(dialog);
    }

    @Override
    public void inject(ActivityDiaryDayFragment fragment) {
        // The only fragment here; its injector reaches the whole day-list wiring through
        // dayPresenterProvider.
        activityDiaryDayFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fields are public: callers may set them directly or through the setters.
     */
    public static final class Builder {
        /**
         * Public, so a caller may assign it directly and skip the setters' null check; build still
         * rejects null.
         */
        public AppComponent applicationComponent;

        /**
         * There is no setter for this field, so callers must assign it directly before build.
         */
        public ActivityModule activityModule;

        private Builder() {
        }

        /**
         * Same effect as setApplicationComponent: null throws NullPointerException, otherwise the
         * value is stored and the builder returned for chaining.
         */
        public Builder applicationComponent(AppComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }

        /**
         * Same effect as applicationComponent(AppComponent).
         */
        public Builder setApplicationComponent(AppComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }

        /**
         * Both parts are required; the constructor then copies them into the providers during
         * initialize, so changing the builder's fields after build has no effect on the returned
         * injector.
         */
        public ActivityInjector build() {
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            return new ActivityComponentImpl(this);
        }
    }
}
