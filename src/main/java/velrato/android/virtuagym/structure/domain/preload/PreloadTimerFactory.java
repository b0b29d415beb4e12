/*
 * Creates a PreloadTimer with its no-argument constructor and injects its three preloader fields,
 * returning a new instance on every get().
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PreloadTimerFactory implements Factory<PreloadTimer> {
  private final MembersInjector<PreloadTimer> membersInjector;

  @Override
  public final PreloadTimer get() {
    PreloadTimer instance = new PreloadTimer();
    // Without this step the public preloader fields would stay null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PreloadTimerFactory(MembersInjector<PreloadTimer> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PreloadTimer> create(MembersInjector<PreloadTimer> membersInjector) {
    return new PreloadTimerFactory(membersInjector);
  }
}
