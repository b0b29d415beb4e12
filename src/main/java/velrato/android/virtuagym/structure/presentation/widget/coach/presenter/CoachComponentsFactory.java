/*
 * Supplies CoachComponents to the dependency graph. Each get constructs a new holder and runs the
 * members injector on it, so callers receive one whose @Inject fields are already filled.
 */
package velrato.android.virtuagym.structure.presentation.widget.coach.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachComponentsFactory implements Factory<CoachComponents> {
  private final MembersInjector<CoachComponents> membersInjector;

  @Override
  public CoachComponents get() {
    CoachComponents instance = new CoachComponents();
    // Skipping this would leave navigator and userProfile null, and the image's init would fail
    // when it reads them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CoachComponentsFactory(MembersInjector<CoachComponents> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CoachComponents> create(MembersInjector<CoachComponents> membersInjector) {  
    return new CoachComponentsFactory(membersInjector);
  }
}
