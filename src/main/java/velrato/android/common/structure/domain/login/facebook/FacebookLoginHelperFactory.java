/*
 * Builds FacebookLoginHelper instances: each get() calls the empty constructor and then the
 * members injector, which sets the activity and callback manager, so both fields are assigned
 * before the helper is returned.
 */
package velrato.android.common.structure.domain.login.facebook;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FacebookLoginHelperFactory implements Factory<FacebookLoginHelper> {
  
  private final MembersInjector<FacebookLoginHelper> membersInjector;
  
  public FacebookLoginHelper get() {  
    FacebookLoginHelper instance = new FacebookLoginHelper();
    membersInjector.injectMembers(instance);
    return instance;  
  }
  
  private FacebookLoginHelperFactory(MembersInjector<FacebookLoginHelper> membersInjector){  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
  }
  
  public static Factory<FacebookLoginHelper> create(MembersInjector<FacebookLoginHelper> membersInjector){  
      return new FacebookLoginHelperFactory(membersInjector);  
  }
}
