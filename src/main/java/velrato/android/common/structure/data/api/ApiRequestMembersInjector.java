/*
 * Fills an ApiRequest's injected fields for Dagger: first the fields declared by ApiCall through
 * the supertype injector, then resources and errorHandler from their providers.
 */
package velrato.android.common.structure.data.api;

import velrato.android.common.structure.data.api.error.ErrorHandler;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.http.ApiCall;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

public final class ApiRequestMembersInjector implements dagger.MembersInjector<ApiRequest> {
    private final dagger.MembersInjector<ApiCall<ApiResponse>> supertypeInjector;
    private final javax.inject.Provider<ResourceProvider> resourcesProvider;
    private final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

    @Override
    public final void injectMembers(ApiRequest instance) {
        // Injecting into null fails at once with a NullPointerException instead of failing later
        // on a field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The ApiCall fields are set first, so by the time the subclass fields are assigned
            // the instance already holds everything its superclass needs.
            this.supertypeInjector.injectMembers(instance);
            // get is called on each injection, so whether instances are shared depends on how the
            // providers are bound.
            instance.resources = this.resourcesProvider.get();
            instance.errorHandler = this.errorHandlerProvider.get();
        }
    }

    /**
     * The asserts reject null arguments only when assertions are enabled; otherwise a null is
     * stored and fails later in injectMembers.
     */
    private ApiRequestMembersInjector(dagger.MembersInjector<ApiCall<ApiResponse>> supertypeInjector, javax.inject.Provider<ResourceProvider> resourcesProvider, javax.inject.Provider<ErrorHandler> errorHandlerProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * The constructor is private, so generated components build the injector through this method.
     */
    public static dagger.MembersInjector<ApiRequest> create(dagger.MembersInjector<ApiCall<ApiResponse>> supertypeInjector, javax.inject.Provider<ResourceProvider> resourcesProvider, javax.inject.Provider<ErrorHandler> errorHandlerProvider) {
        return new ApiRequestMembersInjector(supertypeInjector, resourcesProvider, errorHandlerProvider);
    }
}
