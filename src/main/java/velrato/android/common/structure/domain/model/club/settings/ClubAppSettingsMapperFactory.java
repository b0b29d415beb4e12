/*
 * Each get() builds a new ClubAppSettingsMapper and injects its navigation item and home screen
 * settings mappers before returning it, so mapAll can use them. The assert in the constructor runs
 * only when Java assertions are enabled.
 */
package velrato.android.common.structure.domain.model.club.settings;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubAppSettingsMapperFactory implements Factory<ClubAppSettingsMapper> {
  private final MembersInjector<ClubAppSettingsMapper> membersInjector;

  @Override
  public final ClubAppSettingsMapper get() {
    ClubAppSettingsMapper instance = new ClubAppSettingsMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubAppSettingsMapperFactory(MembersInjector<ClubAppSettingsMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ClubAppSettingsMapper> create(MembersInjector<ClubAppSettingsMapper> membersInjector) {
    return new ClubAppSettingsMapperFactory(membersInjector);
  }
}
