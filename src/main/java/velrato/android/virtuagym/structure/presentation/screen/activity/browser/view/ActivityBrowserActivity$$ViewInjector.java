/*
 * Binds an ActivityBrowserActivity to its layout. inject looks up each required view by id, casts
 * it to the field's type and stores it on the target, then attaches debounced click listeners that
 * call the activity's handler methods. reset clears the stored view fields again. inject must run
 * after the target's layout is set, because every lookup is required.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemRecyclerView;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

public class ActivityBrowserActivity$$ViewInjector<T extends ActivityBrowserActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call fails when the id is absent from source. Its description string
   * names the field or method, so the error points at the binding that broke; castView reports a
   * view of the wrong type under the same description.
   */
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mToolbar = (BrandAwareToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mFilterBar = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.filter_bar, "field 'mFilterBar'"), R.id.filter_bar, "field 'mFilterBar'");
    target.mEquipmentFilter = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.filter_equipment_text, "field 'mEquipmentFilter'"), R.id.filter_equipment_text, "field 'mEquipmentFilter'");
    target.mMuscleGroupsFilter = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.filter_musclegroups_text, "field 'mMuscleGroupsFilter'"), R.id.filter_musclegroups_text, "field 'mMuscleGroupsFilter'");
    target.mList = (ActivityListItemRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mList'"), R.id.list, "field 'mList'");
    target.mProgressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.loader, "field 'mProgressBar'"), R.id.loader, "field 'mProgressBar'");
    target.mNoContentView = (NoContentView) finder.castView((View) finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'"), R.id.no_content, "field 'mNoContentView'");
    // The fab view is looked up once and used both for the mFab field and for its click listener,
    // which is why the description names both.
    View view = (View) finder.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClicked'");
    target.mFab = (BrandAwareFab) finder.castView(view, R.id.fab, "field 'mFab'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // onFabClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onFabClicked();
      }
    });
    // The add button is found with the id from com.facebook.R, the same id the activity's
    // @InjectView and @OnClick use, so the field and the listener both land on one view.
    view = (View) finder.findRequiredView(source, com.facebook.R.id.button, "field 'mAddButton' and method 'onAddButtonClicked'");
    target.mAddButton = (BrandAwareRaisedButton) finder.castView(view, com.facebook.R.id.button, "field 'mAddButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onAddButtonClicked();
      }
    });
    // The two filter buttons get click handlers only; no field keeps a reference to them.
    view = (View) finder.findRequiredView(source, R.id.btn_filter_musclegroups, "method 'onMuscleGroupFilterClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onMuscleGroupFilterClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_filter_equipment, "method 'onEquipmentFilterClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onEquipmentFilterClicked();
      }
    });
  }

  /**
   * Nulls the nine view fields that inject set; the click listeners stay attached to their views.
   */
  public void reset(T target) {
    target.mToolbar = null;
    target.mFilterBar = null;
    target.mEquipmentFilter = null;
    target.mMuscleGroupsFilter = null;
    target.mList = null;
    target.mProgressBar = null;
    target.mNoContentView = null;
    target.mFab = null;
    target.mAddButton = null;
  }
}
