/*
 * Binds the client detail screen's views to the activity's fields and connects the four
 * floating-menu shortcut buttons to their handler methods. inject looks up each view by resource
 * id inside source, casts it to the field's type and stores it on target. For the four menu items
 * it also sets a debouncing click listener that calls the matching activity method. reset clears
 * every field that inject filled, but leaves the click listeners on the views. inject needs the
 * views to exist in source already, so the activity calls it after setting its layout.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.virtuagym.pro.anc.R;

/**
 * T is bounded by the activity so that its package-visible view fields and click methods can be
 * assigned and called directly.
 */
public class CoachClientDetailActivity$$ViewInjector<T extends CoachClientDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is stored on the target as soon
        // as it has been found.
        View view;
        // findRequiredView fails when the id is missing from source; the description string names
        // the field so that the failure points to the binding that broke.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.client_info, "field 'mClientInfo'");
        target.mClientInfo = finder.castView(view, R.id.client_info, "field 'mClientInfo'");
        // The layout's progress_background view is bound as the header-plus-tabs holder; the
        // activity reads its translationY when the user switches tabs.
        view = finder.findRequiredView(source, R.id.progress_background, "field 'mClientInfoPlusTabsHolder'");
        target.mClientInfoPlusTabsHolder = finder.castView(view, R.id.progress_background, "field 'mClientInfoPlusTabsHolder'");
        view = finder.findRequiredView(source, R.id.client_picture, "field 'mClientPicture'");
        target.mClientPicture = finder.castView(view, R.id.client_picture, "field 'mClientPicture'");
        view = finder.findRequiredView(source, R.id.pro_circle, "field 'mProCircle'");
        target.mProCircle = finder.castView(view, R.id.pro_circle, "field 'mProCircle'");
        view = finder.findRequiredView(source, R.id.pro_badge, "field 'mProBadge'");
        target.mProBadge = finder.castView(view, R.id.pro_badge, "field 'mProBadge'");
        view = finder.findRequiredView(source, R.id.coach_name, "field 'mCoachName'");
        target.mCoachName = finder.castView(view, R.id.coach_name, "field 'mCoachName'");
        view = finder.findRequiredView(source, R.id.coach_client_goal, "field 'mMainGoal'");
        target.mMainGoal = finder.castView(view, R.id.coach_client_goal, "field 'mMainGoal'");
        view = finder.findRequiredView(source, R.id.coach_client_age, "field 'mCoachAge'");
        target.mCoachAge = finder.castView(view, R.id.coach_client_age, "field 'mCoachAge'");
        view = finder.findRequiredView(source, R.id.gender_image, "field 'mGenderImage'");
        target.mGenderImage = finder.castView(view, R.id.gender_image, "field 'mGenderImage'");
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.pager, "field 'mTabPager'");
        target.mTabPager = finder.castView(view, R.id.pager, "field 'mTabPager'");
        view = finder.findRequiredView(source, R.id.fab, "field 'mFabMenu'");
        target.mFabMenu = finder.castView(view, R.id.fab, "field 'mFabMenu'");
        view = finder.findRequiredView(source, R.id.loader, "field 'mLoader'");
        target.mLoader = finder.castView(view, R.id.loader, "field 'mLoader'");
        // The description names both the field and the method, because this one view backs the
        // field and also triggers the click handler.
        view = finder.findRequiredView(source, R.id.menu_item_progress, "field 'mFabProgress' and method 'onFabItemProgressClicked'");
        target.mFabProgress = finder.castView(view, R.id.menu_item_progress, "field 'mFabProgress'");
        // The debouncing listener drops a rapid second tap until the first has been handled, so
        // one tap cannot open the same screen twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // target is captured as a final parameter, so the click reaches the same
                        // activity instance that was injected.
                        target.onFabItemProgressClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.menu_item_workout, "field 'mFabWorkout' and method 'onFabItemWorkoutClicked'");
        target.mFabWorkout = finder.castView(view, R.id.menu_item_workout, "field 'mFabWorkout'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onFabItemWorkoutClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.menu_item_exercise, "field 'mFabExercise' and method 'onFabItemExerciseClicked'");
        target.mFabExercise = finder.castView(view, R.id.menu_item_exercise, "field 'mFabExercise'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onFabItemExerciseClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.menu_item_challenge, "field 'mFabChallenge' and method 'onFabItemChallengeClicked'");
        target.mFabChallenge = finder.castView(view, R.id.menu_item_challenge, "field 'mFabChallenge'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onFabItemChallengeClicked();
                    }
                });
    }

    /**
     * Nulls all eighteen fields that inject assigned, so the activity no longer holds its views;
     * the listeners set in inject stay on the views.
     */
    @Override public void reset(T target) {
        target.mToolbar = null;
        target.mClientInfo = null;
        target.mClientInfoPlusTabsHolder = null;
        target.mClientPicture = null;
        target.mProCircle = null;
        target.mProBadge = null;
        target.mCoachName = null;
        target.mMainGoal = null;
        target.mCoachAge = null;
        target.mGenderImage = null;
        target.mTabLayout = null;
        target.mTabPager = null;
        target.mFabMenu = null;
        target.mLoader = null;
        target.mFabProgress = null;
        target.mFabWorkout = null;
        target.mFabExercise = null;
        target.mFabChallenge = null;
    }
}
