/*
 * Binds and unbinds the container view of a HeartRateZoneInfoView through ButterKnife: inject
 * looks up R.id.container in the source and casts it into mContainer, and reset clears that field.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.info;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class HeartRateZoneInfoView$$ViewInjector<T extends HeartRateZoneInfoView> implements ButterKnife.Injector<T> {
    @java.lang.Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mContainer = finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'mContainer'"), R.id.container, "field 'mContainer'");
    }

    @java.lang.Override
    public void reset(T target) {
        target.mContainer = null;
    }
}
