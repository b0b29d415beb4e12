/*
 * Fills a ClubMapper's injected fields after construction: first the members declared on
 * DataHelper, through the injector for that base type, then the clubFeatureSet field from its
 * provider. It is built only through the static create method.
 */
package velrato.android.common.structure.domain.model.club;

import dagger.MembersInjector;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;

import javax.inject.Provider;

public final class ClubMapperMembersInjector implements MembersInjector<ClubMapper> {
  private final MembersInjector<DataHelper> dataMapperInjector;
  private final Provider<ClubFeatureMapper> clubFeatureSetProvider;

  @Override
  public final void injectMembers(ClubMapper instance) {
    // A null instance throws NullPointerException before the base injector or the provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    dataMapperInjector.injectMembers(instance);
    // The provider's get() is called once for each injected instance, after base injection.
    instance.clubFeatureSet = clubFeatureSetProvider.get();
  }

  private ClubMapperMembersInjector(
      MembersInjector<DataHelper> dataMapperInjector,
      Provider<ClubFeatureMapper> clubFeatureSetProvider) {
    // These asserts run only when Java assertions are enabled; otherwise the arguments are stored
    // as given.
    assert dataMapperInjector != null;
    this.dataMapperInjector = dataMapperInjector;
    assert clubFeatureSetProvider != null;
    this.clubFeatureSetProvider = clubFeatureSetProvider;
  }

  public static MembersInjector<ClubMapper> create(
      MembersInjector<DataHelper> dataMapperInjector,
      Provider<ClubFeatureMapper> clubFeatureSetProvider) {
    return new ClubMapperMembersInjector(dataMapperInjector, clubFeatureSetProvider);
  }
}
