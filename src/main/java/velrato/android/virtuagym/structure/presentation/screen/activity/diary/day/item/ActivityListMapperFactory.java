/*
 * Builds a new ActivityListMapper on every get() and injects cursorMapper and dataSource into it
 * before returning. The constructor is private, so create is the entry point.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityListMapperFactory implements Factory<ActivityListMapper> {
  private final MembersInjector<ActivityListMapper> injector;

  @Override
  public ActivityListMapper get() {
    ActivityListMapper instance = new ActivityListMapper();
    injector.injectMembers(instance);
    return instance;
  }

  private ActivityListMapperFactory(MembersInjector<ActivityListMapper> injector) {
    assert injector != null;
    this.injector = injector;
  }

  public static Factory<ActivityListMapper> create(MembersInjector<ActivityListMapper> injector) {
    return new ActivityListMapperFactory(injector);    
  }
}
