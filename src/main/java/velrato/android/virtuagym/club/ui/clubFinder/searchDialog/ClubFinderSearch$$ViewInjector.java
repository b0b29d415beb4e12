/*
 * Binds ClubFinderSearch's service list and search field to views found by id in the given source,
 * and fails if either view is missing. reset clears both references, so the fragment no longer
 * holds those views.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ClubFinderSearch$$ViewInjector<T extends ClubFinderSearch> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The label names the field in the error that is raised when the view cannot be found.
    view = finder.findRequiredView(source, R.id.club_services_list, "field 'mServiceList'");
    target.mServiceList = finder.castView(view, R.id.club_services_list, "field 'mServiceList'");
    view = finder.findRequiredView(source, R.id.search_field, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.search_field, "field 'mEditText'");
  }

  @Override public void reset(T target) {
    target.mServiceList = null;
    target.mEditText = null;
  }
}
