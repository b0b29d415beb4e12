/*
 * Fills the injected fields of a CoachClientPagedApi. It first fills the inherited ApiCallHelper
 * fields through the superclass injector, then sets responseMapper and modelMapper from their
 * providers. Each injectMembers call asks both providers again, so whether instances are shared
 * depends on how those providers are scoped.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.request2;

import dagger.MembersInjector;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.virtuagym.structure.domain.api.coach.client.response.CoachClientResponseDescriptor;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClientMapper;

import javax.inject.Provider;

public final class CoachClientPagedApiMembersInjector implements MembersInjector {
    private final Provider<CoachClientMapper> modelMapperProvider;
    private final Provider<CoachClientResponseDescriptor> responseMapperProvider;
    private final MembersInjector<ApiCallHelper> superMembersInjector;

    /**
     * Takes Object to match the raw MembersInjector interface. Any object that is not a
     * CoachClientPagedApi fails the cast with a ClassCastException, while null passes the cast and
     * is then rejected by the explicit check.
     */
    @Override
    public final void injectMembers(Object obj) {
        CoachClientPagedApi coachClientPagedApi = (CoachClientPagedApi) obj;
        if (coachClientPagedApi == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.superMembersInjector.injectMembers(coachClientPagedApi);
        coachClientPagedApi.responseMapper = this.responseMapperProvider.get();
        coachClientPagedApi.modelMapper = this.modelMapperProvider.get();
    }

    private CoachClientPagedApiMembersInjector(MembersInjector<ApiCallHelper> superMembersInjector, Provider<CoachClientResponseDescriptor> responseMapperProvider, Provider<CoachClientMapper> modelMapperProvider) {
        // These null checks run only when the JVM has assertions enabled.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert responseMapperProvider != null;
        this.responseMapperProvider = responseMapperProvider;
        assert modelMapperProvider != null;
        this.modelMapperProvider = modelMapperProvider;
    }

    /**
     * Parameter order matches the constructor: the superclass injector, then the response
     * descriptor provider, then the mapper provider.
     */
    public static MembersInjector<CoachClientPagedApi> create(MembersInjector<ApiCallHelper> superMembersInjector, Provider<CoachClientResponseDescriptor> responseMapperProvider, Provider<CoachClientMapper> modelMapperProvider) {
        return new CoachClientPagedApiMembersInjector(superMembersInjector, responseMapperProvider, modelMapperProvider);
    }
}
