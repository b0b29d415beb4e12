/*
 * Sets a FacebookLoginHelper's package-private activity and callbackManager from Dagger providers.
 * This works because the injector shares the helper's package.
 */
package velrato.android.common.structure.domain.login.facebook;

import dagger.MembersInjector;

import android.app.Activity;

import com.facebook.CallbackManager;

import javax.inject.Provider;

public final class FacebookLoginHelperMembersInjector implements MembersInjector<FacebookLoginHelper> {
  private final Provider<Activity> activityProvider;
  private final Provider<CallbackManager> callbackManagerProvider;
  
  public void injectMembers(FacebookLoginHelper instance) {  
    // A null instance throws before any provider is asked.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    
    // Each injection asks both providers again. Which Activity comes back depends on the binding,
    // and the helper holds that reference until it is injected again.
    instance.activity = activityProvider.get();
    instance.callbackManager = callbackManagerProvider.get();
  }
  
  private FacebookLoginHelperMembersInjector(Provider<Activity> activityProvider, Provider<CallbackManager> callbackManagerProvider){  
    // Checked only when Java assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert callbackManagerProvider != null;
    this.callbackManagerProvider = callbackManagerProvider;  
  }
  
  public static MembersInjector<FacebookLoginHelper> create(Provider<Activity> activityProvider, Provider<CallbackManager> callbackManagerProvider){  
    return new FacebookLoginHelperMembersInjector(activityProvider, callbackManagerProvider);  
  }
}
