/*
 * Binds the row's TextView, found by R.id.text from the imported R class, into mText; reset sets
 * it back to null.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.R;

public class FilterEquipmentItemViewHolder$$ViewInjector<T extends FilterEquipmentItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'mText'");
    target.mText = finder.castView(view, R.id.text, "field 'mText'");
  }

  @Override public void reset(T target) {
    target.mText = null;
  }
}
