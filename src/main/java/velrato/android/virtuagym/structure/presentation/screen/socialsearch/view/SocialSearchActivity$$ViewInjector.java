/*
 * Binds the activity's search bar, toolbar, tab layout and pager fields to views found by id in
 * the inflated layout, and attaches the fab click handler. inject runs when the activity calls
 * ButterKnife.inject. reset nulls the four view fields again, but it does not remove the fab
 * listener.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.R;

import velrato.android.common.structure.presentation.widget.search.SearchBar;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;

public class SocialSearchActivity$$ViewInjector<T extends SocialSearchActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The search bar id comes from com.facebook.R, while the other ids come from the app's R,
    // matching the activity's @InjectView annotations. findRequiredView throws if the id is
    // absent, and castView throws on a type mismatch; the quoted field name appears in those
    // errors.
    target.mSearchBar = (SearchBar) finder.castView((View) finder.findRequiredView(source, R.id.search_bar, "field 'mSearchBar'"), R.id.search_bar, "field 'mSearchBar'");
    target.mToolbar = (BrandAwareToolbar) finder.castView((View) finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.toolbar, "field 'mToolbar'"), velrato.android.virtuagym.pro.anc.R.id.toolbar, "field 'mToolbar'");
    target.mTabs = (TabLayout) finder.castView((View) finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.tablayout, "field 'mTabs'"), velrato.android.virtuagym.pro.anc.R.id.tablayout, "field 'mTabs'");
    target.mPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.pager, "field 'mPager'"), velrato.android.virtuagym.pro.anc.R.id.pager, "field 'mPager'");
    ((View) finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.fab, "method 'onFabClicked'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onFabClicked();
        }
      });
  }

  @Override
  public void reset(T target) {
    target.mSearchBar = null;
    target.mToolbar = null;
    target.mTabs = null;
    target.mPager = null;
  }
}
