/*
 * Dagger factory that creates a new ScreenMembers on every get call and runs the given members
 * injector on it before returning it. The constructor is private, so a factory is obtained only
 * through create.
 */
package velrato.android.common.structure.presentation.screen.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ScreenMembersFactory implements Factory<ScreenMembers> {
  private final MembersInjector<ScreenMembers> screenMembersMembersInjector;

  private ScreenMembersFactory(MembersInjector<ScreenMembers> screenMembersMembersInjector) {  
    assert screenMembersMembersInjector != null;
    this.screenMembersMembersInjector = screenMembersMembersInjector;
  }

  @Override
  public ScreenMembers get() {  
    ScreenMembers instance = new ScreenMembers();
    screenMembersMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScreenMembers> create(MembersInjector<ScreenMembers> screenMembersMembersInjector) {  
    return new ScreenMembersFactory(screenMembersMembersInjector);
  }
}
