/*
 * Dagger Factory for HistoryPresenter: get constructs a presenter, whose constructor looks up the
 * two event bus instances, then runs the members injector to set its state before returning it.
 */
package velrato.android.common.structure.presentation.progresstracker.history.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HistoryPresenterFactory implements Factory<HistoryPresenter> {
  private final MembersInjector<HistoryPresenter> membersInjector;

  @Override
  public HistoryPresenter get() {
    HistoryPresenter instance = new HistoryPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HistoryPresenter> create(
      MembersInjector<HistoryPresenter> membersInjector) {  
    return new HistoryPresenterFactory(membersInjector);
  }

  private HistoryPresenterFactory(MembersInjector<HistoryPresenter> membersInjector) {  
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

}
