/*
 * Creates a new BasicAuthLogin on each get() call with its no-argument constructor, then has the
 * members injector fill apiLogin and userManager before returning it. The constructor is private,
 * so create is the only way to get a factory.
 */
package velrato.android.common.structure.domain.login.basic;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BasicAuthLoginFactory implements Factory<BasicAuthLogin> {
  
  private final MembersInjector<BasicAuthLogin> membersInjector;
  
  public BasicAuthLogin get() {  
    BasicAuthLogin instance = new BasicAuthLogin();
    membersInjector.injectMembers(instance);
    return instance;  
  }
  
  private BasicAuthLoginFactory(MembersInjector<BasicAuthLogin> membersInjector){  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
  }
  
  public static Factory<BasicAuthLogin> create(MembersInjector<BasicAuthLogin> membersInjector){  
      return new BasicAuthLoginFactory(membersInjector);  
  }
}
