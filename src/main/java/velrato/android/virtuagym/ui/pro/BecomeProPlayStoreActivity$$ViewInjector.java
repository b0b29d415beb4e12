/*
 * Binds the root view onto the activity and wires the become_pro and no_thanks buttons to
 * onBecomeProClicked and goBack. The wiring uses debouncing click listeners, which drop rapid
 * repeat taps.
 */
package velrato.android.virtuagym.ui.pro;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

public class BecomeProPlayStoreActivity$$ViewInjector<T extends velrato.android.virtuagym.ui.pro.BecomeProPlayStoreActivity> implements ButterKnife.Injector<T> {
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.root, "field 'mRoot'");
		target.mRoot = view;
		view = finder.findRequiredView(source, R.id.become_pro, "method 'onBecomeProClicked'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onBecomeProClicked();
				}
			});
		view = finder.findRequiredView(source, R.id.no_thanks, "method 'goBack'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.goBack();
				}
			});
	}

	/**
	 * Only mRoot is cleared. The click listeners stay on their views because the views hold them,
	 * not fields of the target.
	 */
	@Override public void reset(T target) {
		target.mRoot = null;
	}
}
