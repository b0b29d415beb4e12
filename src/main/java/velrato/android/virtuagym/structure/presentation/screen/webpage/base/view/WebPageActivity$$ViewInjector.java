/*
 * Binds the two views of a WebPageActivity once its layout is set: inject looks up the toolbar and
 * the web view by id in the source and casts them into the target's fields, and reset clears both
 * references.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.base.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.inappwebview.InAppWebView;

public class WebPageActivity$$ViewInjector<T extends WebPageActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent from the source, and its message names the
    // field given here.
    target.mToolbar = (BrandAwareToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mWebView = (InAppWebView) finder.castView((View) finder.findRequiredView(source, R.id.in_app_web_view, "field 'mWebView'"), R.id.in_app_web_view, "field 'mWebView'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mWebView = null;
  }
}
