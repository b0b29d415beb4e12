/*
 * Dagger factory that builds a new LikesTextProvider on every get and injects its fields through
 * the members injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.likes;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("unused")
public final class LikesTextProviderFactory implements Factory<LikesTextProvider>{
  private final MembersInjector<LikesTextProvider> membersInjector;

  @Override
  public final LikesTextProvider get() {

    LikesTextProvider instance = new LikesTextProvider();
    // Injection happens before the instance is returned, because getDisplayName reads the injected
    // fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private LikesTextProviderFactory(MembersInjector<LikesTextProvider> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<LikesTextProvider> create(MembersInjector<LikesTextProvider> membersInjector) {
    return new LikesTextProviderFactory(membersInjector);
  }
}
