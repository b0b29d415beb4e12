package velrato.android.virtuagym.structure.presentation.widget.card.group.data;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.DbBase;

import javax.inject.Provider;

/**
 * Dagger members injector for GroupListQuery. It runs the DbBase injector for inherited members,
 * then assigns the public mapper field from its provider. Instances come only from create, because
 * the constructor is private. A null instance is rejected with NullPointerException before
 * anything is injected.
 */
public final class GroupListQueryMembersInjector implements MembersInjector<GroupListQuery> {
  private final MembersInjector<DbBase> baseMembersInjector;
  private final Provider<GroupItemCursorMapper> mapperProvider;
  
  private GroupListQueryMembersInjector(MembersInjector<DbBase> baseMembersInjector, Provider<GroupItemCursorMapper> mapperProvider) {  
    // These asserts are active only with JVM assertions enabled. Otherwise a null argument
    // surfaces later, during injection.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(GroupListQuery instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members come first, matching the class hierarchy.
    baseMembersInjector.injectMembers(instance);
    // One mapper is taken from the provider per injected query.
    instance.mapper = mapperProvider.get();
  }

  public static MembersInjector<GroupListQuery> create(MembersInjector<DbBase> baseMembersInjector, Provider<GroupItemCursorMapper> mapperProvider) {  
      return new GroupListQueryMembersInjector(baseMembersInjector, mapperProvider);
  }
}
