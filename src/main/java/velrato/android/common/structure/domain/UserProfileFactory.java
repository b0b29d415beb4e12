/*
 * A Dagger factory that builds a fresh UserProfile on every get(), passing it the Edition and the
 * ResourceProvider pulled from its two providers at that moment. The constructor is private, so
 * instances come only from create(). The asserts reject null providers only when assertions are
 * enabled.
 */
package velrato.android.common.structure.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

public final class UserProfileFactory implements Factory<UserProfile> {
  private final Provider<Edition> accountTypeProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  @Override
  public final UserProfile get() {
    return new UserProfile(accountTypeProvider.get(), resourceProviderProvider.get());
  }

  private UserProfileFactory(Provider<Edition> accountTypeProvider, Provider<ResourceProvider> resourceProviderProvider) {  
    assert accountTypeProvider != null;
    this.accountTypeProvider = accountTypeProvider;
    assert resourceProviderProvider != null;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static Factory<UserProfile> create(Provider<Edition> accountTypeProvider, Provider<ResourceProvider> resourceProviderProvider) {  
    return new UserProfileFactory(accountTypeProvider, resourceProviderProvider);  
  }
}
