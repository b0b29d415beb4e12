/*
 * Creates ActivityItemCursorMapper instances. Each get() builds a new mapper with the no-argument
 * constructor and runs the stored members injector on it before returning, so callers only ever
 * receive a mapper that has already been injected.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityItemCursorMapperFactory implements Factory<ActivityItemCursorMapper> {
  private final MembersInjector<ActivityItemCursorMapper> mapperProvider;

  @Override
  public final ActivityItemCursorMapper get() {
    ActivityItemCursorMapper instance = new ActivityItemCursorMapper();
    mapperProvider.injectMembers(instance);
    return instance;
  }

  private ActivityItemCursorMapperFactory(MembersInjector<ActivityItemCursorMapper> mapperProvider) {
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static Factory<ActivityItemCursorMapper> create(MembersInjector<ActivityItemCursorMapper> mapperProvider) {
    return new ActivityItemCursorMapperFactory(mapperProvider);
  }
}
