/*
 * Injects a GroupCard in two steps: first the members BaseCard declares, through the base
 * injector, then the presenter from its provider. A null card is rejected with a
 * NullPointerException before anything is written.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.group.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import velrato.android.virtuagym.structure.presentation.widget.card.group.presenter.GroupCardPresenter;

public final class GroupCard_MembersInjector implements MembersInjector<GroupCard> {
  private final MembersInjector<BaseCard> viewInjector;
  private final Provider<GroupCardPresenter> presenterProvider;

  @Override
  public void injectMembers(GroupCard instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled before the subclass field, so BaseCard's injected state is in
    // place before the presenter is assigned.
    viewInjector.injectMembers(instance);
    // A presenter is fetched from the provider on each injection; GroupCard.onViewReady depends on
    // this field being set by the time inject returns.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<GroupCard> create(
      MembersInjector<BaseCard> viewInjector, Provider<GroupCardPresenter> presenterProvider) {
    return new GroupCard_MembersInjector(viewInjector, presenterProvider);
  }

  private GroupCard_MembersInjector(
      MembersInjector<BaseCard> viewInjector, Provider<GroupCardPresenter> presenterProvider) {
    // Both asserts check only when the JVM runs with assertions enabled; without them a null
    // argument shows up as a NullPointerException in injectMembers.
    assert viewInjector != null;
    this.viewInjector = viewInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
}
