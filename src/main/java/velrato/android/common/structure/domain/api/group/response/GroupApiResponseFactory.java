/*
 * Supplies GroupApiResponseType instances. Each get call builds a new instance and runs the
 * members injector on it before returning it, so field injection is always done before the caller
 * uses it.
 */
package velrato.android.common.structure.domain.api.group.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GroupApiResponseFactory implements Factory<GroupApiResponseType> {
  private final MembersInjector<GroupApiResponseType> membersInjector;

  @Override public final GroupApiResponseType get() {
    GroupApiResponseType instance = new GroupApiResponseType();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private GroupApiResponseFactory(MembersInjector<GroupApiResponseType> membersInjector) {
    // The assert only runs when assertions are enabled. Otherwise a null injector gets through and
    // get fails with a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<GroupApiResponseType> create(MembersInjector<GroupApiResponseType> membersInjector) {    return new GroupApiResponseFactory(membersInjector);  }
}
