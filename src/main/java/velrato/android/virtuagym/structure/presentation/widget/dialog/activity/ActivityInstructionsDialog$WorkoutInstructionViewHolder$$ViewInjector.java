/*
 * Fills one instruction row holder with its position label and name text, both found by required
 * lookups in the row view, and clears both on reset. The adapter relies on both being set before
 * it writes any text.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ActivityInstructionsDialog$WorkoutInstructionViewHolder$$ViewInjector<T extends ActivityInstructionsDialog.WorkoutInstructionViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.index = finder.castView(finder.findRequiredView(source, R.id.index, "field 'index'"), R.id.index, "field 'index'");
    target.text = finder.castView(finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
  }

  @Override public void reset(T target) {
    target.index = null;
    target.text = null;
  }
}
