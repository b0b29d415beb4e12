/*
 * A Dagger factory that builds a fresh ActivityStrengthPresenter on each get and injects its
 * collaborators. view and activity stay null, locked and readOnly stay false, and currentSetIndex
 * stays 0 until the caller sets them.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityStrengthPresenterFactory implements Factory<ActivityStrengthPresenter> {
  private final MembersInjector<ActivityStrengthPresenter> membersInjector;

  @Override
  public final ActivityStrengthPresenter get() {
    // A new presenter per call; nothing is cached in the factory.
    ActivityStrengthPresenter instance = new ActivityStrengthPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityStrengthPresenterFactory(MembersInjector<ActivityStrengthPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityStrengthPresenter> create(MembersInjector<ActivityStrengthPresenter> membersInjector) {  
      return new ActivityStrengthPresenterFactory(membersInjector);
  }
}
