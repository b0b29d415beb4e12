/*
 * Dagger members injector for ActivityListItemDataHelper. It first runs the injector for the
 * DataHelper superclass, then sets resourceProvider from its provider. Instances are only made
 * through the static create method.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import dagger.MembersInjector;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import javax.inject.Provider;

public final class ActivityListItemDataHelperMembersInjector
        implements MembersInjector<ActivityListItemDataHelper> {
    private final MembersInjector<DataHelper> parentInjector;
    private final Provider<ResourceProvider> resourceProviderProvider;

    private ActivityListItemDataHelperMembersInjector(
            MembersInjector<DataHelper> parentInjector,
            Provider<ResourceProvider> resourceProviderProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null argument is
        // stored as is and only fails later, inside injectMembers.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert resourceProviderProvider != null;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    @Override
    public final void injectMembers(ActivityListItemDataHelper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before this class's own field. On each call the field
        // gets whatever the provider returns at that moment.
        parentInjector.injectMembers(instance);
        instance.resourceProvider = resourceProviderProvider.get();
    }

    public static MembersInjector<ActivityListItemDataHelper> create(
            MembersInjector<DataHelper> parentInjector,
            Provider<ResourceProvider> resourceProviderProvider) {
        return new ActivityListItemDataHelperMembersInjector(
                parentInjector, resourceProviderProvider);
    }
}
