/*
 * Fills the injectable field of a MuscleGroupFilterHolder from a TooltipManager provider captured
 * through the static create method. Each injectMembers call asks the provider again, so whether
 * two holders share one manager depends on that provider. A null holder is rejected with a
 * NullPointerException before any assignment, rather than failing later on the field write.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.injection;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

public final class MuscleGroupFilterHolderMembersInjector implements MembersInjector<MuscleGroupFilterHolder> {
    private final Provider<TooltipManager> tooltipManagerProvider;

    private MuscleGroupFilterHolderMembersInjector(Provider<TooltipManager> tooltipManagerProvider) {
        assert tooltipManagerProvider != null;
        this.tooltipManagerProvider = tooltipManagerProvider;
    }

    @Override
    public final void injectMembers(MuscleGroupFilterHolder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only tooltipManager is assigned here; view and callback stay null until the activity sets
        // them in onCreate.
        instance.tooltipManager = tooltipManagerProvider.get();
    }

    public static MembersInjector<MuscleGroupFilterHolder> create(Provider<TooltipManager> tooltipManagerProvider) {
        return new MuscleGroupFilterHolderMembersInjector(tooltipManagerProvider);
    }

}
