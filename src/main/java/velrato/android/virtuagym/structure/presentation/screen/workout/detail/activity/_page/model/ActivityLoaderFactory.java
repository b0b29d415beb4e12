/*
 * Builds an ActivityLoader for Dagger by calling the empty constructor and then handing the new
 * object to the members injector, which fills its injected fields. Each get() call makes a new
 * instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityLoaderFactory implements Factory<ActivityLoader> {
  private final MembersInjector<ActivityLoader> membersInjector;

  @Override
  public ActivityLoader get() {
    ActivityLoader instance = new ActivityLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityLoader> create(
      MembersInjector<ActivityLoader> membersInjector) {
    return new ActivityLoaderFactory(membersInjector);
  }

  private ActivityLoaderFactory(MembersInjector<ActivityLoader> membersInjector) {
    // This assert runs only when Java assertions are enabled; otherwise a null injector fails
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
}
