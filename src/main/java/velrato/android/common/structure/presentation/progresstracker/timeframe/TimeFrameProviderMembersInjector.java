/*
 * Fills the package-private context and resources fields of a TimeFrameProvider from two
 * javax.inject Providers. After rejecting a null instance, each injectMembers call asks each
 * provider once.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import android.content.Context;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import javax.inject.Provider;

public final class TimeFrameProviderMembersInjector implements MembersInjector<TimeFrameProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<ResourceProvider> resourcesProvider;

    /**
     * The non-null checks are asserts, so they run only with JVM assertions enabled. Without them,
     * a null provider fails only when injectMembers calls get().
     */
    private TimeFrameProviderMembersInjector(Provider<Context> context, Provider<ResourceProvider> resources) {
        assert context != null;
        this.contextProvider = context;
        assert resources != null;
        this.resourcesProvider = resources;
    }

    public static MembersInjector<TimeFrameProvider> create(Provider<Context> context, Provider<ResourceProvider> resources) {
        return new TimeFrameProviderMembersInjector(context, resources);
    }

    @Override
    public final void injectMembers(TimeFrameProvider instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.context = this.contextProvider.get();
            instance.resources = this.resourcesProvider.get();
        }
    }
}
