/*
 * Builds CleanChallenges objects for Dagger: get() constructs one and immediately runs the stored
 * MembersInjector on it, so every returned instance is already populated.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanChallengesFactory implements Factory<CleanChallenges> {
  private final MembersInjector<CleanChallenges> membersInjector;

  private CleanChallengesFactory(MembersInjector<CleanChallenges> membersInjector) {
    // This is an assert, so the null check only applies when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override 
  public CleanChallenges get() {  
    CleanChallenges instance = new CleanChallenges();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CleanChallenges> create(MembersInjector<CleanChallenges> membersInjector) {  
    return new CleanChallengesFactory(membersInjector);
  }
}
