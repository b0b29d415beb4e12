/*
 * Sets the injected fields of a GroupOverviewItemViewHolder from providers. Create builds the
 * injector, and each injectMembers call runs the RecyclerView.ViewHolder injector before filling
 * the holder's own two fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview.view;

import android.support.v7.widget.RecyclerView;
import dagger.MembersInjector;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.GroupOverviewEvents;

import javax.inject.Provider;

/**
 * Fills a GroupOverviewItemViewHolder: first the RecyclerView.ViewHolder part, then imageLoader (an
 * ImageLoader) and groupOverviewEvents (a GroupOverviewEvents).
 */
public final class GroupOverviewItemViewHolderMembersInjector implements MembersInjector<GroupOverviewItemViewHolder> {
    private final MembersInjector<RecyclerView.ViewHolder> baseMembersInjector;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<GroupOverviewEvents> groupOverviewEventsProvider;

    /**
     * Reachable only through create. Each assert checks its argument only when assertions are
     * enabled, so otherwise a null provider goes unnoticed until injectMembers calls it.
     */
    private GroupOverviewItemViewHolderMembersInjector(MembersInjector<RecyclerView.ViewHolder> baseMembersInjector, Provider<ImageLoader> imageLoaderProvider, Provider<GroupOverviewEvents> groupOverviewEventsProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert groupOverviewEventsProvider != null;
        this.groupOverviewEventsProvider = groupOverviewEventsProvider;
    }

    public static MembersInjector<GroupOverviewItemViewHolder> create(MembersInjector<RecyclerView.ViewHolder> baseMembersInjector, Provider<ImageLoader> imageLoaderProvider, Provider<GroupOverviewEvents> groupOverviewEventsProvider) {
        return new GroupOverviewItemViewHolderMembersInjector(baseMembersInjector, imageLoaderProvider, groupOverviewEventsProvider);
    }

    @Override
    public void injectMembers(GroupOverviewItemViewHolder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base part is filled first. The image loader and events object are fetched at
        // injection time, so two holders share one only if the provider returns the same object.
        this.baseMembersInjector.injectMembers(instance);
        instance.imageLoader = this.imageLoaderProvider.get();
        instance.groupOverviewEvents = this.groupOverviewEventsProvider.get();
    }
}
