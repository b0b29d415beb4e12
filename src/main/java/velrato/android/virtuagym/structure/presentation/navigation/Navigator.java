/*
 * Opens every screen of the app from one host Activity, which is injected into the public activity
 * field along with the user session. Each open method builds an Intent, usually with a factory
 * method on the target screen, and hands it to one of three launch helpers at the bottom.
 * startActivity launches plainly, startActivityWithTransition adds a slide animation, and
 * startActivityForResultWithTransition also attaches a fixed request code. Both transition helpers
 * apply the animation through applyTransition right after the launch. The host activity must be
 * injected before any method is called, and openHome also reads the session.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivity;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderActivity;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubScheduleActivity;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.BodyMeasurement;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view.ActivityCalendarActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.PlayerItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view.CheckInCheckInBarcodeCreateActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.ClubDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.view.ClubSwitcherActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.CoachClientDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.followers.view.UserFollowersActivity;
import velrato.android.virtuagym.structure.presentation.screen.following.view.UserFollowingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.view.GroupDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.imagezoom.ImageZoomActivity;
import velrato.android.virtuagym.structure.presentation.screen.likers.stream.view.StreamItemLikersActivity;
import velrato.android.virtuagym.structure.presentation.screen.likers.user.view.UserLikersActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view.NeoHealthGoSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view.NeoHealthOneSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.NeoHealthOnyxMeasurementActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view.NeoHealthOnyxSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.view.NeoHealthPulseSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationCenterActivity;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.UserProfileActivity;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerActivity;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureActivity;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.model.SearchTab;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.view.SocialSearchActivity;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.StreamItemDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view.WorkoutDetailActivityActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewActivity;
import velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeDetailActivity;
import velrato.android.virtuagym.ui.challenge.overview.ChallengeOverviewActivity;
import velrato.android.virtuagym.ui.message.ComposePostActivity;
import velrato.android.virtuagym.ui.pro.BecomeProPlatformActivity;
import velrato.android.virtuagym.ui.pro.BecomeProPlayStoreActivity;
import velrato.android.virtuagym.ui.settings.SettingsActivity;
import velrato.android.virtuagym.ui.webview.CustomMenuWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public final class Navigator {

    /**
     * Host for every launch, finish and animation override here, so every method needs it set
     * first.
     */
    public Activity activity;
    /**
     * Read only by openHome, to choose between the coach and the regular home screen.
     */
    UserProfile session;
    public ContactLauncher contactLauncher;

    /**
     * A null transition leaves the platform's default animation in place, so for-result launches
     * that pass null animate normally. Android applies overridePendingTransition only when it is
     * called right after startActivity or finish, which is why callers run this straight after
     * launching.
     */
    private void applyTransition(SlideTransition transition) {
        if (transition != null) {
            activity.overridePendingTransition(
                    transition.getEnterAnim(),
                    transition.getExitAnim());
        }
    }

    public final void finish() {
        activity.finish();
    }

    /**
     * The zero animations come after finish because the platform override only affects the
     * transition that was just requested, so calling it first would not suppress the exit
     * animation.
     */
    public final void finishWithoutAnimation() {
        finish();
        activity.overridePendingTransition(0, 0);
    }

    /**
     * The result is set before finishing so that the caller's onActivityResult receives RESULT_OK.
     */
    public final void finishWithResultOk() {
        activity.setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Request code 1 is shared with openActivityBrowserWithId, so both browser launches arrive at
     * the caller's result handler under the same code.
     */
    public final void openActivityBrowser(DateTime day) {
        startActivityForResultWithTransition(
                ActivityBrowserActivity.createIntentForDay(activity, day),
                1, null);
    }

    public final void openActivityBrowserWithId(long definitionLocalId, int definitionGlobalId) {
        startActivityForResultWithTransition(
                ActivityBrowserActivity.createIntentForPlan(activity, definitionLocalId, definitionGlobalId),
                1, null);
    }

    public final void openActivityCalendar(DateTime initialDate, boolean selectDay) {
        // addFlags keeps any flags that createIntent already set, unlike the setFlags calls
        // elsewhere in this class that replace them. NEW_TASK together with CLEAR_TOP brings an
        // existing calendar instance forward and removes the screens above it.
        Intent intent = ActivityCalendarActivity.createIntent(activity, initialDate, selectDay);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openActivityDetail(long clubId, long activityDefinitionLocalId) {
        Intent intent = ActivityDetailActivity.newIntent(activity, clubId, activityDefinitionLocalId);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openActivityDiary(DateTime render) {
        // Delegates with fromProgressTracker false, so the diary also opens with CLEAR_TOP here.
        openActivityDiaryWithClearTop(render, false);
    }

    public final void openActivityDiaryWithClearTop(DateTime render, boolean fromProgressTracker) {
        Intent intent = ActivityDiaryActivity.createIntent(activity, render, fromProgressTracker);
        // setFlags replaces any flags the intent already carried, so CLEAR_TOP is the only flag
        // left on it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openActivityPlanner(long definitionId, DateTime render) {
        startActivityForResultWithTransition(
                ActivityPlannerActivity.newCalendarIntent(activity, definitionId, render),
                4, null);
    }

    public final void openActivityPlayer(List<PlayerItem> activityPlayerItems, int position) {
        Intent intent = ActivityPlayerActivity.createIntent(activity, activityPlayerItems, position);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openChallengeOverview() {
        Intent intent = ChallengeOverviewActivity.createIntent(activity);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openChallengeDetail(int challengeId) {
        Intent intent = ChallengeDetailActivity.createIntent(activity, challengeId);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openCheckInBarcode() {
        Intent intent = new Intent(activity, CheckInCheckInBarcodeCreateActivity.class);
        // Started for result with the default animation, because the transition argument is null.
        startActivityForResultWithTransition(intent, 7, null);
    }

    public final void openClubDetail() {
        startClubDetail();
    }

    public final void startClubDetail() {
        Intent intent = new Intent(activity, ClubDetailActivity.class);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openClubSchedule() {
        // Both ids are null, so the schedule screen receives no club or instructor filter.
        openClubScheduleFor(null, null);
    }

    public final void openClubScheduleFor(@Nullable String clubId, @Nullable String instructorId) {
        startActivityWithTransition(
                ClubScheduleActivity.createIntent(activity, clubId, instructorId),
                SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openClubSwitcher() {
        Intent intent = new Intent(activity, ClubSwitcherActivity.class);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openCoachClientDetail(int clientId, boolean isClearedTaskBeforeOpen) {
        Intent intent = CoachClientDetailActivity.newIntent(activity, clientId);
        // When the task should be cleared, CLEAR_TOP replaces the intent's flags and the launch
        // skips the slide animation. Otherwise the detail screen is pushed normally on top of the
        // current one.
        if (isClearedTaskBeforeOpen) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
        }
    }

    public final void openComposePost() {
        startActivityForResultWithTransition(ComposePostActivity.newOwnUserIntent(activity),
                12, null);
    }

    public final void openAchievement(int localUserId) {
        startActivityWithTransition(
                AchievementActivity.createIntent(activity, localUserId),
                SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openConnectionOverview() {
        startActivityWithTransition(
                ConnectionOverviewActivity.createIntent(activity),
                SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openClubFinder() {
        // Passes an empty list rather than null, so the finder always receives a non-null
        // interests list.
        openClubFinderWithList(new ArrayList<>());
    }

    public final void openClubFinderWithList(ArrayList<String> interests) {
        Intent intent = ClubFinderActivity.createIntent(activity, interests);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openGroupDetail(int groupId) {
        startActivityWithTransition(
                GroupDetailActivity.createIntent(activity, groupId),
                SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openGroupOverview() {
        Intent intent = GroupOverviewActivity.createIntent(activity);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openSocialSearchGroup(boolean showCancelButton, boolean isClickableForResult) {

        Intent intent = SocialSearchActivity
                .createIntent(activity, SearchTab.GROUP, showCancelButton, isClickableForResult);
        // Request code 11 is shared with openSocialSearchMember. Unlike the other for-result
        // launches, this one also applies the slide transition.
        if (isClickableForResult) {
            startActivityForResultWithTransition(intent, 11, SlideTransition.PUSH_IN_FROM_RIGHT);
        } else {
            startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
        }
    }

    /**
     * Callers must check that the device runs API level 18 or higher before calling this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public final void openHeartRateMeasure(long appointmentId) {
        startActivityForResultWithTransition(
                HeartRateMeasureActivity.createIntent(activity, appointmentId),
                6, null);
    }

    public final void openHome() {
        Intent intent;

        // Coach accounts get the coach home screen, and everyone else gets the regular home
        // screen.
        if (session.hasCoachingFeatures()) {
            intent = CoachHomeActivity.createIntent(activity);
        } else {
            HomeActivity.Companion companion = HomeActivity.Companion;
            intent = new Intent(activity, HomeActivity.class);
            // Marks the home screen as not opened from a notification.
            intent.putExtra(HomeActivity.access$getExtraOpenedFromNotification$cp(), false);
        }

        // CLEAR_TOP removes the screens above an existing home instance, and the plain
        // startActivity call skips the slide animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        startActivity(intent);
    }

    public final void openStreamItemLikers(SocialUpdate update) {
        int socialUpdateId = update.updateId;
        Intent intent;

        // The same update id is sent either way. derivedFromMessage only decides which kind of
        // likers list the screen loads.
        if (update.derivedFromMessage) {
            intent = StreamItemLikersActivity.newMessageIntent(activity, socialUpdateId);
        } else {
            intent = StreamItemLikersActivity.newSocialUpdateIntent(activity, socialUpdateId);
        }

        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openMyServices() {
        openMyServicesForUser(null);
    }

    public final void openMyServicesForUser(@Nullable String userId) {
        // Builds the relative path for the web view from the stored username_url preference.
        // Example: with a stored value of "abc" and primary club 7, a null or empty userId gives
        // "user/abc/myservices&user_club=7", and userId "42" gives
        // "user/abc/myservices/42&user_club=7". If the preference is missing, String.format writes
        // "null" in its place.
        StringBuilder sb = new StringBuilder(String.format(
                TextUtils.isEmpty(userId)
                        ? "user/%s/myservices"
                        : "user/%s/myservices/" + userId,
                Virtuagym.prefs.getString("profile.username_url", null)));
        sb.append("&user_club=").append(Virtuagym.prefs.getPrimaryClubId());

        // Opens the web view titled "Account Information" with the "autologin" styling.
        openCustomMenuWebView(
                sb.toString(),
                "Account Information",
                "autologin");
    }

    public final void openNeoHealthSettings(NeoHealthConnection connection) {
        // Picks the settings screen by the connection's runtime class. A null connection, or one
        // that matches none of the four classes, opens nothing.
        if (connection instanceof NeoHealthOneDevice) {
            startActivityWithTransition(
                    NeoHealthOneSettingsActivity.createIntent(activity),
                    SlideTransition.PUSH_IN_FROM_RIGHT);
        } else if (connection instanceof NeoHealthGoDevice) {
            startActivityWithTransition(
                    NeoHealthGoSettingsActivity.createIntent(activity),
                    SlideTransition.PUSH_IN_FROM_RIGHT);
        } else if (connection instanceof PulseConnection) {
            startActivityWithTransition(
                    NeoHealthPulseSettingsActivity.createIntent(activity),
                    SlideTransition.PUSH_IN_FROM_RIGHT);
        } else if (connection instanceof OnyxScale) {
            openNeoHealthOnyxSettings();
        }
    }

    public final void openNeoHealthOnyxSettings() {
        startActivityWithTransition(
                NeoHealthOnyxSettingsActivity.createIntent(activity),
                SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openNeoHealthOnyxMeasurement(BodyMeasurement bodyMeasurement) {
        // Launches with no transition call, so the platform's default animation plays.
        startActivity(
                NeoHealthOnyxMeasurementActivity.createIntent(activity, bodyMeasurement));
    }

    public final void openNotificationCenter() {
        NotificationCenterActivity.Companion companion = NotificationCenterActivity.companion;
        Intent intent = new Intent(activity, NotificationCenterActivity.class);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openProgressTracker(boolean clearTop, boolean threeMonthsBefore) {
        // Passes false as the first newIntent argument. threeMonthsBefore is forwarded unchanged.
        Intent intent = ProgressTrackerActivity.newIntent(activity, false, threeMonthsBefore);
        // setFlags replaces any flags from newIntent only when clearTop is true. Otherwise the
        // intent is launched exactly as newIntent built it.
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    /**
     * The only launch in this class that passes true as the first newIntent argument.
     */
    public final void openProgressTrackerDefault() {
        Intent intent = ProgressTrackerActivity.newIntent(activity, true, false);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openBecomePro() {
        Intent intent;
        // The billing preference decides between the platform purchase screen and the store
        // purchase screen.
        if (AppBase.prefs.isPlatformBilling()) {
            intent = BecomeProPlatformActivity.createIntent(activity);
        } else {
            intent = BecomeProPlayStoreActivity.createIntent(activity);
        }
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openQrCapture() {
        // Request code 8 lets the caller's onActivityResult recognise the result returned by the
        // scanner.
        startActivityForResultWithTransition(QrCaptureActivity.createIntent(activity), 8, null);
    }

    public final void openSettings() {
        Intent intent = SettingsActivity.createIntent(activity);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openStreamItemDetail(StreamItem streamItem) {
        Intent intent = StreamItemDetailActivity.createIntent(activity, streamItem);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openUserFollowings(int userId) {
        Intent intent = UserFollowingsActivity.createIntent(activity, userId);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openUserFollowers(int userId) {
        Intent intent = UserFollowersActivity.createIntent(activity, userId);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openUserLikers(int userId) {
        Intent intent = UserLikersActivity.createIntent(activity, userId);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openUserProfile(int userId) {
        Intent intent = UserProfileActivity.createIntent(activity, userId);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openSocialSearchMember(boolean isClickableForResult) {
        // isClickableForResult is passed both as the show-cancel argument and as the clickable
        // argument, so a screen opened for a result also shows its cancel button.
        Intent intent = SocialSearchActivity
                .createIntent(activity, SearchTab.MEMBER, isClickableForResult, isClickableForResult);
        if (isClickableForResult) {
            startActivityForResultWithTransition(intent, 11, SlideTransition.PUSH_IN_FROM_RIGHT);
        } else {
            startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
        }
    }

    public final void openImageZoom(String url) {
        Intent intent = ImageZoomActivity.createIntent(activity, url);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openCustomMenuWebView(String url, String title, String styling) {
        // Note the order: newIntent takes the title before the url, which is the reverse of this
        // method's parameters.
        Intent intent = CustomMenuWebViewActivity.newIntent(activity, title, url, styling);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openWorkoutDetail(long activityDefinitionId, DateTime date) {
        Intent intent = WorkoutDetailActivity.createIntent(activity, activityDefinitionId, date);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openWorkoutEditor(long definitionId, DateTime selectedDay) {
        WorkoutEditorActivity.Companion companion = WorkoutEditorActivity.Companion;
        // Logs the "WorkoutEditor" tag before the intent is built.
        Logger.logSanitized("WorkoutEditor");
        Intent intent = new Intent(activity, WorkoutEditorActivity.class);
        intent.putExtra("extra_plan_definition_local_id", definitionId);
        // The day is sent as epoch millis, so selectedDay must not be null here.
        intent.putExtra("extra_plan_definition_day_id", selectedDay.getMillis());
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openWorkoutDetailActivity(long definitionId, long localId, DateTime date) {
        Intent intent = WorkoutDetailActivityActivity.createIntent(activity, definitionId, localId, date);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openWorkoutOverview(DateTime date) {
        WorkoutOverviewActivity.Companion companion = WorkoutOverviewActivity.Companion;
        Intent intent = WorkoutOverviewActivity.Companion.newIntent(activity, date);
        startActivityWithTransition(intent, SlideTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openWorkoutOverviewClearTop(DateTime date) {
        WorkoutOverviewActivity.Companion companion = WorkoutOverviewActivity.Companion;
        Intent intent = WorkoutOverviewActivity.Companion.newIntent(activity, date);
        // CLEAR_TOP replaces the intent's flags, and the plain launch skips the slide animation,
        // unlike openWorkoutOverview.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Launches with no animation override, leaving the platform default.
     */
    public final void startActivity(final Intent intent) {
        activity.startActivity(intent);
    }

    public final void startActivityWithTransition(final Intent intent,
                                                  final SlideTransition transition) {
        activity.startActivity(intent);
        applyTransition(transition);
    }

    public final void startActivityForResultWithTransition(final Intent intent,
                                                           final int requestCode,
                                                           final SlideTransition transition) {
        // The request code comes back in the host activity's onActivityResult. The transition is
        // applied after the launch so that it affects this launch.
        activity.startActivityForResult(intent, requestCode);
        applyTransition(transition);
    }
}
