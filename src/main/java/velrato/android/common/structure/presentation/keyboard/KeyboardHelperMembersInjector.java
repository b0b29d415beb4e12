/*
 * Sets KeyboardHelper's package-private inputMethodManager field from a provider;
 * KeyboardHelperFactory calls injectMembers right after construction, and the provider is asked
 * again on each injection.
 */
package velrato.android.common.structure.presentation.keyboard;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KeyboardHelperMembersInjector implements MembersInjector<KeyboardHelper> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private KeyboardHelperMembersInjector(Provider<InputMethodManager> inputMethodManagerProvider) {
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  @Override
  public void injectMembers(KeyboardHelper instance) {
    // A null target is rejected with an explicit NullPointerException before the provider is asked
    // for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.inputMethodManager = inputMethodManagerProvider.get();
  }

  public static MembersInjector<KeyboardHelper> create(Provider<InputMethodManager> inputMethodManagerProvider) {
    return new KeyboardHelperMembersInjector(inputMethodManagerProvider);
  }
}
