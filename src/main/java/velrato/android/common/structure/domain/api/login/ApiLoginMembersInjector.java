/*
 * Fills an ApiLogin's injected fields from Dagger providers. injectMembers first lets the
 * ApiCallHelper injector fill the inherited state, then asks each provider for a value and assigns
 * it directly. Those fields are package-private, which is why this class sits in ApiLogin's
 * package. Instances come only from create, because the constructor is private.
 */
package velrato.android.common.structure.domain.api.login;

import dagger.MembersInjector;

import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseType;
import velrato.android.common.structure.domain.session.PublicIpFetcher;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapper;

import javax.inject.Provider;

public final class ApiLoginMembersInjector implements MembersInjector<ApiLogin> {
  private final MembersInjector<ApiCallHelper> supertypeInjector;
  private final Provider<ApiRequest> apiServiceProvider;
  private final Provider<UserCurrentApiResponseType> loginResponseMapperProvider;
  private final Provider<UserModelMapper> userModelMapperProvider;
  private final Provider<DataStore> localStoreProvider;
  private final Provider<PublicIpFetcher> publicIpFetcherProvider;
  
  public void injectMembers(ApiLogin instance) {  
    // A null instance throws a NullPointerException before any provider is asked for a value.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
      
    // Inherited fields are injected before ApiLogin's own fields.
    supertypeInjector.injectMembers(instance);
    
    // Each provider is called once per injection; whether it returns a new object or a shared one
    // depends on how that provider is bound.
    instance.apiService = apiServiceProvider.get();
    instance.loginResponseMapper = loginResponseMapperProvider.get();
    instance.userModelMapper = userModelMapperProvider.get();
    instance.localStore = localStoreProvider.get();
    instance.publicIpFetcher = publicIpFetcherProvider.get();
  }
  
  private ApiLoginMembersInjector(MembersInjector<ApiCallHelper> supertypeInjector, Provider<ApiRequest> apiServiceProvider, Provider<UserCurrentApiResponseType> loginResponseMapperProvider, Provider<UserModelMapper> userModelMapperProvider, Provider<DataStore> localStoreProvider, Provider<PublicIpFetcher> publicIpFetcherProvider){  
    // The asserts run only when Java assertions are enabled. Without them, a null provider shows
    // up as a NullPointerException at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert loginResponseMapperProvider != null;
    this.loginResponseMapperProvider = loginResponseMapperProvider;
    assert userModelMapperProvider != null;
    this.userModelMapperProvider = userModelMapperProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
    assert publicIpFetcherProvider != null;
    this.publicIpFetcherProvider = publicIpFetcherProvider;  
  }
  
  public static MembersInjector<ApiLogin> create(MembersInjector<ApiCallHelper> supertypeInjector, Provider<ApiRequest> apiServiceProvider, Provider<UserCurrentApiResponseType> loginResponseMapperProvider, Provider<UserModelMapper> userModelMapperProvider, Provider<DataStore> localStoreProvider, Provider<PublicIpFetcher> publicIpFetcherProvider){  
    return new ApiLoginMembersInjector(supertypeInjector, apiServiceProvider, loginResponseMapperProvider, userModelMapperProvider, localStoreProvider, publicIpFetcherProvider);  
  }
}
