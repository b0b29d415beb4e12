/*
 * Makes a new ClubQuery on each get() call and runs the stored injector on it, which sets mapper,
 * before returning it.
 */
package velrato.android.common.structure.domain.db.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubQueryProvider implements Factory<ClubQuery> {
  private final MembersInjector<ClubQuery> superInjector;

  @Override
  public final ClubQuery get() {
    ClubQuery instance = new ClubQuery();
    // Injection must finish before the instance is returned, because every ClubQuery method reads
    // mapper.
    superInjector.injectMembers(instance);
    return instance;
  }

  private ClubQueryProvider(MembersInjector<ClubQuery> superInjector) {
    assert superInjector != null;
    this.superInjector = superInjector;
  }

  public static Factory<ClubQuery> create(MembersInjector<ClubQuery> superInjector) {    
      return new ClubQueryProvider(superInjector);
  }
}
