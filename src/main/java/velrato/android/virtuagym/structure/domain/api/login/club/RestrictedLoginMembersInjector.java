/*
 * Injects a RestrictedLogin. ApiLogin's injector fills the inherited members first, and then
 * dataSource and settings are set from their providers. Instances come only from create.
 */
package velrato.android.virtuagym.structure.domain.api.login.club;

import dagger.MembersInjector;
import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.domain.api.login.ApiLogin;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import javax.inject.Provider;

public final class RestrictedLoginMembersInjector implements MembersInjector<RestrictedLogin> {
  private final MembersInjector<ApiLogin> parentInjector;
  private final Provider<DataStore> dataSourceProvider;
  private final Provider<ResourceProvider> settingsProvider;

  @Override
  public final void injectMembers(RestrictedLogin instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members go first, so the super.fetchBetween fallback in RestrictedLogin has its
    // ApiLogin state ready.
    parentInjector.injectMembers(instance);
    // Needed only when the restricted branch builds a BasicAuthLoginRequest, but it is always set.
    instance.dataSource = dataSourceProvider.get();
    // Read on every fetchBetween call to choose between the restricted and unrestricted login.
    instance.settings = settingsProvider.get();
  }

  private RestrictedLoginMembersInjector(MembersInjector<ApiLogin> parentInjector, Provider<DataStore> dataSourceProvider, Provider<ResourceProvider> settingsProvider) {  
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<RestrictedLogin> create(MembersInjector<ApiLogin> parentInjector, Provider<DataStore> dataSourceProvider, Provider<ResourceProvider> settingsProvider) {
      return new RestrictedLoginMembersInjector(parentInjector, dataSourceProvider, settingsProvider);
  }
}
