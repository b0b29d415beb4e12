/*
 * Fills the injected fields of an ActivityBrowserActivity from four providers, after the
 * BaseActivity injector has filled the inherited ones. The constructor is private, so create() is
 * the only way to build one, and the injector keeps its five dependencies for its whole lifetime.
 * Each injectMembers call asks every provider again, so whether the activity gets a shared or a
 * fresh object depends on how that provider is scoped.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.view;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter.AddExercisePresenter;
import velrato.android.virtuagym.structure.presentation.widget.fab.FabSearchController;

import javax.inject.Provider;

public final class BrowserActivityMembersInjector implements MembersInjector<ActivityBrowserActivity> {
  private final MembersInjector<BaseActivity> superInjector;
  private final Provider<FabSearchController> fabProvider;
  private final Provider<AddExercisePresenter> browserPresenterProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<KeyboardHelper> keyboardHelperProvider;

  @Override
  public final void injectMembers(ActivityBrowserActivity instance) {
    // A null target is rejected with an explicit message before any provider is called, so no
    // dependency is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected first so the superclass part is complete before the four
    // subclass fields are assigned.
    superInjector.injectMembers(instance);
    instance.fabPresenter = fabProvider.get();
    instance.presenter = browserPresenterProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.keyboardHelper = keyboardHelperProvider.get();
  }

  private BrowserActivityMembersInjector(MembersInjector<BaseActivity> superInjector,
      Provider<FabSearchController> fabProvider, Provider<AddExercisePresenter> browserPresenterProvider, Provider<Navigator> navigatorProvider, Provider<KeyboardHelper> keyboardHelperProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails with a NullPointerException on the first injection.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert fabProvider != null;
    this.fabProvider = fabProvider;
    assert browserPresenterProvider != null;
    this.browserPresenterProvider = browserPresenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert keyboardHelperProvider != null;
    this.keyboardHelperProvider = keyboardHelperProvider;
  }

  public static MembersInjector<ActivityBrowserActivity> create(
      MembersInjector<BaseActivity> superInjector,
      Provider<FabSearchController> fabProvider,
      Provider<AddExercisePresenter> browserPresenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<KeyboardHelper> keyboardHelperProvider) {
    return new BrowserActivityMembersInjector(
        superInjector, fabProvider, browserPresenterProvider, navigatorProvider, keyboardHelperProvider);
  }
}
