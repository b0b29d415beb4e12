/*
 * Sets the banner request and banner storage fields of a ClubBannerSyncAction from two providers
 * kept since creation. Each injectMembers call rejects null and then asks each provider once.
 */
package velrato.android.common.structure.domain.sync.club;

import velrato.android.common.structure.domain.api.banner.interactor.BannerInteractor;
import velrato.android.common.structure.domain.db.banner.sync.BannerSyncTask;

public final class ClubBannerSyncActionMembersInjector implements dagger.MembersInjector<ClubBannerSyncAction> {
  private final javax.inject.Provider<BannerInteractor> bannerApiProvider;
  private final javax.inject.Provider<BannerSyncTask> bannerDbProvider;
  
  @Override
  public final void injectMembers(ClubBannerSyncAction instance) {
    // The check runs before any provider is used, so a null target leaves the providers untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bannerApi = bannerApiProvider.get();
    instance.bannerDb = bannerDbProvider.get();
  }
  
  private ClubBannerSyncActionMembersInjector(
      javax.inject.Provider<BannerInteractor> bannerApiProvider,
      javax.inject.Provider<BannerSyncTask> bannerDbProvider) {  
    // These asserts are enforced only with assertions enabled; otherwise a null provider fails at
    // the first injection.
    assert bannerApiProvider != null;
    this.bannerApiProvider = bannerApiProvider;
    assert bannerDbProvider != null;
    this.bannerDbProvider = bannerDbProvider;
  }
  
  public static dagger.MembersInjector<ClubBannerSyncAction> create(
      javax.inject.Provider<BannerInteractor> bannerApiProvider,
      javax.inject.Provider<BannerSyncTask> bannerDbProvider) {  
    return new ClubBannerSyncActionMembersInjector(bannerApiProvider, bannerDbProvider);
  }
}
