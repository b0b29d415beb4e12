/*
 * A Dagger factory that builds SocialUpdateApiResponseType instances and fills their injected
 * members.
 */
package velrato.android.common.structure.domain.api.socialupdate.response;

public final class SocialUpdateApiResponseTypeFactory implements dagger.internal.Factory<SocialUpdateApiResponseType> {
  private final dagger.MembersInjector<SocialUpdateApiResponseType> membersInjector;

  @Override
  public final SocialUpdateApiResponseType get() {
    // Each call makes a new instance and injects it before returning, so callers never receive an
    // uninjected object.
    SocialUpdateApiResponseType instance = new SocialUpdateApiResponseType();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SocialUpdateApiResponseTypeFactory(dagger.MembersInjector<SocialUpdateApiResponseType> membersInjector) {
    // The assert is checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<SocialUpdateApiResponseType> create(dagger.MembersInjector<SocialUpdateApiResponseType> membersInjector) {
    return new SocialUpdateApiResponseTypeFactory(membersInjector);
  }
}
