/*
 * Fills the container, image and text fields of a NoContentView: for each one it looks the id up
 * in source and casts the found view to the field's type. reset sets all three fields back to
 * null. The image and text ids come from com.facebook.R rather than the app's own R, so the
 * inflated layout must carry those ids for the lookups to find the views.
 */
package velrato.android.virtuagym.structure.presentation.widget.nocontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class NoContentView$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
    view = finder.findRequiredView(source, com.facebook.R.id.image, "field 'mImage'");
    target.mImage = finder.castView(view, com.facebook.R.id.image, "field 'mImage'");
    view = finder.findRequiredView(source, com.facebook.R.id.text, "field 'mText'");
    target.mText = finder.castView(view, com.facebook.R.id.text, "field 'mText'");
  }

  @Override public void reset(T target) {
    target.mContainer = null;
    target.mImage = null;
    target.mText = null;
  }
}
