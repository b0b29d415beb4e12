/*
 * Sets a ClubQuery's mapper from mapperProvider. There is no superInjector step here, and a null
 * target throws NullPointerException before anything is set.
 */
package velrato.android.common.structure.domain.db.club;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.model.club.ClubMapper;

import javax.inject.Provider;

public final class ClubQueryMembersInjector implements MembersInjector<ClubQuery> {
  private final Provider<ClubMapper> mapperProvider;

  @Override
  public final void injectMembers(ClubQuery instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mapper = mapperProvider.get();
  }

  private ClubQueryMembersInjector(Provider<ClubMapper> mapperProvider) {
    // Enforced only when assertions are enabled. A null provider would otherwise fail on the first
    // injectMembers call.
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<ClubQuery> create(Provider<ClubMapper> mapperProvider) {  
      return new ClubQueryMembersInjector(mapperProvider);
  }
}
