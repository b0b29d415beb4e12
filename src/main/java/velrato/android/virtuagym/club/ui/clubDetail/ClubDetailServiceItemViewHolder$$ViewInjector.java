/*
 * Looks up a service row's icon and text views by id, stores them in the holder's fields, and
 * clears those fields again in reset.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.R;

public class ClubDetailServiceItemViewHolder$$ViewInjector<T extends ClubDetailServiceItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field when the id is not in the layout;
    // castView gives the view the field's type.
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.text, "field 'mText'");
    target.mText = finder.castView(view, R.id.text, "field 'mText'");
  }

  @Override public void reset(T target) {
    target.mIcon = null;
    target.mText = null;
  }
}
