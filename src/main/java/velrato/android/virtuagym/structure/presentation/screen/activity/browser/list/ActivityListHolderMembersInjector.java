package velrato.android.virtuagym.structure.presentation.screen.activity.browser.list;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the mapper field of an ActivityListHolder from a provider. A null holder is rejected with a
 * NullPointerException before the provider is asked.
 */
public final class ActivityListHolderMembersInjector implements MembersInjector<ActivityListHolder> {
  private final Provider<ActivityItemCursorMapper> mapperProvider;

  @Override
  public final void injectMembers(ActivityListHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, so two holders share a mapper only if the provider
    // returns the same object.
    instance.mapper = mapperProvider.get();
  }

  private ActivityListHolderMembersInjector(Provider<ActivityItemCursorMapper> mapperProvider) {
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<ActivityListHolder> create(Provider<ActivityItemCursorMapper> mapperProvider) {
    return new ActivityListHolderMembersInjector(mapperProvider);
  }
}
