/*
 * Fills FacebookLogin's three injected fields from Dagger providers: the helper used by the SDK
 * login step, the user repository, and the ApiRequestSource that FacebookTokenFetcher calls.
 * facebookHelper and apiLogin are package-private, so only code in this package can assign them.
 * There is no supertype injector, so no other fields are touched.
 */
package velrato.android.common.structure.domain.login.facebook;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.request.ApiRequestSource;
import velrato.android.common.structure.domain.api.user.service.UserRepositoryImpl;

import javax.inject.Provider;

public final class FacebookLoginMembersInjector implements MembersInjector<FacebookLogin> {
  private final Provider<FacebookLoginHelper> facebookHelperProvider;
  private final Provider<UserRepositoryImpl> userManagerProvider;
  private final Provider<ApiRequestSource> apiLoginProvider;
  
  public void injectMembers(FacebookLogin instance) {  
    // A null instance throws a NullPointerException before any provider is called.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    
    // Each provider is asked once per injection, in this order.
    instance.facebookHelper = facebookHelperProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.apiLogin = apiLoginProvider.get();
  }
  
  private FacebookLoginMembersInjector(Provider<FacebookLoginHelper> facebookHelperProvider, Provider<UserRepositoryImpl> userManagerProvider, Provider<ApiRequestSource> apiLoginProvider){  
    // These asserts check only when Java assertions are enabled.
    assert facebookHelperProvider != null;
    this.facebookHelperProvider = facebookHelperProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert apiLoginProvider != null;
    this.apiLoginProvider = apiLoginProvider;  
  }
  
  public static MembersInjector<FacebookLogin> create(Provider<FacebookLoginHelper> facebookHelperProvider, Provider<UserRepositoryImpl> userManagerProvider, Provider<ApiRequestSource> apiLoginProvider){  
    return new FacebookLoginMembersInjector(facebookHelperProvider, userManagerProvider, apiLoginProvider);  
  }
}
