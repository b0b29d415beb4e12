/*
 * Finds each view the compose screen needs in the inflated layout, casts it into the matching
 * field of the target activity, and attaches click listeners that forward to the activity's
 * handler methods. inject has to run after the content view is set, as ComposePostActivity does,
 * because every lookup is required and fails when its id is absent. reset later clears the field
 * references again.
 */
package velrato.android.virtuagym.ui.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

public class ComposePostActivity$$ViewInjector<T extends velrato.android.virtuagym.ui.message.ComposePostActivity> implements ButterKnife.Injector<T> {
  /**
   * The source is what the finder searches, here the activity itself; the description string
   * passed with each id names the field or method and only appears in the error raised for a
   * missing view.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.to_spinner, "field 'mToSpinner'");
    target.mToSpinner = finder.castView(view, R.id.to_spinner, "field 'mToSpinner'");
    view = finder.findRequiredView(source, R.id.post, "field 'mMessageEditText'");
    target.mMessageEditText = finder.castView(view, R.id.post, "field 'mMessageEditText'");
    view = finder.findRequiredView(source, R.id.username, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.username, "field 'mUserName'");
    // The avatar is looked up with the image id from the com.facebook resource class instead of
    // the app's own R.
    view = finder.findRequiredView(source, com.facebook.R.id.image, "field 'mUserAvatar'");
    target.mUserAvatar = finder.castView(view, com.facebook.R.id.image, "field 'mUserAvatar'");
    view = finder.findRequiredView(source, R.id.post_image, "field 'mPostImage'");
    target.mPostImage = finder.castView(view, R.id.post_image, "field 'mPostImage'");
    view = finder.findRequiredView(source, R.id.image_holder, "field 'mImageHolder'");
    target.mImageHolder = finder.castView(view, R.id.image_holder, "field 'mImageHolder'");
    // The gallery button is both a field and a click target, so one lookup serves the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.gallery_button, "field 'mGalleryButton' and method 'onGalleryButtonClicked'");
    target.mGalleryButton = finder.castView(view, R.id.gallery_button, "field 'mGalleryButton'");
    // A debouncing listener ignores further clicks until a runnable posted after the first click
    // has run, so a fast double tap calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public final void doClick(
          android.view.View clickedView
        ) {
          target.onGalleryButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.image_pick_holder, "field 'mImagePickHolderView'");
    target.mImagePickHolderView = finder.castView(view, R.id.image_pick_holder, "field 'mImagePickHolderView'");
    // The camera and close-image buttons are only click targets with no field, so reset has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.camera_button, "method 'onCameraButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public final void doClick(
          android.view.View clickedView
        ) {
          target.onCameraButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.close_image, "method 'onCloseImageClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public final void doClick(
          android.view.View clickedView
        ) {
          target.onCloseImageClicked();
        }
      });
  }

  /**
   * Only the nine view fields are set to null; the click listeners added in inject stay on their
   * views.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mToSpinner = null;
    target.mMessageEditText = null;
    target.mUserName = null;
    target.mUserAvatar = null;
    target.mPostImage = null;
    target.mImageHolder = null;
    target.mGalleryButton = null;
    target.mImagePickHolderView = null;
  }
}
