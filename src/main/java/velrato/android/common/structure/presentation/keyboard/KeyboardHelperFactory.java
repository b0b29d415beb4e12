/*
 * Builds a KeyboardHelper for Dagger in two steps: get() creates a new instance with the
 * no-argument constructor, then the members injector fills its inputMethodManager field, so each
 * call returns a separate helper ready to use.
 */
package velrato.android.common.structure.presentation.keyboard;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class KeyboardHelperFactory implements Factory<KeyboardHelper> {
  private final MembersInjector<KeyboardHelper> membersInjector;

  private KeyboardHelperFactory(MembersInjector<KeyboardHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public KeyboardHelper get() {
    KeyboardHelper instance = new KeyboardHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<KeyboardHelper> create(MembersInjector<KeyboardHelper> membersInjector) {
    return new KeyboardHelperFactory(membersInjector);
  }
}
