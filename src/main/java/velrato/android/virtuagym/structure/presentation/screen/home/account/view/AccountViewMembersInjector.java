/*
 * Fills an AccountFragment's injected fields from the providers it was built with. Each
 * injectMembers call first hands the instance to the Fragment-level injector, then takes a value
 * from each provider and stores it in presenter, dialogFactory and tagManagerBus.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.screen.home.account.avatar.AvatarPresenter;

import javax.inject.Provider;

public final class AccountViewMembersInjector implements MembersInjector<AccountFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<AvatarPresenter> presenterProvider;
  private final Provider<DialogFactory> uiProvider;
  private final Provider<AnalyticsLogger> trackerProvider;

  private AccountViewMembersInjector(
      MembersInjector<Fragment> fragmentInjector,
      Provider<AvatarPresenter> presenterProvider,
      Provider<DialogFactory> uiProvider,
      Provider<AnalyticsLogger> trackerProvider) {
    // These asserts run only when JVM assertions are enabled; without them a null provider is
    // stored and shows up later as a NullPointerException inside injectMembers.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert uiProvider != null;
    this.uiProvider = uiProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // A null fragment is rejected before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, so the three assignments below land on an instance whose
    // Fragment-level fields are already set.
    fragmentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.dialogFactory = uiProvider.get();
    instance.tagManagerBus = trackerProvider.get();
  }

  public static MembersInjector<AccountFragment> create(
      MembersInjector<Fragment> fragmentInjector,
      Provider<AvatarPresenter> presenterProvider,
      Provider<DialogFactory> uiProvider,
      Provider<AnalyticsLogger> trackerProvider) {
    return new AccountViewMembersInjector(
        fragmentInjector, presenterProvider, uiProvider, trackerProvider);
  }
}
