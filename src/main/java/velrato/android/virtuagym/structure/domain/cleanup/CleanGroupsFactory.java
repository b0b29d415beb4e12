/*
 * Creates CleanGroups objects for Dagger: get() builds one and runs the stored MembersInjector on
 * it, so every returned instance is already populated.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanGroupsFactory implements Factory<CleanGroups> {
  private final MembersInjector<CleanGroups> membersInjector;

  private CleanGroupsFactory(MembersInjector<CleanGroups> membersInjector) {
    // This is an assert, so the null check only applies when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override 
  public CleanGroups get() {  
    CleanGroups instance = new CleanGroups();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CleanGroups> create(MembersInjector<CleanGroups> membersInjector) {  
    return new CleanGroupsFactory(membersInjector);
  }
}
