/*
 * Dagger factory whose get creates a ClubSettingsSyncAction with its no-argument constructor and
 * then fills its fields through the given MembersInjector, so each returned instance is injected
 * before use.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ClubSettingsSyncActionFactory implements Factory<ClubSettingsSyncAction> {
  private final MembersInjector<ClubSettingsSyncAction> membersInjector;

  @Override
  public ClubSettingsSyncAction get() {
    ClubSettingsSyncAction instance = new ClubSettingsSyncAction();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubSettingsSyncActionFactory(MembersInjector<ClubSettingsSyncAction> membersInjector) {
    super();
    // Checked only when assertions are enabled; otherwise a null injector fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ClubSettingsSyncAction> create(MembersInjector<ClubSettingsSyncAction> membersInjector) {
    return new ClubSettingsSyncActionFactory(membersInjector);
  }
}
