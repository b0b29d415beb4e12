/*
 * ButterKnife view binder for ProgressTrackerFragment: inject finds the drawer layout, the
 * selected body metric container and the FAB holder in the given view and stores them in the
 * fragment's fields, casting where the field type is narrower than View; reset clears all three.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ProgressTrackerFragment$$ViewInjector<T extends ProgressTrackerFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // A missing view or a view of the wrong type raises an exception naming the field.
    target.mRoot = finder.castView((View) finder.findRequiredView(source, R.id.drawer_layout, "field 'mRoot'"), R.id.drawer_layout, "field 'mRoot'");
    target.mSelectedBodyMetricContainer = (View) finder.findRequiredView(source, R.id.body_metric_selected_container, "field 'mSelectedBodyMetricContainer'");
    target.mFabHolder = finder.castView((View) finder.findRequiredView(source, R.id.fab_holder, "field 'mFabHolder'"), R.id.fab_holder, "field 'mFabHolder'");
  }

  @Override public void reset(T target) {
    target.mRoot = null;
    target.mSelectedBodyMetricContainer = null;
    target.mFabHolder = null;
  }
}
