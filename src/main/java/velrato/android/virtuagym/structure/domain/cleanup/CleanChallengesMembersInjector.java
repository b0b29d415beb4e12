/*
 * Populates a CleanChallenges by first running the CleanupCountOnSubscribe injector for the
 * inherited fields, then assigning repository from its Provider. The constructor is private, so
 * create is the only way to obtain one.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.virtuagym.structure.domain.db.challenge.ChallengeStore;
import javax.inject.Provider;

public final class CleanChallengesMembersInjector implements MembersInjector<CleanChallenges> {
  private final MembersInjector<CleanupCountOnSubscribe> membersInjector;
  private final Provider<ChallengeStore> repository;

  private CleanChallengesMembersInjector(MembersInjector<CleanupCountOnSubscribe> membersInjector, Provider<ChallengeStore> repository) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // Like the check above, this assert is skipped when assertions are disabled.
    assert repository != null;
    this.repository = repository;
  }

  @Override 
  public void injectMembers(CleanChallenges instance) {
    // Fails fast with a NullPointerException on a null target instead of handing null to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before repository, which keeps the order base class first,
    // then subclass.
    membersInjector.injectMembers(instance);
    // A new Provider.get() call is made on each injection; its scope decides whether the store is
    // shared.
    instance.repository = repository.get();
  }

  public static MembersInjector<CleanChallenges> create(MembersInjector<CleanupCountOnSubscribe> membersInjector, Provider<ChallengeStore> repository) {  
    return new CleanChallengesMembersInjector(membersInjector, repository);
  }
}
