/*
 * ButterKnife injector for the strength editor activity. Inject looks up each of the activity's
 * eleven @InjectView ids in the source through the finder, then casts the view to the field's type
 * and assigns it. Reset sets the same eleven fields back to null. The ids, field names and casts
 * must match the activity's annotated fields, because the activity calls ButterKnife.inject after
 * setContentView, and that call reaches this class.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.view;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.StrengthSetContainerView;

public class StrengthActivityEditorActivity$$ViewInjector<T extends StrengthActivityEditorActivity> implements ButterKnife.Injector<T> {
  /**
   * Each id is required: findRequiredView fails when the layout lacks it, and the quoted field
   * description is used in that failure message. A view found under the right id but of the wrong
   * class fails in castView with the same description.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // One shared local holds each found view only until its cast; the order of lookups has no
    // effect on the result.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (BrandAwareToolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.set_type_selector, "field 'mSetTypeSelector'");
    target.mSetTypeSelector = (AppCompatSpinner) finder.castView(view, R.id.set_type_selector, "field 'mSetTypeSelector'");
    view = finder.findRequiredView(source, R.id.sets, "field 'mSets'");
    target.mSets = (StrengthSetContainerView) finder.castView(view, R.id.sets, "field 'mSets'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = (ScrollView) finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.input_set_value_container, "field 'mSetValueInputContainer'");
    // Both input containers are cast only to ViewGroup, so the layout may use any container class
    // for them.
    target.mSetValueInputContainer = (ViewGroup) finder.castView(view, R.id.input_set_value_container, "field 'mSetValueInputContainer'");
    view = finder.findRequiredView(source, R.id.input_set_value, "field 'mSetValueInput'");
    target.mSetValueInput = (AppCompatEditText) finder.castView(view, R.id.input_set_value, "field 'mSetValueInput'");
    view = finder.findRequiredView(source, R.id.input_set_value_unit, "field 'mSetValueUnitLabel'");
    target.mSetValueUnitLabel = (AppCompatTextView) finder.castView(view, R.id.input_set_value_unit, "field 'mSetValueUnitLabel'");
    view = finder.findRequiredView(source, R.id.input_weight_container, "field 'mWeightInputContainer'");
    target.mWeightInputContainer = (ViewGroup) finder.castView(view, R.id.input_weight_container, "field 'mWeightInputContainer'");
    view = finder.findRequiredView(source, R.id.input_weight, "field 'mWeightInput'");
    target.mWeightInput = (AppCompatEditText) finder.castView(view, R.id.input_weight, "field 'mWeightInput'");
    view = finder.findRequiredView(source, R.id.input_weight_unit, "field 'mWeightUnitLabel'");
    target.mWeightUnitLabel = (TextView) finder.castView(view, R.id.input_weight_unit, "field 'mWeightUnitLabel'");
    view = finder.findRequiredView(source, R.id.button_remove_set, "field 'mRemoveSetButton'");
    target.mRemoveSetButton = (Button) finder.castView(view, R.id.button_remove_set, "field 'mRemoveSetButton'");
  }

  /**
   * Clears every reference that inject set, so the target no longer holds those views; fields
   * added to inject need a matching line here.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mSetTypeSelector = null;
    target.mSets = null;
    target.mScrollView = null;
    target.mSetValueInputContainer = null;
    target.mSetValueInput = null;
    target.mSetValueUnitLabel = null;
    target.mWeightInputContainer = null;
    target.mWeightInput = null;
    target.mWeightUnitLabel = null;
    target.mRemoveSetButton = null;
  }
}
