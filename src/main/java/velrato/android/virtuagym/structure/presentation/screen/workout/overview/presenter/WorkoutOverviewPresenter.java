/*
 * Builds the workout overview's tabs for club plans, platform plans and the user's own plans. It
 * picks which ones appear from the club's feature flags, the user's coaching features and whether
 * the database holds any club plans. attachView must run first: it creates the three list
 * fragments, builds the tabs and schedules the first tooltip, and subscribeToSync and getTooltips
 * rely on what it sets. Page changes log a screen event per fragment type, and detachView ends the
 * sync subscription and resets tooltips.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.structure.presentation.widget.tab.Tab;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.WorkoutFilterActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.WorkoutOverviewEvents;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.state.WorkoutOverviewState;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragmentClub;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragmentMine;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutPlatformListFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Overview presenter simply manages a list of workout tabs.
 */
public final class WorkoutOverviewPresenter
        implements TooltipManager.TooltipProvider {

    /**
     * These ten fields are filled by WorkoutOverviewPresenterMembersInjector when the factory
     * builds the presenter, so they are null on an instance made any other way.
     */
    WorkoutOverviewState overviewState;
    AccentColor accentColor;
    PrimaryColor primaryColor;
    ClubFeatures club;
    ResourceProvider stringProvider;
    TooltipManager tooltipManager;
    SyncEventBus syncManager;
    AnalyticsLogger analyticsLogger;
    UserProfile appSettings;
    Navigator navigator;

    private WorkoutOverviewView view;
    /**
     * detachView calls clear, not unsubscribe, so this composite stays usable and subscribeToSync
     * can add to it again after a later attach.
     */
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Rebuilt on every setupTabs call; the page listener and getTooltips index into it, so its
     * order defines the page positions.
     */
    List<Tab> tabs;
    private WorkoutListFragmentClub clubFragment;
    private WorkoutPlatformListFragment virtuagymFragment;
    private WorkoutListFragmentMine userFragment;
    /**
     * Set only in setupTabs, to the first tab; page changes do not update it, so getTooltips
     * always inspects the first tab's list.
     */
    private WorkoutListFragment currentFragment;

    public void attachView(WorkoutOverviewView view) {
        this.view = view;
        // The value from getWorkoutId is passed to all three fragments as their selected date. All
        // three fragments are created on each attach, whether or not their tab is shown.
        long selectedDate = this.view.getWorkoutId();
        clubFragment = WorkoutListFragmentClub.newInstance(selectedDate);
        virtuagymFragment = WorkoutPlatformListFragment.newInstance(selectedDate);
        userFragment = WorkoutListFragmentMine.newInstance(selectedDate);

        setupTabs();
        // new Handler() binds to the calling thread's Looper, so attachView must run on a thread
        // that has one, normally the main thread; the tooltip request then runs 200 ms later on
        // that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tooltipManager.show(WorkoutOverviewPresenter.this, "workout_overview");
            }
        }, 200);
    }

    /**
     * Requires attachView first, since userFragment is created there. Only the user's own list
     * scrolls to the top after its plans were synced; the other tabs are left as they are.
     */
    public void subscribeToSync() {
        // Each call adds another subscription to subscriptions; detachView ends them all.
        subscriptions.add(SyncEventBus.subscribeSyncFinished(new SyncResultListener(SyncTimestamps.SyncKey.PLAN_DEFINITION_MINE) {
            @Override
            public void onSyncFinished() {
                userFragment.scrollListToTop();
            }
        }));
    }

    public void detachView() {
        subscriptions.clear();
        tooltipManager.reset();
    }

    void setupTabs() {
        tabs = new ArrayList<>();

        // Stays false when club plans are disabled, and in that case the database is not queried
        // at all.
        boolean clubHasContent = false;

        if (club.isClubPlansEnabled()) {
            Cursor clubPlans = PlanQuery.queryClubPlans(false, null);
            clubHasContent = clubPlans.getCount() > 0;
            clubPlans.close();
        }

        final boolean noWorkoutsAvailable = !club.isPlatformPlansEnabled() && !club.isPlanCreationEnabled();

        // The club tab also serves as fallback when no other workout source is enabled
        if (appSettings.hasCoachingFeatures() || clubHasContent || noWorkoutsAvailable) {
            tabs.add(new Tab(stringProvider.getString(R.string.workout_list_club_workouts_tab_title), clubFragment));
        }
        // Coaching features add every tab regardless of the club flags; for example, with coaching
        // on, all three tabs appear even if the club has no plans and no flags set.
        if (appSettings.hasCoachingFeatures() || club.isPlatformPlansEnabled()) {
            tabs.add(new Tab(stringProvider.getString(R.string.workout_list_virtuagym_workouts_tab_title), virtuagymFragment));
        }
        if (appSettings.hasCoachingFeatures() || club.isPlanCreationEnabled()) {
            tabs.add(new Tab(stringProvider.getString(R.string.workout_list_user_workouts_tab_title), userFragment));
        }

        // At least one tab is always added, given the flags do not change between calls: if
        // platform plans and plan creation are both off, noWorkoutsAvailable adds the club tab;
        // otherwise one of the later two conditions holds.
        if (!tabs.isEmpty()) {
            currentFragment = (WorkoutListFragment) tabs.get(0).fragment;
            view.setTabs(tabs);
            // Example: one tab hides the tab bar, while two or three tabs leave it shown.
            view.showTabs();
            if (tabs.size() < 2) {
                view.hideTabs();
            }
            view.addPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {

                    // The position maps back through tabs, so the logged events follow the order
                    // in which the tabs were added above.
                    Fragment fragment = tabs.get(position).fragment;
                    if (fragment instanceof WorkoutListFragmentClub) {
                        analyticsLogger.logEvent(new NamedObjectEvent(ScreenEvent.WORKOUT_CLUB));
                    } else if (fragment instanceof WorkoutPlatformListFragment) {
                        analyticsLogger.logEvent(new NamedObjectEvent(ScreenEvent.WORKOUT_PLATFORM));
                    } else if (fragment instanceof WorkoutListFragmentMine) {
                        analyticsLogger.logEvent(new NamedObjectEvent(ScreenEvent.WORKOUT_CUSTOM));
                    }
                }
            });
        }
    }

    public void openFilter() {
        Activity activity = navigator.activity;
        // Request code 10 comes back with the filter activity's result, so the code handling that
        // result must check for 10.
        navigator.startActivityForResultWithTransition(new Intent(activity, WorkoutFilterActivity.class), 10, null);
    }

    /**
     * Static, so it works without an attached presenter; it only emits a refresh on the shared
     * WorkoutOverviewEvents instance.
     */
    public static void clearTooltips() {
        WorkoutOverviewEvents.getInstance().emitRefresh();
    }

    public static void showWorkoutPage(String workoutPage) {
        WorkoutOverviewEvents.getInstance().emitFilter(workoutPage);
    }

    @Override
    public ArrayList<TooltipState> getTooltips() {
        ArrayList<TooltipState> tooltips = new ArrayList<>();

        // Returns an empty list while the first tab's RecyclerView does not exist yet.
        // currentFragment must already be set, so attachView has to have run.
        if (currentFragment.mRecyclerView != null) {

            LinearLayoutManager layoutManager = (LinearLayoutManager) currentFragment.mRecyclerView.getLayoutManager();
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            // findFirstVisibleItemPosition returns -1 when no row is visible, and then the row
            // tooltip is skipped. With row 3 at the top, the tooltip anchors under row 3's view.
            if (firstPosition >= 0) {
                View secondWorkout = layoutManager.findViewByPosition(firstPosition);
                tooltips.add(new TooltipState(
                        "workout_list_second_workout",
                        stringProvider.getString(R.string.tooltip_workout_second_row),
                        secondWorkout,
                        TooltipView.TooltipGravity.BOTTOM, true));
            }

            // Needs plan creation plus at least one other tab; for example, with only the user tab
            // present the size is 1 and no custom tooltip is added.
            boolean isClubAndCustomEnabled = club.isPlanCreationEnabled() && tabs.size() > 1;
            if (isClubAndCustomEnabled) {
                tooltips.add(new TooltipState(
                        "workout_list_custom",
                        stringProvider.getString(R.string.tooltip_workout_custom),
                        view.getContentContainer(),
                        TooltipView.TooltipGravity.BOTTOM, true));
            }
        }

        return tooltips;
    }
}
