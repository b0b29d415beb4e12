package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the members injector and provider of {@link BodyCompositionChartMapper}.
 */
public final class ChartMapperProviderHolder {
	/**
	 * Unset in this class. Both fields must be assigned from outside before use.
	 */
	public Provider<BodyCompositionChartMapper> provider;
	public MembersInjector<BodyCompositionChartMapper> membersInjector;
}
