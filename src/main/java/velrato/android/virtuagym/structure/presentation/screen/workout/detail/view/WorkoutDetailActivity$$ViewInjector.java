/*
 * Binds WorkoutDetailActivity's toolbar, collapsing toolbar, cover image, activity list and
 * floating menu fields to views found by id in the given source. It also attaches click handlers
 * to the two schedule menu items. inject runs once the layout is set, and reset clears the field
 * references afterwards.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

public class WorkoutDetailActivity$$ViewInjector<T extends WorkoutDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView lookup fails if its id is absent. The text after the id names the field
   * or method that needed the view, for the error message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    target.mCollapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.cover_image, "field 'mCoverImage'");
    target.mCoverImage = finder.castView(view, R.id.cover_image, "field 'mCoverImage'");
    view = finder.findRequiredView(source, R.id.list, "field 'mActivityList'");
    target.mActivityList = finder.castView(view, R.id.list, "field 'mActivityList'");
    view = finder.findRequiredView(source, R.id.fab_menu, "field 'mFabMenu'");
    target.mFabMenu = finder.castView(view, R.id.fab_menu, "field 'mFabMenu'");
    view = finder.findRequiredView(source, R.id.menu_item_workout_schedule_repeated, "method 'onFabItemRepeatedClicked'");
    // DebouncingOnClickListener forwards to doClick, so a rapid second tap on the
    // repeated-schedule item is filtered before it reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onFabItemRepeatedClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_item_workout_schedule_once, "method 'onFabItemOnceClicked'");
    // The same debouncing applies to the one-time schedule item, which calls onFabItemOnceClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onFabItemOnceClicked();
      }
    });
  }

  /**
   * Only the five view fields are nulled; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mCollapsingToolbarLayout = null;
    target.mCoverImage = null;
    target.mActivityList = null;
    target.mFabMenu = null;
  }
}
