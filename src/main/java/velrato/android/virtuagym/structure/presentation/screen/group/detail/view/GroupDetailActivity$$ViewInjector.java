/*
 * Binds the seven view fields of GroupDetailActivity to views in its layout by resource id, and
 * clears them again. inject looks up each id with findRequiredView, which throws when the view is
 * absent and names the field in the message, then casts the view to the field's declared type.
 * reset sets the same fields to null so the activity stops holding the views. GroupDetailActivity
 * calls ButterKnife.inject(this) after setContentView, so the layout is already in place when
 * these lookups run.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.view;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;

public class GroupDetailActivity$$ViewInjector<T extends GroupDetailActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mCollapsingToolbarLayout = finder.castView(finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'"), R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
        target.mCoverImage = finder.castView(finder.findRequiredView(source, R.id.cover_image, "field 'mCoverImage'"), R.id.cover_image, "field 'mCoverImage'");
        target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'");
        target.mFab = finder.castView(finder.findRequiredView(source, R.id.fab, "field 'mFab'"), R.id.fab, "field 'mFab'");
        target.mLoader = finder.castView(finder.findRequiredView(source, R.id.loader, "field 'mLoader'"), R.id.loader, "field 'mLoader'");
    }

    @Override
    public void reset(T target) {
        target.mToolbar = null;
        target.mCollapsingToolbarLayout = null;
        target.mCoverImage = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mFab = null;
        target.mLoader = null;
    }
}
