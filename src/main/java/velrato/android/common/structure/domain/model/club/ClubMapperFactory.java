/*
 * Creates a new ClubMapper on each get() call and runs the members injector on it before
 * returning, so its feature mapper field is set; instances of this factory come only from the
 * static create method.
 */
package velrato.android.common.structure.domain.model.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubMapperFactory implements Factory<ClubMapper> {
  private final MembersInjector<ClubMapper> membersInjector;

  @Override
  public final ClubMapper get() {
    ClubMapper instance = new ClubMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubMapperFactory(MembersInjector<ClubMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ClubMapper> create(MembersInjector<ClubMapper> membersInjector) {
    return new ClubMapperFactory(membersInjector);
  }
}
