/*
 * Sets the three package-private fields of a ClubDownloadAction from Dagger providers. Each
 * injectMembers call asks every provider for a value, so whether instances are shared depends on
 * how each provider is bound. The action reads these fields only once it is subscribed, so
 * injection has to finish first.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.api.club.fetch.ClubListProvider;
import velrato.android.common.structure.domain.db.club.ClubState;
import velrato.android.common.structure.domain.db.clubfeature.ClubAssetStore;

@SuppressWarnings({"unchecked", "rawtypes"})
public  final class ClubDownloadActionMembersInjector implements MembersInjector<ClubDownloadAction> {
  private final Provider<ClubListProvider> apiProvider;
  private final Provider<ClubState> storeProvider;
  private final Provider<ClubAssetStore> clubAssetStoreProvider;

  @Override
  public void injectMembers(ClubDownloadAction minstance) {
    // A null target is rejected here with a clear message instead of failing on the first field
    // write.
    if (minstance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    minstance.clubApi = apiProvider.get();
    minstance.clubStore = storeProvider.get();
    minstance.clubAssetStore = clubAssetStoreProvider.get();
  }

  private ClubDownloadActionMembersInjector(Provider<ClubListProvider> apiProvider, Provider<ClubState> storeProvider, Provider<ClubAssetStore> clubAssetStoreProvider) {
    super();
    // These checks run only when assertions are enabled, so a null provider may otherwise go
    // unnoticed until injectMembers calls it.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert clubAssetStoreProvider != null;
    this.clubAssetStoreProvider = clubAssetStoreProvider;
  }

  public static MembersInjector<ClubDownloadAction> create(Provider<ClubListProvider> apiProvider, Provider<ClubState> storeProvider, Provider<ClubAssetStore> clubAssetStoreProvider) {
    return new ClubDownloadActionMembersInjector(apiProvider, storeProvider, clubAssetStoreProvider);
  }
}
