/*
 * Dagger members injector that fills the five dependency fields of NeoHealthOnyxSettingsData from
 * their Providers. Each injectMembers call asks every provider once, so whether instances are
 * shared depends on each provider's scope. The settings data factory calls it right after
 * constructing an instance, and loadSettings relies on these fields being set.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.conversion.InchConverter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;

import javax.inject.Provider;

public final class NeoHealthOnyxSettingsDataMembersInjector implements MembersInjector<NeoHealthOnyxSettingsData> {
  private final Provider<UserProfile> userManagerProvider;
  private final Provider<OnyxScale> neoHealthProvider;
  private final Provider<CoachClientRepository> profileRepositoryProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<InchConverter> unitConverterProvider;

  @Override
  public void injectMembers(NeoHealthOnyxSettingsData instance) {
    // A null target is rejected before any provider is asked, so no provider is called for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are independent and none is read here, so the order of these assignments carries
    // no dependency.
    instance.userManager = userManagerProvider.get();
    instance.neoHealth = neoHealthProvider.get();
    instance.profileRepository = profileRepositoryProvider.get();
    instance.resourceProvider = resourceProviderProvider.get();
    instance.unitConverter = unitConverterProvider.get();
  }

  private NeoHealthOnyxSettingsDataMembersInjector(Provider<UserProfile> userManagerProvider, Provider<OnyxScale> neoHealthProvider, Provider<CoachClientRepository> profileRepositoryProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<InchConverter> unitConverterProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider shows up as
    // a NullPointerException inside injectMembers.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert neoHealthProvider != null;
    this.neoHealthProvider = neoHealthProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert resourceProviderProvider != null;
    this.resourceProviderProvider = resourceProviderProvider;
    assert unitConverterProvider != null;
    this.unitConverterProvider = unitConverterProvider;
  }

  /**
   * The only way to build the injector, because the constructor is private. It passes the
   * providers on in the same order.
   */
  public static MembersInjector<NeoHealthOnyxSettingsData> create(Provider<UserProfile> userManagerProvider, Provider<OnyxScale> neoHealthProvider, Provider<CoachClientRepository> profileRepositoryProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<InchConverter> unitConverterProvider) {
    return new NeoHealthOnyxSettingsDataMembersInjector(userManagerProvider, neoHealthProvider, profileRepositoryProvider, resourceProviderProvider, unitConverterProvider);
  }
}
