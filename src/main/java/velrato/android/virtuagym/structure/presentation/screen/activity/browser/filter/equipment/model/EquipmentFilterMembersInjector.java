/*
 * Fills the dependencies of an EquipmentFilter. injectMembers rejects null, then takes one value
 * from each provider, the options loader first and the resource provider second.
 * EquipmentFilterFactory calls it on every new filter, so both fields are set before the instance
 * is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import javax.inject.Provider;

public final class EquipmentFilterMembersInjector implements MembersInjector<EquipmentFilter> {
    private final Provider<EquipmentOptionsLoader> optionsLoaderProvider;
    private final Provider<ResourceProvider> resourcesProvider;

    @Override
    public final void injectMembers(EquipmentFilter equipmentFilter) {
        // No field is touched before this check, so a null target leaves no provider called and
        // nothing half-injected.
        if (equipmentFilter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        equipmentFilter.optionsLoader = this.optionsLoaderProvider.get();
        equipmentFilter.resources = this.resourcesProvider.get();
    }

    private EquipmentFilterMembersInjector(Provider<EquipmentOptionsLoader> optionsLoaderProvider, Provider<ResourceProvider> resourcesProvider) {
        assert optionsLoaderProvider != null;
        this.optionsLoaderProvider = optionsLoaderProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    public static MembersInjector<EquipmentFilter> create(Provider<EquipmentOptionsLoader> optionsLoaderProvider, Provider<ResourceProvider> resourcesProvider) {
        return new EquipmentFilterMembersInjector(optionsLoaderProvider, resourcesProvider);
    }
}
