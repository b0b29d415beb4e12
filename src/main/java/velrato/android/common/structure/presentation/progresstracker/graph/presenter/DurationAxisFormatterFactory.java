/*
 * Dagger Factory for DurationAxisFormatter: each get creates a new formatter and runs the members
 * injector on it before returning it. GraphPresenter gets one through its own injector and uses it
 * for duration metrics.
 */
package velrato.android.common.structure.presentation.progresstracker.graph.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DurationAxisFormatterFactory implements Factory<DurationAxisFormatter> {
  private final MembersInjector<DurationAxisFormatter> membersInjector;

  @Override
  public DurationAxisFormatter get() {
    DurationAxisFormatter instance = new DurationAxisFormatter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DurationAxisFormatter> create(MembersInjector<DurationAxisFormatter> membersInjector) {  
      return new DurationAxisFormatterFactory(membersInjector); 
  }

  private DurationAxisFormatterFactory(MembersInjector<DurationAxisFormatter> membersInjector) {  
    // Checked only when assertions are enabled; otherwise a null injector fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

}
