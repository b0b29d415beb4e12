package velrato.android.virtuagym.structure.presentation.widget.card.group.data;

import dagger.MembersInjector;

import dagger.internal.Factory;

/**
 * Dagger factory for GroupListQuery. Each get constructs a new query object, then injects it so
 * that both its DbBase members and its cursor mapper are set before getGroups can be called.
 * Nothing is cached, so each call yields a separate instance.
 */
public final class GroupListQueryFactory implements Factory<GroupListQuery> {
  private final MembersInjector<GroupListQuery> groupListQueryMembersInjector;
  
  private GroupListQueryFactory(MembersInjector<GroupListQuery> groupListQueryMembersInjector) {  
    assert groupListQueryMembersInjector != null;
    this.groupListQueryMembersInjector = groupListQueryMembersInjector;
  }

  @Override
  public GroupListQuery get() {  
    // The mapper field stays null until the injection on the next line runs.
    GroupListQuery instance = new GroupListQuery();
    groupListQueryMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GroupListQuery> create(MembersInjector<GroupListQuery> groupListQueryMembersInjector) {  
      return new GroupListQueryFactory(groupListQueryMembersInjector);
  }
}
