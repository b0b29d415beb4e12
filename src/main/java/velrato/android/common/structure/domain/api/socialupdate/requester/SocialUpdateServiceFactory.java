/*
 * Builds SocialUpdateService instances for dagger. get creates a service with its no-argument
 * constructor and has the members injector set its response types and mappers before returning it.
 * Each call yields a new service. create is the only way in, since the constructor is private.
 */
package velrato.android.common.structure.domain.api.socialupdate.requester;

public final class SocialUpdateServiceFactory implements dagger.internal.Factory<velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService> {
  private final dagger.MembersInjector<velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService> socialUpdateServiceMembersInjector;

  private SocialUpdateServiceFactory(dagger.MembersInjector<velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService> socialUpdateServiceMembersInjector) {
    assert socialUpdateServiceMembersInjector != null;
    this.socialUpdateServiceMembersInjector = socialUpdateServiceMembersInjector;
  }

  @java.lang.Override
  public velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService get() {
    // Construction and injection happen together here, so no caller of get receives a service
    // whose injected fields are still unset.
    velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService instance = new velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService();
    socialUpdateServiceMembersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService> create(dagger.MembersInjector<velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService> socialUpdateServiceMembersInjector) {    return new SocialUpdateServiceFactory(socialUpdateServiceMembersInjector);
  }
}
