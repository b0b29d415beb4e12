/*
 * Binds the five row views of a HeartRateZoneInfoView.ZoneView through ButterKnife: inject finds
 * each id in the source and casts it into the matching field, and reset sets all five back to
 * null.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.info;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class HeartRateZoneInfoView$ZoneView$$ViewInjector<T extends HeartRateZoneInfoView.ZoneView> implements ButterKnife.Injector<T> {
    @java.lang.Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup uses findRequiredView, so the row layout must contain all five ids. The
        // quoted field description is what ButterKnife puts in its error when an id is absent.
        target.mPulse = finder.castView((View) finder.findRequiredView(source, R.id.pulse, "field 'mPulse'"), R.id.pulse, "field 'mPulse'");
        target.mCircle = finder.castView((View) finder.findRequiredView(source, R.id.circle, "field 'mCircle'"), R.id.circle, "field 'mCircle'");
        target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mRangePercentage = finder.castView((View) finder.findRequiredView(source, R.id.range_percentage, "field 'mRangePercentage'"), R.id.range_percentage, "field 'mRangePercentage'");
        target.mRangeBPM = finder.castView((View) finder.findRequiredView(source, R.id.range_bpm, "field 'mRangeBPM'"), R.id.range_bpm, "field 'mRangeBPM'");
    }

    @java.lang.Override
    public void reset(T target) {
        target.mPulse = null;
        target.mCircle = null;
        target.mTitle = null;
        target.mRangePercentage = null;
        target.mRangeBPM = null;
    }
}
