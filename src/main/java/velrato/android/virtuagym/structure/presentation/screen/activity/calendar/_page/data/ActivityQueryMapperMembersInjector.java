/*
 * Sets an ActivityQueryMapper's public activityRepository field from a UserProfile provider,
 * asking the provider on each injection. The constructor is private, so create() is the only way
 * to build one.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile;

import javax.inject.Provider;

public final class ActivityQueryMapperMembersInjector implements MembersInjector<ActivityQueryMapper> {
  private final Provider<UserProfile> activityRepositoryProvider;

  @Override
  public final void injectMembers(ActivityQueryMapper instance) {
    // A null target fails at once with a message, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityRepository = activityRepositoryProvider.get();
  }

  private ActivityQueryMapperMembersInjector(
      Provider<UserProfile> activityRepositoryProvider) {
    // This null check runs only with Java assertions enabled.
    assert activityRepositoryProvider != null;
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  public static MembersInjector<ActivityQueryMapper> create(
      Provider<UserProfile> activityRepositoryProvider) {
    return new ActivityQueryMapperMembersInjector(activityRepositoryProvider);
  }
}
