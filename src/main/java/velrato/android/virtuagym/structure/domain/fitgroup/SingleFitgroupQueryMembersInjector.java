/*
 * Dagger members injector for SingleFitgroupQuery: it first runs the DbBase injector for inherited
 * fields, then sets groupMapper from its provider. create is the only way to build one, because
 * the constructor is private.
 */
package velrato.android.virtuagym.structure.domain.fitgroup;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.domain.model.group.GroupMapper;

public final class SingleFitgroupQueryMembersInjector implements MembersInjector<SingleFitgroupQuery> {
  private final MembersInjector<DbBase> membersInjector;
  private final Provider<GroupMapper> groupMapperProvider;

  private SingleFitgroupQueryMembersInjector(
      MembersInjector<DbBase> membersInjector, Provider<GroupMapper> groupMapperProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert groupMapperProvider != null;
    this.groupMapperProvider = groupMapperProvider;
  }

  @Override
  public final void injectMembers(SingleFitgroupQuery instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Superclass fields are injected before the subclass field; a null instance has already failed
    // with NullPointerException above.
    membersInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether instances share one GroupMapper depends
    // on the provider.
    instance.groupMapper = groupMapperProvider.get();
  }

  public static MembersInjector<SingleFitgroupQuery> create(
      MembersInjector<DbBase> membersInjector, Provider<GroupMapper> groupMapperProvider) {
    return new SingleFitgroupQueryMembersInjector(membersInjector, groupMapperProvider);
  }
}
