/*
 * Binds the activity's toolbar field to the view with the toolbar id when ButterKnife.inject runs,
 * and clears the field again on reset.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.anc.R;

public class NeoHealthOnyxMeasureActivity$$ViewInjector<T extends NeoHealthOnyxMeasureActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // A layout without the toolbar id makes findRequiredView throw here, at inject time.
        target.mToolbar = (BrandAwareToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    }

    @Override
    public void reset(T target) {
        target.mToolbar = null;
    }
}
