/*
 * Fills the injected fields of an AchievementViewHolder. The RecyclerView.ViewHolder injector runs
 * first, then eventBus and imageLoader are each set from their provider. Instances are built only
 * through create.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEventBus;

import javax.inject.Provider;

public final class AchievementViewHolderMembersInjector implements MembersInjector<AchievementViewHolder> {
    private final MembersInjector<RecyclerView.ViewHolder> supertypeInjector;
    private final Provider<AchievementEventBus> eventBusProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    private AchievementViewHolderMembersInjector(MembersInjector<RecyclerView.ViewHolder> supertypeInjector,
                                                 Provider<AchievementEventBus> eventBusProvider,
                                                 Provider<ImageLoader> imageLoaderProvider) {
        // Checked only with assertions enabled; without them a null provider is stored and fails
        // at the first injection.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(AchievementViewHolder instance) {
        // A null holder throws at once, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Each call asks the providers again, so every holder gets whatever they return at that
        // moment, shared or new.
        instance.eventBus = eventBusProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
    }

    public static MembersInjector<AchievementViewHolder> create(MembersInjector<RecyclerView.ViewHolder> supertypeInjector,
                                                                Provider<AchievementEventBus> eventBusProvider,
                                                                Provider<ImageLoader> imageLoaderProvider) {
        // The only way to build one, since the constructor is private.
        return new AchievementViewHolderMembersInjector(supertypeInjector, eventBusProvider, imageLoaderProvider);
    }
}
