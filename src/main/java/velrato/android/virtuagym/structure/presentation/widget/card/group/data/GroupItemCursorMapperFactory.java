package velrato.android.virtuagym.structure.presentation.widget.card.group.data;

import dagger.MembersInjector;

import dagger.internal.Factory;

/**
 * Dagger factory for GroupItemCursorMapper. Each get builds a new mapper with its no-argument
 * constructor, then runs the members injector so the fields it inherits from DataHelper are filled
 * before the mapper is handed out. It does no caching, so every call returns a separate instance.
 */
public final class GroupItemCursorMapperFactory implements Factory<GroupItemCursorMapper> {
  private final MembersInjector<GroupItemCursorMapper> groupItemCursorMapperMembersInjector;
  
  private GroupItemCursorMapperFactory(MembersInjector<GroupItemCursorMapper> groupItemCursorMapperMembersInjector) {  
    assert groupItemCursorMapperMembersInjector != null;
    this.groupItemCursorMapperMembersInjector = groupItemCursorMapperMembersInjector;
  }

  @Override
  public GroupItemCursorMapper get() {  
    // Injection runs after construction, so the constructor must not depend on injected members.
    GroupItemCursorMapper instance = new GroupItemCursorMapper();
    groupItemCursorMapperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GroupItemCursorMapper> create(MembersInjector<GroupItemCursorMapper> groupItemCursorMapperMembersInjector) {  
      return new GroupItemCursorMapperFactory(groupItemCursorMapperMembersInjector);
  }
}
