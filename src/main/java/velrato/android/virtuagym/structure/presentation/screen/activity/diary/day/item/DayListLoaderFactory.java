/*
 * Creates a fresh DayListLoader on each get() call and fills its four injected fields through the
 * MembersInjector. create wraps the injector, and the constructor's assert checks it only when
 * assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DayListLoaderFactory implements Factory<DayListLoader> {
  private final MembersInjector<DayListLoader> provider;

  @Override
  public DayListLoader get() {
    DayListLoader instance = new DayListLoader();
    provider.injectMembers(instance);
    return instance;
  }

  public static Factory<DayListLoader> create(MembersInjector<DayListLoader> provider) {
    return new DayListLoaderFactory(provider);
  }

  private DayListLoaderFactory(MembersInjector<DayListLoader> provider) {
    assert provider != null;
    this.provider = provider;
  }
}
