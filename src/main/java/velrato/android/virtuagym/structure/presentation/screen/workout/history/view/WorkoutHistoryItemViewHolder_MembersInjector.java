/*
 * Injects a history row holder: RecyclerView.ViewHolder members through the base injector, then
 * the image loader, resource provider and color filter factory from their providers. The holder's
 * constructor triggers it through the view component after the views are bound, so imageLoader and
 * resourceProvider are set before the adapter's first bind reads them. create() is the only way to
 * build one because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import dagger.MembersInjector;

import android.support.v7.widget.RecyclerView;

import velrato.android.common.structure.presentation.color.ColorFilterFactory;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import javax.inject.Provider;

public final class WorkoutHistoryItemViewHolder_MembersInjector implements MembersInjector<WorkoutHistoryItemViewHolder> {
    private final MembersInjector<RecyclerView.ViewHolder> baseMembersInjector;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<ColorFilterFactory> colorFilterFactoryProvider;

    public void injectMembers(WorkoutHistoryItemViewHolder instance) {
        // A null holder is rejected with a NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base members go first; each provider's get() then runs once per holder, so whether
            // holders share helpers depends on the providers' scope.
            this.baseMembersInjector.injectMembers(instance);
            instance.imageLoader = this.imageLoaderProvider.get();
            instance.resourceProvider = this.resourceProviderProvider.get();
            instance.colorFilterProvider = this.colorFilterFactoryProvider.get();
        }
    }

    private WorkoutHistoryItemViewHolder_MembersInjector(MembersInjector<RecyclerView.ViewHolder> baseMembersInjector, Provider<ImageLoader> imageLoaderProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ColorFilterFactory> colorFilterFactoryProvider) {
        // Asserts only run with assertions enabled; without them a null provider fails on first
        // use.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert resourceProviderProvider != null;
        this.resourceProviderProvider = resourceProviderProvider;
        assert colorFilterFactoryProvider != null;
        this.colorFilterFactoryProvider = colorFilterFactoryProvider;
    }

    public static MembersInjector<WorkoutHistoryItemViewHolder> create(MembersInjector<RecyclerView.ViewHolder> baseMembersInjector, Provider<ImageLoader> imageLoaderProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ColorFilterFactory> colorFilterFactoryProvider) {
        return new WorkoutHistoryItemViewHolder_MembersInjector(baseMembersInjector, imageLoaderProvider, resourceProviderProvider, colorFilterFactoryProvider);
    }
}
