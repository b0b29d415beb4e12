/*
 * Sets the resources field of a DpConverter from a ResourceProvider provider; DpConverterFactory
 * runs it right after construction.
 */
package velrato.android.common.structure.domain.conversion;

import velrato.android.common.structure.presentation.resource.ResourceProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DpConverterMembersInjector implements MembersInjector<DpConverter> {
    private final Provider<ResourceProvider> resourcesProvider;

    private DpConverterMembersInjector(Provider<ResourceProvider> resourcesProvider) {
        // Checked only when assertions are enabled.
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final void injectMembers(DpConverter instance) {
        // Rejects a null target with an explicit NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Without this value dpToPx would dereference null when it reads the density.
        instance.resources = resourcesProvider.get();
    }

    public static MembersInjector<DpConverter> create(Provider<ResourceProvider> resourcesProvider) {
        return new DpConverterMembersInjector(resourcesProvider);
    }
}
