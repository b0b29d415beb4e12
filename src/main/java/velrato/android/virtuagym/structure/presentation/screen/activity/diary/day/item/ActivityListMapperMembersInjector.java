/*
 * Sets ActivityListMapper's cursorMapper and dataSource, taking one value from each provider on
 * every injection. Both providers are passed to create and asserted non-null.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;

import javax.inject.Provider;

public final class ActivityListMapperMembersInjector implements MembersInjector<ActivityListMapper> {
  private final Provider<ActivityCursorMapper> cursorMapperProvider;
  private final Provider<UserProfile> dataSourceProvider;

  @Override
  public final void injectMembers(ActivityListMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // CursorToList reads cursorMapper from its outer mapper, so the field must be set before any
    // cursor is converted.
    instance.cursorMapper = cursorMapperProvider.get();
    instance.dataSource = dataSourceProvider.get();
  }

  private ActivityListMapperMembersInjector(Provider<ActivityCursorMapper> cursorMapperProvider, Provider<UserProfile> dataSourceProvider) {
    assert cursorMapperProvider != null;
    this.cursorMapperProvider = cursorMapperProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<ActivityListMapper> create(Provider<ActivityCursorMapper> cursorMapperProvider, Provider<UserProfile> dataSourceProvider) {
    return new ActivityListMapperMembersInjector(cursorMapperProvider, dataSourceProvider);    
  }
}
