/*
 * Creates ApiRequest instances for Dagger and fills their injected fields through the given
 * members injector.
 */
package velrato.android.common.structure.data.api;

public final class ApiRequestFactory implements dagger.internal.Factory<ApiRequest> {
    private final dagger.MembersInjector<ApiRequest> membersInjector;

    @Override
    public final ApiRequest get() {
        ApiRequest instance = new ApiRequest();
        // Each call makes a new instance and injects it before returning it, so resources,
        // errorHandler and the ApiCall fields are set before any caller sees it.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private ApiRequestFactory(dagger.MembersInjector<ApiRequest> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<ApiRequest> create(dagger.MembersInjector<ApiRequest> membersInjector) {
        return new ApiRequestFactory(membersInjector);
    }
}
