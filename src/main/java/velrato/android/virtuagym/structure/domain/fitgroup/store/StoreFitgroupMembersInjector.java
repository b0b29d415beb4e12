/*
 * Dagger members injector for StoreFitgroup: the InsertOperation<Group> injector fills inherited
 * fields first, then groupMapper is set from its provider. Instances come only from create,
 * because the constructor is private.
 */
package velrato.android.virtuagym.structure.domain.fitgroup.store;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.group.Group;
import velrato.android.common.structure.domain.model.group.GroupMapper;

public final class StoreFitgroupMembersInjector implements MembersInjector<StoreFitgroup> {
  private final MembersInjector<InsertOperation<Group>> membersInjector;
  private final Provider<GroupMapper> groupMapperProvider;

  private StoreFitgroupMembersInjector(
      MembersInjector<InsertOperation<Group>> membersInjector, Provider<GroupMapper> groupMapperProvider) {  
    // These asserts are checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert groupMapperProvider != null;
    this.groupMapperProvider = groupMapperProvider;
  }

  @Override
  public final void injectMembers(StoreFitgroup instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    membersInjector.injectMembers(instance);
    // A fresh provider lookup happens on every injection.
    instance.groupMapper = groupMapperProvider.get();
  }

  public static MembersInjector<StoreFitgroup> create(
      MembersInjector<InsertOperation<Group>> membersInjector, Provider<GroupMapper> groupMapperProvider) {
    return new StoreFitgroupMembersInjector(membersInjector, groupMapperProvider);
  }
}
