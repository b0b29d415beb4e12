/*
 * Binds HeartRateResultCircle's five view fields to views found by id in the source, and clears
 * them again in reset. inject looks up each id with findRequiredView, then castView casts the
 * found view to the field's type; the quoted string names the field in error messages.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class HeartRateResultCircle$$ViewInjector<T extends HeartRateResultCircle> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, so the inflated layout must contain all five
    // ids.
    view = finder.findRequiredView(source, R.id.big_circle, "field 'mBigCircle'");
    target.mBigCircle = finder.castView(view, R.id.big_circle, "field 'mBigCircle'");
    view = finder.findRequiredView(source, R.id.small_circle, "field 'mSmallCircle'");
    target.mSmallCircle = finder.castView(view, R.id.small_circle, "field 'mSmallCircle'");
    view = finder.findRequiredView(source, R.id.percentage, "field 'mPercentage'");
    target.mPercentage = finder.castView(view, R.id.percentage, "field 'mPercentage'");
    view = finder.findRequiredView(source, R.id.bpm, "field 'mBPM'");
    target.mBPM = finder.castView(view, R.id.bpm, "field 'mBPM'");
    view = finder.findRequiredView(source, R.id.label_text, "field 'mLabel'");
    target.mLabel = finder.castView(view, R.id.label_text, "field 'mLabel'");
  }

  @Override public void reset(T target) {
    // reset sets each of the five bound fields to null, dropping the target's references to those
    // views.
    target.mBigCircle = null;
    target.mSmallCircle = null;
    target.mPercentage = null;
    target.mBPM = null;
    target.mLabel = null;
  }
}
