/*
 * Fills a NavigationMenuDependencies object from six Providers, one per field. The factory calls
 * injectMembers right after constructing the holder, and each call asks every provider once, so
 * whether objects are shared between holders depends on the providers. It can write the holder's
 * package-private fields because both classes sit in the same package.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.domain.db.profile.UserProfileLoader;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDevice;

import javax.inject.Provider;

public final class NavigationMenuDependenciesMembersInjector implements MembersInjector<NavigationMenuDependencies> {
  private final Provider<ClubFeatures> clubModelProvider;
  private final Provider<UserProfile> accountServiceProvider;
  private final Provider<ClubQuery> clubDatabaseProvider;
  private final Provider<UserProfileLoader> memberDatabaseProvider;
  private final Provider<OnyxScale> neohealthAccountProvider;
  private final Provider<NeoHealthOneDevice> jstyleDeviceProvider;

  /**
   * Private, so create is the entry point; each assert rejects a null provider only when
   * assertions are enabled, otherwise a null provider surfaces later as a NullPointerException
   * inside injectMembers.
   */
  private NavigationMenuDependenciesMembersInjector(Provider<ClubFeatures> clubModelProvider, Provider<UserProfile> accountServiceProvider, Provider<ClubQuery> clubDatabaseProvider, Provider<UserProfileLoader> memberDatabaseProvider, Provider<OnyxScale> neohealthAccountProvider, Provider<NeoHealthOneDevice> jstyleDeviceProvider) {
    assert clubModelProvider != null;
    this.clubModelProvider = clubModelProvider;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert clubDatabaseProvider != null;
    this.clubDatabaseProvider = clubDatabaseProvider;
    assert memberDatabaseProvider != null;
    this.memberDatabaseProvider = memberDatabaseProvider;
    assert neohealthAccountProvider != null;
    this.neohealthAccountProvider = neohealthAccountProvider;
    assert jstyleDeviceProvider != null;
    this.jstyleDeviceProvider = jstyleDeviceProvider;
  }

  /**
   * A null target fails fast with an explicit NullPointerException before any provider is called;
   * otherwise fields are assigned in this fixed order, and an exception from one provider leaves
   * the later fields unset.
   */
  @Override public void injectMembers(NavigationMenuDependencies instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clubModel = clubModelProvider.get();
    instance.accountService = accountServiceProvider.get();
    instance.clubDatabase = clubDatabaseProvider.get();
    instance.memberDatabase = memberDatabaseProvider.get();
    instance.neohealthAccount = neohealthAccountProvider.get();
    instance.jstyleDevice = jstyleDeviceProvider.get();
  }

  /**
   * Static entry point taking providers in the same order as the constructor, which differs from
   * the field order declared in the holder.
   */
  public static MembersInjector<NavigationMenuDependencies> create(Provider<ClubFeatures> clubModelProvider, Provider<UserProfile> accountServiceProvider, Provider<ClubQuery> clubDatabaseProvider, Provider<UserProfileLoader> memberDatabaseProvider, Provider<OnyxScale> neohealthAccountProvider, Provider<NeoHealthOneDevice> jstyleDeviceProvider) {
    return new NavigationMenuDependenciesMembersInjector(clubModelProvider, accountServiceProvider, clubDatabaseProvider, memberDatabaseProvider, neohealthAccountProvider, jstyleDeviceProvider);
  }
}
