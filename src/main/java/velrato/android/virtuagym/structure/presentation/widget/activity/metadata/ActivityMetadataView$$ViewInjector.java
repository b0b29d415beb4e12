/*
 * Binds mCardioDataView and mStrengthDataView from the layout by id through ButterKnife, and reset
 * clears both fields.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.metadata;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ActivityMetadataView$$ViewInjector<T extends ActivityMetadataView> implements ButterKnife.Injector<T> {
	@Override public void inject(ButterKnife.Finder finder, T target, Object source) {
		View view;
		// findRequiredView throws when the id is absent from the source, so the layout must
		// contain both views.
		view = finder.findRequiredView(source, R.id.cardio_metadata, "field 'mCardioDataView'");
		target.mCardioDataView = finder.castView(view, R.id.cardio_metadata, "field 'mCardioDataView'");
		view = finder.findRequiredView(source, R.id.strength_metadata, "field 'mStrengthDataView'");
		target.mStrengthDataView = finder.castView(view, R.id.strength_metadata, "field 'mStrengthDataView'");
	}

	@Override public void reset(T target) {
		target.mCardioDataView = null;
		target.mStrengthDataView = null;
	}
}
