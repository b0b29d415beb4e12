/*
 * Dagger factory that builds a new WeekLoader on each get() and runs the members injector on it
 * before returning it. With WeekLoaderMembersInjector as the injector, the loader's
 * activityQueryMapper is set before callers receive it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WeekLoaderFactory implements Factory<WeekLoader> {
  private final MembersInjector<WeekLoader> membersInjector;

  @Override
  public final WeekLoader get() {
    WeekLoader instance = new WeekLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private WeekLoaderFactory(MembersInjector<WeekLoader> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<WeekLoader> create(
      MembersInjector<WeekLoader> membersInjector) {
    return new WeekLoaderFactory(membersInjector);
  }
}
