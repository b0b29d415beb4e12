/*
 * Dagger factory for the presenter: each get call builds a new presenter and runs the members
 * injector on it, so the instance it returns already has every dependency field set.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricsCardPresenter_Factory implements Factory<BodyMetricsCardPresenter> {
    private final MembersInjector<BodyMetricsCardPresenter> bodyMetricsCardPresenterMembersInjector;

    @Override
    public final BodyMetricsCardPresenter get() {
        BodyMetricsCardPresenter instance = new BodyMetricsCardPresenter();
        bodyMetricsCardPresenterMembersInjector.injectMembers(instance);
        return instance;
    }

    private BodyMetricsCardPresenter_Factory(MembersInjector<BodyMetricsCardPresenter> membersInjector) {
        // The assert runs only when assertions are enabled; otherwise a null injector is stored
        // and get fails with a NullPointerException.
        assert membersInjector != null;
        this.bodyMetricsCardPresenterMembersInjector = membersInjector;
    }

    public static Factory<BodyMetricsCardPresenter> create(MembersInjector<BodyMetricsCardPresenter> membersInjector) {
        BodyMetricsCardPresenter_Factory bodyMetricsCardPresenter_Factory = new BodyMetricsCardPresenter_Factory(membersInjector);
        return bodyMetricsCardPresenter_Factory;
    }
}
