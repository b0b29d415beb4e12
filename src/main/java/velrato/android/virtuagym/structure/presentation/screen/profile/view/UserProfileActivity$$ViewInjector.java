/*
 * Binds the profile screen's layout views to the matching fields of UserProfileActivity for
 * ButterKnife. inject looks up each required view by id in the source and casts it to the field's
 * declared type, and reset sets the same seven fields back to null. The description strings only
 * name the field in the error raised when a view is missing or has the wrong type.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class UserProfileActivity$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.profile.view.UserProfileActivity> implements ButterKnife.Injector<T> {
  /**
   * Lookups run in a fixed order and a missing or mismatched view throws at once, so the fields
   * listed after it stay unset; the Finder decides whether source is searched as an activity or as
   * a view.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    target.mCollapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.cover_image, "field 'mCoverImage'");
    target.mCoverImage = finder.castView(view, R.id.cover_image, "field 'mCoverImage'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.fab, "field 'mFab'");
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
    view = finder.findRequiredView(source, R.id.loader, "field 'mLoader'");
    target.mLoader = finder.castView(view, R.id.loader, "field 'mLoader'");
  }

  /**
   * Drops every view reference, so the target holds none of them until inject runs again.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mCollapsingToolbarLayout = null;
    target.mCoverImage = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mFab = null;
    target.mLoader = null;
  }
}
