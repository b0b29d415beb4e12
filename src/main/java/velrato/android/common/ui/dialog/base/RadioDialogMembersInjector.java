/*
 * Fills a RadioDialog's injected fields: injectMembers first runs the CancelDialog-level injector
 * for the inherited fields, then assigns RadioDialog's own dimensions field. A null instance
 * throws NullPointerException, and instances are made only through create.
 */
package velrato.android.common.ui.dialog.base;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.conversion.DpConverter;

public final class RadioDialogMembersInjector implements MembersInjector<RadioDialog> {
  private final MembersInjector<CancelDialog> membersInjector;
  private final Provider<DpConverter> dimensionsProvider;

  private RadioDialogMembersInjector(MembersInjector<CancelDialog> membersInjector,
      Provider<DpConverter> dimensionsProvider) {  
    // Assertions run only when enabled in the JVM, so they do not always check the arguments.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dimensionsProvider != null;
    this.dimensionsProvider = dimensionsProvider;
  }

  @Override
  public void injectMembers(RadioDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    instance.dimensions = dimensionsProvider.get();
  }

  public static MembersInjector<RadioDialog> create(MembersInjector<CancelDialog> membersInjector,
      Provider<DpConverter> dimensionsProvider) {  
      return new RadioDialogMembersInjector(membersInjector, dimensionsProvider);
  }
}
