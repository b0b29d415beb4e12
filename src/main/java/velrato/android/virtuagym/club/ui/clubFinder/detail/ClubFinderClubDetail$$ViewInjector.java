/*
 * Binds ClubFinderClubDetail's five @InjectView fields to views in an inflated layout. For each
 * id, inject finds the view in source through ButterKnife's finder, casts it to the field's type
 * and stores it on the target; reset sets the same five fields back to null. inject has to run
 * before the fragment touches these fields, and reset drops the references once the view is
 * destroyed. Adding a view field means adding a matching find-and-cast pair here and a null
 * assignment in reset.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ClubFinderClubDetail$$ViewInjector<T extends ClubFinderClubDetail> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from source; the quoted field name only
        // goes into that error message and the cast error message.
        view = finder.findRequiredView(source, R.id.club_detail_coordinator_layout, "field 'mCoordinatorLayout'");
        target.mCoordinatorLayout = finder.castView(view, R.id.club_detail_coordinator_layout, "field 'mCoordinatorLayout'");
        view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
        target.mCollapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.cover_image, "field 'mCoverImage'");
        target.mCoverImage = finder.castView(view, R.id.cover_image, "field 'mCoverImage'");
        view = finder.findRequiredView(source, R.id.club_services_grid, "field 'mClubDetailList'");
        target.mClubDetailList = finder.castView(view, R.id.club_services_grid, "field 'mClubDetailList'");
    }

    /**
     * Clears exactly the fields inject set, so the target keeps no reference to views from a
     * destroyed layout.
     */
    @Override public void reset(T target) {
        target.mCoordinatorLayout = null;
        target.mCollapsingToolbarLayout = null;
        target.mToolbar = null;
        target.mCoverImage = null;
        target.mClubDetailList = null;
    }
}
