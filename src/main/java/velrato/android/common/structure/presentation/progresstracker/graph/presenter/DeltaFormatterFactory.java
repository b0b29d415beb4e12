/*
 * Dagger Factory for DeltaFormatter: get builds a new instance with the no-argument constructor
 * and passes it to the members injector before returning it, so each call yields a fresh, injected
 * formatter.
 */
package velrato.android.common.structure.presentation.progresstracker.graph.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DeltaFormatterFactory implements Factory<DeltaFormatter> {
  private final MembersInjector<DeltaFormatter> membersInjector;

  @Override
  public DeltaFormatter get() {
    DeltaFormatter instance = new DeltaFormatter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeltaFormatter> create(MembersInjector<DeltaFormatter> membersInjector) {  
      return new DeltaFormatterFactory(membersInjector); 
  }

  private DeltaFormatterFactory(MembersInjector<DeltaFormatter> membersInjector) {  
    // This null check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

}
