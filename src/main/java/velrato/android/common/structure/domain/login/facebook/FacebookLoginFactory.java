/*
 * Creates a fresh FacebookLogin on each get() and lets the members injector set its helper, user
 * repository and login source before returning it. The constructor is private, so create is the
 * entry point.
 */
package velrato.android.common.structure.domain.login.facebook;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FacebookLoginFactory implements Factory<FacebookLogin> {
  
  private final MembersInjector<FacebookLogin> membersInjector;
  
  public FacebookLogin get() {  
    FacebookLogin instance = new FacebookLogin();
    membersInjector.injectMembers(instance);
    return instance;  
  }
  
  private FacebookLoginFactory(MembersInjector<FacebookLogin> membersInjector){  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
  }
  
  public static Factory<FacebookLogin> create(MembersInjector<FacebookLogin> membersInjector){  
      return new FacebookLoginFactory(membersInjector);  
  }
}
