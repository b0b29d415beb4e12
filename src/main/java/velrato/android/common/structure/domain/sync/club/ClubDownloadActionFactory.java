/*
 * Dagger factory whose get builds a ClubDownloadAction with its no-argument constructor and then
 * fills its fields through the given MembersInjector, so each returned instance is injected before
 * use.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ClubDownloadActionFactory implements Factory<ClubDownloadAction> {
  private final MembersInjector<ClubDownloadAction> membersInjector;

  @Override
  public ClubDownloadAction get() {
    ClubDownloadAction instance = new ClubDownloadAction();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubDownloadActionFactory(MembersInjector<ClubDownloadAction> membersInjector) {
    super();
    // Checked only when assertions are enabled; otherwise a null injector surfaces later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ClubDownloadAction> create(MembersInjector<ClubDownloadAction> membersInjector) {
    return new ClubDownloadActionFactory(membersInjector);
  }
}
