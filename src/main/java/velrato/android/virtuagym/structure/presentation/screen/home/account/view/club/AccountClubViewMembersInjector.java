/*
 * Injects an AccountClubView. The RelativeLayout-level injector runs first, then presenter and
 * imageLoader are taken from their providers. The constructor is private, so create() is the only
 * way to build one.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.club;

import android.widget.RelativeLayout;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.image.ImageLoader;

import javax.inject.Provider;

public final class AccountClubViewMembersInjector implements MembersInjector<AccountClubView> {
  private final MembersInjector<RelativeLayout> viewInjector;
  private final Provider<AccountClubPresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  private AccountClubViewMembersInjector(
      MembersInjector<RelativeLayout> viewInjector,
      Provider<AccountClubPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Assertions, when enabled, reject null providers here; when disabled, a null slips through
    // until injectMembers uses it.
    assert viewInjector != null;
    this.viewInjector = viewInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(AccountClubView instance) {
    // The null check comes before any injection, so nothing is written for a null view.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes before the view's own fields, the same order the other injectors
    // here use.
    viewInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static MembersInjector<AccountClubView> create(
      MembersInjector<RelativeLayout> viewInjector,
      Provider<AccountClubPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new AccountClubViewMembersInjector(viewInjector, presenterProvider, imageLoaderProvider);
  }
}
