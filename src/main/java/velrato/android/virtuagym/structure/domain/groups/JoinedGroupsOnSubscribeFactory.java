/*
 * Builds JoinedGroupsOnSubscribe objects through Dagger's Factory interface. get() constructs a
 * new instance and passes it to the members injector, which fills its API and store fields.
 */
package velrato.android.virtuagym.structure.domain.groups;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class JoinedGroupsOnSubscribeFactory implements Factory<JoinedGroupsOnSubscribe> {
  private final MembersInjector<JoinedGroupsOnSubscribe> membersInjector;

  @Override
  public JoinedGroupsOnSubscribe get() {
    JoinedGroupsOnSubscribe instance = new JoinedGroupsOnSubscribe();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private JoinedGroupsOnSubscribeFactory(
      MembersInjector<JoinedGroupsOnSubscribe> membersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<JoinedGroupsOnSubscribe> create(
      MembersInjector<JoinedGroupsOnSubscribe> membersInjector) {
    return new JoinedGroupsOnSubscribeFactory(membersInjector);
  }
}
