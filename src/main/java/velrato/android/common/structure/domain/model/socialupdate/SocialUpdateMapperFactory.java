/*
 * Dagger factory that creates a new SocialUpdateMapper on every get call and runs the members
 * injector on it before returning it. The factory itself is obtained only through create.
 */
package velrato.android.common.structure.domain.model.socialupdate;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SocialUpdateMapperFactory implements Factory {
  private final MembersInjector<SocialUpdateMapper> membersInjector;

  @Override
  public Object get() {
    SocialUpdateMapper instance = new SocialUpdateMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SocialUpdateMapperFactory(MembersInjector<SocialUpdateMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<SocialUpdateMapper> create(MembersInjector<SocialUpdateMapper> membersInjector) {
    return new SocialUpdateMapperFactory(membersInjector);
  }
}
