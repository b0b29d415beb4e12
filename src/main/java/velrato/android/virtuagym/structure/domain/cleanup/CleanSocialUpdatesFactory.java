/*
 * Supplies CleanSocialUpdates instances for Dagger: get() constructs one and has the stored
 * MembersInjector fill its fields before returning it.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanSocialUpdatesFactory implements Factory<CleanSocialUpdates> {
  private final MembersInjector<CleanSocialUpdates> membersInjector;

  private CleanSocialUpdatesFactory(MembersInjector<CleanSocialUpdates> membersInjector) {
    // This assert only rejects null when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override 
  public CleanSocialUpdates get() {  
    CleanSocialUpdates instance = new CleanSocialUpdates();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CleanSocialUpdates> create(MembersInjector<CleanSocialUpdates> membersInjector) {  
    return new CleanSocialUpdatesFactory(membersInjector);
  }
}
