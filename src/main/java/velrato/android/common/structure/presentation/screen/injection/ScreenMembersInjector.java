/*
 * Dagger members injector that fills ScreenMembers.state from a ScreenState provider, calling it
 * once for each instance. It sits in the same package because state is package-private.
 */
package velrato.android.common.structure.presentation.screen.injection;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.screen.state.ScreenState;

public final class ScreenMembersInjector implements MembersInjector<ScreenMembers> {
  private final Provider<ScreenState> stateProvider;

  private ScreenMembersInjector(Provider<ScreenState> stateProvider) {  
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public void injectMembers(ScreenMembers instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only state is assigned here; presenter keeps whatever value it already had.
    instance.state = stateProvider.get();
  }

  public static MembersInjector<ScreenMembers> create(Provider<ScreenState> stateProvider) {  
    return new ScreenMembersInjector(stateProvider);
  }
}
