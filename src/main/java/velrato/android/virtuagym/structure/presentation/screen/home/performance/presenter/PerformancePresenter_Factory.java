/*
 * Builds a new PerformancePresenter on every get() call with its no-argument constructor, then
 * hands it to the members injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.performance.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PerformancePresenter_Factory implements Factory<PerformancePresenter> {
    private final MembersInjector<PerformancePresenter> membersInjector;

    @Override
    public final PerformancePresenter get() {
        PerformancePresenter instance = new PerformancePresenter();
        // Injection happens before the instance leaves this method, so callers receive it with the
        // injected fields already set.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private PerformancePresenter_Factory(MembersInjector<PerformancePresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<PerformancePresenter> create(
        MembersInjector<PerformancePresenter> membersInjector) {
        return new PerformancePresenter_Factory(membersInjector);
    }
}
