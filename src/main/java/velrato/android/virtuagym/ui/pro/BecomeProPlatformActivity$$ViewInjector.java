/*
 * Binds the toolbar and browser views from the given source onto the target activity's fields.
 * findRequiredView fails when either id is missing, and reset clears both fields again.
 */
package velrato.android.virtuagym.ui.pro;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class BecomeProPlatformActivity$$ViewInjector<T extends velrato.android.virtuagym.ui.pro.BecomeProPlatformActivity> implements ButterKnife.Injector<T> {
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.browser, "field 'mWebView'");
		target.mWebView = finder.castView(view, R.id.browser, "field 'mWebView'");
	}

	/**
	 * Nulls both view references so the activity no longer holds its views.
	 */
	@Override public void reset(T target) {
		target.mToolbar = null;
		target.mWebView = null;
	}
}
