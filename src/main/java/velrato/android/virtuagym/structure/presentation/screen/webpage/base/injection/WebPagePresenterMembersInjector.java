/*
 * Fills the injectable field of a WebPagePresenter: each injectMembers call asks the provider for
 * one AccentColor and stores it in the presenter's accentColor field.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.base.injection;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.task.AccentColor;

public final class WebPagePresenterMembersInjector implements MembersInjector<WebPagePresenter> {
  private final Provider<AccentColor> accentColorProvider;

  private WebPagePresenterMembersInjector(Provider<AccentColor> accentColorProvider) {
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
  }

  @Override public final void injectMembers(WebPagePresenter instance) {
    // A null target is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accentColor = this.accentColorProvider.get();
  }

  public static MembersInjector<WebPagePresenter> create(Provider<AccentColor> accentColorProvider) {
    return new WebPagePresenterMembersInjector(accentColorProvider);
  }
}
