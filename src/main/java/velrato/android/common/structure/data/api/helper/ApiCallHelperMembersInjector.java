/*
 * Gives an ApiCallHelper its ApiRequest provider. create wraps the provider, and injectMembers
 * copies it into the instance's package-private field; this must happen before execute is called.
 * The null check in the constructor is an assert, so it runs only when assertions are enabled.
 */
package velrato.android.common.structure.data.api.helper;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.data.api.ApiRequest;

public final class ApiCallHelperMembersInjector implements MembersInjector<ApiCallHelper> {
    private final Provider<ApiRequest> apiRequestProvider;

    private ApiCallHelperMembersInjector(Provider<ApiRequest> apiRequestProvider) {
        assert apiRequestProvider != null;
        this.apiRequestProvider = apiRequestProvider;
    }

    @Override
    public void injectMembers(ApiCallHelper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiRequestProvider = apiRequestProvider;
    }

    public static MembersInjector<ApiCallHelper> create(Provider<ApiRequest> apiRequestProvider) {
        return new ApiCallHelperMembersInjector(apiRequestProvider);
    }
}
