/*
 * Supplies GroupDetailApiResponseType instances. Each get call creates a new instance and runs the
 * members injector on it before returning it, so injected fields are set before any caller sees
 * the instance.
 */
package velrato.android.common.structure.domain.api.group.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GroupDetailApiResponseFactory implements Factory<GroupDetailApiResponseType> {
  private final MembersInjector<GroupDetailApiResponseType> membersInjector;

  @Override public final GroupDetailApiResponseType get() {
    GroupDetailApiResponseType instance = new GroupDetailApiResponseType();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private GroupDetailApiResponseFactory(MembersInjector<GroupDetailApiResponseType> membersInjector) {
    // The assert only runs when assertions are enabled. Otherwise a null injector gets through and
    // get fails with a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<GroupDetailApiResponseType> create(MembersInjector<GroupDetailApiResponseType> membersInjector) {    return new GroupDetailApiResponseFactory(membersInjector);  }
}
