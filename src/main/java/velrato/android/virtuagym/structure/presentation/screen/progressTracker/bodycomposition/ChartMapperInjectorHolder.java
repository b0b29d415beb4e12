package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the members injector and provider of {@link BodyCompositionChartMapper}.
 */
public final class ChartMapperInjectorHolder {
    /**
     * Both fields are public and unset here. Whoever creates the holder must assign them.
     */
    public MembersInjector<BodyCompositionChartMapper> membersInjector;
    public Provider<BodyCompositionChartMapper> provider;
}
