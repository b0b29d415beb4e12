/*
 * Fills a ClubSettingsLoader's package-private fields for Dagger. The ApiCallHelper base injector
 * runs first, and then the settings mapper and the response parser are taken from their providers.
 * The factories call this right after construction, so the loader's chain can use both fields.
 * Whether the providers give shared or fresh objects depends on their bindings.
 */
package velrato.android.common.structure.domain.api.clubsettings.fetch;

import dagger.MembersInjector;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.clubsettings.response.ClubAppSettingsResponseType;
import velrato.android.common.structure.domain.model.club.settings.ClubAppSettingsMapper;

import javax.inject.Provider;

public final class ClubSettingsLoaderMembersInjector implements MembersInjector<ClubSettingsLoader> {
  private final MembersInjector<ApiCallHelper> baseInjector;
  private final Provider<ClubAppSettingsMapper> clubSettingsProvider;
  private final Provider<ClubAppSettingsResponseType> settingsResponseProvider;

  @Override
  public final void injectMembers(ClubSettingsLoader instance) {
    // A null instance fails at once with a clear message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited ApiCallHelper members are set first, because the loader's execute call depends
    // on the base class.
    baseInjector.injectMembers(instance);
    instance.clubSettings = clubSettingsProvider.get();
    instance.settingsResponse = settingsResponseProvider.get();
  }

  private ClubSettingsLoaderMembersInjector(MembersInjector<ApiCallHelper> baseInjector, Provider<ClubAppSettingsMapper> clubSettingsProvider, Provider<ClubAppSettingsResponseType> settingsResponseProvider) {
    // Asserts run only with assertions enabled; otherwise a null provider causes an exception
    // during injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert clubSettingsProvider != null;
    this.clubSettingsProvider = clubSettingsProvider;
    assert settingsResponseProvider != null;
    this.settingsResponseProvider = settingsResponseProvider;
  }

  public static MembersInjector<ClubSettingsLoader> create(MembersInjector<ApiCallHelper> baseInjector, Provider<ClubAppSettingsMapper> clubSettingsProvider, Provider<ClubAppSettingsResponseType> settingsResponseProvider) {    return new ClubSettingsLoaderMembersInjector(baseInjector, clubSettingsProvider, settingsResponseProvider);
  }
}
