package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderActivity;
import velrato.android.virtuagym.structure.presentation.activity.StartupActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view.ActivityCalendarActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.view.StrengthActivityEditorActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view.CheckInCheckInBarcodeCreateActivity;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view.CheckInBarcodesActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.ClubDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.view.ClubSwitcherActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.CoachClientDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.view.EditIntakeActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.view.EditMedicalInfoActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.view.ComposeNoteActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.devsettings.DevSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.followers.view.UserFollowersActivity;
import velrato.android.virtuagym.structure.presentation.screen.following.view.UserFollowingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.view.GroupDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.group.membersearch.view.GroupMembersActivity;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureActivity;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateMeasurementActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.imagezoom.ImageZoomActivity;
import velrato.android.virtuagym.structure.presentation.screen.likers.stream.view.StreamItemLikersActivity;
import velrato.android.virtuagym.structure.presentation.screen.likers.user.view.UserLikersActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view.NeoHealthGoSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view.NeoHealthOneSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view.NeoHealthOnyxMeasureActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.NeoHealthOnyxMeasurementActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view.NeoHealthOnyxSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.view.NeoHealthPulseSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationCenterActivity;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity;
import velrato.android.virtuagym.structure.presentation.screen.pro.view.BecomeProPlayStoreBuyActivity;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.UserProfileActivity;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.view.NotificationSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.profile.view.ProfileSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.view.SocialSearchActivity;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.StreamItemDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageActivity;
import velrato.android.virtuagym.structure.presentation.screen.webpage.register.WebPageRegisterActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view.WorkoutDetailActivityActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.WorkoutFilterActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewActivity;
import velrato.android.virtuagym.ui.BaseActivity;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeDetailActivity;
import velrato.android.virtuagym.ui.challenge.overview.ChallengeOverviewActivity;
import velrato.android.virtuagym.ui.message.ComposePostActivity;
import velrato.android.virtuagym.ui.pro.BecomeProPlatformActivity;
import velrato.android.virtuagym.ui.pro.BecomeProPlayStoreActivity;
import velrato.android.virtuagym.ui.settings.SettingsActivity;

/**
 * All activities that use member injection are defined here as a method.
 */
public interface ActivityInjector {

    /**
     * ClubFinderActivity is the only class here from the club.ui package, so it sits ahead of the
     * structure.presentation screens.
     */
    void injectClubFinderActivity(ClubFinderActivity activity);
    /**
     * Takes a StartupActivity. Unlike the other methods in this interface, the method name does
     * not repeat the parameter type, so search by type when looking for it.
     */
    void injectPresentationActivity(StartupActivity activity);
    /**
     * From here to the workout overview, the methods follow the structure.presentation import
     * paths in order. A new screen keeps this order when placed at its path position.
     */
    void injectFilterEquipmentActivity(FilterEquipmentActivity activity);
    void injectFilterMuscleGroupActivity(FilterMuscleGroupActivity activity);
    void injectActivityBrowserActivity(ActivityBrowserActivity activity);
    void injectActivityCalendarActivity(ActivityCalendarActivity activity);
    void injectActivityDetailActivity(ActivityDetailActivity activity);
    void injectActivityDiaryActivity(ActivityDiaryActivity activity);
    void injectStrengthActivityEditorActivity(StrengthActivityEditorActivity activity);
    void injectActivityPlannerActivity(ActivityPlannerActivity activity);
    void injectActivityPlayerActivity(ActivityPlayerActivity activity);
    /**
     * The parameter type really is CheckInCheckInBarcodeCreateActivity, with the doubled word.
     * Only the method name uses the shorter form.
     */
    void injectCheckInBarcodeCreateActivity(CheckInCheckInBarcodeCreateActivity activity);
    void injectCheckInBarcodesActivity(CheckInBarcodesActivity activity);
    void injectClubDetailActivity(ClubDetailActivity activity);
    void injectClubSwitcherActivity(ClubSwitcherActivity activity);
    void injectCoachClientDetailActivity(CoachClientDetailActivity activity);
    void injectEditIntakeActivity(EditIntakeActivity activity);
    void injectEditMedicalInfoActivity(EditMedicalInfoActivity activity);
    void injectComposeNoteActivity(ComposeNoteActivity activity);
    void injectCoachHomeActivity(CoachHomeActivity activity);
    void injectConnectionOverviewActivity(ConnectionOverviewActivity activity);
    void injectDevSettingsActivity(DevSettingsActivity activity);
    void injectUserFollowersActivity(UserFollowersActivity activity);
    void injectUserFollowingsActivity(UserFollowingsActivity activity);
    void injectGroupDetailActivity(GroupDetailActivity activity);
    void injectGroupMembersActivity(GroupMembersActivity activity);
    void injectGroupOverviewActivity(GroupOverviewActivity activity);
    void injectHeartRateMeasureActivity(HeartRateMeasureActivity activity);
    void injectHeartRateMeasurementActivity(HeartRateMeasurementActivity activity);
    void injectHomeActivity(HomeActivity activity);
    void injectImageZoomActivity(ImageZoomActivity activity);
    void injectStreamItemLikersActivity(StreamItemLikersActivity activity);
    void injectUserLikersActivity(UserLikersActivity activity);
    void injectNeoHealthGoSettingsActivity(NeoHealthGoSettingsActivity activity);
    void injectNeoHealthOneSettingsActivity(NeoHealthOneSettingsActivity activity);
    void injectNeoHealthOnyxMeasureActivity(NeoHealthOnyxMeasureActivity activity);
    void injectNeoHealthOnyxMeasurementActivity(NeoHealthOnyxMeasurementActivity activity);
    void injectNeoHealthOnyxSettingsActivity(NeoHealthOnyxSettingsActivity activity);
    void injectNeoHealthPulseSettingsActivity(NeoHealthPulseSettingsActivity activity);
    void injectNotificationCenterActivity(NotificationCenterActivity activity);
    void injectOnboardingActivity(OnboardingActivity activity);
    void injectBecomeProPlayStoreBuyActivity(BecomeProPlayStoreBuyActivity activity);
    void injectUserProfileActivity(UserProfileActivity activity);
    void injectQrCaptureActivity(QrCaptureActivity activity);
    void injectNotificationSettingsActivity(NotificationSettingsActivity activity);
    void injectProfileSettingsActivity(ProfileSettingsActivity activity);
    void injectSocialSearchActivity(SocialSearchActivity activity);
    void injectStreamItemDetailActivity(StreamItemDetailActivity activity);
    void injectWebPageActivity(WebPageActivity activity);
    void injectWebPageRegisterActivity(WebPageRegisterActivity activity);
    /**
     * WorkoutDetailActivityActivity and WorkoutDetailActivity are different classes from different
     * packages. Each needs its own method, and neither can be passed to the other's method.
     */
    void injectWorkoutDetailActivityActivity(WorkoutDetailActivityActivity activity);
    void injectWorkoutDetailActivity(WorkoutDetailActivity activity);
    void injectWorkoutEditorActivity(WorkoutEditorActivity activity);
    void injectWorkoutFilterActivity(WorkoutFilterActivity activity);
    void injectWorkoutHistoryActivity(WorkoutHistoryActivity activity);
    void injectWorkoutOverviewActivity(WorkoutOverviewActivity activity);

    /**
     * These screens come from the older ui package and are listed after all structure.presentation
     * screens.
     */
    void injectBaseActivity(BaseActivity activity);
    void injectChallengeDetailActivity(ChallengeDetailActivity activity);
    void injectChallengeOverviewActivity(ChallengeOverviewActivity activity);
    void injectComposePostActivity(ComposePostActivity activity);
    /**
     * The ui.pro Play Store screen and the structure.presentation BecomeProPlayStoreBuyActivity
     * are separate classes with separate methods.
     */
    void injectBecomeProPlatformActivity(BecomeProPlatformActivity activity);
    void injectBecomeProPlayStoreActivity(BecomeProPlayStoreActivity activity);
    void injectSettingsActivity(SettingsActivity activity);
}
