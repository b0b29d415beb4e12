/*
 * Fills a BaseDialog's injected fields: injectMembers first runs the Dialog-level injector it was
 * created with, then assigns colors and dimensions, calling get on each provider once per injected
 * instance. The constructor is private, so instances come only from create.
 */
package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.conversion.DpConverter;

public final class BaseDialogMembersInjector implements MembersInjector<BaseDialog> {
  private final MembersInjector<Dialog> membersInjector;
  private final Provider<AccentColor> colorsProvider;
  private final Provider<DpConverter> dimensionsProvider;

  private BaseDialogMembersInjector(MembersInjector<Dialog> membersInjector,
      Provider<AccentColor> colorsProvider,
      Provider<DpConverter> dimensionsProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails at the first injectMembers call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert colorsProvider != null;
    this.colorsProvider = colorsProvider;  
    assert dimensionsProvider != null;
    this.dimensionsProvider = dimensionsProvider;
  }

  @Override
  public void injectMembers(BaseDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    instance.colors = colorsProvider.get();
    instance.dimensions = dimensionsProvider.get();
  }

  public static MembersInjector<BaseDialog> create(MembersInjector<Dialog> membersInjector,
      Provider<AccentColor> colorsProvider,
      Provider<DpConverter> dimensionsProvider) {  
      return new BaseDialogMembersInjector(membersInjector, colorsProvider, dimensionsProvider);
  }
}
