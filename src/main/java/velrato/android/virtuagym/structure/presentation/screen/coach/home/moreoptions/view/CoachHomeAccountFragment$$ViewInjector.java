/*
 * Binds and unbinds the account fragment's views for ButterKnife. inject looks up five views by
 * resource ID in the given source and assigns them to the fragment's fields. reset nulls the same
 * five fields. findRequiredView fails when an ID is absent, naming the quoted field in its error.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class CoachHomeAccountFragment$$ViewInjector<T extends CoachHomeAccountFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // castView converts the found view to the field's declared type, such as RecyclerView here.
    target.mMenuList = finder.castView((View) finder.findRequiredView(source, R.id.menu, "field 'mMenuList'"), R.id.menu, "field 'mMenuList'");
    target.mProfileImageView = finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'mProfileImageView'"), R.id.image, "field 'mProfileImageView'");
    target.mUserName = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'mUserName'"), R.id.name, "field 'mUserName'");
    target.mUserClub = finder.castView((View) finder.findRequiredView(source, R.id.club, "field 'mUserClub'"), R.id.club, "field 'mUserClub'");
    // The divider field is declared as a plain View, so no cast step is needed.
    target.mMenuProfileDivider = (View) finder.findRequiredView(source, R.id.menu_profile_divider, "field 'mMenuProfileDivider'");
  }

  /**
   * Dropping the references lets the destroyed view hierarchy be released while the fragment
   * object itself lives on.
   */
  @Override public void reset(T target) {
    target.mMenuList = null;
    target.mProfileImageView = null;
    target.mUserName = null;
    target.mUserClub = null;
    target.mMenuProfileDivider = null;
  }
}
