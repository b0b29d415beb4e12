/*
 * Binds the instructions dialog's header text and instruction list from its content view. Each
 * lookup is required, so a layout lacking either id fails at injection rather than later. reset
 * drops both references.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ActivityInstructionsDialog$$ViewInjector<T extends ActivityInstructionsDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mHeader = finder.castView(finder.findRequiredView(source, R.id.header, "field 'mHeader'"), R.id.header, "field 'mHeader'");
    target.mInstructionsList = finder.castView(finder.findRequiredView(source, R.id.instructions_list, "field 'mInstructionsList'"), R.id.instructions_list, "field 'mInstructionsList'");
  }

  @Override public void reset(T target) {
    target.mHeader = null;
    target.mInstructionsList = null;
  }
}
