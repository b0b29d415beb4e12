/*
 * Fills a DialogFactory's five dependency fields from the providers passed to create. The private
 * constructor stores the providers once. Each injectMembers call then asks every provider for a
 * value and writes it straight into the target's fields, so a factory holds whatever the providers
 * return at that moment. DialogFactoryProvider calls it right after constructing each factory.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;

public final class DialogFactoryMembersInjector implements MembersInjector<DialogFactory> {

    private final Provider<Context> contextProvider;
    private final Provider<AccentColor> accentColorProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<DistanceUnit> distanceUnitProvider;
    private final Provider<SpeedUnit> speedUnitProvider;

    @Override
    public final void injectMembers(DialogFactory instance) {
        // A null target fails at once with a descriptive message, instead of a bare
        // NullPointerException on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each provider's get runs once per injection, in this fixed order, and its result is
        // assigned without a null check.
        instance.context = contextProvider.get();
        instance.accentColor = accentColorProvider.get();
        instance.resources = resourcesProvider.get();
        instance.distanceUnit = distanceUnitProvider.get();
        instance.speedUnit = speedUnitProvider.get();
    }

    private DialogFactoryMembersInjector(
            Provider<Context> contextProvider,
            Provider<AccentColor> accentColorProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<DistanceUnit> distanceUnitProvider,
            Provider<SpeedUnit> speedUnitProvider) {

        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and throws NullPointerException when injectMembers calls get on it.
        assert contextProvider != null;
        this.contextProvider = contextProvider;

        assert accentColorProvider != null;
        this.accentColorProvider = accentColorProvider;

        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;

        assert distanceUnitProvider != null;
        this.distanceUnitProvider = distanceUnitProvider;

        assert speedUnitProvider != null;
        this.speedUnitProvider = speedUnitProvider;
    }

    public static MembersInjector<DialogFactory> create(
            Provider<Context> contextProvider,
            Provider<AccentColor> accentColorProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<DistanceUnit> distanceUnitProvider,
            Provider<SpeedUnit> speedUnitProvider) {
        return new DialogFactoryMembersInjector(
                contextProvider, accentColorProvider, resourcesProvider, distanceUnitProvider, speedUnitProvider);
    }
}
