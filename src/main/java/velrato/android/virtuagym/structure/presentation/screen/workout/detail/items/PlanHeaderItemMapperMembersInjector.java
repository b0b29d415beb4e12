/*
 * Supplies a PlanHeaderItemMapper with its resource provider and duration formatter from two
 * providers. create captures the providers; injectMembers then pulls a value from each and assigns
 * it to the mapper's package-private fields, which requires this class to sit in the mapper's
 * package.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.formatting.DurationFormatter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import javax.inject.Provider;

public final class PlanHeaderItemMapperMembersInjector implements MembersInjector<PlanHeaderItemMapper> {
    private final Provider<ResourceProvider> resources;
    private final Provider<DurationFormatter> durationFormatter;

    private PlanHeaderItemMapperMembersInjector(Provider<ResourceProvider> resources, Provider<DurationFormatter> durationFormatter) {
        assert resources != null;
        this.resources = resources;
        assert durationFormatter != null;
        this.durationFormatter = durationFormatter;
    }

    @Override
    public void injectMembers(PlanHeaderItemMapper instance) {
        // A null mapper throws before either provider is called.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // createHeaderItem needs both fields: resources for the text strings and
            // durationFormatter for the duration line.
            instance.resources = this.resources.get();
            instance.durationFormatter = this.durationFormatter.get();
        }
    }

    public static MembersInjector<PlanHeaderItemMapper> create(Provider<ResourceProvider> resources, Provider<DurationFormatter> durationFormatter) {
        return new PlanHeaderItemMapperMembersInjector(resources, durationFormatter);
    }
}
