/*
 * Dagger factory for ChallengeStore. create() wraps a members injector, and each get() call builds
 * a new store and runs that injector on it before returning, so callers receive a fresh,
 * already-injected instance.
 */
package velrato.android.virtuagym.structure.domain.db.challenge;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChallengeStoreFactory implements Factory<ChallengeStore> {
   private final MembersInjector<ChallengeStore> membersInjector;

   @Override
   public final ChallengeStore get() {
      ChallengeStore instance = new ChallengeStore();
      // Injection runs before the instance leaves get(), so inherited injected fields are set on
      // return.
      this.membersInjector.injectMembers(instance);
      return instance;
   }

   private ChallengeStoreFactory(MembersInjector<ChallengeStore> membersInjector) {
      assert membersInjector != null;
      this.membersInjector = membersInjector;
   }

   public static Factory<ChallengeStore> create(MembersInjector<ChallengeStore> membersInjector) {
      return new ChallengeStoreFactory(membersInjector);
   }
}
