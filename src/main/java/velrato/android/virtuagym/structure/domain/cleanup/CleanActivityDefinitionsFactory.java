/*
 * Creates CleanActivityDefinitions instances for Dagger: get() calls the no-argument constructor
 * and then has the stored MembersInjector fill the fields, so callers never see an unpopulated
 * object.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanActivityDefinitionsFactory implements Factory<CleanActivityDefinitions> {
  private final MembersInjector<CleanActivityDefinitions> membersInjector;

  private CleanActivityDefinitionsFactory(MembersInjector<CleanActivityDefinitions> membersInjector) {
    // This is a plain assert, so a null injector is only rejected when the JVM runs with
    // assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override 
  public CleanActivityDefinitions get() {  
    CleanActivityDefinitions instance = new CleanActivityDefinitions();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CleanActivityDefinitions> create(MembersInjector<CleanActivityDefinitions> membersInjector) {  
    return new CleanActivityDefinitionsFactory(membersInjector);
  }
}
