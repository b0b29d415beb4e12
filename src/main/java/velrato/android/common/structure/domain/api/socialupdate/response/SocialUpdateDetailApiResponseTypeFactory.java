package velrato.android.common.structure.domain.api.socialupdate.response;

/**
 * Each get() builds a fresh instance. It is passed to membersInjector before being returned.
 */
public final class SocialUpdateDetailApiResponseTypeFactory implements a.a.a_2<SocialUpdateDetailApiResponseType> {
  private final a.a_2<SocialUpdateDetailApiResponseType> membersInjector;

  @Override
  public final SocialUpdateDetailApiResponseType get() {
    SocialUpdateDetailApiResponseType instance = new SocialUpdateDetailApiResponseType();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SocialUpdateDetailApiResponseTypeFactory(a.a_2<SocialUpdateDetailApiResponseType> membersInjector) {
    // The assert runs only when assertions are enabled. Otherwise a null injector shows up later
    // as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * The constructor is private, so this is the only way to build the factory.
   */
  public static a.a.a_2<SocialUpdateDetailApiResponseType> create(a.a_2<SocialUpdateDetailApiResponseType> membersInjector) {
    return new SocialUpdateDetailApiResponseTypeFactory(membersInjector);
  }
}
