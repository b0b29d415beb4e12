/*
 * Builds ActivityDetailLoader instances. Each get() call makes a new loader and passes it to the
 * members injector, which sets its source and store fields before the loader is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDetailLoaderFactory implements Factory<ActivityDetailLoader> {
  private final MembersInjector<ActivityDetailLoader> membersInjector;
  
  @Override public final ActivityDetailLoader get() {
    ActivityDetailLoader instance = new ActivityDetailLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The assert is checked only when JVM assertions are enabled. Otherwise a null injector shows up
   * later as a NullPointerException inside get().
   */
  private ActivityDetailLoaderFactory(MembersInjector<ActivityDetailLoader> membersInjector) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityDetailLoader> create(MembersInjector<ActivityDetailLoader> membersInjector) {    return new ActivityDetailLoaderFactory(membersInjector);
  }
}
