/*
 * Dagger members injector for ProgressTrackerFragment. injectMembers rejects a null fragment, runs
 * the BaseProgressTrackerFragment injector so inherited fields are set first, then asks each
 * provider for one object and stores it in the matching package-private field. The fragment calls
 * its component's inject in onCreate, before onCreateView and the FAB click handlers read these
 * fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricSelectorAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricTrackerAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter2.ProgressTrackerPresenter;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import javax.inject.Provider;

/**
 * Injects the adapters, presenter and tooltip manager into a {@link ProgressTrackerFragment}.
 */
public final class ProgressTrackerFragmentMembersInjector
        implements MembersInjector<ProgressTrackerFragment> {
    /**
     * Fills fields declared in BaseProgressTrackerFragment.
     */
    private final MembersInjector<BaseProgressTrackerFragment> supertypeInjector;
    /**
     * Supplies the adapter the fragment returns from getTrackerAdapter, stored in the field named
     * progressViewHelper.
     */
    private final Provider<BodyMetricTrackerAdapter> progressViewHelperProvider;
    /**
     * Supplies the adapter the fragment returns from getSelectorAdapter.
     */
    private final Provider<BodyMetricSelectorAdapter> progressPagerHelperProvider;
    /**
     * Supplies the presenter returned from getPresenter and called by the FAB click handlers and
     * the page listener.
     */
    private final Provider<ProgressTrackerPresenter> presenterProvider;
    /**
     * Supplies the manager that shows, dismisses and resets the fragment's tooltips.
     */
    private final Provider<TooltipManager> tooltipManagerProvider;

    @Override
    public final void injectMembers(ProgressTrackerFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Each provider is called once per injection; whether two fragments share an object
        // depends on the provider's scope.
        instance.progressViewHelper = progressViewHelperProvider.get();
        instance.progressPagerHelper = progressPagerHelperProvider.get();
        instance.presenter = presenterProvider.get();
        instance.tooltipManager = tooltipManagerProvider.get();
    }

    private ProgressTrackerFragmentMembersInjector(
            MembersInjector<BaseProgressTrackerFragment> supertypeInjector,
            Provider<BodyMetricTrackerAdapter> progressViewHelperProvider,
            Provider<BodyMetricSelectorAdapter> progressPagerHelperProvider,
            Provider<ProgressTrackerPresenter> presenterProvider,
            Provider<TooltipManager> tooltipManagerProvider) {
        // Asserts run only when Java assertions are enabled; with them off, a null provider
        // surfaces as a NullPointerException during injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert progressViewHelperProvider != null;
        this.progressViewHelperProvider = progressViewHelperProvider;
        assert progressPagerHelperProvider != null;
        this.progressPagerHelperProvider = progressPagerHelperProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert tooltipManagerProvider != null;
        this.tooltipManagerProvider = tooltipManagerProvider;
    }

    /**
     * The only way to obtain an instance, since the constructor is private.
     */
    public static MembersInjector<ProgressTrackerFragment> create(
            MembersInjector<BaseProgressTrackerFragment> supertypeInjector,
            Provider<BodyMetricTrackerAdapter> progressViewHelperProvider,
            Provider<BodyMetricSelectorAdapter> progressPagerHelperProvider,
            Provider<ProgressTrackerPresenter> presenterProvider,
            Provider<TooltipManager> tooltipManagerProvider) {
        return new ProgressTrackerFragmentMembersInjector(supertypeInjector,
                progressViewHelperProvider, progressPagerHelperProvider, presenterProvider,
                tooltipManagerProvider);
    }
}
