/*
 * Fills the injected fields of a CleanUser instance. injectMembers throws on null, lets the
 * CleanupCountOnSubscribe injector set inherited fields, then assigns database from the
 * UserProfileSaver provider.
 */
package velrato.android.common.structure.domain.cleaning.records;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.profile.UserProfileSaver;
import javax.inject.Provider;

public final class CleanUser_MembersInjector implements MembersInjector<CleanUser> {
  private final MembersInjector<CleanupCountOnSubscribe> baseInjector;
  private final Provider<UserProfileSaver> databaseProvider;

  @Override
  public final void injectMembers(CleanUser instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields first, so the base part is ready before the subclass field is assigned.
    baseInjector.injectMembers(instance);
    // Provider.get() runs on every injection; whether the saver is shared depends on the
    // provider's binding.
    instance.database = databaseProvider.get();
  }

  private CleanUser_MembersInjector(MembersInjector<CleanupCountOnSubscribe> baseInjector, Provider<UserProfileSaver> databaseProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    // Active only with assertions enabled; a null provider otherwise fails at injection time.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<CleanUser> create(MembersInjector<CleanupCountOnSubscribe> baseInjector, Provider<UserProfileSaver> databaseProvider) {
    return new CleanUser_MembersInjector(baseInjector, databaseProvider);
  }
}
