/*
 * Fills a ClubListLoader's package-private fields for Dagger. The ApiCallHelper base injector runs
 * first, and then the response parser and the model mapper are taken from their providers. Whether
 * those providers hand back shared or fresh objects depends on how they are bound. The factories
 * call injectMembers right after construction, before the loader is used.
 */
package velrato.android.common.structure.domain.api.club.fetch;

import dagger.MembersInjector;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.club.response.ClubV0Response;
import velrato.android.common.structure.domain.model.club.ClubMapper;

import javax.inject.Provider;

public final class ClubListLoaderMembersInjector implements MembersInjector<ClubListLoader> {
  private final MembersInjector<ApiCallHelper> baseInjector;
  private final Provider<ClubV0Response> clubResponseProvider;
  private final Provider<ClubMapper> clubFeaturesProvider;

  @Override
  public final void injectMembers(ClubListLoader instance) {
    // A null instance fails at once with a clear message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited ApiCallHelper members are set first, because execute in the loader depends on
    // the base class.
    baseInjector.injectMembers(instance);
    instance.clubResponse = clubResponseProvider.get();
    instance.clubFeatures = clubFeaturesProvider.get();
  }

  private ClubListLoaderMembersInjector(MembersInjector<ApiCallHelper> baseInjector, Provider<ClubV0Response> clubResponseProvider, Provider<ClubMapper> clubFeaturesProvider) {
    // Asserts run only with assertions enabled; otherwise a null provider shows up as an exception
    // during injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert clubResponseProvider != null;
    this.clubResponseProvider = clubResponseProvider;
    assert clubFeaturesProvider != null;
    this.clubFeaturesProvider = clubFeaturesProvider;
  }

  public static MembersInjector<ClubListLoader> create(MembersInjector<ApiCallHelper> baseInjector, Provider<ClubV0Response> clubResponseProvider, Provider<ClubMapper> clubFeaturesProvider) {    return new ClubListLoaderMembersInjector(baseInjector, clubResponseProvider, clubFeaturesProvider);
  }
}
