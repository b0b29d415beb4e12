/*
 * Declares a void inject overload for each listed screen type, so an object implementing this
 * interface can fill the injected members of an activity, two dialogs or the diary day fragment
 * once that instance exists. The caller passes the instance in and gets nothing back, so the
 * effect lands only on the passed object and its injected fields cannot be relied on before the
 * call. Java picks which overload runs from the argument's compile-time type, not its runtime
 * class. Several screens here have page fragments declared in FragmentInjector, and one fragment
 * type appears in both interfaces.
 */
package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderActivity;
import velrato.android.virtuagym.structure.presentation.activity.StartupActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view.ActivityCalendarActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.ActivityDiaryDayFragment;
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
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxUnitPickerDialog;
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
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditMaxHeartRateDialog;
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
     * An activity that calls inject(this) from its own class body binds to its own overload,
     * because this has that class as its static type; the same call written in a superclass body
     * would bind to the superclass's overload instead.
     */
    void inject(ClubFinderActivity activity);
    void inject(StartupActivity activity);
    void inject(FilterEquipmentActivity activity);
    void inject(FilterMuscleGroupActivity activity);
    void inject(ActivityBrowserActivity activity);
    /**
     * The calendar's page fragment is filled through inject(ActivityCalendarPageFragment) in
     * FragmentInjector, a separate call from this one.
     */
    void inject(ActivityCalendarActivity activity);
    /**
     * ActivityDetailPageFragment, from a package under activity.detail, goes through
     * FragmentInjector.injectActivityDetailPageFragment rather than this overload.
     */
    void inject(ActivityDetailActivity activity);
    /**
     * The diary's day fragment has its own inject overload at the end of this interface and a
     * named method in FragmentInjector; this overload receives only the activity.
     */
    void inject(ActivityDiaryActivity activity);
    void inject(StrengthActivityEditorActivity activity);
    void inject(ActivityPlannerActivity activity);
    void inject(ActivityPlayerActivity activity);
    /**
     * The parameter type really is CheckInCheckInBarcodeCreateActivity, with the doubled word.
     */
    void inject(CheckInCheckInBarcodeCreateActivity activity);
    /**
     * CheckinBarcodeFragment, from the same checkinbarcode.show package, is filled by
     * FragmentInjector.injectCheckInBarcodeFragment, whose name capitalises In differently from
     * the parameter type.
     */
    void inject(CheckInBarcodesActivity activity);
    void inject(ClubDetailActivity activity);
    void inject(ClubSwitcherActivity activity);
    /**
     * The coach.client packages also hold CoachClientDashboardFragment, CoachClientInfoFragment
     * and NoteOverviewFragment, each with its own named method in FragmentInjector.
     */
    void inject(CoachClientDetailActivity activity);
    void inject(EditIntakeActivity activity);
    void inject(EditMedicalInfoActivity activity);
    void inject(ComposeNoteActivity activity);
    /**
     * CoachClientListFragment and CoachHomeAccountFragment, under coach.home, have their own
     * FragmentInjector methods.
     */
    void inject(CoachHomeActivity activity);
    void inject(ConnectionOverviewActivity activity);
    void inject(DevSettingsActivity activity);
    void inject(UserFollowersActivity activity);
    void inject(UserFollowingsActivity activity);
    void inject(GroupDetailActivity activity);
    void inject(GroupMembersActivity activity);
    void inject(GroupOverviewActivity activity);
    /**
     * HeartRateMeasureActivity and HeartRateMeasurementActivity are distinct types from sibling
     * packages; the graph and pulse page fragments under heartrate.measure are injected via
     * FragmentInjector.
     */
    void inject(HeartRateMeasureActivity activity);
    void inject(HeartRateMeasurementActivity activity);
    /**
     * The home packages' community, account, custom home, progress and plan fragments each have
     * separate FragmentInjector methods.
     */
    void inject(HomeActivity activity);
    void inject(ImageZoomActivity activity);
    void inject(StreamItemLikersActivity activity);
    void inject(UserLikersActivity activity);
    void inject(NeoHealthGoSettingsActivity activity);
    void inject(NeoHealthOneSettingsActivity activity);
    /**
     * NeoHealthOnyxMeasureActivity and NeoHealthOnyxMeasurementActivity come from the measure and
     * result packages; each binds only to its own overload.
     */
    void inject(NeoHealthOnyxMeasureActivity activity);
    void inject(NeoHealthOnyxMeasurementActivity activity);
    void inject(NeoHealthOnyxSettingsActivity activity);
    void inject(NeoHealthPulseSettingsActivity activity);
    void inject(NotificationCenterActivity activity);
    void inject(OnboardingActivity activity);
    void inject(BecomeProPlayStoreBuyActivity activity);
    void inject(UserProfileActivity activity);
    void inject(QrCaptureActivity activity);
    void inject(NotificationSettingsActivity activity);
    void inject(ProfileSettingsActivity activity);
    /**
     * The group and user search page fragments under socialsearch use FragmentInjector's
     * injectSearchGroupsFragment and injectSearchUsersFragment.
     */
    void inject(SocialSearchActivity activity);
    void inject(StreamItemDetailActivity activity);
    void inject(WebPageActivity activity);
    void inject(WebPageRegisterActivity activity);
    /**
     * WorkoutDetailActivityActivity (workout.detail.activity.view) and WorkoutDetailActivity
     * (workout.detail.view) are two separate types, so a call binds to whichever matches its
     * argument's declared type.
     */
    void inject(WorkoutDetailActivityActivity activity);
    void inject(WorkoutDetailActivity activity);
    void inject(WorkoutEditorActivity activity);
    void inject(WorkoutFilterActivity activity);
    void inject(WorkoutHistoryActivity activity);
    /**
     * The workout overview's list fragments, mine, club and platform variants included, are filled
     * by their own named FragmentInjector methods.
     */
    void inject(WorkoutOverviewActivity activity);

    /**
     * Because overloads are chosen statically, inject(this) written inside BaseActivity reaches
     * this overload, typed only as BaseActivity; a subclass's own overload runs only when the
     * argument has the subclass as its static type.
     */
    void inject(BaseActivity activity);
    /**
     * ChallengeFragment from the same ui.challenge.detail package is filled by
     * FragmentInjector.injectChallengeDetailItem.
     */
    void inject(ChallengeDetailActivity activity);
    void inject(ChallengeOverviewActivity activity);
    void inject(ComposePostActivity activity);
    /**
     * The ui.pro Play Store screen and the structure.presentation BecomeProPlayStoreBuyActivity
     * are separate classes with separate overloads.
     */
    void inject(BecomeProPlatformActivity activity);
    void inject(BecomeProPlayStoreActivity activity);
    /**
     * This SettingsActivity from ui.settings is a different type from NotificationSettingsActivity
     * and ProfileSettingsActivity, so each needs its own call.
     */
    void inject(SettingsActivity activity);

    /**
     * Dialogs that their callers build from an activity (they are in ViewInjector too).
     */
    void inject(NeoHealthOnyxUnitPickerDialog dialog);
    /**
     * As with the unit picker, the dialog instance itself is passed; passing its host activity
     * would bind to that activity's overload instead.
     */
    void inject(EditMaxHeartRateDialog dialog);

    /**
     * The diary's day page injects itself through its host activity's component.
     */
    void inject(ActivityDiaryDayFragment fragment);
}
