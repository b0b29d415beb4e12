/*
 * Assigns BasicAuthLogin's two public fields from Dagger providers, one get() per field per
 * injection; unlike the ApiLogin injector, it has no supertype injector to run first.
 */
package velrato.android.common.structure.domain.login.basic;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.request.ApiRequestSource;
import velrato.android.common.structure.domain.api.user.service.UserRepositoryImpl;

import javax.inject.Provider;

public final class BasicAuthLoginMembersInjector implements MembersInjector<BasicAuthLogin> {
  private final Provider<ApiRequestSource> apiLoginProvider;
  private final Provider<UserRepositoryImpl> userManagerProvider;
  
  public void injectMembers(BasicAuthLogin instance) {  
    // A null instance throws before either provider is called.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    
    // apiLogin is typed as the ApiRequestSource interface, so the implementation that arrives
    // depends on the provider's binding.
    instance.apiLogin = apiLoginProvider.get();
    instance.userManager = userManagerProvider.get();
  }
  
  private BasicAuthLoginMembersInjector(Provider<ApiRequestSource> apiLoginProvider, Provider<UserRepositoryImpl> userManagerProvider){  
    // These null checks work only when Java assertions are enabled.
    assert apiLoginProvider != null;
    this.apiLoginProvider = apiLoginProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;  
  }
  
  public static MembersInjector<BasicAuthLogin> create(Provider<ApiRequestSource> apiLoginProvider, Provider<UserRepositoryImpl> userManagerProvider){  
    return new BasicAuthLoginMembersInjector(apiLoginProvider, userManagerProvider);  
  }
}
