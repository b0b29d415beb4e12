/*
 * Dagger factory that builds a new LikeResponseHandler on every get and injects its two API fields
 * through the members injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.likes;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("unused")
public final class LikeResponseHandlerFactory implements Factory<LikeResponseHandler>{
  private final MembersInjector<LikeResponseHandler> membersInjector;

  @Override
  public final LikeResponseHandler get() {

    LikeResponseHandler instance = new LikeResponseHandler();
    // Injection runs before the instance is returned, so callers never see the API fields unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private LikeResponseHandlerFactory(MembersInjector<LikeResponseHandler> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<LikeResponseHandler> create(MembersInjector<LikeResponseHandler> membersInjector) {
    return new LikeResponseHandlerFactory(membersInjector);
  }
}
