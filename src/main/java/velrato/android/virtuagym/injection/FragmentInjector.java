/*
 * Declares the calls that fill injected members of fragments, page fragments and other ui classes
 * that already exist. Most methods carry their target type in the name, while a handful use a
 * plain inject overload; only for those does Java's compile-time overload resolution pick the
 * target, and the named ones are chosen by the caller directly. Every method is void and takes the
 * instance to fill, so its injected fields are only usable after the call.
 */
package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.club.ui.clubFinder.detail.ClubFinderClubDetail;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubScheduleFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalendarPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.ActivityDiaryDayFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.view.ActivityPlannerPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view.ActivityPlayerPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.fragment.CheckinBarcodeFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view.CoachClientDashboardFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.CoachClientInfoFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view.NoteOverviewFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientListFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view.CoachHomeAccountFragment;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.view.HeartRateGraphPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view.HeartRatePulsePageFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.AccountFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.CommunityFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.customhome.CustomHomeFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.performance.view.HomeProgressFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.plan.view.PlanFragment;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationCenterFragment;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page.UserDetailsPage;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.view.SearchGroupsFragment;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.user.view.SearchUsersFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view.WorkoutDetailActivityPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragmentClub;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragmentMine;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutPlatformListFragment;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.view.ClubBannerFragment;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutPauseDialog;
import velrato.android.virtuagym.ui.activitystatistics.ActivityStatistics;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeFragment;
import velrato.android.virtuagym.ui.musclegroups.ActivityMuscleGroups;

public interface FragmentInjector {

    /**
     * ClubFinderActivity itself is injected through ActivityInjector; this separate method covers
     * the club detail type from the clubFinder.detail package.
     */
    void injectClubFinderClubDetail(ClubFinderClubDetail clubFinderClubDetail);

    void injectClubScheduleFragment(ClubScheduleFragment clubScheduleFragment);
    /**
     * Unlike the named methods around it, this is an inject overload, so the compiler picks it
     * from the argument's declared type; the planner page overload below works the same way.
     */
    void inject(ActivityCalendarPageFragment fragment);
    void injectActivityDetailPageFragment(ActivityDetailPageFragment fragment);
    /**
     * ActivityInjector declares inject(ActivityDiaryDayFragment) for the same type, so a day
     * fragment can be filled through either interface depending on which reference it calls
     * through.
     */
    void injectActivityDiaryDayFragment(ActivityDiaryDayFragment fragment);
    void inject(ActivityPlannerPageFragment fragment);
    void injectActivityPlayerPageFragment(ActivityPlayerPageFragment fragment);
    /**
     * The method name spells CheckIn while the parameter type is CheckinBarcodeFragment; the
     * parameter type is what callers must match.
     */
    void injectCheckInBarcodeFragment(CheckinBarcodeFragment fragment);
    void injectCoachClientDashboardFragment(CoachClientDashboardFragment fragment);
    void injectCoachClientInfoFragment(CoachClientInfoFragment fragment);
    void injectNoteOverviewFragment(NoteOverviewFragment fragment);
    void injectCoachClientListFragment(CoachClientListFragment fragment);
    void injectCoachHomeAccountFragment(CoachHomeAccountFragment fragment);
    void injectHeartRateGraphPageFragment(HeartRateGraphPageFragment fragment);
    void injectHeartRatePulsePageFragment(HeartRatePulsePageFragment fragment);
    void injectCommunityFragment(CommunityFragment fragment);
    void injectAccountFragment(AccountFragment fragment);
    void injectCustomHomeFragment(CustomHomeFragment fragment);
    void injectHomeProgressFragment(HomeProgressFragment fragment);
    void injectPlanFragment(PlanFragment fragment);
    void injectNotificationCenterFragment(NotificationCenterFragment fragment);
    void injectUserDetailsPage(UserDetailsPage fragment);
    void injectSearchGroupsFragment(SearchGroupsFragment fragment);
    void injectSearchUsersFragment(SearchUsersFragment fragment);
    void injectWorkoutDetailActivityPageFragment(WorkoutDetailActivityPageFragment fragment);
    /**
     * These four list methods take different declared types, so the caller must pick the one for
     * the fragment whose fields should be filled; the compiler only checks that the argument is
     * assignable to the parameter.
     */
    void injectWorkoutListFragment(WorkoutListFragment fragment);
    void injectWorkoutListFragmentMine(WorkoutListFragmentMine fragment);
    void injectWorkoutListFragmentClub(WorkoutListFragmentClub fragment);
    void injectWorkoutPlatformListFragment(WorkoutPlatformListFragment fragment);
    /**
     * Named as a widget, but the parameter is ClubBannerFragment from the widget.clubbanner.view
     * package.
     */
    void injectClubBannerWidget(ClubBannerFragment clubBannerFragment);
    /**
     * WorkoutCompleted and WorkoutPauseDialog, from widget.dialog.activity, share the inject name,
     * so a call passing this from either class is resolved by its declared type.
     */
    void inject(WorkoutCompleted workoutCompleted);
    void inject(WorkoutPauseDialog workoutPauseDialog);
    void injectActivityStatistics(ActivityStatistics activityStatistics);
    /**
     * Named as a detail item, but the parameter is ChallengeFragment; its screen,
     * ChallengeDetailActivity, is injected through ActivityInjector.
     */
    void injectChallengeDetailItem(ChallengeFragment challenge);
    void injectActivityMuscleGroups(ActivityMuscleGroups activityMuscleGroups);
}
