/*
 * A Dagger factory that builds SocialUpdateDetailApiResponseType instances and fills their
 * injected members.
 */
package velrato.android.common.structure.domain.api.socialupdate.response;

public final class SocialUpdateDetailApiResponseTypeFactory implements dagger.internal.Factory<SocialUpdateDetailApiResponseType> {
  private final dagger.MembersInjector<SocialUpdateDetailApiResponseType> membersInjector;

  @Override
  public final SocialUpdateDetailApiResponseType get() {
    // Each call makes a new instance and injects its members before returning it, so no caller
    // receives an uninjected object.
    SocialUpdateDetailApiResponseType instance = new SocialUpdateDetailApiResponseType();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SocialUpdateDetailApiResponseTypeFactory(dagger.MembersInjector<SocialUpdateDetailApiResponseType> membersInjector) {
    // The assert is checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private.
   */
  public static dagger.internal.Factory<SocialUpdateDetailApiResponseType> create(dagger.MembersInjector<SocialUpdateDetailApiResponseType> membersInjector) {
    return new SocialUpdateDetailApiResponseTypeFactory(membersInjector);
  }
}
