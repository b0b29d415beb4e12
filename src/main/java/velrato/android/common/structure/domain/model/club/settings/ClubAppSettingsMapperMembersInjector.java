/*
 * Sets a ClubAppSettingsMapper's injected fields after construction. The DataHelper base members
 * go first, through the base injector, then navigationItemParser and homeScreenSettingsMapper,
 * each from its own provider. It is built only through the static create method, which receives
 * the base injector and both providers.
 */
package velrato.android.common.structure.domain.model.club.settings;

import dagger.MembersInjector;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.domain.model.club.factory.HomeScreenSettingsMapper;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper;

import javax.inject.Provider;

public final class ClubAppSettingsMapperMembersInjector implements MembersInjector<ClubAppSettingsMapper> {
  private final MembersInjector<DataHelper> dataMapperInjector;
  private final Provider<NavigationItemMapper> navigationItemParserProvider;
  private final Provider<HomeScreenSettingsMapper> homeScreenSettingsMapperProvider;

  @Override
  public final void injectMembers(ClubAppSettingsMapper instance) {
    // A null instance throws NullPointerException before the base injector or either provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    dataMapperInjector.injectMembers(instance);
    // Each provider's get() is called once for each injected instance, in this order and after the
    // base members are set.
    instance.navigationItemParser = navigationItemParserProvider.get();
    instance.homeScreenSettingsMapper = homeScreenSettingsMapperProvider.get();
  }

  private ClubAppSettingsMapperMembersInjector(
      MembersInjector<DataHelper> dataMapperInjector,
      Provider<NavigationItemMapper> navigationItemParserProvider,
      Provider<HomeScreenSettingsMapper> homeScreenSettingsMapperProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null arguments are stored
    // as given.
    assert dataMapperInjector != null;
    this.dataMapperInjector = dataMapperInjector;
    assert navigationItemParserProvider != null;
    this.navigationItemParserProvider = navigationItemParserProvider;
    assert homeScreenSettingsMapperProvider != null;
    this.homeScreenSettingsMapperProvider = homeScreenSettingsMapperProvider;
  }

  public static MembersInjector<ClubAppSettingsMapper> create(
      MembersInjector<DataHelper> dataMapperInjector,
      Provider<NavigationItemMapper> navigationItemParserProvider,
      Provider<HomeScreenSettingsMapper> homeScreenSettingsMapperProvider) {
    return new ClubAppSettingsMapperMembersInjector(dataMapperInjector, navigationItemParserProvider, homeScreenSettingsMapperProvider);
  }
}
