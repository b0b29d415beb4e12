/*
 * Builds SocialUpdateStore objects for dependency injection. Each get call constructs a fresh
 * instance and runs the members injector on it before returning it.
 */
package velrato.android.virtuagym.structure.domain.socialupdate;

public final class SocialUpdateStoreFactory implements dagger.internal.Factory<SocialUpdateStore> {
  private final dagger.MembersInjector<SocialUpdateStore> membersInjector;

  @Override
  public SocialUpdateStore get() {
    SocialUpdateStore instance = new SocialUpdateStore();
    // The store has no fields of its own, so this call fills only what the SqlHelpers base needs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SocialUpdateStoreFactory(dagger.MembersInjector<SocialUpdateStore> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<SocialUpdateStore> create(
      dagger.MembersInjector<SocialUpdateStore> membersInjector) {
    return new SocialUpdateStoreFactory(membersInjector);
  }
}
