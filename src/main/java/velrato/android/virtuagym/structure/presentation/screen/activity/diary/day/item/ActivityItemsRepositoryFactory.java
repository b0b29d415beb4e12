/*
 * Builds a new ActivityItemsRepository on each get() call and fills its @Inject fields through the
 * given MembersInjector before returning it. create is the public entry point; the constructor's
 * assert runs only when Java assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityItemsRepositoryFactory implements Factory<ActivityItemsRepository> {
  private final MembersInjector<ActivityItemsRepository> provider;

  @Override
  public ActivityItemsRepository get() {
    ActivityItemsRepository instance = new ActivityItemsRepository();
    provider.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityItemsRepository> create(
      MembersInjector<ActivityItemsRepository> provider) {
    return new ActivityItemsRepositoryFactory(provider);
  }

  private ActivityItemsRepositoryFactory(MembersInjector<ActivityItemsRepository> provider) {
    assert provider != null;
    this.provider = provider;
  }
}
