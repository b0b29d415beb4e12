/*
 * Dagger members injector for ProgressGraphFragment. injectMembers runs the injector for the
 * ProgressTrackerGraphView base type, then sets the presenter and colorScheme fields from their
 * providers. The private constructor leaves the static create factory as the only entry point.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.progresstracker.graph.presenter.GraphPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphView;

import javax.inject.Provider;

public final class ProgressGraphFragmentMembersInjector implements MembersInjector<ProgressGraphFragment> {
    /**
     * This injector is typed for the base class, so it fills the members that
     * ProgressTrackerGraphView declares.
     */
    private final MembersInjector<ProgressTrackerGraphView> parentInjector;
    private final Provider<GraphPresenter> presenterProvider;
    private final Provider<AccentColor> colorSchemeProvider;

    @Override
    public final void injectMembers(ProgressGraphFragment instance) {
        if (instance == null) {
            // A null target fails here, before any injector or provider runs.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            parentInjector.injectMembers(instance);
            // Each provider's get is called once per injection. Base members are filled first,
            // then the presenter, then the color.
            instance.presenter = presenterProvider.get();
            instance.colorScheme = colorSchemeProvider.get();
        }
    }

    private ProgressGraphFragmentMembersInjector(
            MembersInjector<ProgressTrackerGraphView> parentInjector,
            Provider<GraphPresenter> presenterProvider,
            Provider<AccentColor> colorSchemeProvider) {
        // The asserts check only when enabled. Otherwise a null provider is stored, and
        // injectMembers throws NullPointerException when it calls it.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert colorSchemeProvider != null;
        this.colorSchemeProvider = colorSchemeProvider;
    }

    public static MembersInjector<ProgressGraphFragment> create(

            MembersInjector<ProgressTrackerGraphView> parentInjector,
            Provider<GraphPresenter> presenterProvider,
            Provider<AccentColor> colorSchemeProvider) {
        return new ProgressGraphFragmentMembersInjector(parentInjector, presenterProvider, colorSchemeProvider);
    }
}
