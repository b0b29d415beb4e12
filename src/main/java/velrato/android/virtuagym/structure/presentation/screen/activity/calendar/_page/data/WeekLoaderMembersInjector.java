/*
 * Fills a WeekLoader's activityQueryMapper field from an ActivityQueryMapper provider on each
 * injection, after rejecting a null target with a NullPointerException.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekLoaderMembersInjector implements MembersInjector<WeekLoader> {
  private final Provider<ActivityQueryMapper> mapperProvider;

  @Override
  public final void injectMembers(WeekLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so with ActivityQueryMapperFactory behind it every
    // loader gets a new mapper.
    instance.activityQueryMapper = mapperProvider.get();
  }

  private WeekLoaderMembersInjector(Provider<ActivityQueryMapper> mapperProvider) {
    // Checked only when Java assertions are enabled.
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<WeekLoader> create(
      Provider<ActivityQueryMapper> mapperProvider) {
    return new WeekLoaderMembersInjector(mapperProvider);
  }
}
