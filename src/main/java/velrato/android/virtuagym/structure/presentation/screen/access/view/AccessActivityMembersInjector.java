/*
 * Fills the injectable fields of an AccessActivity from seven sources. A parent injector handles
 * the fields declared for BaseActivity, then six providers supply the presenter, the Facebook
 * callback manager, the image loader, the navigator, the user profile and the keyboard helper.
 * Instances are built only through create, and injectMembers is the single operation.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.view;

import com.facebook.CallbackManager;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.access.login.LoginPresenter;

public final class AccessActivityMembersInjector implements MembersInjector<AccessActivity> {
  /**
   * Handles the BaseActivity part of the injection. Each remaining field maps to one provider,
   * though the provider names do not match their types: analyticsProvider supplies the
   * ImageLoader, userManagerProvider the UserProfile and preferencesProvider the KeyboardHelper.
   */
  private final MembersInjector<BaseActivity> baseMembersInjector;
  private final Provider<LoginPresenter> presenterProvider;
  private final Provider<CallbackManager> callbackManagerProvider;
  private final Provider<ImageLoader> analyticsProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<UserProfile> userManagerProvider;
  private final Provider<KeyboardHelper> preferencesProvider;

  /**
   * The parent injector runs first, so the BaseActivity fields are set before those declared on
   * AccessActivity. Each call asks every provider once and assigns the result straight to its
   * field, replacing any earlier value.
   */
  @Override
  public final void injectMembers(AccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.callbackManager = callbackManagerProvider.get();
    instance.imageLoader = analyticsProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.userProfile = userManagerProvider.get();
    instance.keyboardHelper = preferencesProvider.get();
  }

  private AccessActivityMembersInjector(MembersInjector<BaseActivity> baseMembersInjector,
      Provider<LoginPresenter> presenterProvider, Provider<CallbackManager> callbackManagerProvider,
      Provider<ImageLoader> analyticsProvider, Provider<Navigator> navigatorProvider, Provider<UserProfile> userManagerProvider, Provider<KeyboardHelper> preferencesProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null argument is
    // stored as is and only fails with a NullPointerException when injectMembers calls it.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert callbackManagerProvider != null;
    this.callbackManagerProvider = callbackManagerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AccessActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<LoginPresenter> presenterProvider,
      Provider<CallbackManager> callbackManagerProvider, Provider<ImageLoader> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<UserProfile> userManagerProvider, Provider<KeyboardHelper> preferencesProvider) {
    return new AccessActivityMembersInjector(baseMembersInjector, presenterProvider,
        callbackManagerProvider, analyticsProvider, navigatorProvider, userManagerProvider, preferencesProvider);
  }
}
