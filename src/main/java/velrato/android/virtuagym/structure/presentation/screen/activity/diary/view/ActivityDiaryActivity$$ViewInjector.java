/*
 * Binds the diary screen's views and click handlers onto an ActivityDiaryActivity. inject looks up
 * each view by id under source, casts it to its field type and stores it, then attaches listeners
 * that call the activity's click methods. reset later clears the stored view fields. The
 * description string passed with each lookup names the field or method being bound, for use in the
 * error raised when a required view is missing or has the wrong type.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.clans.fab.FloatingActionButton;

import velrato.android.common.structure.presentation.widget.fab.BrandAwareFabMenu;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.calendarviewpager.CalendarViewPager;

public class ActivityDiaryActivity$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity> implements ButterKnife.Injector<T> {
  /**
   * Any required id that is absent from the inflated layout makes findRequiredView throw, so all
   * seven ids must already be in the view tree; in the activity that means after setContentView.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mToolbar = ((BrandAwareToolbar) finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'"));
    target.mViewPager = ((CalendarViewPager) finder.castView(finder.findRequiredView(source, R.id.pager, "field 'mViewPager'"), R.id.pager, "field 'mViewPager'"));
    target.mFabMenu = ((BrandAwareFabMenu) finder.castView(finder.findRequiredView(source, R.id.fab_menu, "field 'mFabMenu'"), R.id.fab_menu, "field 'mFabMenu'"));
    View view;
    // The menu item is looked up once, and the same View both fills mFabWorkout and receives the
    // listener; the QR and heart-rate items follow the same pattern.
    view = finder.findRequiredView(source, R.id.menu_item_workout, "field 'mFabWorkout' and method 'onFabItemWorkoutClicked'");
    target.mFabWorkout = ((FloatingActionButton) finder.castView(view, R.id.menu_item_workout, "field 'mFabWorkout'"));
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onFabItemWorkoutClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_item_scan_qr, "field 'mFabQr' and method 'onFabItemQrClicked'");
    target.mFabQr = ((FloatingActionButton) finder.castView(view, R.id.menu_item_scan_qr, "field 'mFabQr'"));
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onFabItemQrClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_item_heart_rate, "field 'mFabHeartRate' and method 'onFabItemHeartRateClicked'");
    target.mFabHeartRate = ((FloatingActionButton) finder.castView(view, R.id.menu_item_heart_rate, "field 'mFabHeartRate'"));
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onFabItemHeartRateClicked();
      }
    });
    // The exercise item gets only a click binding and no field, so reset does not touch it.
    view = finder.findRequiredView(source, R.id.menu_item_exercise, "method 'onFabItemActivityClicked'");
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onFabItemActivityClicked();
      }
    });
  }

  /**
   * Only the six view fields are nulled; the listeners already attached to the views stay in
   * place.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mViewPager = null;
    target.mFabMenu = null;
    target.mFabWorkout = null;
    target.mFabQr = null;
    target.mFabHeartRate = null;
  }
}
