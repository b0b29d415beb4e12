/*
 * Binds UserListItemViewHolder's four view fields to views found in source by id. inject looks
 * each one up as required and casts it to the field type for the image and username, and reset
 * sets all four back to null.
 */
package velrato.android.virtuagym.structure.presentation.screen.userlist.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class UserListItemViewHolder$$ViewInjector<T extends UserListItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mRoot = finder.findRequiredView(source, R.id.root, "field 'mRoot'");
    // The image id is taken from the imported library R class, matching the holder's annotation,
    // while the other ids use the app's R.
    target.mImage = finder.castView(finder.findRequiredView(source, com.facebook.R.id.image, "field 'mImage'"), com.facebook.R.id.image, "field 'mImage'");
    target.mUsername = finder.castView(finder.findRequiredView(source, R.id.username, "field 'mUsername'"), R.id.username, "field 'mUsername'");
    target.mOnlineCircle = finder.findRequiredView(source, R.id.online_circle, "field 'mOnlineCircle'");
  }

  @Override public void reset(T target) {
    target.mRoot = null;
    target.mImage = null;
    target.mUsername = null;
    target.mOnlineCircle = null;
  }
}
