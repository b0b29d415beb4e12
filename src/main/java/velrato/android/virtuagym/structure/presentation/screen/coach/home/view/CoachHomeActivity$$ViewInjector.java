/*
 * Binds the three views a CoachHomeActivity needs from its inflated layout into its fields, and
 * clears them again. inject looks up each view by resource id through the finder, casts it to the
 * field's declared type and stores it on the target. reset nulls the same three fields, so the
 * target no longer holds the views.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.view;

import android.view.View;

import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.BottomNavigationBar;

public class CoachHomeActivity$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id makes the finder fail, and the quoted field name
    // identifies which binding was absent or had the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (BrandAwareToolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = (AHBottomNavigationViewPager) finder.castView(view, R.id.pager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.bottom_navigation, "field 'mBottomNavigation'");
    target.mBottomNavigation = (BottomNavigationBar) finder.castView(view, R.id.bottom_navigation, "field 'mBottomNavigation'");
  }

  /**
   * Must clear exactly the fields inject sets.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mPager = null;
    target.mBottomNavigation = null;
  }
}
