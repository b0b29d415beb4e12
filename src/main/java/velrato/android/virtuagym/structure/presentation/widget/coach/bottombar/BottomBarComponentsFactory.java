/*
 * Supplies BottomBarComponents to the dependency graph. Each get creates a new instance with the
 * no-argument constructor and fills its @Inject fields through the given members injector before
 * returning it.
 */
package velrato.android.virtuagym.structure.presentation.widget.coach.bottombar;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BottomBarComponentsFactory implements Factory<BottomBarComponents> {
  private final MembersInjector<BottomBarComponents> membersInjector;

  @Override
  public BottomBarComponents get() {
    BottomBarComponents instance = new BottomBarComponents();
    // Without this step every injected field would stay null, and the bar's init would fail when
    // it reads userProfile.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BottomBarComponentsFactory(MembersInjector<BottomBarComponents> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BottomBarComponents> create(
      MembersInjector<BottomBarComponents> membersInjector) {  
    return new BottomBarComponentsFactory(membersInjector);
  }
}
