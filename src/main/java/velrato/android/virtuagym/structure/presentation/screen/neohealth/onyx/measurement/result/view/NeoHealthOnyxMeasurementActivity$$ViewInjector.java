/*
 * Finds the activity's four view fields in its content layout and wires the save button's click to
 * onSaveButtonClicked. reset clears the same fields. ButterKnife.inject(this) in onCreate looks up
 * this class, so it must run after setContentView, when the ids can be found.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.view.View;

import butterknife.ButterKnife;

public class NeoHealthOnyxMeasurementActivity$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.NeoHealthOnyxMeasurementActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout. The quoted text names the field
    // for that error message.
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, velrato.android.virtuagym.pro.anc.R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.device_measurement_list, "field 'mMeasurementList'");
    target.mMeasurementList = finder.castView(view, velrato.android.virtuagym.pro.anc.R.id.device_measurement_list, "field 'mMeasurementList'");
    // After castView, view still refers to the save button, so the listener below is attached to
    // that button.
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.device_measurement_save, "field 'mSaveButton' and method 'onSaveButtonClicked'");
    target.mSaveButton = finder.castView(view, velrato.android.virtuagym.pro.anc.R.id.device_measurement_save, "field 'mSaveButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSaveButtonClicked();
        }
      });
    // This id comes from the R class of another library package, not the app's own R like the
    // three above.
    view = finder.findRequiredView(source, com.facebook.R.id.image, "field 'mImageView'");
    target.mImageView = finder.castView(view, com.facebook.R.id.image, "field 'mImageView'");
  }

  /**
   * Nulls the four fields that inject set. The click listener stays attached to the button view.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mMeasurementList = null;
    target.mSaveButton = null;
    target.mImageView = null;
  }
}
