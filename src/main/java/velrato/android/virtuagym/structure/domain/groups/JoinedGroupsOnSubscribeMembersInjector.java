/*
 * Fills the two package-private fields of a JoinedGroupsOnSubscribe from Dagger providers.
 * JoinedGroupsOnSubscribeFactory.get() calls a MembersInjector of this type right after
 * construction.
 */
package velrato.android.virtuagym.structure.domain.groups;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.group.requester.GroupApi;
import velrato.android.virtuagym.structure.domain.fitgroup.FitgroupStore;

import javax.inject.Provider;

public final class JoinedGroupsOnSubscribeMembersInjector
    implements MembersInjector<JoinedGroupsOnSubscribe> {
  private final Provider<GroupApi> groupApiProvider;

  private final Provider<FitgroupStore> groupStoreProvider;

  @Override
  public void injectMembers(JoinedGroupsOnSubscribe instance) {
    // A null instance fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No supertype injector is involved, because JoinedGroupsOnSubscribe only implements an
    // interface; only its own two fields are filled.
    instance.groupApi = groupApiProvider.get();
    instance.groupStore = groupStoreProvider.get();
  }

  private JoinedGroupsOnSubscribeMembersInjector(
      Provider<GroupApi> groupApiProvider,
      Provider<FitgroupStore> groupStoreProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert groupApiProvider != null;
    this.groupApiProvider = groupApiProvider;
    assert groupStoreProvider != null;
    this.groupStoreProvider = groupStoreProvider;
  }

  public static MembersInjector<JoinedGroupsOnSubscribe> create(
      Provider<GroupApi> groupApiProvider,
      Provider<FitgroupStore> groupStoreProvider) {
    return new JoinedGroupsOnSubscribeMembersInjector(groupApiProvider, groupStoreProvider);
  }
}
