/*
 * Builds a new ActivityCursorMapper on every get() and passes it through the members injector.
 * That way resources and the inherited fields are set before anything maps a cursor with it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityCursorMapperFactory implements Factory<ActivityCursorMapper> {
  private final MembersInjector<ActivityCursorMapper> mapperInjector;

  @Override
  public final ActivityCursorMapper get() {
    ActivityCursorMapper instance = new ActivityCursorMapper();
    mapperInjector.injectMembers(instance);
    return instance;
  }

  private ActivityCursorMapperFactory(MembersInjector<ActivityCursorMapper> mapperInjector) {
    // Checked only when assertions are enabled; otherwise a null injector fails later, in get().
    assert mapperInjector != null;
    this.mapperInjector = mapperInjector;
  }

  public static Factory<ActivityCursorMapper> create(MembersInjector<ActivityCursorMapper> mapperInjector) {
    return new ActivityCursorMapperFactory(mapperInjector);    
  }
}
