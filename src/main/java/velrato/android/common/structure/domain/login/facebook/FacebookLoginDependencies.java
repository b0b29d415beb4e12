/*
 * Groups a provider and a members injector for FacebookLoginHelper in two public, mutable fields.
 */
package velrato.android.common.structure.domain.login.facebook;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookLoginDependencies {
    public Provider<FacebookLoginHelper> facebookHelperProvider;
    public MembersInjector<FacebookLoginHelper> facebookHelperInjector;
}
