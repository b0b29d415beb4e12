/*
 * Binds the five views of the body composition layout to the fragment's fields by id, and clears
 * them again in reset. findRequiredView fails with an error naming the field from the description
 * string when an id is absent from the view tree. castView converts each found view to the field's
 * declared type.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import android.view.View;

import butterknife.ButterKnife;

public class BodyCompositionFragment$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mChart = finder.castView((View) finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.chart, "field 'mChart'"), velrato.android.virtuagym.pro.anc.R.id.chart, "field 'mChart'");
    target.mWater = finder.castView((View) finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.water, "field 'mWater'"), velrato.android.virtuagym.pro.anc.R.id.water, "field 'mWater'");
    // The info view is looked up by the id in com.facebook.R, the same id the fragment's
    // annotation names.
    target.mInfo = finder.castView((View) finder.findRequiredView(source, com.facebook.R.id.info, "field 'mInfo'"), com.facebook.R.id.info, "field 'mInfo'");
    target.mList = finder.castView((View) finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.list, "field 'mList'"), velrato.android.virtuagym.pro.anc.R.id.list, "field 'mList'");
    target.mCallOut = finder.castView((View) finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.callout, "field 'mCallOut'"), velrato.android.virtuagym.pro.anc.R.id.callout, "field 'mCallOut'");
  }

  /**
   * Nulling the fields drops the fragment's references to the bound views.
   */
  @Override public void reset(T target) {
    target.mChart = null;
    target.mWater = null;
    target.mInfo = null;
    target.mList = null;
    target.mCallOut = null;
  }
}
