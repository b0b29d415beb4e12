/*
 * Returns a new DayViewData on each get() call, after the given MembersInjector has filled its
 * public fields. create is the public way to build this factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DayViewDataFactory implements Factory<DayViewData> {
  private final MembersInjector<DayViewData> provider;

  @Override
  public DayViewData get() {
    DayViewData instance = new DayViewData();
    provider.injectMembers(instance);
    return instance;
  }

  public static Factory<DayViewData> create(MembersInjector<DayViewData> provider) {
    return new DayViewDataFactory(provider);
  }

  private DayViewDataFactory(MembersInjector<DayViewData> provider) {
    assert provider != null;
    this.provider = provider;
  }
}
