/*
 * Builds GroupCardPresenter instances for Dagger. Each get() call creates a new presenter with the
 * no-argument constructor and then runs the members injector, so navigator is already set when the
 * instance is returned.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.group.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GroupCardPresenter_Factory implements Factory<GroupCardPresenter> {
  private final MembersInjector<GroupCardPresenter> membersInjector;

  @Override
  public GroupCardPresenter get() {
    GroupCardPresenter instance = new GroupCardPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GroupCardPresenter> create(
      MembersInjector<GroupCardPresenter> membersInjector) {
    return new GroupCardPresenter_Factory(membersInjector);
  }

  private GroupCardPresenter_Factory(MembersInjector<GroupCardPresenter> membersInjector) {
    // The assert only checks when assertions are enabled with -ea; otherwise a null injector
    // surfaces as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
}
