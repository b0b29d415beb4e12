package velrato.android.virtuagym.club.ui.clubFinder;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the five views of ClubFinderActivity by id. findRequiredView throws if a view is missing
 * from the layout.
 */
public class ClubFinderActivity$$ViewInjector<T extends ClubFinderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, velrato.android.virtuagym.pro.anc.R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.club_finder_fab_container, "field 'mFabContainer'");
    target.mFabContainer = finder.castView(view, velrato.android.virtuagym.pro.anc.R.id.club_finder_fab_container, "field 'mFabContainer'");
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.fab, "field 'mFab'");
    target.mFab = finder.castView(view, velrato.android.virtuagym.pro.anc.R.id.fab, "field 'mFab'");
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.club_finder_footer_container, "field 'mFooterContainer'");
    target.mFooterContainer = finder.castView(view, velrato.android.virtuagym.pro.anc.R.id.club_finder_footer_container, "field 'mFooterContainer'");
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.club_finder_footer, "field 'mFooter'");
    // No cast is needed, because mFooter is declared as a plain View.
    target.mFooter = view;
  }

  /**
   * Nulls every bound view so the target stops holding references to the layout.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mFabContainer = null;
    target.mFab = null;
    target.mFooterContainer = null;
    target.mFooter = null;
  }
}
