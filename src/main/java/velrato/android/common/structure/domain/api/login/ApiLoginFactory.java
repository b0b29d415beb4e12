/*
 * Builds ApiLogin instances for Dagger: each get() creates a new ApiLogin with the no-argument
 * constructor and fills its fields through the members injector, so calls never share an instance.
 */
package velrato.android.common.structure.domain.api.login;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ApiLoginFactory implements Factory<ApiLogin> {
  
  private final MembersInjector<ApiLogin> membersInjector;
  
  public ApiLogin get() {  
    ApiLogin instance = new ApiLogin();
    membersInjector.injectMembers(instance);
    return instance;  
  }
  
  private ApiLoginFactory(MembersInjector<ApiLogin> membersInjector){  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
  }
  
  public static Factory<ApiLogin> create(MembersInjector<ApiLogin> membersInjector){  
      return new ApiLoginFactory(membersInjector);  
  }
}
