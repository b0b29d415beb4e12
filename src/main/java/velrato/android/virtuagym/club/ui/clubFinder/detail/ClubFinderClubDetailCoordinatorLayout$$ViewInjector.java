/*
 * Binds the six views of a ClubFinderClubDetailCoordinatorLayout to its fields by resource id, and
 * clears them again. inject looks up each view in the source through the ButterKnife Finder,
 * requiring every id to be present. It casts the toolbar, collapsing toolbar and app bar to their
 * field types. reset nulls the same six fields, so the target keeps no view references after
 * unbinding.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ClubFinderClubDetailCoordinatorLayout$$ViewInjector<T extends ClubFinderClubDetailCoordinatorLayout> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // castView turns the found View into the field's declared type. The quoted field name is
        // the description ButterKnife uses when the lookup or cast fails.
        target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mCoverImage = (View) finder.findRequiredView(source, R.id.cover_image, "field 'mCoverImage'");
        target.mCoverImageOverlay = (View) finder.findRequiredView(source, R.id.cover_image_overlay, "field 'mCoverImageOverlay'");
        target.mCoverImageShadow = (View) finder.findRequiredView(source, R.id.cover_image_shadow, "field 'mCoverImageShadow'");
        target.mCollapsingToolbarLayout = finder.castView((View) finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'"), R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
        target.mAppBarLayout = finder.castView((View) finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'"), R.id.appbar, "field 'mAppBarLayout'");
    }

    @Override
    public void reset(T target) {
        target.mToolbar = null;
        target.mCoverImage = null;
        target.mCoverImageOverlay = null;
        target.mCoverImageShadow = null;
        target.mCollapsingToolbarLayout = null;
        target.mAppBarLayout = null;
    }
}
