/*
 * Builds the object graph that fills the injected fields of the app's fragments and dialogs. The
 * Builder collects an AppComponent and an ActivityModule, or a FitnessActivityModule that build
 * converts into one. build checks both and calls the private constructor, which runs initialize
 * once. initialize assigns every Provider and MembersInjector field in dependency order, so each
 * later create call receives fields set on earlier lines. Activity objects come from the module,
 * and app-wide objects come from the AppComponent through null-checking Factory wrappers. Each
 * inject method hands its fragment to one stored MembersInjector, so every screen injected through
 * one instance shares the same provider objects.
 */
package velrato.android.virtuagym.injection;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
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
import velrato.android.common.structure.data.bitmap.BitmapResizer;
import velrato.android.common.structure.data.bitmap.BitmapResizerFactory;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.data.http.ApiCall;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.group.requester.GroupApi;
import velrato.android.common.structure.domain.api.group.requester.GroupApiFactory;
import velrato.android.common.structure.domain.api.group.requester.GroupApiMembersInjector;
import velrato.android.common.structure.domain.api.group.response.GroupApiResponseFactory;
import velrato.android.common.structure.domain.api.group.response.GroupApiResponseType;
import velrato.android.common.structure.domain.api.group.response.GroupDetailApiResponseFactory;
import velrato.android.common.structure.domain.api.group.response.GroupDetailApiResponseType;
import velrato.android.common.structure.domain.api.image.UploadImageUseCase;
import velrato.android.common.structure.domain.api.image.UploadImageUseCaseFactory;
import velrato.android.common.structure.domain.api.search.usecase.SearchUseCase;
import velrato.android.common.structure.domain.api.search.usecase.SearchUseCaseFactory;
import velrato.android.common.structure.domain.api.search.usecase.SearchUseCaseMembersInjector;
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
import velrato.android.common.structure.domain.club.ClubLoader;
import velrato.android.common.structure.domain.club.ClubLoaderFactory;
import velrato.android.common.structure.domain.club.ClubLoaderMembersInjector;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.domain.conversion.InchConverter;
import velrato.android.common.structure.domain.conversion.InchConverterFactory;
import velrato.android.common.structure.domain.conversion.MilesConverter;
import velrato.android.common.structure.domain.conversion.MilesConverterFactory;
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
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.domain.db.club.ClubQueryMembersInjector;
import velrato.android.common.structure.domain.db.club.ClubQueryProvider;
import velrato.android.common.structure.domain.db.clubfeature.ClubFeatureHolder;
import velrato.android.common.structure.domain.db.clubfeature.ClubFeatureHolderFactory;
import velrato.android.common.structure.domain.db.clubfeature.ClubFeatureHolderMembersInjector;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolder;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolderFactory;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolderMembersInjector;
import velrato.android.common.structure.domain.db.instruction.InstructionMapper;
import velrato.android.common.structure.domain.db.instruction.InstructionMapperFactory;
import velrato.android.common.structure.domain.db.instruction.InstructionQuery;
import velrato.android.common.structure.domain.db.instruction.InstructionQueryFactory;
import velrato.android.common.structure.domain.db.instruction.InstructionQueryMembersInjector;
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
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperFactory;
import velrato.android.common.structure.domain.model.exercise.ActivityMapperMembersInjector;
import velrato.android.common.structure.domain.model.group.GroupMapper;
import velrato.android.common.structure.domain.model.group.GroupMapperFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperMembersInjector;
import velrato.android.common.structure.domain.model.plandefinition.PlanEditor;
import velrato.android.common.structure.domain.model.plandefinition.PlanEditorFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanEditorMembersInjector;
import velrato.android.common.structure.domain.model.reps.RepsRecalculator;
import velrato.android.common.structure.domain.model.reps.RepsRecalculatorFactory;
import velrato.android.common.structure.domain.model.reps.RepsRecalculatorMembersInjector;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculatorMembersInjector;
import velrato.android.common.structure.domain.model.reps.WorkoutInteractor;
import velrato.android.common.structure.domain.model.reps.WorkoutInteractorFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutInteractorMembersInjector;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.common.structure.domain.model.reps.WorkoutLoaderFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutLoaderMembersInjector;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapperFactory;
import velrato.android.common.structure.domain.model.user.UserProfileModelMapper;
import velrato.android.common.structure.domain.model.user.UserProfileModelMapperFactory;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapper;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapperFactory;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapper;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapperFactory;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubSink;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncEventBusFactory;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.structure.domain.sync.SyncServiceStarterFactory;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.structure.injection.AppComponent;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.image.ImageLoaderFactory;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.common.structure.presentation.permission.PermissionRequester;
import velrato.android.common.structure.presentation.permission.PermissionRequesterFactory;
import velrato.android.common.structure.presentation.permission.PermissionRequesterMembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.BaseWebFragment;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.DialogFactoryMembersInjector;
import velrato.android.common.ui.dialog.DialogFactoryProvider;
import velrato.android.virtuagym.club.ui.clubFinder.detail.ClubFinderClubDetail;
import velrato.android.virtuagym.club.ui.clubFinder.detail.ClubFinderClubDetailMembersInjector;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubScheduleFragment;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubScheduleFragmentMembersInjector;
import velrato.android.virtuagym.di.module.ActivityModule;
import velrato.android.virtuagym.di.module.ActivityProvider;
import velrato.android.virtuagym.di.module.AppCompatActivityProvider;
import velrato.android.virtuagym.di.module.ContextProvider;
import velrato.android.virtuagym.di.module.FitnessActivityModule;
import velrato.android.virtuagym.di.module.FragmentActivityProvider;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLoggerFactory;
import velrato.android.virtuagym.structure.barcode.BarcodeGenerator;
import velrato.android.virtuagym.structure.barcode.BarcodeGeneratorFactory;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBusFactory;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientManager;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientManagerFactory;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepositoryFactory;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepositoryInjector;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoQuery;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoQueryFactory;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoQueryMembersInjector;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClientMapper;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClientMapperFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnectionFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnectionMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice_Factory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice_MembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDeviceMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDeviceProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScaleFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScaleInjector;
import velrato.android.virtuagym.structure.domain.model.note.MemberNoteMapper;
import velrato.android.virtuagym.structure.domain.model.note.MemberNoteMapperFactory;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationMapper;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationMapperFactory;
import velrato.android.virtuagym.structure.domain.notification.NotificationActions;
import velrato.android.virtuagym.structure.domain.notification.NotificationFactory;
import velrato.android.virtuagym.structure.domain.notification.NotificationQuery;
import velrato.android.virtuagym.structure.domain.notification.NotificationQueryFactory;
import velrato.android.virtuagym.structure.domain.notification.NotificationQueryMembersInjector;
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
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPageEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPageFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.ActivityQueryMapper;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.ActivityQueryMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.ActivityQueryMapperMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.WeekLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.WeekLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data.WeekLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.presenter.CalendarPagePresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.presenter.CalendarPagePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.presenter.CalendarPagePresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalendarPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalendarPageFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model.PageInteractor;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model.PageInteractorFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model.PageInteractorMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageFragmentMembersInjector;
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
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model.PlannerActivityLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model.PlannerActivityLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model.PlannerActivityLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.PlannerPagePresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.PlannerPagePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.PlannerPagePresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.view.ActivityPlannerPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.view.ActivityPlannerPageFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PlayerPageBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PlayerPageBusFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.model.PlayerPageLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.model.PlayerPageLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.model.PlayerPageLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter.ActivityPlayerPagePresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter.ActivityPlayerPagePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter.ActivityPlayerPagePresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view.ActivityPlayerPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view.ActivityPlayerPageFragmentInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.AudioPlayer;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.PlayerSettingsFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.PlayerSettingsMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.SoundSettings;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.SoundSettingsFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.SoundSettingsMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.dependencies.CheckInBarcodeDependencies;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.dependencies.CheckInBarcodeDependenciesFactory;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.dependencies.CheckInBarcodeDependenciesMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.fragment.CheckInBarcodeFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.fragment.CheckinBarcodeFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter.CoachClientDashboardPresenter;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter.CoachClientDashboardPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter.CoachClientDashboardPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view.CoachClientDashboardFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view.CoachClientDashboardFragment_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.CoachClientInfoFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.CoachClientInfoFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.model.NoteListModel;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.model.NoteListModelFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.model.NoteListModelMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.model.NoteMapper;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.model.NoteMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.presenter.NoteOverviewPresenter;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.presenter.NoteOverviewPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.presenter.NoteOverviewPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view.NoteOverviewAdapter;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view.NoteOverviewAdapterFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view.NoteOverviewFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view.NoteOverviewFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.presenter.CoachClientListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.presenter.CoachClientListPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.presenter.CoachClientListPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.search.ClientSearch;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.search.ClientSearchFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.search.ClientSearchMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientListAdapter;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientListAdapterFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientListFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientListFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter.CoachHomeAccountPresenter;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter.CoachHomeAccountPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter.CoachHomeAccountPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view.CoachHomeAccountFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view.CoachHomeAccountFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBusFactory;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.state.GraphState;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.state.GraphStateFactory;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.state.GraphStateMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.view.HeartRateGraphPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.view.HeartRateGraphPageFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter.PulsePresenter;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter.PulsePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter.PulsePresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view.HeartRatePulsePageFragment;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view.HeartRatePulsePageFragmentInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.account.avatar.AvatarPresenter;
import velrato.android.virtuagym.structure.presentation.screen.home.account.avatar.AvatarPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.home.account.avatar.AvatarPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.AccountFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.AccountViewMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.CommunityFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.HomeFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.customhome.CustomHomeFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.customhome.HomeItemAdapter;
import velrato.android.virtuagym.structure.presentation.screen.home.customhome.HomeItemAdapterFactory;
import velrato.android.virtuagym.structure.presentation.screen.home.feed.SocialUpdateLoader;
import velrato.android.virtuagym.structure.presentation.screen.home.feed.SocialUpdateLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.home.feed.SocialUpdateLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.groups.HomeGroupsPresenter;
import velrato.android.virtuagym.structure.presentation.screen.home.groups.SyncPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.home.groups.SyncPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.performance.presenter.PerformancePresenter;
import velrato.android.virtuagym.structure.presentation.screen.home.performance.presenter.PerformancePresenter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.home.performance.presenter.PerformancePresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.performance.view.HomeProgressFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.performance.view.PerformanceFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.plan.presenter.PlanPresenter;
import velrato.android.virtuagym.structure.presentation.screen.home.plan.presenter.PlanPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.home.plan.presenter.PlanPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.plan.view.PlanFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.plan.view.PlanFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.presenter.HomeNavigationPresenter;
import velrato.android.virtuagym.structure.presentation.screen.home.presenter.HomeNavigationPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.home.presenter.HomeNavigationPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.socialstream.SocialUpdateStream;
import velrato.android.virtuagym.structure.presentation.screen.home.socialstream.SocialUpdateStream_Factory;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.TileBus;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.TileBusFactory;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.HomeTileCursorMapper;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.HomeTileCursorMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.HomeTileTable;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.HomeTileTableFactory;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.HomeTileTableMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.TileProvider;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.TileProviderFactory;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.TileProviderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter.NotificationCenterPresenter;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter.NotificationCenterPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter.NotificationCenterPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationAdapter;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationAdapter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationCenterFragment;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationCenterFragment_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page.OnboardingPage;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page.UserDetailsPage;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page.UserDetailsPageFactory;
import velrato.android.virtuagym.structure.presentation.screen.profile.ProfileHeaderEvents;
import velrato.android.virtuagym.structure.presentation.screen.profile.ProfileHeaderEvents_Factory;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileAdapter;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileAdapter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileAdapter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.SocialSearchSubjects;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.SocialSearchSubjectsFactory;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.presenter.GroupSearchPresenter;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.presenter.GroupSearchPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.presenter.GroupSearchPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.view.SearchGroupsFragment;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.view.SearchGroupsFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.user.view.SearchUsersFragment;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.user.view.SearchUsersFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model.ActivityLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model.ActivityLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model.ActivityLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter.ActivityPagePresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter.ActivityPagePresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter.ActivityPagePresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view.WorkoutDetailActivityPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view.WorkoutDetailActivityPageFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectionHelper;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectionHelperFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.PersonalPlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.PersonalPlanLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.PersonalPlanLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.PlanLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.PlanLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.WorkoutListItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.WorkoutListItemMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.WorkoutPlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutLibraryListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutLibraryListPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutLibraryListPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutPersonalListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutPersonalListPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutPersonalListPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutPlanListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutPlanListPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutPlanListPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListAdapter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListAdapterFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragmentClub;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragmentClub_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragmentMine;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragmentMine_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutPlatformListFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutPlatformListFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStoreFactory;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemDataHelper;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemDataHelperMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemInteractor;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemInteractorFactory;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEventsFactory;
import velrato.android.virtuagym.structure.presentation.widget.card.group.data.GroupItemCursorMapper;
import velrato.android.virtuagym.structure.presentation.widget.card.group.data.GroupItemCursorMapperFactory;
import velrato.android.virtuagym.structure.presentation.widget.card.group.data.GroupListQuery;
import velrato.android.virtuagym.structure.presentation.widget.card.group.data.GroupListQueryFactory;
import velrato.android.virtuagym.structure.presentation.widget.card.group.data.GroupListQueryMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.presenter.ClubBannerScreen;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.presenter.ClubBannerScreenFactory;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.presenter.ClubBannerScreenMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.view.ClubBannerFragment;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.view.ClubBannerWidgetMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompletedMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutPauseDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutPauseDialogMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.fab.FabSearchController;
import velrato.android.virtuagym.structure.presentation.widget.fab.FabSearchController_Factory;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuDependencies;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuDependenciesFactory;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuDependenciesMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuItemAdapter;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuItemAdapterFactory;
import velrato.android.virtuagym.structure.presentation.widget.photopicker.PhotoPicker;
import velrato.android.virtuagym.structure.presentation.widget.photopicker.PhotoPicker_Factory;
import velrato.android.virtuagym.structure.presentation.widget.photopicker.PhotoPicker_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManagerFactory;
import velrato.android.virtuagym.ui.activitystatistics.ActivityStatistics;
import velrato.android.virtuagym.ui.activitystatistics.ActivityStatisticsFactory;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeDetailPresenter;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeDetailPresenterFactory;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeDetailPresenterMembersInjector;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeFragment;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeFragmentMembersInjector;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeRetrieveHolder;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeRetrieveHolderFactory;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeRetrieveHolderMembersInjector;
import velrato.android.virtuagym.ui.musclegroups.ActivityMuscleGroups;
import velrato.android.virtuagym.ui.musclegroups.ActivityMuscleGroupsMembersInjector;

/**
 * Member injection for the fragments and dialogs: the hosting activity gives the activity-scoped
 * bindings, the AppComponent the rest.
 */
public final class DaggerFitnessInjector implements FragmentInjector {
    /**
     * Assigned at the end of the club chain in initialize from eight arguments: a no-op Fragment
     * injector, then analytics, sync starter, sync bus, club loader, image loader, user profile
     * and contact launcher. Only injectClubFinderClubDetail reads it.
     */
    private MembersInjector<ClubFinderClubDetail> clubFinderClubDetailMembersInjector;

    /**
     * Comes from the builder's ActivityModule rather than the AppComponent. It must be assigned
     * first in initialize because nine consumers read it: analytics logger, sync starter, image
     * loader, contact launcher, dialog factory, club features, photo picker, deep link handler and
     * tile provider.
     */
    private Provider<Context> contextProvider;

    /**
     * Built from contextProvider, so it can only be created after it. The same provider object
     * reaches 17 injectors, from the club screens to the workout list fragments and the onboarding
     * user details page.
     */
    private Provider<AnalyticsLogger> analyticsLoggerProvider;

    /**
     * Built from contextProvider. Nine of its ten consumers also take syncEventBusProvider.
     * ProfileAdapter takes the starter without the bus.
     */
    private Provider<SyncServiceStarter> syncServiceStarterProvider;

    /**
     * Handed a no-op members injector at creation. The one provider object goes to eleven
     * consumers. Two of them, CoachClientListPresenter and HomeNavigationPresenter, take the bus
     * without the sync starter.
     */
    private Provider<SyncEventBus> syncEventBusProvider;

    /**
     * Combines four providers: feature holder, club query, home screen holder and PrimaryClubSink.
     * The sink is the only AppComponent-backed one among them, so a null sink from the component
     * shows up as a NullPointerException from that Factory's get, not during build.
     */
    private MembersInjector<ClubLoader> clubLoaderMembersInjector;

    /**
     * Takes only the club feature mapper provider. It is created before clubFeatureHolderProvider
     * because that factory's create call reads this field's value at that moment.
     */
    private MembersInjector<ClubFeatureHolder> clubFeatureHolderMembersInjector;

    /**
     * Made by FeatureFactory with a no-op injector. Two injectors share it: ClubFeatureHolder's
     * and ClubMapper's.
     */
    private Provider<ClubFeatureMapper> clubFeatureMapperProvider;

    /**
     * The first of the four providers fed into clubLoaderMembersInjector.
     */
    private Provider<ClubFeatureHolder> clubFeatureHolderProvider;

    /**
     * Depends only on clubMapperProvider, which therefore has to be assigned before it.
     */
    private MembersInjector<ClubQuery> clubQueryMembersInjector;

    /**
     * Receives a no-op DataHelper injector as its first argument, then the feature mapper provider
     * that it shares with the feature holder.
     */
    private MembersInjector<ClubMapper> clubMapperMembersInjector;

    /**
     * Read only by clubQueryMembersInjector.
     */
    private Provider<ClubMapper> clubMapperProvider;

    /**
     * Made by ClubQueryProvider.create. Three injectors read it: the club loader, the navigation
     * menu dependencies and the home navigation presenter.
     */
    private Provider<ClubQuery> clubQueryProvider;

    /**
     * Takes the home screen settings mapper provider as its only argument.
     */
    private MembersInjector<HomeScreenHolder> homeScreenHolderMembersInjector;

    /**
     * Produced by ClubSettingsFactory with a no-op injector. Only homeScreenHolderMembersInjector
     * reads it.
     */
    private Provider<HomeScreenSettingsMapper> homeScreenSettingsMapperProvider;

    /**
     * The third argument of clubLoaderMembersInjector.
     */
    private Provider<HomeScreenHolder> homeScreenHolderProvider;

    /**
     * Anonymous AppComponent-backed Factory. Only clubLoaderMembersInjector reads it.
     */
    private Provider<PrimaryClubSink> getPrimaryClubSinkProvider;

    /**
     * Read only by clubFinderClubDetailMembersInjector.
     */
    private Provider<ClubLoader> clubLoaderProvider;

    /**
     * Built from contextProvider and passed to eleven screen injectors, from the club detail and
     * the activity pages to the workout pause dialog and the muscle groups fragment.
     */
    private Provider<ImageLoader> imageLoaderProvider;

    /**
     * Calls AppComponent.getUserProfile on every get, and nothing in this class caches the result.
     * It is passed to 29 injectors, more than any other provider in initialize.
     */
    private Provider<UserProfile> getUserProfileProvider;

    /**
     * Takes contextProvider as its only argument.
     */
    private MembersInjector<ContactLauncher> contactLauncherMembersInjector;

    /**
     * Shared by the club detail, navigator, coach account presenter, nutrition prompt and deep
     * link handler. The navigator needs it, so it is assigned before navigatorProvider.
     */
    private Provider<ContactLauncher> contactLauncherProvider;

    /**
     * Uses a no-op BaseWebFragment injector where most fragment injectors here get a no-op
     * Fragment injector. Its only other input is the analytics logger.
     */
    private MembersInjector<ClubScheduleFragment> clubScheduleFragmentMembersInjector;

    /**
     * Reached through the overload inject(ActivityCalendarPageFragment). It adds the calendar page
     * presenter provider on top of a no-op Fragment injector.
     */
    private MembersInjector<ActivityCalendarPageFragment> activityCalendarPageFragmentMembersInjector;

    /**
     * Combines the week loader, the calendar page events and the navigator.
     */
    private MembersInjector<CalendarPagePresenter> calendarPagePresenterMembersInjector;

    /**
     * Depends on activityQueryMapperProvider, which in turn needs the user profile.
     */
    private MembersInjector<WeekLoader> weekLoaderMembersInjector;

    private MembersInjector<ActivityQueryMapper> activityQueryMapperMembersInjector;

    /**
     * Read only by weekLoaderMembersInjector.
     */
    private Provider<ActivityQueryMapper> activityQueryMapperProvider;

    private Provider<WeekLoader> weekLoaderProvider;

    /**
     * Produced by CalendarPageFactory with a no-op injector. Only the calendar page presenter
     * injector reads it.
     */
    private Provider<CalendarPageEvents> calendarPageEventsProvider;

    /**
     * Needs activityProvider, the user profile and the contact launcher. That is why
     * activityProvider is assigned on the line just before this injector.
     */
    private MembersInjector<Navigator> navigatorMembersInjector;

    /**
     * Module-backed. It is read by five injectors: the navigator, permission requester, avatar
     * presenter, nutrition prompt and deep link handler.
     */
    private Provider<Activity> activityProvider;

    /**
     * Passed to seventeen injectors. Because it is built on activityProvider, each screen that
     * takes it depends on the module given to the builder.
     */
    private Provider<Navigator> navigatorProvider;

    /**
     * Read only by activityCalendarPageFragmentMembersInjector.
     */
    private Provider<CalendarPagePresenter> calendarPagePresenterProvider;

    /**
     * Injects the detail page presenter and the image loader on top of a no-op Fragment injector.
     */
    private MembersInjector<ActivityDetailPageFragment> activityDetailPageFragmentMembersInjector;

    /**
     * Takes the page interactor, cardio data store and strength events providers. The last two
     * also go to the player page presenter and to ActivityStatistics.
     */
    private MembersInjector<ActivityDetailPagePresenter> activityDetailPagePresenterMembersInjector;

    /**
     * Pairs the workout loader with the activity instance repository.
     */
    private MembersInjector<PageInteractor> pageInteractorMembersInjector;

    /**
     * Needs four providers: activity instance reader, activity definition provider, instruction
     * query and calorie calculator. All four are assigned above it in initialize.
     */
    private MembersInjector<WorkoutLoader> workoutLoaderMembersInjector;

    /**
     * Takes a no-op DbBase injector first, then the activity mapper and the user profile.
     */
    private MembersInjector<ActivityInstanceReader> activityInstanceReaderMembersInjector;

    /**
     * After a no-op DataHelper injector, it takes the three AppComponent unit providers in the
     * order speed, distance, weight.
     */
    private MembersInjector<ActivityMapper> activityMapperMembersInjector;

    /**
     * AppComponent-backed. It is read by the activity mapper, dialog factory and activity instance
     * factory injectors.
     */
    private Provider<SpeedUnit> getSpeedUnitProvider;

    /**
     * AppComponent-backed, with the same three readers as the speed unit provider.
     */
    private Provider<DistanceUnit> getDistanceUnitProvider;

    /**
     * AppComponent-backed. It is read by the activity mapper, activity instance factory and player
     * page presenter injectors; the dialog factory does not take it.
     */
    private Provider<WeightUnit> getWeightUnitProvider;

    /**
     * Shared by four injectors: the instance reader, the instance repository, the plan definition
     * mapper and TrainingPlanDb.
     */
    private Provider<ActivityMapper> activityMapperProvider;

    /**
     * Reaches seven injectors, among them the workout loader, workout interactor, reps
     * recalculator and plan query.
     */
    private Provider<ActivityInstanceReader> activityInstanceReaderProvider;

    /**
     * Takes a no-op DbBase injector and the activity definition mapper.
     */
    private MembersInjector<ActivityDefinitionProvider> activityDefinitionProviderMembersInjector;

    private Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;

    /**
     * Provides ActivityDefinitionProvider instances. It is read by the workout loader, instance
     * repository, workout interactor and activity instance factory injectors.
     */
    private Provider<ActivityDefinitionProvider> activityDefinitionProviderProvider;

    /**
     * Takes the instruction mapper provider as its only argument.
     */
    private MembersInjector<InstructionQuery> instructionQueryMembersInjector;

    private Provider<InstructionMapper> instructionMapperProvider;

    /**
     * Read only by workoutLoaderMembersInjector.
     */
    private Provider<InstructionQuery> instructionQueryProvider;

    /**
     * Takes only the user profile provider.
     */
    private MembersInjector<WorkoutCalorieCalculator> workoutCalorieCalculatorMembersInjector;

    /**
     * Shared by the workout loader, instance repository, workout interactor and activity instance
     * factory injectors.
     */
    private Provider<WorkoutCalorieCalculator> workoutCalorieCalculatorProvider;

    /**
     * Read by the page interactor, activity items repository, player page loader and activity
     * loader injectors.
     */
    private Provider<WorkoutLoader> workoutLoaderProvider;

    /**
     * Takes a no-op SqlHelpers injector, then the activity mapper, definition provider and calorie
     * calculator.
     */
    private MembersInjector<ActivityInstanceRepository> activityInstanceRepositoryMembersInjector;

    /**
     * Reaches eight injectors. TrainingPlanDb's injector is among them, so the repository chain
     * has to be complete before the plan storage is wired.
     */
    private Provider<ActivityInstanceRepository> activityInstanceRepositoryProvider;

    /**
     * Read only by the detail page presenter injector.
     */
    private Provider<PageInteractor> pageInteractorProvider;

    /**
     * Made with a no-op injector. Three injectors share it: detail page presenter, player page
     * presenter and ActivityStatistics.
     */
    private Provider<CardioDataStore> cardioDataStoreProvider;

    /**
     * Made with a no-op injector. It goes to the detail page presenter, planner page presenter,
     * player page presenter and ActivityStatistics.
     */
    private Provider<ActivityStrengthEvents> activityStrengthEventsProvider;

    /**
     * Read only by activityDetailPageFragmentMembersInjector.
     */
    private Provider<ActivityDetailPagePresenter> activityDetailPagePresenterProvider;

    /**
     * Injects the day presenter and the navigator on top of a no-op Fragment injector.
     */
    private MembersInjector<ActivityDiaryDayFragment> activityDiaryDayFragmentMembersInjector;

    /**
     * Built by ItemMembersInjector from ten providers. That is the longest argument list in the
     * diary day chain.
     */
    private MembersInjector<DayPresenter> dayPresenterMembersInjector;

    /**
     * Made with a no-op injector. Only the day presenter injector reads it.
     */
    private Provider<DayEventBus> dayEventBusProvider;

    /**
     * Module-backed. Only the modify mode callback factory reads it.
     */
    private Provider<AppCompatActivity> appCompatActivityProvider;

    /**
     * Built from a no-op injector and appCompatActivityProvider.
     */
    private Provider<DiaryDayModifyModeCallback> diaryDayModifyModeCallbackProvider;

    /**
     * Built from a no-op injector and the modify mode callback provider.
     */
    private Provider<DiaryDayModifyModePresenter> diaryDayModifyModePresenterProvider;

    /**
     * Takes context, accent color, resource provider, distance unit and speed unit, in that order.
     * Here distance comes before speed, unlike in the activity mapper.
     */
    private MembersInjector<DialogFactory> dialogFactoryMembersInjector;

    /**
     * AppComponent-backed. Five injectors read it: dialog factory, player page presenter, progress
     * fragment, plan fragment and the Mine workout list.
     */
    private Provider<AccentColor> getAccentColorProvider;

    /**
     * AppComponent-backed. It reaches 17 injectors, including the four device connections, the API
     * request and both sound injectors.
     */
    private Provider<ResourceProvider> getResourceProviderProvider;

    /**
     * Made by DialogFactoryProvider.create. Six injectors share it: day presenter, player page
     * presenter, coach client list presenter, account fragment, nutrition prompt and Mine workout
     * list.
     */
    private Provider<DialogFactory> dialogFactoryProvider;

    /**
     * TooltipManagerFactory.create takes no arguments. The provider is read by the day presenter,
     * player page presenter and ActivityStatistics.
     */
    private Provider<TooltipManager> tooltipManagerProvider;

    /**
     * Combines the workout interactor, plan range comparator and item divider helper.
     */
    private MembersInjector<DayViewData> dayViewDataMembersInjector;

    /**
     * Takes five providers, including the instance repository, so it must follow
     * activityInstanceRepositoryProvider.
     */
    private MembersInjector<WorkoutInteractor> workoutInteractorMembersInjector;

    /**
     * Read by DayViewData and by the activity items repository injector.
     */
    private Provider<WorkoutInteractor> workoutInteractorProvider;

    /**
     * Made by a no-argument factory. Only DayViewData's injector reads it.
     */
    private Provider<PlanRangeComparator> planRangeComparatorProvider;

    /**
     * Made by a no-argument factory. It is used three times: by DayViewData, DayListLoader and the
     * activity items repository.
     */
    private Provider<ItemDividerHelper> itemDividerHelperProvider;

    /**
     * Read only by the day presenter injector.
     */
    private Provider<DayViewData> dayViewDataProvider;

    /**
     * Takes the activity list mapper, plan grouper, linked item grouper and item divider helper,
     * in that order.
     */
    private MembersInjector<DayListLoader> dayListLoaderMembersInjector;

    /**
     * Takes the activity cursor mapper and the user profile.
     */
    private MembersInjector<ActivityListMapper> activityListMapperMembersInjector;

    /**
     * Gets the list item data helper injector as its first argument, where most injectors here get
     * a no-op injector, followed by the resource provider.
     */
    private MembersInjector<ActivityCursorMapper> activityCursorMapperMembersInjector;

    /**
     * Never wrapped in a provider. Its only use is as the first argument of
     * ActivityCursorMapperMembersInjector.create.
     */
    private MembersInjector<ActivityListItemDataHelper> activityListItemDataHelperMembersInjector;

    /**
     * Read only by activityListMapperMembersInjector.
     */
    private Provider<ActivityCursorMapper> activityCursorMapperProvider;

    /**
     * Read only by dayListLoaderMembersInjector.
     */
    private Provider<ActivityListMapper> activityListMapperProvider;

    /**
     * Takes only the resource provider.
     */
    private MembersInjector<PlanGrouper> planGrouperMembersInjector;

    /**
     * Second argument of dayListLoaderMembersInjector.
     */
    private Provider<PlanGrouper> planGrouperProvider;

    /**
     * LinkedItemGrouperFactory.create takes no arguments.
     */
    private Provider<LinkedItemGrouper> linkedItemGrouperProvider;

    /**
     * Read only by the day presenter injector.
     */
    private Provider<DayListLoader> dayListLoaderProvider;

    /**
     * Assigned from ListMembersInjector.create. The declared field type ties the result to
     * ActivityItemsRepository.
     */
    private MembersInjector<ActivityItemsRepository> activityItemsRepositoryMembersInjector;

    /**
     * Made with a no-op injector. Only the activity items repository injector reads it.
     */
    private Provider<DayItemList> dayItemListProvider;

    /**
     * SelectionHelperFactory.create takes no arguments. Only the activity items repository
     * injector reads this provider.
     */
    private Provider<SelectionHelper> selectionHelperProvider;

    /**
     * Ninth argument of the day presenter injector.
     */
    private Provider<ActivityItemsRepository> activityItemsRepositoryProvider;

    /**
     * Assigned from ActivityListItemMembersInjector.create. It takes the instance reader and the
     * instance repository.
     */
    private MembersInjector<ActivityListItemInteractor> activityListItemInteractorMembersInjector;

    /**
     * The last of the day presenter's ten providers.
     */
    private Provider<ActivityListItemInteractor> activityListItemInteractorProvider;

    /**
     * Assigned from ItemFactory.create. Only activityDiaryDayFragmentMembersInjector reads it.
     */
    private Provider<DayPresenter> dayPresenterProvider;

    /**
     * Reached through the overload inject(ActivityPlannerPageFragment). It injects the planner
     * presenter and the image loader.
     */
    private MembersInjector<ActivityPlannerPageFragment> activityPlannerPageFragmentMembersInjector;

    /**
     * Takes the planner activity loader, resource provider, analytics logger and strength events.
     */
    private MembersInjector<PlannerPagePresenter> plannerPagePresenterMembersInjector;

    /**
     * Pairs the activity instance factory with the instance repository.
     */
    private MembersInjector<PlannerActivityLoader> plannerActivityLoaderMembersInjector;

    /**
     * Seven providers: definition provider, instance reader, the three unit providers, user
     * profile and calorie calculator.
     */
    private MembersInjector<ActivityInstanceFactory> activityInstanceFactoryMembersInjector;

    /**
     * Made by ActivityInstanceFactoryProvider.create. Only the planner activity loader reads it.
     */
    private Provider<ActivityInstanceFactory> activityInstanceFactoryProvider;

    /**
     * Read only by the planner page presenter injector.
     */
    private Provider<PlannerActivityLoader> plannerActivityLoaderProvider;

    /**
     * Read only by the planner page fragment injector.
     */
    private Provider<PlannerPagePresenter> plannerPagePresenterProvider;

    /**
     * Assigned from ActivityPlayerPageFragmentInjector.create. It takes the player page presenter
     * and the image loader.
     */
    private MembersInjector<ActivityPlayerPageFragment> activityPlayerPageFragmentMembersInjector;

    /**
     * Ten providers, including both player buses, the weight unit, the dialog factory and the
     * accent color.
     */
    private MembersInjector<ActivityPlayerPagePresenter> activityPlayerPagePresenterMembersInjector;

    /**
     * Takes the workout loader, instance repository and reps recalculator.
     */
    private MembersInjector<PlayerPageLoader> playerPageLoaderMembersInjector;

    /**
     * Needs only the activity instance reader.
     */
    private MembersInjector<RepsRecalculator> repsRecalculatorMembersInjector;

    /**
     * Read only by playerPageLoaderMembersInjector.
     */
    private Provider<RepsRecalculator> repsRecalculatorProvider;

    /**
     * First argument of the player page presenter injector.
     */
    private Provider<PlayerPageLoader> playerPageLoaderProvider;

    /**
     * Made with a no-op injector. Only the player page presenter injector takes it.
     */
    private Provider<PlayerPageBus> playerPageBusProvider;

    /**
     * Made with a no-op injector. Three injectors read it: player page presenter,
     * ActivityStatistics and ActivityMuscleGroups.
     */
    private Provider<PlayerBus> playerBusProvider;

    /**
     * Read only by activityPlayerPageFragmentMembersInjector.
     */
    private Provider<ActivityPlayerPagePresenter> activityPlayerPagePresenterProvider;

    /**
     * The injected class is spelled CheckinBarcodeFragment, while its injector class is spelled
     * CheckInBarcodeFragmentMembersInjector.
     */
    private MembersInjector<CheckinBarcodeFragment> checkinBarcodeFragmentMembersInjector;

    /**
     * Combines the barcode generator with the dp converter.
     */
    private MembersInjector<CheckInBarcodeDependencies> checkInBarcodeDependenciesMembersInjector;

    /**
     * BarcodeGeneratorFactory.create takes no arguments.
     */
    private Provider<BarcodeGenerator> barcodeGeneratorProvider;

    /**
     * AppComponent-backed. Four injectors read it: barcode dependencies, coach dashboard, coach
     * client info and note overview.
     */
    private Provider<DpConverter> getDpConverterProvider;

    /**
     * Read only by the check-in barcode fragment injector.
     */
    private Provider<CheckInBarcodeDependencies> checkInBarcodeDependenciesProvider;

    /**
     * Assigned from CoachClientDashboardFragment_MembersInjector.create, with the dashboard
     * presenter and the dp converter.
     */
    private MembersInjector<CoachClientDashboardFragment> coachClientDashboardFragmentMembersInjector;

    /**
     * Takes the sync bus, club features and sync starter, in that order.
     */
    private MembersInjector<CoachClientDashboardPresenter> coachClientDashboardPresenterMembersInjector;

    /**
     * Takes only contextProvider.
     */
    private MembersInjector<ClubFeatures> clubFeaturesMembersInjector;

    /**
     * Reaches ten injectors, including the four device connections, the tile provider and the home
     * navigation presenter.
     */
    private Provider<ClubFeatures> clubFeaturesProvider;

    /**
     * Read only by the dashboard fragment injector.
     */
    private Provider<CoachClientDashboardPresenter> coachClientDashboardPresenterProvider;

    /**
     * Has no presenter provider: the sync bus, dp converter and sync starter go straight into the
     * fragment.
     */
    private MembersInjector<CoachClientInfoFragment> coachClientInfoFragmentMembersInjector;

    /**
     * Takes the note overview presenter, note adapter, image loader and dp converter.
     */
    private MembersInjector<NoteOverviewFragment> noteOverviewFragmentMembersInjector;

    /**
     * Five providers: note list model, sync bus, navigator, user profile and sync starter.
     */
    private MembersInjector<NoteOverviewPresenter> noteOverviewPresenterMembersInjector;

    /**
     * Combines the medical info query with the note mapper.
     */
    private MembersInjector<NoteListModel> noteListModelMembersInjector;

    /**
     * Takes only the member note mapper provider.
     */
    private MembersInjector<MedicalInfoQuery> medicalInfoQueryMembersInjector;

    /**
     * Used by MedicalInfoQuery. The note list model uses the separate NoteMapper provider instead.
     */
    private Provider<MemberNoteMapper> memberNoteMapperProvider;

    /**
     * First argument of noteListModelMembersInjector.
     */
    private Provider<MedicalInfoQuery> medicalInfoQueryProvider;

    /**
     * NoteMapperFactory.create takes no arguments.
     */
    private Provider<NoteMapper> noteMapperProvider;

    /**
     * Read only by the note overview presenter injector.
     */
    private Provider<NoteListModel> noteListModelProvider;

    /**
     * Read only by the note overview fragment injector.
     */
    private Provider<NoteOverviewPresenter> noteOverviewPresenterProvider;

    /**
     * Made with a no-op injector.
     */
    private Provider<NoteOverviewAdapter> noteOverviewAdapterProvider;

    /**
     * Takes four providers after a no-op Fragment injector: adapter, presenter, FAB search
     * controller and keyboard helper.
     */
    private MembersInjector<CoachClientListFragment> coachClientListFragmentMembersInjector;

    /**
     * Made with a no-op injector.
     */
    private Provider<CoachClientListAdapter> coachClientListAdapterProvider;

    /**
     * Takes the client search, navigator, resource provider, sync bus and dialog factory.
     */
    private MembersInjector<CoachClientListPresenter> coachClientListPresenterMembersInjector;

    /**
     * Combines the coach client repository with the coach client manager.
     */
    private MembersInjector<ClientSearch> clientSearchMembersInjector;

    /**
     * Built by CoachClientRepositoryInjector from a no-op DbBase injector and the coach client
     * mapper.
     */
    private MembersInjector<CoachClientRepository> coachClientRepositoryMembersInjector;

    /**
     * Made with a no-op injector. Only the repository injector reads it.
     */
    private Provider<CoachClientMapper> coachClientMapperProvider;

    /**
     * First argument of the client search injector.
     */
    private Provider<CoachClientRepository> coachClientRepositoryProvider;

    /**
     * Made with a no-op injector. Second argument of the client search injector.
     */
    private Provider<CoachClientManager> coachClientManagerProvider;

    /**
     * Read only by the coach client list presenter injector.
     */
    private Provider<ClientSearch> clientSearchProvider;

    /**
     * Read only by the coach client list fragment injector.
     */
    private Provider<CoachClientListPresenter> coachClientListPresenterProvider;

    /**
     * FabSearchController_Factory.create takes no arguments.
     */
    private Provider<FabSearchController> fabSearchControllerProvider;

    /**
     * AppComponent-backed. Only the coach client list fragment reads it.
     */
    private Provider<KeyboardHelper> getKeyboardHelperProvider;

    /**
     * Takes four providers after a no-op Fragment injector: account presenter, image loader, menu
     * item adapter and navigation menu dependencies.
     */
    private MembersInjector<CoachHomeAccountFragment> coachHomeAccountFragmentMembersInjector;

    /**
     * Takes the navigator, user profile and contact launcher, the same three inputs the
     * navigator's own injector uses apart from the activity.
     */
    private MembersInjector<CoachHomeAccountPresenter> coachHomeAccountPresenterMembersInjector;

    /**
     * Read only by the coach home account fragment injector.
     */
    private Provider<CoachHomeAccountPresenter> coachHomeAccountPresenterProvider;

    /**
     * Made with a no-op injector.
     */
    private Provider<NavigationMenuItemAdapter> navigationMenuItemAdapterProvider;

    /**
     * Six providers: club features, user profile, club query, user profile loader, OnyxScale and
     * NeoHealthOneDevice.
     */
    private MembersInjector<NavigationMenuDependencies> navigationMenuDependenciesMembersInjector;

    /**
     * Assigned from UserProfileLoader_MembersInjector.create, with a no-op DbBase injector and the
     * user model mapper.
     */
    private MembersInjector<UserProfileLoader> userProfileLoaderMembersInjector;

    /**
     * Made with a no-op injector.
     */
    private Provider<UserModelMapper> userModelMapperProvider;

    /**
     * Read by the navigation menu dependencies and the profile adapter.
     */
    private Provider<UserProfileLoader> userProfileLoaderProvider;

    /**
     * Assigned from OnyxScaleInjector.create. It takes the same five arguments, in the same order,
     * as the NeoHealthOne and NeoHealthGo device injectors.
     */
    private MembersInjector<OnyxScale> onyxScaleMembersInjector;

    /**
     * AppComponent-backed. Only the four device connection injectors read it.
     */
    private Provider<PackageManager> getPackageManagerProvider;

    /**
     * Read only by the navigation menu dependencies injector.
     */
    private Provider<OnyxScale> onyxScaleProvider;

    /**
     * Same argument list as the OnyxScale injector.
     */
    private MembersInjector<NeoHealthOneDevice> neoHealthOneDeviceMembersInjector;

    /**
     * Made by NeoHealthOneDeviceProvider.create. Only the navigation menu dependencies injector
     * reads it.
     */
    private Provider<NeoHealthOneDevice> neoHealthOneDeviceProvider;

    /**
     * Read only by the coach home account fragment injector.
     */
    private Provider<NavigationMenuDependencies> navigationMenuDependenciesProvider;

    /**
     * Injects only the graph state provider on top of a no-op Fragment injector.
     */
    private MembersInjector<HeartRateGraphPageFragment> heartRateGraphPageFragmentMembersInjector;

    /**
     * Takes the heart rate measure bus and the user profile.
     */
    private MembersInjector<GraphState> graphStateMembersInjector;

    /**
     * Made with a no-op injector. GraphState and PulsePresenter share this one provider object.
     */
    private Provider<HeartRateMeasureBus> heartRateMeasureBusProvider;

    /**
     * Read only by the heart rate graph page fragment injector.
     */
    private Provider<GraphState> graphStateProvider;

    /**
     * Assigned from HeartRatePulsePageFragmentInjector.create.
     */
    private MembersInjector<HeartRatePulsePageFragment> heartRatePulsePageFragmentMembersInjector;

    /**
     * Takes the measure bus, user profile and resource provider.
     */
    private MembersInjector<PulsePresenter> pulsePresenterMembersInjector;

    /**
     * Read only by the pulse page fragment injector.
     */
    private Provider<PulsePresenter> pulsePresenterProvider;

    /**
     * Built by the HomeFragmentMembersInjector imported from the home.adapter package. A different
     * class with the same simple name builds customHomeFragmentMembersInjector.
     */
    private MembersInjector<CommunityFragment> communityFragmentMembersInjector;

    /**
     * Assigned from SyncPresenterMembersInjector.create with seven providers.
     */
    private MembersInjector<HomeGroupsPresenter> homeGroupsPresenterMembersInjector;

    /**
     * Takes the user profile service, social update service and user profile.
     */
    private MembersInjector<SocialUpdateLoader> socialUpdateLoaderMembersInjector;

    /**
     * Takes the ApiCallHelper members injector as its first argument, plus four response and
     * mapper providers.
     */
    private MembersInjector<UserProfileService> userProfileServiceMembersInjector;

    /**
     * Never wrapped in a provider. It is passed first to five create calls: user profile service,
     * social update service, group API, search use case, and the upload image use case through
     * delegatingTo.
     */
    private MembersInjector<ApiCallHelper> apiCallHelperMembersInjector;

    /**
     * Takes the ApiCall no-op injector, cast to a raw type, followed by the resource provider and
     * the error handler.
     */
    private MembersInjector<ApiRequest> apiRequestMembersInjector;

    /**
     * ErrorHandlerFactory.create takes no arguments.
     */
    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Read only by apiCallHelperMembersInjector.
     */
    private Provider<ApiRequest> apiRequestProvider;

    /**
     * Made by UserProfileResponseFactory with a no-op injector.
     */
    private Provider<UserProfileResponseDataSource> userProfileResponseDataSourceProvider;

    /**
     * Made with a no-op injector. Only the user profile service injector reads it.
     */
    private Provider<UserProfileModelMapper> userProfileModelMapperProvider;

    /**
     * Made by UserCompactApiResponseProvider. Three injectors share it: user profile service,
     * social update service and search use case.
     */
    private Provider<UserCompactApiResponseType> userCompactApiResponseTypeProvider;

    /**
     * Has the same three readers as userCompactApiResponseTypeProvider.
     */
    private Provider<UserCompactModelMapper> userCompactModelMapperProvider;

    /**
     * Made by UserProfileServiceProvider.create. Only the social update loader reads it.
     */
    private Provider<UserProfileService> userProfileServiceProvider;

    /**
     * Six arguments: the ApiCallHelper injector, the two social update response types, the mapper
     * and the two user compact providers.
     */
    private MembersInjector<SocialUpdateService> socialUpdateServiceMembersInjector;

    /**
     * Made with a no-op injector.
     */
    private Provider<SocialUpdateApiResponseType> socialUpdateApiResponseTypeProvider;

    /**
     * Made with a no-op injector.
     */
    private Provider<SocialUpdateDetailApiResponseType> socialUpdateDetailApiResponseTypeProvider;

    /**
     * Made with a no-op injector.
     */
    private Provider<SocialUpdateMapper> socialUpdateMapperProvider;

    /**
     * Read by the social update loader and by the challenge retrieve holder.
     */
    private Provider<SocialUpdateService> socialUpdateServiceProvider;

    /**
     * First argument of the home groups presenter injector.
     */
    private Provider<SocialUpdateLoader> socialUpdateLoaderProvider;

    /**
     * Made by SocialUpdateStream_Factory with a no-op injector.
     */
    private Provider<SocialUpdateStream> socialUpdateStreamProvider;

    /**
     * Takes a no-op DbBase injector and the group item cursor mapper.
     */
    private MembersInjector<GroupListQuery> groupListQueryMembersInjector;

    /**
     * Made with a no-op injector.
     */
    private Provider<GroupItemCursorMapper> groupItemCursorMapperProvider;

    /**
     * Read only by the home groups presenter injector.
     */
    private Provider<GroupListQuery> groupListQueryProvider;

    /**
     * Assigned from SyncPresenterFactory.create. Only the community fragment injector reads it.
     */
    private Provider<HomeGroupsPresenter> homeGroupsPresenterProvider;

    /**
     * Built by AccountViewMembersInjector with the avatar presenter, dialog factory and analytics.
     */
    private MembersInjector<AccountFragment> accountFragmentMembersInjector;

    /**
     * Six providers. It takes activityProvider directly, and also the navigator and photo picker,
     * which depend on the module as well.
     */
    private MembersInjector<AvatarPresenter> avatarPresenterMembersInjector;

    /**
     * Made by ProfileHeaderEvents_Factory with a no-op injector.
     */
    private Provider<ProfileHeaderEvents> profileHeaderEventsProvider;

    /**
     * Takes context, FragmentActivity and the permission requester.
     */
    private MembersInjector<PhotoPicker> photoPickerMembersInjector;

    /**
     * The third module-backed provider. Only the photo picker reads it.
     */
    private Provider<FragmentActivity> fragmentActivityProvider;

    /**
     * Takes only activityProvider.
     */
    private MembersInjector<PermissionRequester> permissionRequesterMembersInjector;

    /**
     * Read only by the photo picker injector.
     */
    private Provider<PermissionRequester> permissionRequesterProvider;

    /**
     * Second argument of the avatar presenter injector after the profile header events.
     */
    private Provider<PhotoPicker> photoPickerProvider;

    /**
     * Takes the user profile loader, user profile saver, upload image use case and sync starter.
     */
    private MembersInjector<ProfileAdapter> profileAdapterMembersInjector;

    /**
     * Made by UserProfileSaver_Factory with a no-op injector.
     */
    private Provider<UserProfileSaver> userProfileSaverProvider;

    /**
     * Its factory gets the ApiCallHelper injector retyped through delegatingTo.
     */
    private Provider<UploadImageUseCase> uploadImageUseCaseProvider;

    /**
     * Read only by the avatar presenter injector.
     */
    private Provider<ProfileAdapter> profileAdapterProvider;

    /**
     * BitmapResizerFactory.create takes no arguments.
     */
    private Provider<BitmapResizer> bitmapResizerProvider;

    /**
     * Read only by the account fragment injector.
     */
    private Provider<AvatarPresenter> avatarPresenterProvider;

    /**
     * Built through the fully qualified customhome HomeFragmentMembersInjector, because the simple
     * name is already imported from home.adapter.
     */
    private MembersInjector<CustomHomeFragment> customHomeFragmentMembersInjector;

    /**
     * Eleven providers, the longest argument list in initialize.
     */
    private MembersInjector<HomeNavigationPresenter> homeNavigationPresenterMembersInjector;

    /**
     * Takes a no-op DbBase injector, the home tile cursor mapper and the user profile.
     */
    private MembersInjector<HomeTileTable> homeTileTableMembersInjector;

    /**
     * Made with a no-op injector.
     */
    private Provider<HomeTileCursorMapper> homeTileCursorMapperProvider;

    /**
     * First argument of the home navigation presenter injector.
     */
    private Provider<HomeTileTable> homeTileTableProvider;

    /**
     * Made with a no-op injector.
     */
    private Provider<TileBus> tileBusProvider;

    /**
     * Takes activity, navigator, nutrition prompt, contact launcher and context.
     */
    private MembersInjector<DeepLinkHandler> deepLinkHandlerMembersInjector;

    /**
     * Takes contact launcher, resource provider, dialog factory, navigator and activity.
     */
    private MembersInjector<NutritionAppPrompt> nutritionAppPromptMembersInjector;

    /**
     * DeepLinkHandler depends on it, so it is built before deepLinkHandlerProvider.
     */
    private Provider<NutritionAppPrompt> nutritionAppPromptProvider;

    /**
     * Read only by the home navigation presenter injector.
     */
    private Provider<DeepLinkHandler> deepLinkHandlerProvider;

    /**
     * AppComponent-backed. It is read by the tile provider and the home navigation presenter.
     */
    private Provider<PrimaryColor> getPrimaryColorProvider;

    /**
     * Takes primary color, club features, user profile and context.
     */
    private MembersInjector<TileProvider> tileProviderMembersInjector;

    /**
     * Read only by the home navigation presenter injector.
     */
    private Provider<TileProvider> tileProviderProvider;

    /**
     * Read only by the custom home fragment injector.
     */
    private Provider<HomeNavigationPresenter> homeNavigationPresenterProvider;

    /**
     * Made with a no-op injector.
     */
    private Provider<HomeItemAdapter> homeItemAdapterProvider;

    /**
     * Assigned from PerformanceFragmentMembersInjector. After the no-op Fragment injector it takes
     * the same eight providers as planFragmentMembersInjector, except for the presenter.
     */
    private MembersInjector<HomeProgressFragment> homeProgressFragmentMembersInjector;

    /**
     * Takes the same three providers as PlanPresenter's injector: sync starter, sync bus,
     * analytics.
     */
    private MembersInjector<PerformancePresenter> performancePresenterMembersInjector;

    /**
     * Read only by the home progress fragment injector.
     */
    private Provider<PerformancePresenter> performancePresenterProvider;

    /**
     * Same argument list as the OnyxScale and NeoHealthOne injectors.
     */
    private MembersInjector<NeoHealthGoDevice> neoHealthGoDeviceMembersInjector;

    /**
     * Read by the progress fragment and plan fragment injectors.
     */
    private Provider<NeoHealthGoDevice> neoHealthGoDeviceProvider;

    /**
     * Takes the resource provider before the user profile, the reverse of the three other device
     * injectors.
     */
    private MembersInjector<PulseConnection> pulseConnectionMembersInjector;

    /**
     * Read by the progress fragment and plan fragment injectors.
     */
    private Provider<PulseConnection> pulseConnectionProvider;

    /**
     * Same provider set as the progress fragment, with the plan presenter in place of the
     * performance presenter.
     */
    private MembersInjector<PlanFragment> planFragmentMembersInjector;

    /**
     * Sync starter, sync bus and analytics, as for PerformancePresenter.
     */
    private MembersInjector<PlanPresenter> planPresenterMembersInjector;

    /**
     * Read only by planFragmentMembersInjector.
     */
    private Provider<PlanPresenter> planPresenterProvider;

    /**
     * Assigned from NotificationCenterFragment_MembersInjector.create, with the presenter and the
     * adapter.
     */
    private MembersInjector<NotificationCenterFragment> notificationCenterFragmentMembersInjector;

    /**
     * Five providers: notification query, actions, sync starter, sync bus and analytics.
     */
    private MembersInjector<NotificationCenterPresenter> notificationCenterPresenterMembersInjector;

    /**
     * Takes a no-op DbBase injector and the notification mapper.
     */
    private MembersInjector<NotificationQuery> notificationQueryMembersInjector;

    /**
     * NotificationMapperFactory.create takes no arguments.
     */
    private Provider<NotificationMapper> notificationMapperProvider;

    /**
     * Read only by the notification center presenter injector.
     */
    private Provider<NotificationQuery> notificationQueryProvider;

    /**
     * Built by NotificationFactory.create with no arguments.
     */
    private Provider<NotificationActions> notificationActionsProvider;

    /**
     * Read only by the notification center fragment injector.
     */
    private Provider<NotificationCenterPresenter> notificationCenterPresenterProvider;

    /**
     * Made by NotificationAdapter_Factory with a no-op injector.
     */
    private Provider<NotificationAdapter> notificationAdapterProvider;

    /**
     * Assigned from UserDetailsPageFactory.create, whose result fits
     * MembersInjector<UserDetailsPage>. It pulls in the whole body metric chain.
     */
    private MembersInjector<UserDetailsPage> userDetailsPageMembersInjector;

    /**
     * Takes a no-op SqlHelpers injector, the database, the body metric mapper and the user
     * profile.
     */
    private MembersInjector<BodyMetricsDatabase> bodyMetricsDatabaseMembersInjector;

    /**
     * AppComponent-backed SQLiteDatabase. It is read by the body metrics database, body metric
     * definition loader and TrainingPlanDb injectors. Other storage injectors here get a no-op
     * DbBase or SqlHelpers injector instead.
     */
    private Provider<SQLiteDatabase> getDatabaseProvider;

    /**
     * Takes a no-op DataHelper injector, the definition storage and the unit converter.
     */
    private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;

    /**
     * Takes a no-op SqlHelpers injector and the definition mapper.
     */
    private MembersInjector<BodyMetricDefinitionStorage> bodyMetricDefinitionStorageMembersInjector;

    /**
     * BodyMetricDefinitionMapperFactory.create takes no arguments. Its provider is read by the
     * definition storage and the definition loader.
     */
    private Provider<BodyMetricDefinitionMapper> bodyMetricDefinitionMapperProvider;

    /**
     * Shared by three injectors: unit converter, body metric mapper and body metric factory.
     */
    private Provider<BodyMetricDefinitionStorage> bodyMetricDefinitionStorageProvider;

    /**
     * Six providers: unit system, measurement system, the three converters and the definition
     * storage.
     */
    private MembersInjector<UnitConverter> unitConverterMembersInjector;

    /**
     * AppComponent-backed. Only the unit converter reads it.
     */
    private Provider<UnitSystem> getUnitSystemProvider;

    /**
     * AppComponent-backed. Only the unit converter reads it.
     */
    private Provider<MeasurementSystem> getMeasurementSystemProvider;

    /**
     * Made by a no-argument factory.
     */
    private Provider<WeightConverter> weightConverterProvider;

    /**
     * Made by a no-argument factory.
     */
    private Provider<InchConverter> inchConverterProvider;

    /**
     * Made by a no-argument factory.
     */
    private Provider<MilesConverter> milesConverterProvider;

    /**
     * Read by the body metric mapper and the body metric factory.
     */
    private Provider<UnitConverter> unitConverterProvider;

    /**
     * Read only by the body metrics database injector.
     */
    private Provider<BodyMetricMapper> bodyMetricMapperProvider;

    /**
     * Second argument of the user details page injector after the user profile.
     */
    private Provider<BodyMetricsDatabase> bodyMetricsDatabaseProvider;

    /**
     * Takes the unit converter, user profile and definition storage.
     */
    private MembersInjector<BodyMetricFactory> bodyMetricFactoryMembersInjector;

    /**
     * Read only by the user details page injector.
     */
    private Provider<BodyMetricFactory> bodyMetricFactoryProvider;

    /**
     * Takes the database and the definition mapper.
     */
    private MembersInjector<BodyMetricDefinitionLoader> bodyMetricDefinitionLoaderMembersInjector;

    /**
     * Read only by the user details page injector.
     */
    private Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionLoaderProvider;

    /**
     * Injects the group search presenter on top of a no-op Fragment injector.
     */
    private MembersInjector<SearchGroupsFragment> searchGroupsFragmentMembersInjector;

    /**
     * Combines the group API with the social search subjects.
     */
    private MembersInjector<GroupSearchPresenter> groupSearchPresenterMembersInjector;

    /**
     * Takes the ApiCallHelper injector, user profile, both group response types and the group
     * mapper.
     */
    private MembersInjector<GroupApi> groupApiMembersInjector;

    /**
     * Made by GroupApiResponseFactory with a no-op injector.
     */
    private Provider<GroupApiResponseType> groupApiResponseTypeProvider;

    /**
     * Made by GroupDetailApiResponseFactory with a no-op injector.
     */
    private Provider<GroupDetailApiResponseType> groupDetailApiResponseTypeProvider;

    /**
     * Made with a no-op injector.
     */
    private Provider<GroupMapper> groupMapperProvider;

    /**
     * Read only by the group search presenter injector.
     */
    private Provider<GroupApi> groupApiProvider;

    /**
     * Made with a no-op injector. Only the group search presenter reads it.
     */
    private Provider<SocialSearchSubjects> socialSearchSubjectsProvider;

    /**
     * Read only by the search groups fragment injector.
     */
    private Provider<GroupSearchPresenter> groupSearchPresenterProvider;

    /**
     * Takes the search use case and the navigator, with no presenter provider.
     */
    private MembersInjector<SearchUsersFragment> searchUsersFragmentMembersInjector;

    /**
     * Takes the ApiCallHelper injector, the two user compact providers and the user profile.
     */
    private MembersInjector<SearchUseCase> searchUseCaseMembersInjector;

    /**
     * Read only by the search users fragment injector.
     */
    private Provider<SearchUseCase> searchUseCaseProvider;

    /**
     * Injects the activity page presenter and the image loader.
     */
    private MembersInjector<WorkoutDetailActivityPageFragment> workoutDetailActivityPageFragmentMembersInjector;

    /**
     * Takes the activity loader, navigator and analytics.
     */
    private MembersInjector<ActivityPagePresenter> activityPagePresenterMembersInjector;

    /**
     * Takes the workout loader, instance repository and plan query.
     */
    private MembersInjector<ActivityLoader> activityLoaderMembersInjector;

    /**
     * Takes a no-op DbBase injector, the plan definition mapper and the instance reader.
     */
    private MembersInjector<PlanQuery> planQueryMembersInjector;

    /**
     * Takes a no-op DataHelper injector and the activity mapper.
     */
    private MembersInjector<PlanDefinitionMapper> planDefinitionMapperMembersInjector;

    /**
     * Read by the plan query and TrainingPlanDb injectors.
     */
    private Provider<PlanDefinitionMapper> planDefinitionMapperProvider;

    /**
     * Read by three injectors: activity loader, workout plan loader and plan editor.
     */
    private Provider<PlanQuery> planQueryProvider;

    /**
     * Read only by the activity page presenter injector.
     */
    private Provider<ActivityLoader> activityLoaderProvider;

    /**
     * Read only by the workout detail activity page fragment injector.
     */
    private Provider<ActivityPagePresenter> activityPagePresenterProvider;

    /**
     * Used directly by injectWorkoutListFragment and also passed first to the Mine, Club and
     * Platform list fragment injectors.
     */
    private MembersInjector<WorkoutListFragment> workoutListFragmentMembersInjector;

    /**
     * Assigned from WorkoutListFragmentMine_MembersInjector.create. It takes the base list
     * fragment injector, the personal list presenter, adapter, accent color and dialog factory.
     */
    private MembersInjector<WorkoutListFragmentMine> workoutListFragmentMineMembersInjector;

    /**
     * Gets a WorkoutListPresenter no-op injector cast to a raw type, then the personal plan loader
     * and the navigator.
     */
    private MembersInjector<WorkoutPersonalListPresenter> workoutPersonalListPresenterMembersInjector;

    /**
     * Takes the workout plan loader members injector as its first argument, plus the plan editor
     * and TrainingPlanDb.
     */
    private MembersInjector<PersonalPlanLoader> personalPlanLoaderMembersInjector;

    /**
     * Assigned from PlanLoaderMembersInjector.create. It is read twice: by the personal plan
     * loader injector, and by PlanLoaderFactory to build workoutPlanLoaderProvider.
     */
    private MembersInjector<WorkoutPlanLoader> workoutPlanLoaderMembersInjector;

    /**
     * WorkoutListItemMapperFactory.create takes no arguments.
     */
    private Provider<WorkoutListItemMapper> workoutListItemMapperProvider;

    /**
     * Takes the plan query and the resource provider.
     */
    private MembersInjector<PlanEditor> planEditorMembersInjector;

    /**
     * Read only by the personal plan loader injector.
     */
    private Provider<PlanEditor> planEditorProvider;

    /**
     * Takes a no-op SqlHelpers injector, the database, the plan definition mapper, the activity
     * mapper and the instance repository.
     */
    private MembersInjector<TrainingPlanDb> trainingPlanDbMembersInjector;

    /**
     * Read only by the personal plan loader injector.
     */
    private Provider<TrainingPlanDb> trainingPlanDbProvider;

    /**
     * Read only by the personal list presenter injector.
     */
    private Provider<PersonalPlanLoader> personalPlanLoaderProvider;

    /**
     * Read only by the Mine list fragment injector.
     */
    private Provider<WorkoutPersonalListPresenter> workoutPersonalListPresenterProvider;

    /**
     * Made with a no-op injector. The Mine, Club and Platform list injectors share it.
     */
    private Provider<WorkoutListAdapter> workoutListAdapterProvider;

    /**
     * Takes the base list fragment injector, the adapter, the plan list presenter and analytics.
     */
    private MembersInjector<WorkoutListFragmentClub> workoutListFragmentClubMembersInjector;

    /**
     * Gets a raw-cast WorkoutListPresenter no-op injector and the workout plan loader.
     */
    private MembersInjector<WorkoutPlanListPresenter> workoutPlanListPresenterMembersInjector;

    /**
     * Read by the plan list and library list presenter injectors.
     */
    private Provider<WorkoutPlanLoader> workoutPlanLoaderProvider;

    /**
     * Read only by the Club list fragment injector.
     */
    private Provider<WorkoutPlanListPresenter> workoutPlanListPresenterProvider;

    /**
     * Takes the base list fragment injector, the adapter, the library list presenter and
     * analytics.
     */
    private MembersInjector<WorkoutPlatformListFragment> workoutPlatformListFragmentMembersInjector;

    /**
     * Same two arguments as the plan list presenter injector.
     */
    private MembersInjector<WorkoutLibraryListPresenter> workoutLibraryListPresenterMembersInjector;

    /**
     * Read only by the Platform list fragment injector.
     */
    private Provider<WorkoutLibraryListPresenter> workoutLibraryListPresenterProvider;

    /**
     * Assigned from ClubBannerWidgetMembersInjector.create. injectClubBannerWidget uses it.
     */
    private MembersInjector<ClubBannerFragment> clubBannerFragmentMembersInjector;

    /**
     * Takes analytics and the navigator.
     */
    private MembersInjector<ClubBannerScreen> clubBannerScreenMembersInjector;

    /**
     * Read only by the club banner fragment injector.
     */
    private Provider<ClubBannerScreen> clubBannerScreenProvider;

    /**
     * Takes a no-op DialogFragment injector, then the audio player.
     */
    private MembersInjector<WorkoutCompleted> workoutCompletedMembersInjector;

    /**
     * Assigned from PlayerSettingsMembersInjector.create. It takes the sound settings, asset
     * manager and resource provider.
     */
    private MembersInjector<AudioPlayer> audioPlayerMembersInjector;

    /**
     * Takes only the resource provider.
     */
    private MembersInjector<SoundSettings> soundSettingsMembersInjector;

    /**
     * Read only by the audio player injector.
     */
    private Provider<SoundSettings> soundSettingsProvider;

    /**
     * AppComponent-backed. Only the audio player reads it.
     */
    private Provider<AssetManager> getAssetManagerProvider;

    /**
     * Assigned from PlayerSettingsFactory.create. Both dialog injectors share it.
     */
    private Provider<AudioPlayer> audioPlayerProvider;

    /**
     * Takes a no-op DialogFragment injector, the audio player and the image loader.
     */
    private MembersInjector<WorkoutPauseDialog> workoutPauseDialogMembersInjector;

    /**
     * Assigned from ActivityStatisticsFactory.create. It takes tooltips, cardio data, strength
     * events and the player bus.
     */
    private MembersInjector<ActivityStatistics> activityStatisticsMembersInjector;

    /**
     * Injects the challenge detail presenter on top of a no-op Fragment injector.
     */
    private MembersInjector<ChallengeFragment> challengeFragmentMembersInjector;

    /**
     * Takes only the challenge retrieve holder.
     */
    private MembersInjector<ChallengeDetailPresenter> challengeDetailPresenterMembersInjector;

    /**
     * Takes only the social update service.
     */
    private MembersInjector<ChallengeRetrieveHolder> challengeRetrieveHolderMembersInjector;

    /**
     * Read only by the challenge detail presenter injector.
     */
    private Provider<ChallengeRetrieveHolder> challengeRetrieveHolderProvider;

    /**
     * Read only by the challenge fragment injector.
     */
    private Provider<ChallengeDetailPresenter> challengeDetailPresenterProvider;

    /**
     * Takes a no-op Fragment injector, the image loader and the player bus.
     */
    private MembersInjector<ActivityMuscleGroups> activityMuscleGroupsMembersInjector;

    /**
     * Builds every provider and members injector once; each inject call below reuses them.
     */
    private DaggerFitnessInjector(Builder builder) {
        // The assert runs only when assertions are enabled for the runtime. The private
        // constructor is reached only from build, which passes its own Builder.
        assert builder != null;
        // Every inject method reads a field that initialize assigns, so initialize has to finish
        // here before the instance leaves build.
        initialize(builder);
    }

    /**
     * builder is final so that the anonymous Factory classes below can read
     * builder.applicationComponent in their field initializers.
     */
    private void initialize(final Builder builder) {
        // Comes first because the analytics logger and sync starter on the next two lines read
        // contextProvider. A field passed to create before it is assigned would be passed as null.
        this.contextProvider = ContextProvider.create(builder.fitnessFragmentModule);
        this.analyticsLoggerProvider = AnalyticsLoggerFactory.create(contextProvider);
        this.syncServiceStarterProvider = SyncServiceStarterFactory.create(contextProvider);
        // One of many providers built from a Factory.create call with MembersInjectors.noOp(), an
        // injector that injects nothing.
        this.syncEventBusProvider = SyncEventBusFactory.create(MembersInjectors.<SyncEventBus>noOp());
        this.clubFeatureMapperProvider = FeatureFactory.create(MembersInjectors.<ClubFeatureMapper>noOp());
        // Uses clubFeatureMapperProvider from the line above. The holder provider on the next line
        // then reads this injector.
        this.clubFeatureHolderMembersInjector = ClubFeatureHolderMembersInjector.create(clubFeatureMapperProvider);
        this.clubFeatureHolderProvider = ClubFeatureHolderFactory.create(clubFeatureHolderMembersInjector);
        // Reuses the same feature mapper provider object as the holder injector.
        this.clubMapperMembersInjector = ClubMapperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), clubFeatureMapperProvider);
        this.clubMapperProvider = ClubMapperFactory.create(clubMapperMembersInjector);
        // Needs clubMapperProvider, so the mapper injector and provider come first.
        this.clubQueryMembersInjector = ClubQueryMembersInjector.create(clubMapperProvider);
        this.clubQueryProvider = ClubQueryProvider.create(clubQueryMembersInjector);
        // ClubSettingsFactory supplies the HomeScreenSettingsMapper provider.
        this.homeScreenSettingsMapperProvider = ClubSettingsFactory.create(MembersInjectors.<HomeScreenSettingsMapper>noOp());
        this.homeScreenHolderMembersInjector = HomeScreenHolderMembersInjector.create(homeScreenSettingsMapperProvider);
        this.homeScreenHolderProvider = HomeScreenHolderFactory.create(homeScreenHolderMembersInjector);
        // This Factory copies builder.applicationComponent into a final field when it is
        // constructed here, so later writes to the builder's public field do not reach it. Its get
        // asks the component each time and turns a null answer into a NullPointerException with a
        // fixed message, so consumers never receive null from it.
        this.getPrimaryClubSinkProvider = new Factory<PrimaryClubSink>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public PrimaryClubSink get() {
                // Asked on every get; nothing here stores the returned sink.
                PrimaryClubSink provided = applicationComponent.getPrimaryClubSink();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Comes after all four of its inputs. The argument order must match
        // ClubLoaderMembersInjector.create.
        this.clubLoaderMembersInjector = ClubLoaderMembersInjector.create(clubFeatureHolderProvider, clubQueryProvider, homeScreenHolderProvider, getPrimaryClubSinkProvider);
        this.clubLoaderProvider = ClubLoaderFactory.create(clubLoaderMembersInjector);
        // Shares contextProvider with the analytics logger and sync starter.
        this.imageLoaderProvider = ImageLoaderFactory.create(contextProvider);
        // Same null-checking Factory pattern as the PrimaryClubSink one, for the user profile that
        // most screens depend on.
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
        // Built before the navigator, which needs the contact launcher provider.
        this.contactLauncherMembersInjector = ContactLauncherMembersInjector.create(contextProvider);
        this.contactLauncherProvider = ContactLauncherFactory.create(contactLauncherMembersInjector);
        // All eight arguments were assigned above in this method.
        this.clubFinderClubDetailMembersInjector = ClubFinderClubDetailMembersInjector.create(MembersInjectors.<Fragment>noOp(), analyticsLoggerProvider, syncServiceStarterProvider, syncEventBusProvider, clubLoaderProvider, imageLoaderProvider, getUserProfileProvider, contactLauncherProvider);
        // The only fragment injector here whose first argument is a BaseWebFragment no-op
        // injector.
        this.clubScheduleFragmentMembersInjector = ClubScheduleFragmentMembersInjector.create(MembersInjectors.<BaseWebFragment>noOp(), analyticsLoggerProvider);
        // Uses the user profile provider assigned a few lines above.
        this.activityQueryMapperMembersInjector = ActivityQueryMapperMembersInjector.create(getUserProfileProvider);
        this.activityQueryMapperProvider = ActivityQueryMapperFactory.create(activityQueryMapperMembersInjector);
        // The week loader sits between the query mapper and the calendar presenter.
        this.weekLoaderMembersInjector = WeekLoaderMembersInjector.create(activityQueryMapperProvider);
        this.weekLoaderProvider = WeekLoaderFactory.create(weekLoaderMembersInjector);
        // CalendarPageFactory supplies the CalendarPageEvents provider.
        this.calendarPageEventsProvider = CalendarPageFactory.create(MembersInjectors.<CalendarPageEvents>noOp());
        // Placed right before the navigator injector. If this assignment moved below it, the
        // navigator would receive a null provider.
        this.activityProvider = ActivityProvider.create(builder.fitnessFragmentModule);
        // The navigator needs the activity, user profile and contact launcher.
        this.navigatorMembersInjector = NavigatorMembersInjector.create(activityProvider, getUserProfileProvider, contactLauncherProvider);
        this.navigatorProvider = NavigatorFactory.create(navigatorMembersInjector);
        // Combines the week loader, page events and navigator.
        this.calendarPagePresenterMembersInjector = CalendarPagePresenterMembersInjector.create(weekLoaderProvider, calendarPageEventsProvider, navigatorProvider);
        this.calendarPagePresenterProvider = CalendarPagePresenterFactory.create(calendarPagePresenterMembersInjector);
        // Finishes the calendar chain with a no-op Fragment injector plus the presenter.
        this.activityCalendarPageFragmentMembersInjector = ActivityCalendarPageFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), calendarPagePresenterProvider);
        // AppComponent-backed Factory with the same null check as the others, for the speed unit.
        this.getSpeedUnitProvider = new Factory<SpeedUnit>() {
            private final AppComponent applicationComponent = builder.applicationComponent;

            @Override
            public SpeedUnit get() {
                // A null speed unit from the component is turned into the exception below.
                SpeedUnit provided = applicationComponent.getSpeedUnit();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // AppComponent-backed Factory for the distance unit.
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
        // AppComponent-backed Factory for the weight unit.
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
        // The units are passed in the order speed, distance, weight. The mapper injector therefore
        // has to follow all three factories.
        this.activityMapperMembersInjector = ActivityMapperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), getSpeedUnitProvider, getDistanceUnitProvider, getWeightUnitProvider);
        this.activityMapperProvider = ActivityMapperFactory.create(activityMapperMembersInjector);
        // The reader depends on the activity mapper and the user profile.
        this.activityInstanceReaderMembersInjector = ActivityInstanceReaderMembersInjector.create(MembersInjectors.<DbBase>noOp(), activityMapperProvider, getUserProfileProvider);
        this.activityInstanceReaderProvider = ActivityInstanceReaderFactory.create(activityInstanceReaderMembersInjector);
        // Made with a no-op injector.
        this.activityDefinitionMapperProvider = ActivityDefinitionMapperFactory.create(MembersInjectors.<ActivityDefinitionMapper>noOp());
        // Takes a no-op DbBase injector and the definition mapper.
        this.activityDefinitionProviderMembersInjector = ActivityDefinitionProviderMembersInjector.create(MembersInjectors.<DbBase>noOp(), activityDefinitionMapperProvider);
        this.activityDefinitionProviderProvider = ActivityDefinitionProviderFactory.create(activityDefinitionProviderMembersInjector);
        // Made with a no-op injector.
        this.instructionMapperProvider = InstructionMapperFactory.create(MembersInjectors.<InstructionMapper>noOp());
        this.instructionQueryMembersInjector = InstructionQueryMembersInjector.create(instructionMapperProvider);
        this.instructionQueryProvider = InstructionQueryFactory.create(instructionQueryMembersInjector);
        // The calorie calculator needs only the user profile.
        this.workoutCalorieCalculatorMembersInjector = WorkoutCalorieCalculatorMembersInjector.create(getUserProfileProvider);
        this.workoutCalorieCalculatorProvider = WorkoutCalorieCalculatorFactory.create(workoutCalorieCalculatorMembersInjector);
        // All four dependencies are built on the lines above. The reader and the definition
        // provider are reused later by the repository, interactor and instance factory.
        this.workoutLoaderMembersInjector = WorkoutLoaderMembersInjector.create(activityInstanceReaderProvider, activityDefinitionProviderProvider, instructionQueryProvider, workoutCalorieCalculatorProvider);
        this.workoutLoaderProvider = WorkoutLoaderFactory.create(workoutLoaderMembersInjector);
        // Takes a no-op SqlHelpers injector, the activity mapper, the definition provider and the
        // calorie calculator.
        this.activityInstanceRepositoryMembersInjector = ActivityInstanceRepositoryMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), activityMapperProvider, activityDefinitionProviderProvider, workoutCalorieCalculatorProvider);
        this.activityInstanceRepositoryProvider = ActivityInstanceRepositoryFactory.create(activityInstanceRepositoryMembersInjector);
        // The interactor combines the loader and the repository built just above.
        this.pageInteractorMembersInjector = PageInteractorMembersInjector.create(workoutLoaderProvider, activityInstanceRepositoryProvider);
        this.pageInteractorProvider = PageInteractorFactory.create(pageInteractorMembersInjector);
        // Made with a no-op injector. The detail presenter, player presenter and
        // ActivityStatistics share it.
        this.cardioDataStoreProvider = CardioDataStoreFactory.create(MembersInjectors.<CardioDataStore>noOp());
        // Made with a no-op injector. It is shared with the planner and player presenters and
        // ActivityStatistics.
        this.activityStrengthEventsProvider = ActivityStrengthEventsFactory.create(MembersInjectors.<ActivityStrengthEvents>noOp());
        // The interactor, cardio data and strength events must all be assigned first.
        this.activityDetailPagePresenterMembersInjector = ActivityDetailPagePresenterMembersInjector.create(pageInteractorProvider, cardioDataStoreProvider, activityStrengthEventsProvider);
        this.activityDetailPagePresenterProvider = ActivityDetailPagePresenterFactory.create(activityDetailPagePresenterMembersInjector);
        // Adds the image loader alongside the presenter.
        this.activityDetailPageFragmentMembersInjector = ActivityDetailPageFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), activityDetailPagePresenterProvider, imageLoaderProvider);
        // The diary day chain starts here.
        this.dayEventBusProvider = DayEventBusFactory.create(MembersInjectors.<DayEventBus>noOp());
        // A module-backed provider. Only the modify mode callback below reads it.
        this.appCompatActivityProvider = AppCompatActivityProvider.create(builder.fitnessFragmentModule);
        // The callback needs the AppCompatActivity, so it has to be created after
        // appCompatActivityProvider.
        this.diaryDayModifyModeCallbackProvider = DiaryDayModifyModeCallbackFactory.create(MembersInjectors.<DiaryDayModifyModeCallback>noOp(), appCompatActivityProvider);
        // The modify mode presenter is built from the callback provider on the previous line.
        this.diaryDayModifyModePresenterProvider = DiaryDayModifyModePresenterFactory.create(MembersInjectors.<DiaryDayModifyModePresenter>noOp(), diaryDayModifyModeCallbackProvider);
        // AppComponent-backed Factory for the accent color.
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
        // AppComponent-backed Factory for the resource provider, which reaches 17 injectors.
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
        // Needs context, accent color, resource provider and two unit providers, so it comes after
        // the AppComponent factories it uses.
        this.dialogFactoryMembersInjector = DialogFactoryMembersInjector.create(contextProvider, getAccentColorProvider, getResourceProviderProvider, getDistanceUnitProvider, getSpeedUnitProvider);
        this.dialogFactoryProvider = DialogFactoryProvider.create(dialogFactoryMembersInjector);
        // The tooltip manager has no dependencies.
        this.tooltipManagerProvider = TooltipManagerFactory.create();
        // Five providers, including the instance repository, so it must follow
        // activityInstanceRepositoryProvider.
        this.workoutInteractorMembersInjector = WorkoutInteractorMembersInjector.create(activityInstanceReaderProvider, activityDefinitionProviderProvider, getUserProfileProvider, activityInstanceRepositoryProvider, workoutCalorieCalculatorProvider);
        this.workoutInteractorProvider = WorkoutInteractorFactory.create(workoutInteractorMembersInjector);
        // The comparator has no dependencies.
        this.planRangeComparatorProvider = PlanRangeComparatorFactory.create();
        // The divider helper has no dependencies. It is read three times in the diary day chain.
        this.itemDividerHelperProvider = ItemDividerHelperFactory.create();
        // DayViewData combines the interactor, the comparator and the divider helper.
        this.dayViewDataMembersInjector = DayViewDataMembersInjector.create(workoutInteractorProvider, planRangeComparatorProvider, itemDividerHelperProvider);
        this.dayViewDataProvider = DayViewDataFactory.create(dayViewDataMembersInjector);
        // This injector is not wrapped in a provider. The next line consumes it as the cursor
        // mapper's first argument.
        this.activityListItemDataHelperMembersInjector = ActivityListItemDataHelperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), getResourceProviderProvider);
        // The cursor mapper gets the data helper injector and the resource provider.
        this.activityCursorMapperMembersInjector = ActivityCursorMapperMembersInjector.create(activityListItemDataHelperMembersInjector, getResourceProviderProvider);
        this.activityCursorMapperProvider = ActivityCursorMapperFactory.create(activityCursorMapperMembersInjector);
        // The list mapper needs the cursor mapper and the user profile.
        this.activityListMapperMembersInjector = ActivityListMapperMembersInjector.create(activityCursorMapperProvider, getUserProfileProvider);
        this.activityListMapperProvider = ActivityListMapperFactory.create(activityListMapperMembersInjector);
        // The plan grouper needs only resources.
        this.planGrouperMembersInjector = PlanGrouperMembersInjector.create(getResourceProviderProvider);
        this.planGrouperProvider = PlanGrouperFactory.create(planGrouperMembersInjector);
        // The linked item grouper has no dependencies.
        this.linkedItemGrouperProvider = LinkedItemGrouperFactory.create();
        // The four arguments follow the order of DayListLoaderMembersInjector.create.
        this.dayListLoaderMembersInjector = DayListLoaderMembersInjector.create(activityListMapperProvider, planGrouperProvider, linkedItemGrouperProvider, itemDividerHelperProvider);
        this.dayListLoaderProvider = DayListLoaderFactory.create(dayListLoaderMembersInjector);
        // Made with a no-op injector.
        this.dayItemListProvider = DayItemListFactory.create(MembersInjectors.<DayItemList>noOp());
        // The selection helper has no dependencies.
        this.selectionHelperProvider = SelectionHelperFactory.create();
        // Seven providers, all assigned above. ListMembersInjector builds the
        // ActivityItemsRepository injector.
        this.activityItemsRepositoryMembersInjector = ListMembersInjector.create(workoutInteractorProvider, workoutLoaderProvider, activityInstanceReaderProvider, activityInstanceRepositoryProvider, dayItemListProvider, itemDividerHelperProvider, selectionHelperProvider);
        this.activityItemsRepositoryProvider = ActivityItemsRepositoryFactory.create(activityItemsRepositoryMembersInjector);
        // ActivityListItemMembersInjector builds the interactor injector from the reader and the
        // repository.
        this.activityListItemInteractorMembersInjector = ActivityListItemMembersInjector.create(activityInstanceReaderProvider, activityInstanceRepositoryProvider);
        this.activityListItemInteractorProvider = ActivityListItemInteractorFactory.create(activityListItemInteractorMembersInjector);
        // Ten providers in the order: event bus, modify presenter, dialog factory, tooltips, sync
        // starter, sync bus, view data, list loader, items repository, list item interactor.
        this.dayPresenterMembersInjector = ItemMembersInjector.create(dayEventBusProvider, diaryDayModifyModePresenterProvider, dialogFactoryProvider, tooltipManagerProvider, syncServiceStarterProvider, syncEventBusProvider, dayViewDataProvider, dayListLoaderProvider, activityItemsRepositoryProvider, activityListItemInteractorProvider);
        // ItemFactory turns the injector into the DayPresenter provider.
        this.dayPresenterProvider = ItemFactory.create(dayPresenterMembersInjector);
        // The diary fragment also takes the navigator directly.
        this.activityDiaryDayFragmentMembersInjector = ActivityDiaryDayFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), dayPresenterProvider, navigatorProvider);
        // Seven providers. The three units again come in the order speed, distance, weight.
        this.activityInstanceFactoryMembersInjector = ActivityInstanceFactoryMembersInjector.create(activityDefinitionProviderProvider, activityInstanceReaderProvider, getSpeedUnitProvider, getDistanceUnitProvider, getWeightUnitProvider, getUserProfileProvider, workoutCalorieCalculatorProvider);
        this.activityInstanceFactoryProvider = ActivityInstanceFactoryProvider.create(activityInstanceFactoryMembersInjector);
        // The planner loader pairs the instance factory with the instance repository.
        this.plannerActivityLoaderMembersInjector = PlannerActivityLoaderMembersInjector.create(activityInstanceFactoryProvider, activityInstanceRepositoryProvider);
        this.plannerActivityLoaderProvider = PlannerActivityLoaderFactory.create(plannerActivityLoaderMembersInjector);
        // Takes the planner loader, resources, analytics and strength events.
        this.plannerPagePresenterMembersInjector = PlannerPagePresenterMembersInjector.create(plannerActivityLoaderProvider, getResourceProviderProvider, analyticsLoggerProvider, activityStrengthEventsProvider);
        this.plannerPagePresenterProvider = PlannerPagePresenterFactory.create(plannerPagePresenterMembersInjector);
        // Same pattern as the detail page: presenter plus image loader.
        this.activityPlannerPageFragmentMembersInjector = ActivityPlannerPageFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), plannerPagePresenterProvider, imageLoaderProvider);
        // The reps recalculator reads only the instance reader.
        this.repsRecalculatorMembersInjector = RepsRecalculatorMembersInjector.create(activityInstanceReaderProvider);
        this.repsRecalculatorProvider = RepsRecalculatorFactory.create(repsRecalculatorMembersInjector);
        // Needs the workout loader, the repository and the recalculator from the previous two
        // lines.
        this.playerPageLoaderMembersInjector = PlayerPageLoaderMembersInjector.create(workoutLoaderProvider, activityInstanceRepositoryProvider, repsRecalculatorProvider);
        this.playerPageLoaderProvider = PlayerPageLoaderFactory.create(playerPageLoaderMembersInjector);
        // Made with a no-op injector.
        this.playerPageBusProvider = PlayerPageBusFactory.create(MembersInjectors.<PlayerPageBus>noOp());
        // Made with a no-op injector. The player presenter, ActivityStatistics and muscle groups
        // share it.
        this.playerBusProvider = PlayerBusFactory.create(MembersInjectors.<PlayerBus>noOp());
        // Ten providers, all assigned above. They include both buses, the weight unit and the
        // accent color.
        this.activityPlayerPagePresenterMembersInjector = ActivityPlayerPagePresenterMembersInjector.create(playerPageLoaderProvider, cardioDataStoreProvider, activityStrengthEventsProvider, playerPageBusProvider, tooltipManagerProvider, playerBusProvider, getResourceProviderProvider, getWeightUnitProvider, dialogFactoryProvider, getAccentColorProvider);
        this.activityPlayerPagePresenterProvider = ActivityPlayerPagePresenterFactory.create(activityPlayerPagePresenterMembersInjector);
        // ActivityPlayerPageFragmentInjector builds the fragment injector.
        this.activityPlayerPageFragmentMembersInjector = ActivityPlayerPageFragmentInjector.create(MembersInjectors.<Fragment>noOp(), activityPlayerPagePresenterProvider, imageLoaderProvider);
        // The barcode generator has no dependencies.
        this.barcodeGeneratorProvider = BarcodeGeneratorFactory.create();
        // AppComponent-backed Factory for the dp converter.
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
        // The barcode dependencies need the generator and the dp converter.
        this.checkInBarcodeDependenciesMembersInjector = CheckInBarcodeDependenciesMembersInjector.create(barcodeGeneratorProvider, getDpConverterProvider);
        this.checkInBarcodeDependenciesProvider = CheckInBarcodeDependenciesFactory.create(checkInBarcodeDependenciesMembersInjector);
        // The barcode fragment gets only its dependency bundle.
        this.checkinBarcodeFragmentMembersInjector = CheckInBarcodeFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), checkInBarcodeDependenciesProvider);
        // ClubFeatures is built from context only.
        this.clubFeaturesMembersInjector = ClubFeaturesMembersInjector.create(contextProvider);
        this.clubFeaturesProvider = ClubFeaturesFactory.create(clubFeaturesMembersInjector);
        // The dashboard presenter takes sync bus, club features and sync starter.
        this.coachClientDashboardPresenterMembersInjector = CoachClientDashboardPresenter_MembersInjector.create(syncEventBusProvider, clubFeaturesProvider, syncServiceStarterProvider);
        this.coachClientDashboardPresenterProvider = CoachClientDashboardPresenter_Factory.create(coachClientDashboardPresenterMembersInjector);
        // The dashboard fragment adds the dp converter next to its presenter.
        this.coachClientDashboardFragmentMembersInjector = CoachClientDashboardFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(), coachClientDashboardPresenterProvider, getDpConverterProvider);
        // Sync bus, dp converter and sync starter go into this fragment with no presenter in
        // between.
        this.coachClientInfoFragmentMembersInjector = CoachClientInfoFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), syncEventBusProvider, getDpConverterProvider, syncServiceStarterProvider);
        // Made with a no-op injector.
        this.memberNoteMapperProvider = MemberNoteMapperFactory.create(MembersInjectors.<MemberNoteMapper>noOp());
        // The medical info query needs only the member note mapper.
        this.medicalInfoQueryMembersInjector = MedicalInfoQueryMembersInjector.create(memberNoteMapperProvider);
        this.medicalInfoQueryProvider = MedicalInfoQueryFactory.create(medicalInfoQueryMembersInjector);
        // The note mapper has no dependencies.
        this.noteMapperProvider = NoteMapperFactory.create();
        // The note list model combines the medical info query and the note mapper.
        this.noteListModelMembersInjector = NoteListModelMembersInjector.create(medicalInfoQueryProvider, noteMapperProvider);
        this.noteListModelProvider = NoteListModelFactory.create(noteListModelMembersInjector);
        // Five providers; the navigator has to exist, so this follows the navigator chain.
        this.noteOverviewPresenterMembersInjector = NoteOverviewPresenterMembersInjector.create(noteListModelProvider, syncEventBusProvider, navigatorProvider, getUserProfileProvider, syncServiceStarterProvider);
        this.noteOverviewPresenterProvider = NoteOverviewPresenterFactory.create(noteOverviewPresenterMembersInjector);
        // Made with a no-op injector.
        this.noteOverviewAdapterProvider = NoteOverviewAdapterFactory.create(MembersInjectors.<NoteOverviewAdapter>noOp());
        // Presenter, adapter, image loader and dp converter.
        this.noteOverviewFragmentMembersInjector = NoteOverviewFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), noteOverviewPresenterProvider, noteOverviewAdapterProvider, imageLoaderProvider, getDpConverterProvider);
        // Made with a no-op injector.
        this.coachClientListAdapterProvider = CoachClientListAdapterFactory.create(MembersInjectors.<CoachClientListAdapter>noOp());
        // Made with a no-op injector.
        this.coachClientMapperProvider = CoachClientMapperFactory.create(MembersInjectors.<CoachClientMapper>noOp());
        // CoachClientRepositoryInjector takes a no-op DbBase injector and the client mapper.
        this.coachClientRepositoryMembersInjector = CoachClientRepositoryInjector.create(MembersInjectors.<DbBase>noOp(), coachClientMapperProvider);
        this.coachClientRepositoryProvider = CoachClientRepositoryFactory.create(coachClientRepositoryMembersInjector);
        // Made with a no-op injector.
        this.coachClientManagerProvider = CoachClientManagerFactory.create(MembersInjectors.<CoachClientManager>noOp());
        // Client search combines the repository and the manager.
        this.clientSearchMembersInjector = ClientSearchMembersInjector.create(coachClientRepositoryProvider, coachClientManagerProvider);
        this.clientSearchProvider = ClientSearchFactory.create(clientSearchMembersInjector);
        // Five providers, including the dialog factory built earlier in the diary chain.
        this.coachClientListPresenterMembersInjector = CoachClientListPresenterMembersInjector.create(clientSearchProvider, navigatorProvider, getResourceProviderProvider, syncEventBusProvider, dialogFactoryProvider);
        this.coachClientListPresenterProvider = CoachClientListPresenterFactory.create(coachClientListPresenterMembersInjector);
        // The FAB search controller has no dependencies.
        this.fabSearchControllerProvider = FabSearchController_Factory.create();
        // AppComponent-backed Factory for the keyboard helper.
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
        // Adapter, presenter, FAB controller and keyboard helper after the no-op Fragment
        // injector.
        this.coachClientListFragmentMembersInjector = CoachClientListFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), coachClientListAdapterProvider, coachClientListPresenterProvider, fabSearchControllerProvider, getKeyboardHelperProvider);
        // The coach account presenter uses the navigator, user profile and contact launcher.
        this.coachHomeAccountPresenterMembersInjector = CoachHomeAccountPresenterMembersInjector.create(navigatorProvider, getUserProfileProvider, contactLauncherProvider);
        this.coachHomeAccountPresenterProvider = CoachHomeAccountPresenterFactory.create(coachHomeAccountPresenterMembersInjector);
        // Made with a no-op injector.
        this.navigationMenuItemAdapterProvider = NavigationMenuItemAdapterFactory.create(MembersInjectors.<NavigationMenuItemAdapter>noOp());
        // Made with a no-op injector.
        this.userModelMapperProvider = UserModelMapperFactory.create(MembersInjectors.<UserModelMapper>noOp());
        // Takes a no-op DbBase injector and the user model mapper.
        this.userProfileLoaderMembersInjector = UserProfileLoader_MembersInjector.create(MembersInjectors.<DbBase>noOp(), userModelMapperProvider);
        this.userProfileLoaderProvider = UserProfileLoader_Factory.create(userProfileLoaderMembersInjector);
        // AppComponent-backed Factory for the PackageManager. Only the four device injectors read
        // it.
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
        // Five arguments: a no-op NeoHealthConnection injector, club features, package manager,
        // user profile and resources.
        this.onyxScaleMembersInjector = OnyxScaleInjector.create(MembersInjectors.<NeoHealthConnection>noOp(), clubFeaturesProvider, getPackageManagerProvider, getUserProfileProvider, getResourceProviderProvider);
        this.onyxScaleProvider = OnyxScaleFactory.create(onyxScaleMembersInjector);
        // Same five arguments in the same order as the OnyxScale injector.
        this.neoHealthOneDeviceMembersInjector = NeoHealthOneDeviceMembersInjector.create(MembersInjectors.<NeoHealthConnection>noOp(), clubFeaturesProvider, getPackageManagerProvider, getUserProfileProvider, getResourceProviderProvider);
        this.neoHealthOneDeviceProvider = NeoHealthOneDeviceProvider.create(neoHealthOneDeviceMembersInjector);
        // Needs the OnyxScale and NeoHealthOneDevice providers from the lines above, so it follows
        // both.
        this.navigationMenuDependenciesMembersInjector = NavigationMenuDependenciesMembersInjector.create(clubFeaturesProvider, getUserProfileProvider, clubQueryProvider, userProfileLoaderProvider, onyxScaleProvider, neoHealthOneDeviceProvider);
        this.navigationMenuDependenciesProvider = NavigationMenuDependenciesFactory.create(navigationMenuDependenciesMembersInjector);
        // Four providers after the no-op Fragment injector, ending with the navigation menu
        // dependencies.
        this.coachHomeAccountFragmentMembersInjector = CoachHomeAccountFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), coachHomeAccountPresenterProvider, imageLoaderProvider, navigationMenuItemAdapterProvider, navigationMenuDependenciesProvider);
        // Made with a no-op injector. GraphState and PulsePresenter share it.
        this.heartRateMeasureBusProvider = HeartRateMeasureBusFactory.create(MembersInjectors.<HeartRateMeasureBus>noOp());
        // Graph state needs the measure bus and the user profile.
        this.graphStateMembersInjector = GraphStateMembersInjector.create(heartRateMeasureBusProvider, getUserProfileProvider);
        this.graphStateProvider = GraphStateFactory.create(graphStateMembersInjector);
        this.heartRateGraphPageFragmentMembersInjector = HeartRateGraphPageFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), graphStateProvider);
        // The pulse presenter adds resources to the bus and the profile.
        this.pulsePresenterMembersInjector = PulsePresenterMembersInjector.create(heartRateMeasureBusProvider, getUserProfileProvider, getResourceProviderProvider);
        this.pulsePresenterProvider = PulsePresenterFactory.create(pulsePresenterMembersInjector);
        // HeartRatePulsePageFragmentInjector builds the fragment injector.
        this.heartRatePulsePageFragmentMembersInjector = HeartRatePulsePageFragmentInjector.create(MembersInjectors.<Fragment>noOp(), pulsePresenterProvider);
        // The error handler has no dependencies.
        this.errorHandlerProvider = ErrorHandlerFactory.create();
        // The raw MembersInjector cast turns off generic type checking for this argument so the
        // ApiCall no-op injector can be passed.
        this.apiRequestMembersInjector = ApiRequestMembersInjector.create((MembersInjector) MembersInjectors.<ApiCall>noOp(), getResourceProviderProvider, errorHandlerProvider);
        // The API request provider exists only to feed the ApiCallHelper injector.
        this.apiRequestProvider = ApiRequestFactory.create(apiRequestMembersInjector);
        // This injector is passed along unwrapped to five later create calls.
        this.apiCallHelperMembersInjector = ApiCallHelperMembersInjector.create(apiRequestProvider);
        // Made with a no-op injector.
        this.userProfileResponseDataSourceProvider = UserProfileResponseFactory.create(MembersInjectors.<UserProfileResponseDataSource>noOp());
        this.userProfileModelMapperProvider = UserProfileModelMapperFactory.create(MembersInjectors.<UserProfileModelMapper>noOp());
        // Made with a no-op injector. Three services share it.
        this.userCompactApiResponseTypeProvider = UserCompactApiResponseProvider.create(MembersInjectors.<UserCompactApiResponseType>noOp());
        this.userCompactModelMapperProvider = UserCompactModelMapperFactory.create(MembersInjectors.<UserCompactModelMapper>noOp());
        // The ApiCallHelper injector comes first, then four providers.
        this.userProfileServiceMembersInjector = UserProfileServiceMembersInjector.create(apiCallHelperMembersInjector, userProfileResponseDataSourceProvider, userProfileModelMapperProvider, userCompactApiResponseTypeProvider, userCompactModelMapperProvider);
        this.userProfileServiceProvider = UserProfileServiceProvider.create(userProfileServiceMembersInjector);
        // Made with a no-op injector.
        this.socialUpdateApiResponseTypeProvider = SocialUpdateApiResponseTypeFactory.create(MembersInjectors.<SocialUpdateApiResponseType>noOp());
        this.socialUpdateDetailApiResponseTypeProvider = SocialUpdateDetailApiResponseTypeFactory.create(MembersInjectors.<SocialUpdateDetailApiResponseType>noOp());
        this.socialUpdateMapperProvider = SocialUpdateMapperFactory.create(MembersInjectors.<SocialUpdateMapper>noOp());
        // Six arguments, reusing the two user compact providers shared with the user profile
        // service.
        this.socialUpdateServiceMembersInjector = SocialUpdateServiceMembersInjector.create(apiCallHelperMembersInjector, socialUpdateApiResponseTypeProvider, socialUpdateDetailApiResponseTypeProvider, socialUpdateMapperProvider, userCompactApiResponseTypeProvider, userCompactModelMapperProvider);
        this.socialUpdateServiceProvider = SocialUpdateServiceFactory.create(socialUpdateServiceMembersInjector);
        // The loader needs both services and the user profile.
        this.socialUpdateLoaderMembersInjector = SocialUpdateLoaderMembersInjector.create(userProfileServiceProvider, socialUpdateServiceProvider, getUserProfileProvider);
        this.socialUpdateLoaderProvider = SocialUpdateLoaderFactory.create(socialUpdateLoaderMembersInjector);
        // Made with a no-op injector.
        this.socialUpdateStreamProvider = SocialUpdateStream_Factory.create(MembersInjectors.<SocialUpdateStream>noOp());
        // Made with a no-op injector.
        this.groupItemCursorMapperProvider = GroupItemCursorMapperFactory.create(MembersInjectors.<GroupItemCursorMapper>noOp());
        // Takes a no-op DbBase injector and the group item cursor mapper.
        this.groupListQueryMembersInjector = GroupListQueryMembersInjector.create(MembersInjectors.<DbBase>noOp(), groupItemCursorMapperProvider);
        this.groupListQueryProvider = GroupListQueryFactory.create(groupListQueryMembersInjector);
        // SyncPresenterMembersInjector receives seven providers, including the group list query
        // built just above.
        this.homeGroupsPresenterMembersInjector = SyncPresenterMembersInjector.create(socialUpdateLoaderProvider, socialUpdateStreamProvider, navigatorProvider, syncEventBusProvider, analyticsLoggerProvider, groupListQueryProvider, syncServiceStarterProvider);
        this.homeGroupsPresenterProvider = SyncPresenterFactory.create(homeGroupsPresenterMembersInjector);
        // This HomeFragmentMembersInjector is the class imported from the home.adapter package.
        this.communityFragmentMembersInjector = HomeFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), homeGroupsPresenterProvider);
        // Made with a no-op injector.
        this.profileHeaderEventsProvider = ProfileHeaderEvents_Factory.create(MembersInjectors.<ProfileHeaderEvents>noOp());
        // A module-backed provider for the FragmentActivity.
        this.fragmentActivityProvider = FragmentActivityProvider.create(builder.fitnessFragmentModule);
        // The permission requester needs only the activity provider.
        this.permissionRequesterMembersInjector = PermissionRequesterMembersInjector.create(activityProvider);
        this.permissionRequesterProvider = PermissionRequesterFactory.create(permissionRequesterMembersInjector);
        // The photo picker needs context, FragmentActivity and the permission requester.
        this.photoPickerMembersInjector = PhotoPicker_MembersInjector.create(contextProvider, fragmentActivityProvider, permissionRequesterProvider);
        this.photoPickerProvider = PhotoPicker_Factory.create(photoPickerMembersInjector);
        // Made with a no-op injector.
        this.userProfileSaverProvider = UserProfileSaver_Factory.create(MembersInjectors.<UserProfileSaver>noOp());
        // delegatingTo retypes the ApiCallHelper members injector as
        // MembersInjector<UploadImageUseCase>, so ApiCallHelper's member injection is what runs
        // for this factory.
        this.uploadImageUseCaseProvider = UploadImageUseCaseFactory.create(MembersInjectors.<UploadImageUseCase>delegatingTo(apiCallHelperMembersInjector));
        // Takes the user profile loader, saver, upload use case and sync starter, without the sync
        // bus.
        this.profileAdapterMembersInjector = ProfileAdapter_MembersInjector.create(userProfileLoaderProvider, userProfileSaverProvider, uploadImageUseCaseProvider, syncServiceStarterProvider);
        this.profileAdapterProvider = ProfileAdapter_Factory.create(profileAdapterMembersInjector);
        // The bitmap resizer has no dependencies.
        this.bitmapResizerProvider = BitmapResizerFactory.create();
        // Six providers, all assigned above, including activityProvider directly.
        this.avatarPresenterMembersInjector = AvatarPresenter_MembersInjector.create(navigatorProvider, profileHeaderEventsProvider, photoPickerProvider, activityProvider, profileAdapterProvider, bitmapResizerProvider);
        this.avatarPresenterProvider = AvatarPresenter_Factory.create(avatarPresenterMembersInjector);
        // Built by AccountViewMembersInjector with the avatar presenter, dialog factory and
        // analytics.
        this.accountFragmentMembersInjector = AccountViewMembersInjector.create(MembersInjectors.<Fragment>noOp(), avatarPresenterProvider, dialogFactoryProvider, analyticsLoggerProvider);
        // Made with a no-op injector.
        this.homeTileCursorMapperProvider = HomeTileCursorMapperFactory.create(MembersInjectors.<HomeTileCursorMapper>noOp());
        // Takes a no-op DbBase injector, the tile cursor mapper and the user profile.
        this.homeTileTableMembersInjector = HomeTileTableMembersInjector.create(MembersInjectors.<DbBase>noOp(), homeTileCursorMapperProvider, getUserProfileProvider);
        this.homeTileTableProvider = HomeTileTableFactory.create(homeTileTableMembersInjector);
        // Made with a no-op injector.
        this.tileBusProvider = TileBusFactory.create(MembersInjectors.<TileBus>noOp());
        // Five providers. It must precede the deep link handler, which takes the prompt.
        this.nutritionAppPromptMembersInjector = NutritionAppPromptMembersInjector.create(contactLauncherProvider, getResourceProviderProvider, dialogFactoryProvider, navigatorProvider, activityProvider);
        this.nutritionAppPromptProvider = NutritionAppPromptFactory.create(nutritionAppPromptMembersInjector);
        // Uses the nutrition prompt built on the line before.
        this.deepLinkHandlerMembersInjector = DeepLinkHandlerMembersInjector.create(activityProvider, navigatorProvider, nutritionAppPromptProvider, contactLauncherProvider, contextProvider);
        this.deepLinkHandlerProvider = DeepLinkHandlerFactory.create(deepLinkHandlerMembersInjector);
        // AppComponent-backed Factory for the primary color.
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
        // The tile provider needs primary color, club features, user profile and context.
        this.tileProviderMembersInjector = TileProviderMembersInjector.create(getPrimaryColorProvider, clubFeaturesProvider, getUserProfileProvider, contextProvider);
        this.tileProviderProvider = TileProviderFactory.create(tileProviderMembersInjector);
        // Eleven providers. All are assigned above, including the tile provider from two lines
        // earlier.
        this.homeNavigationPresenterMembersInjector = HomeNavigationPresenterMembersInjector.create(homeTileTableProvider, tileBusProvider, analyticsLoggerProvider, deepLinkHandlerProvider, navigatorProvider, syncEventBusProvider, getUserProfileProvider, getPrimaryColorProvider, tileProviderProvider, clubFeaturesProvider, clubQueryProvider);
        this.homeNavigationPresenterProvider = HomeNavigationPresenterFactory.create(homeNavigationPresenterMembersInjector);
        // Made with a no-op injector.
        this.homeItemAdapterProvider = HomeItemAdapterFactory.create(MembersInjectors.<HomeItemAdapter>noOp());
        // Fully qualified because the simple name HomeFragmentMembersInjector already refers to
        // the home.adapter class imported at the top.
        this.customHomeFragmentMembersInjector = velrato.android.virtuagym.structure.presentation.screen.home.customhome.HomeFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), homeNavigationPresenterProvider, homeItemAdapterProvider, imageLoaderProvider, analyticsLoggerProvider);
        // Sync starter, sync bus and analytics.
        this.performancePresenterMembersInjector = PerformancePresenter_MembersInjector.create(syncServiceStarterProvider, syncEventBusProvider, analyticsLoggerProvider);
        this.performancePresenterProvider = PerformancePresenter_Factory.create(performancePresenterMembersInjector);
        // Same five arguments as the OnyxScale and NeoHealthOne injectors.
        this.neoHealthGoDeviceMembersInjector = NeoHealthGoDevice_MembersInjector.create(MembersInjectors.<NeoHealthConnection>noOp(), clubFeaturesProvider, getPackageManagerProvider, getUserProfileProvider, getResourceProviderProvider);
        this.neoHealthGoDeviceProvider = NeoHealthGoDevice_Factory.create(neoHealthGoDeviceMembersInjector);
        // Resources come before the user profile here, the reverse of the three other device
        // injectors.
        this.pulseConnectionMembersInjector = PulseConnectionMembersInjector.create(MembersInjectors.<NeoHealthConnection>noOp(), clubFeaturesProvider, getPackageManagerProvider, getResourceProviderProvider, getUserProfileProvider);
        this.pulseConnectionProvider = PulseConnectionFactory.create(pulseConnectionMembersInjector);
        // Eight providers after the no-op Fragment injector. The two device providers just above
        // must exist first.
        this.homeProgressFragmentMembersInjector = PerformanceFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), performancePresenterProvider, analyticsLoggerProvider, navigatorProvider, getUserProfileProvider, clubFeaturesProvider, neoHealthGoDeviceProvider, pulseConnectionProvider, getAccentColorProvider);
        // Same three providers as the performance presenter.
        this.planPresenterMembersInjector = PlanPresenterMembersInjector.create(syncServiceStarterProvider, syncEventBusProvider, analyticsLoggerProvider);
        this.planPresenterProvider = PlanPresenterFactory.create(planPresenterMembersInjector);
        // Same list as the progress fragment, with the plan presenter second.
        this.planFragmentMembersInjector = PlanFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), planPresenterProvider, analyticsLoggerProvider, navigatorProvider, getUserProfileProvider, clubFeaturesProvider, neoHealthGoDeviceProvider, pulseConnectionProvider, getAccentColorProvider);
        // The notification mapper has no dependencies.
        this.notificationMapperProvider = NotificationMapperFactory.create();
        // Takes a no-op DbBase injector and the mapper.
        this.notificationQueryMembersInjector = NotificationQueryMembersInjector.create(MembersInjectors.<DbBase>noOp(), notificationMapperProvider);
        this.notificationQueryProvider = NotificationQueryFactory.create(notificationQueryMembersInjector);
        // NotificationFactory.create with no arguments supplies NotificationActions.
        this.notificationActionsProvider = NotificationFactory.create();
        // Five providers, including both sync providers and analytics.
        this.notificationCenterPresenterMembersInjector = NotificationCenterPresenterMembersInjector.create(notificationQueryProvider, notificationActionsProvider, syncServiceStarterProvider, syncEventBusProvider, analyticsLoggerProvider);
        this.notificationCenterPresenterProvider = NotificationCenterPresenterFactory.create(notificationCenterPresenterMembersInjector);
        // Made with a no-op injector.
        this.notificationAdapterProvider = NotificationAdapter_Factory.create(MembersInjectors.<NotificationAdapter>noOp());
        // Presenter and adapter after the no-op Fragment injector.
        this.notificationCenterFragmentMembersInjector = NotificationCenterFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(), notificationCenterPresenterProvider, notificationAdapterProvider);
        // AppComponent-backed Factory for the SQLiteDatabase. It is read by three storage
        // injectors.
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
        // The definition mapper has no dependencies.
        this.bodyMetricDefinitionMapperProvider = BodyMetricDefinitionMapperFactory.create();
        // Takes a no-op SqlHelpers injector and the definition mapper.
        this.bodyMetricDefinitionStorageMembersInjector = BodyMetricDefinitionStorageMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), bodyMetricDefinitionMapperProvider);
        this.bodyMetricDefinitionStorageProvider = BodyMetricDefinitionStorageFactory.create(bodyMetricDefinitionStorageMembersInjector);
        // AppComponent-backed Factory for the unit system.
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
        // AppComponent-backed Factory for the measurement system.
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
        // Weight converter; no dependencies.
        this.weightConverterProvider = WeightConverterFactory.create();
        // Inch converter; no dependencies.
        this.inchConverterProvider = InchConverterFactory.create();
        // Miles converter; no dependencies.
        this.milesConverterProvider = MilesConverterFactory.create();
        // Six providers. The definition storage has to be built before the converter.
        this.unitConverterMembersInjector = UnitConverter_MembersInjector.create(getUnitSystemProvider, getMeasurementSystemProvider, weightConverterProvider, inchConverterProvider, milesConverterProvider, bodyMetricDefinitionStorageProvider);
        this.unitConverterProvider = UnitConverter_Factory.create(unitConverterMembersInjector);
        // Takes a no-op DataHelper injector, the definition storage and the unit converter.
        this.bodyMetricMapperMembersInjector = BodyMetricMapper_MembersInjector.create(MembersInjectors.<DataHelper>noOp(), bodyMetricDefinitionStorageProvider, unitConverterProvider);
        this.bodyMetricMapperProvider = BodyMetricMapper_Factory.create(bodyMetricMapperMembersInjector);
        // Takes a no-op SqlHelpers injector, the database, the mapper and the user profile.
        this.bodyMetricsDatabaseMembersInjector = BodyMetricsDatabaseMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), getDatabaseProvider, bodyMetricMapperProvider, getUserProfileProvider);
        this.bodyMetricsDatabaseProvider = BodyMetricsDatabaseFactory.create(bodyMetricsDatabaseMembersInjector);
        // The factory reuses the unit converter and definition storage.
        this.bodyMetricFactoryMembersInjector = BodyMetricFactory_MembersInjector.create(unitConverterProvider, getUserProfileProvider, bodyMetricDefinitionStorageProvider);
        this.bodyMetricFactoryProvider = BodyMetricFactory_Factory.create(bodyMetricFactoryMembersInjector);
        // The loader reads the database directly, together with the definition mapper.
        this.bodyMetricDefinitionLoaderMembersInjector = BodyMetricDefinitionLoaderMembersInjector.create(getDatabaseProvider, bodyMetricDefinitionMapperProvider);
        this.bodyMetricDefinitionLoaderProvider = BodyMetricDefinitionLoaderFactory.create(bodyMetricDefinitionLoaderMembersInjector);
        // UserDetailsPageFactory.create takes a no-op OnboardingPage injector and five providers,
        // and returns the page's members injector.
        this.userDetailsPageMembersInjector = UserDetailsPageFactory.create(MembersInjectors.<OnboardingPage>noOp(), getUserProfileProvider, bodyMetricsDatabaseProvider, bodyMetricFactoryProvider, bodyMetricDefinitionLoaderProvider, analyticsLoggerProvider);
        // Made with a no-op injector.
        this.groupApiResponseTypeProvider = GroupApiResponseFactory.create(MembersInjectors.<GroupApiResponseType>noOp());
        // Made with a no-op injector.
        this.groupDetailApiResponseTypeProvider = GroupDetailApiResponseFactory.create(MembersInjectors.<GroupDetailApiResponseType>noOp());
        // Made with a no-op injector.
        this.groupMapperProvider = GroupMapperFactory.create(MembersInjectors.<GroupMapper>noOp());
        // The ApiCallHelper injector, user profile, two response types and the group mapper.
        this.groupApiMembersInjector = GroupApiMembersInjector.create(apiCallHelperMembersInjector, getUserProfileProvider, groupApiResponseTypeProvider, groupDetailApiResponseTypeProvider, groupMapperProvider);
        this.groupApiProvider = GroupApiFactory.create(groupApiMembersInjector);
        // Made with a no-op injector.
        this.socialSearchSubjectsProvider = SocialSearchSubjectsFactory.create(MembersInjectors.<SocialSearchSubjects>noOp());
        // Group search combines the group API and the search subjects.
        this.groupSearchPresenterMembersInjector = GroupSearchPresenterMembersInjector.create(groupApiProvider, socialSearchSubjectsProvider);
        this.groupSearchPresenterProvider = GroupSearchPresenterFactory.create(groupSearchPresenterMembersInjector);
        // The search groups fragment gets only its presenter.
        this.searchGroupsFragmentMembersInjector = SearchGroupsFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), groupSearchPresenterProvider);
        // The ApiCallHelper injector, the user compact providers and the user profile.
        this.searchUseCaseMembersInjector = SearchUseCaseMembersInjector.create(apiCallHelperMembersInjector, userCompactApiResponseTypeProvider, userCompactModelMapperProvider, getUserProfileProvider);
        this.searchUseCaseProvider = SearchUseCaseFactory.create(searchUseCaseMembersInjector);
        // The search use case and the navigator go straight into the fragment.
        this.searchUsersFragmentMembersInjector = SearchUsersFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), searchUseCaseProvider, navigatorProvider);
        // The plan definition mapper reuses the activity mapper.
        this.planDefinitionMapperMembersInjector = PlanDefinitionMapperMembersInjector.create(MembersInjectors.<DataHelper>noOp(), activityMapperProvider);
        this.planDefinitionMapperProvider = PlanDefinitionMapperFactory.create(planDefinitionMapperMembersInjector);
        // Takes a no-op DbBase injector, the definition mapper and the instance reader.
        this.planQueryMembersInjector = PlanQueryMembersInjector.create(MembersInjectors.<DbBase>noOp(), planDefinitionMapperProvider, activityInstanceReaderProvider);
        this.planQueryProvider = PlanQueryFactory.create(planQueryMembersInjector);
        // The workout loader, repository and plan query.
        this.activityLoaderMembersInjector = ActivityLoaderMembersInjector.create(workoutLoaderProvider, activityInstanceRepositoryProvider, planQueryProvider);
        this.activityLoaderProvider = ActivityLoaderFactory.create(activityLoaderMembersInjector);
        // The activity loader, navigator and analytics.
        this.activityPagePresenterMembersInjector = ActivityPagePresenterMembersInjector.create(activityLoaderProvider, navigatorProvider, analyticsLoggerProvider);
        this.activityPagePresenterProvider = ActivityPagePresenterFactory.create(activityPagePresenterMembersInjector);
        // Presenter plus image loader after the no-op Fragment injector.
        this.workoutDetailActivityPageFragmentMembersInjector = WorkoutDetailActivityPageFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), activityPagePresenterProvider, imageLoaderProvider);
        // Built before the three specialised list fragment injectors that take it as their first
        // argument.
        this.workoutListFragmentMembersInjector = WorkoutListFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), navigatorProvider);
        // The list item mapper has no dependencies.
        this.workoutListItemMapperProvider = WorkoutListItemMapperFactory.create();
        // Only the injector is made here. Its provider comes later from PlanLoaderFactory, because
        // the personal plan loader needs only the injector.
        this.workoutPlanLoaderMembersInjector = PlanLoaderMembersInjector.create(getUserProfileProvider, planQueryProvider, workoutListItemMapperProvider);
        // The plan editor takes the plan query and resources.
        this.planEditorMembersInjector = PlanEditorMembersInjector.create(planQueryProvider, getResourceProviderProvider);
        this.planEditorProvider = PlanEditorFactory.create(planEditorMembersInjector);
        // Takes a no-op SqlHelpers injector, the database, the plan definition mapper, the
        // activity mapper and the instance repository.
        this.trainingPlanDbMembersInjector = TrainingPlanDbMembersInjector.create(MembersInjectors.<SqlHelpers>noOp(), getDatabaseProvider, planDefinitionMapperProvider, activityMapperProvider, activityInstanceRepositoryProvider);
        this.trainingPlanDbProvider = TrainingPlanDbFactory.create(trainingPlanDbMembersInjector);
        // The plan loader injector comes first, then the editor and TrainingPlanDb.
        this.personalPlanLoaderMembersInjector = PersonalPlanLoaderMembersInjector.create(workoutPlanLoaderMembersInjector, planEditorProvider, trainingPlanDbProvider);
        this.personalPlanLoaderProvider = PersonalPlanLoaderFactory.create(personalPlanLoaderMembersInjector);
        // The WorkoutListPresenter no-op injector is cast to a raw MembersInjector before being
        // passed.
        this.workoutPersonalListPresenterMembersInjector = WorkoutPersonalListPresenterMembersInjector.create((MembersInjector) MembersInjectors.<WorkoutListPresenter>noOp(), personalPlanLoaderProvider, navigatorProvider);
        this.workoutPersonalListPresenterProvider = WorkoutPersonalListPresenterFactory.create(workoutPersonalListPresenterMembersInjector);
        // Made with a no-op injector.
        this.workoutListAdapterProvider = WorkoutListAdapterFactory.create(MembersInjectors.<WorkoutListAdapter>noOp());
        // The base list fragment injector comes first, then the personal presenter, adapter,
        // accent color and dialog factory.
        this.workoutListFragmentMineMembersInjector = WorkoutListFragmentMine_MembersInjector.create(workoutListFragmentMembersInjector, workoutPersonalListPresenterProvider, workoutListAdapterProvider, getAccentColorProvider, dialogFactoryProvider);
        // The plan loader provider is built from the injector assigned earlier in the workout list
        // section.
        this.workoutPlanLoaderProvider = PlanLoaderFactory.create(workoutPlanLoaderMembersInjector);
        // Raw-cast no-op injector and the plan loader, like the library list presenter.
        this.workoutPlanListPresenterMembersInjector = WorkoutPlanListPresenterMembersInjector.create((MembersInjector) MembersInjectors.<WorkoutListPresenter>noOp(), workoutPlanLoaderProvider);
        this.workoutPlanListPresenterProvider = WorkoutPlanListPresenterFactory.create(workoutPlanListPresenterMembersInjector);
        // The base list fragment injector, the shared adapter, the plan list presenter and
        // analytics.
        this.workoutListFragmentClubMembersInjector = WorkoutListFragmentClub_MembersInjector.create(workoutListFragmentMembersInjector, workoutListAdapterProvider, workoutPlanListPresenterProvider, analyticsLoggerProvider);
        // Same arguments as the plan list presenter injector.
        this.workoutLibraryListPresenterMembersInjector = WorkoutLibraryListPresenterMembersInjector.create((MembersInjector) MembersInjectors.<WorkoutListPresenter>noOp(), workoutPlanLoaderProvider);
        this.workoutLibraryListPresenterProvider = WorkoutLibraryListPresenterFactory.create(workoutLibraryListPresenterMembersInjector);
        // Same shape as the Club list injector, with the library presenter.
        this.workoutPlatformListFragmentMembersInjector = WorkoutPlatformListFragmentMembersInjector.create(workoutListFragmentMembersInjector, workoutListAdapterProvider, workoutLibraryListPresenterProvider, analyticsLoggerProvider);
        // The banner screen uses analytics and the navigator.
        this.clubBannerScreenMembersInjector = ClubBannerScreenMembersInjector.create(analyticsLoggerProvider, navigatorProvider);
        this.clubBannerScreenProvider = ClubBannerScreenFactory.create(clubBannerScreenMembersInjector);
        // ClubBannerWidgetMembersInjector takes the image loader before the screen provider.
        this.clubBannerFragmentMembersInjector = ClubBannerWidgetMembersInjector.create(MembersInjectors.<Fragment>noOp(), imageLoaderProvider, clubBannerScreenProvider);
        // Sound settings need only resources.
        this.soundSettingsMembersInjector = SoundSettingsMembersInjector.create(getResourceProviderProvider);
        this.soundSettingsProvider = SoundSettingsFactory.create(soundSettingsMembersInjector);
        // AppComponent-backed Factory for the AssetManager. Only the audio player reads it.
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
        // PlayerSettingsMembersInjector takes the sound settings, asset manager and resources.
        this.audioPlayerMembersInjector = PlayerSettingsMembersInjector.create(soundSettingsProvider, getAssetManagerProvider, getResourceProviderProvider);
        this.audioPlayerProvider = PlayerSettingsFactory.create(audioPlayerMembersInjector);
        // No-op DialogFragment injector plus the audio player.
        this.workoutCompletedMembersInjector = WorkoutCompletedMembersInjector.create(MembersInjectors.<DialogFragment>noOp(), audioPlayerProvider);
        // Adds the image loader to the same audio player provider.
        this.workoutPauseDialogMembersInjector = WorkoutPauseDialogMembersInjector.create(MembersInjectors.<DialogFragment>noOp(), audioPlayerProvider, imageLoaderProvider);
        // ActivityStatisticsFactory.create returns the members injector assigned here.
        this.activityStatisticsMembersInjector = ActivityStatisticsFactory.create(MembersInjectors.<Fragment>noOp(), tooltipManagerProvider, cardioDataStoreProvider, activityStrengthEventsProvider, playerBusProvider);
        // The retrieve holder reuses the social update service built for the feed.
        this.challengeRetrieveHolderMembersInjector = ChallengeRetrieveHolderMembersInjector.create(socialUpdateServiceProvider);
        this.challengeRetrieveHolderProvider = ChallengeRetrieveHolderFactory.create(challengeRetrieveHolderMembersInjector);
        // The challenge presenter needs only the retrieve holder.
        this.challengeDetailPresenterMembersInjector = ChallengeDetailPresenterMembersInjector.create(challengeRetrieveHolderProvider);
        this.challengeDetailPresenterProvider = ChallengeDetailPresenterFactory.create(challengeDetailPresenterMembersInjector);
        // The challenge fragment gets its presenter over a no-op Fragment injector.
        this.challengeFragmentMembersInjector = ChallengeFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), challengeDetailPresenterProvider);
        // Last assignment. It reuses the image loader and the player bus.
        this.activityMuscleGroupsMembersInjector = ActivityMuscleGroupsMembersInjector.create(MembersInjectors.<Fragment>noOp(), imageLoaderProvider, playerBusProvider);
    }

    /**
     * The only way to get a Builder, since its constructor is private. Each call returns a fresh
     * Builder whose three fields start null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs the eight-argument club detail injector on the given fragment.
     */
    @Override
    public void injectClubFinderClubDetail(ClubFinderClubDetail clubFinderClubDetail) {
        clubFinderClubDetailMembersInjector.injectMembers(clubFinderClubDetail);
    }

    /**
     * Injects only the analytics logger, on top of the BaseWebFragment no-op injector.
     */
    @Override
    public void injectClubScheduleFragment(ClubScheduleFragment clubScheduleFragment) {
        clubScheduleFragmentMembersInjector.injectMembers(clubScheduleFragment);
    }

    /**
     * Overload of inject chosen by the argument's static type. It fills the calendar page
     * presenter.
     */
    @Override
    public void inject(ActivityCalendarPageFragment fragment) {
        activityCalendarPageFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the detail page presenter and the image loader.
     */
    @Override
    public void injectActivityDetailPageFragment(ActivityDetailPageFragment fragment) {
        activityDetailPageFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the day presenter and the navigator.
     */
    @Override
    public void injectActivityDiaryDayFragment(ActivityDiaryDayFragment fragment) {
        activityDiaryDayFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Overload of inject for the planner page. It fills the planner presenter and the image
     * loader.
     */
    @Override
    public void inject(ActivityPlannerPageFragment fragment) {
        activityPlannerPageFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the player page presenter and the image loader.
     */
    @Override
    public void injectActivityPlayerPageFragment(ActivityPlayerPageFragment fragment) {
        activityPlayerPageFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the barcode dependency bundle.
     */
    @Override
    public void injectCheckInBarcodeFragment(CheckinBarcodeFragment fragment) {
        checkinBarcodeFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the dashboard presenter and the dp converter.
     */
    @Override
    public void injectCoachClientDashboardFragment(CoachClientDashboardFragment fragment) {
        coachClientDashboardFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the sync bus, dp converter and sync starter directly.
     */
    @Override
    public void injectCoachClientInfoFragment(CoachClientInfoFragment fragment) {
        coachClientInfoFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the presenter, adapter, image loader and dp converter.
     */
    @Override
    public void injectNoteOverviewFragment(NoteOverviewFragment fragment) {
        noteOverviewFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the adapter, presenter, FAB controller and keyboard helper.
     */
    @Override
    public void injectCoachClientListFragment(CoachClientListFragment fragment) {
        coachClientListFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the account presenter, image loader, menu adapter and menu dependencies.
     */
    @Override
    public void injectCoachHomeAccountFragment(CoachHomeAccountFragment fragment) {
        coachHomeAccountFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the graph state.
     */
    @Override
    public void injectHeartRateGraphPageFragment(HeartRateGraphPageFragment fragment) {
        heartRateGraphPageFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the pulse presenter.
     */
    @Override
    public void injectHeartRatePulsePageFragment(HeartRatePulsePageFragment fragment) {
        heartRatePulsePageFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses the home.adapter injector and fills the home groups presenter.
     */
    @Override
    public void injectCommunityFragment(CommunityFragment fragment) {
        communityFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the avatar presenter, dialog factory and analytics.
     */
    @Override
    public void injectAccountFragment(AccountFragment fragment) {
        accountFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses the customhome injector for the navigation presenter, item adapter, image loader and
     * analytics.
     */
    @Override
    public void injectCustomHomeFragment(CustomHomeFragment fragment) {
        customHomeFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the performance presenter and seven shared providers.
     */
    @Override
    public void injectHomeProgressFragment(HomeProgressFragment fragment) {
        homeProgressFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the plan presenter and the same seven shared providers as the progress fragment.
     */
    @Override
    public void injectPlanFragment(PlanFragment fragment) {
        planFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the notification presenter and the adapter.
     */
    @Override
    public void injectNotificationCenterFragment(NotificationCenterFragment fragment) {
        notificationCenterFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Runs the injector obtained from UserDetailsPageFactory on the onboarding page.
     */
    @Override
    public void injectUserDetailsPage(UserDetailsPage fragment) {
        userDetailsPageMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the group search presenter.
     */
    @Override
    public void injectSearchGroupsFragment(SearchGroupsFragment fragment) {
        searchGroupsFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the search use case and the navigator.
     */
    @Override
    public void injectSearchUsersFragment(SearchUsersFragment fragment) {
        searchUsersFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the activity page presenter and the image loader.
     */
    @Override
    public void injectWorkoutDetailActivityPageFragment(WorkoutDetailActivityPageFragment fragment) {
        workoutDetailActivityPageFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Runs only the base list fragment injector, which fills the navigator.
     */
    @Override
    public void injectWorkoutListFragment(WorkoutListFragment fragment) {
        workoutListFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Runs the Mine injector, which takes the base list fragment injector as its first argument.
     */
    @Override
    public void injectWorkoutListFragmentMine(WorkoutListFragmentMine fragment) {
        workoutListFragmentMineMembersInjector.injectMembers(fragment);
    }

    /**
     * Runs the Club injector, which is built on the base list fragment injector.
     */
    @Override
    public void injectWorkoutListFragmentClub(WorkoutListFragmentClub fragment) {
        workoutListFragmentClubMembersInjector.injectMembers(fragment);
    }

    /**
     * Runs the Platform injector, which is built on the base list fragment injector.
     */
    @Override
    public void injectWorkoutPlatformListFragment(WorkoutPlatformListFragment fragment) {
        workoutPlatformListFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * The method name says widget; the argument is a ClubBannerFragment.
     */
    @Override
    public void injectClubBannerWidget(ClubBannerFragment clubBannerFragment) {
        clubBannerFragmentMembersInjector.injectMembers(clubBannerFragment);
    }

    /**
     * Overload of inject for the completion dialog. It fills the audio player.
     */
    @Override
    public void inject(WorkoutCompleted workoutCompleted) {
        workoutCompletedMembersInjector.injectMembers(workoutCompleted);
    }

    /**
     * Overload of inject for the pause dialog. It fills the audio player and the image loader.
     */
    @Override
    public void inject(WorkoutPauseDialog workoutPauseDialog) {
        workoutPauseDialogMembersInjector.injectMembers(workoutPauseDialog);
    }

    /**
     * Fills tooltips, cardio data, strength events and the player bus.
     */
    @Override
    public void injectActivityStatistics(ActivityStatistics activityStatistics) {
        activityStatisticsMembersInjector.injectMembers(activityStatistics);
    }

    /**
     * Fills the challenge detail presenter on a ChallengeFragment.
     */
    @Override
    public void injectChallengeDetailItem(ChallengeFragment challenge) {
        challengeFragmentMembersInjector.injectMembers(challenge);
    }

    /**
     * Fills the image loader and the player bus.
     */
    @Override
    public void injectActivityMuscleGroups(ActivityMuscleGroups activityMuscleGroups) {
        activityMuscleGroupsMembersInjector.injectMembers(activityMuscleGroups);
    }

    /**
     * Fields are public: callers may set them directly or through the setters.
     */
    public static final class Builder {
        /**
         * The anonymous Factory classes copy this value when initialize runs. A direct null write
         * skips the setters' NullPointerException, and build then rejects it with
         * IllegalStateException.
         */
        public AppComponent applicationComponent;

        /**
         * Has no setter: callers assign it directly, or leave it null and set
         * fitnessActivityModule for build to convert.
         */
        public ActivityModule fitnessFragmentModule;

        /**
         * Read only in build, and only when fitnessFragmentModule is null.
         */
        public FitnessActivityModule fitnessActivityModule;

        /**
         * Private, so builder() is the only way to create one.
         */
        private Builder() {
        }

        /**
         * Rejects null at once and returns this for chaining.
         */
        public Builder applicationComponent(AppComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }

        /**
         * Same null check and assignment as applicationComponent(AppComponent), under a
         * setter-style name.
         */
        public Builder setApplicationComponent(AppComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }

        /**
         * Returns the FragmentInjector interface, so callers see only its inject methods.
         */
        public FragmentInjector build() {
            // Conversion comes before the checks, so supplying only a FitnessActivityModule passes
            // them. If both modules are set, fitnessActivityModule is ignored.
            if (fitnessFragmentModule == null && fitnessActivityModule != null) {
                fitnessFragmentModule = fitnessActivityModule.toActivityModule();
            }
            // Catches a null component, including one assigned straight to the public field.
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            // Fails if neither module was given, or if toActivityModule returned null.
            if (fitnessFragmentModule == null) {
                throw new IllegalStateException("fitnessFragmentModule must be set");
            }
            // Passes this Builder to the private constructor, which runs initialize with it.
            return new DaggerFitnessInjector(this);
        }
    }
}
