/*
 * Dagger factory for BodyMetricInteractor. get creates a new interactor and runs the members
 * injector on it before returning it, so every call gives a separate instance whose fetch and
 * mapper fields are already filled.
 */
package velrato.android.common.structure.domain.api.bodymetric.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricInteractorFactory implements Factory<BodyMetricInteractor> {
    private final MembersInjector<BodyMetricInteractor> membersInjector;

    @Override
    public final BodyMetricInteractor get() {
        BodyMetricInteractor instance = new BodyMetricInteractor();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The assert is checked only when assertions are enabled; otherwise a null injector fails
     * later, in get.
     */
    private BodyMetricInteractorFactory(MembersInjector<BodyMetricInteractor> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<BodyMetricInteractor> create(
            MembersInjector<BodyMetricInteractor> membersInjector) {
        return new BodyMetricInteractorFactory(membersInjector);
    }
}
