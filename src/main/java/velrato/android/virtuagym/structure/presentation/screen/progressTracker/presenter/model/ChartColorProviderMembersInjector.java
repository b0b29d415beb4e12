/*
 * Sets the Context field of a ChartColorProvider, which getColorForKey uses to resolve color
 * resources. MetricChartMapperMembersInjector calls an injector of this type before setting its
 * own fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChartColorProviderMembersInjector implements MembersInjector<ChartColorProvider> {
    private final Provider<Context> contextProvider;

    private ChartColorProviderMembersInjector(Provider<Context> provider) {
        assert provider != null;
        this.contextProvider = provider;
    }

    public static MembersInjector<ChartColorProvider> create(Provider<Context> provider) {
        return new ChartColorProviderMembersInjector(provider);
    }

    @Override
    public final void injectMembers(ChartColorProvider chartColorProvider) {
        if (chartColorProvider == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked once per injection. A null target throws before that.
        chartColorProvider.context = this.contextProvider.get();
    }
}
