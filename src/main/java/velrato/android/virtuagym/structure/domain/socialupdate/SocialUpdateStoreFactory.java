package velrato.android.virtuagym.structure.domain.socialupdate;

/**
 * Each get() builds a new SocialUpdateStore and injects it before returning; nothing is cached.
 */
public final class SocialUpdateStoreFactory implements a.a.a_2<SocialUpdateStore> {
  private final a.a_2<SocialUpdateStore> membersInjector;

  @Override
  public SocialUpdateStore get() {
    SocialUpdateStore instance = new SocialUpdateStore();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SocialUpdateStoreFactory(a.a_2<SocialUpdateStore> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static a.a.a_2<SocialUpdateStore> create(
      a.a_2<SocialUpdateStore> membersInjector) {
    return new SocialUpdateStoreFactory(membersInjector);
  }
}
