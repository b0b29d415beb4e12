/*
 * Binds the service row's icon and checkbox by id from the source view, and fails if either is
 * missing. reset drops both references. The ids come from com.facebook.R, the same resource class
 * the view holder uses.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.facebook.R;

public class ClubFinderSearchServiceItemViewHolder$$ViewInjector<T extends ClubFinderSearchServiceItemViewHolder>
        implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The label names the field in the error that is raised when the view cannot be found.
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
  }

  @Override public void reset(T target) {
    target.mIcon = null;
    target.checkBox = null;
  }
}
