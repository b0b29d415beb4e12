/*
 * Fills the package-private fields of a BodyMetricInteractor. injectMembers runs the ApiCallHelper
 * superclass injector first, then sets the mapper and the response fetch from their providers. The
 * fetch must be set before getBodyMetrics is used, because its ResponseMapper is created from that
 * field.
 */
package velrato.android.common.structure.domain.api.bodymetric.interactor;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.bodymetric.response.fetch.BodyMetricFetch;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import javax.inject.Provider;

public final class BodyMetricInteractorMembersInjector implements MembersInjector<BodyMetricInteractor> {
    private final Provider<BodyMetricMapper> bodyMetricMapperProvider;
    private final Provider<BodyMetricFetch> bodyMetricResponseProvider;
    private final MembersInjector<ApiCallHelper> superMembersInjector;

    @Override
    public final void injectMembers(BodyMetricInteractor instance) {
        // A null target is rejected with an explicit NullPointerException before any provider is
        // asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass injection comes first, so inherited state is ready before the subclass
            // fields are assigned.
            superMembersInjector.injectMembers(instance);
            // Providers are queried on every injectMembers call; sharing between interactors
            // depends on how those providers are bound.
            instance.bodyMetricMapper = bodyMetricMapperProvider.get();
            instance.bodyMetricResponse = bodyMetricResponseProvider.get();
        }
    }

    private BodyMetricInteractorMembersInjector(MembersInjector<ApiCallHelper> superMembersInjector,
            Provider<BodyMetricMapper> bodyMetricMapperProvider,
            Provider<BodyMetricFetch> bodyMetricResponseProvider) {
        // These asserts run only with assertions enabled; without them a null argument is kept and
        // fails on the first injectMembers call.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert bodyMetricMapperProvider != null;
        this.bodyMetricMapperProvider = bodyMetricMapperProvider;
        assert bodyMetricResponseProvider != null;
        this.bodyMetricResponseProvider = bodyMetricResponseProvider;
    }

    public static MembersInjector<BodyMetricInteractor> create(
            MembersInjector<ApiCallHelper> superMembersInjector,
            Provider<BodyMetricMapper> bodyMetricMapperProvider,
            Provider<BodyMetricFetch> bodyMetricResponseProvider) {
        return new BodyMetricInteractorMembersInjector(superMembersInjector, bodyMetricMapperProvider, bodyMetricResponseProvider);
    }
}
