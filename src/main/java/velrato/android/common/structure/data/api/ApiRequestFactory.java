package velrato.android.common.structure.data.api;

public final class ApiRequestFactory implements a.a.a_2<ApiRequest> {
    private final a.a_2<ApiRequest> membersInjector;

    @Override
    public final ApiRequest get() {
        // Every get() builds a new instance and injects it before returning it.
        ApiRequest instance = new ApiRequest();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private ApiRequestFactory(a.a_2<ApiRequest> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static a.a.a_2<ApiRequest> create(a.a_2<ApiRequest> membersInjector) {
        return new ApiRequestFactory(membersInjector);
    }
}
