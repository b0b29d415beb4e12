/*
 * Produces SocialUpdateStream objects: get makes a new one on each call and runs the stored
 * members injector on it before returning it. All instances share the class's static subject, so
 * the instance a caller holds does not change what it publishes or receives.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.socialstream;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SocialUpdateStream_Factory implements Factory<SocialUpdateStream> {
  private final MembersInjector<SocialUpdateStream> membersInjector;

  @Override
  public final SocialUpdateStream get() {
    SocialUpdateStream instance = new SocialUpdateStream();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SocialUpdateStream_Factory(MembersInjector<SocialUpdateStream> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<SocialUpdateStream> create(
        MembersInjector<SocialUpdateStream> membersInjector) {  
      return new SocialUpdateStream_Factory(membersInjector);
  }
}
