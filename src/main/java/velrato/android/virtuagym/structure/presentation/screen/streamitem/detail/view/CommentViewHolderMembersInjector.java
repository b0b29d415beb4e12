/*
 * Dagger members injector for CommentViewHolder. The create factory builds it from the ViewHolder
 * base injector and two providers, and injectMembers fills the holder's bus and imageLoader
 * fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view;

import android.support.v7.widget.RecyclerView;
import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.StreamItemEvents;

public final class CommentViewHolderMembersInjector
        implements MembersInjector<CommentViewHolder> {
    private final MembersInjector<RecyclerView.ViewHolder> superMembersInjector;
    private final Provider<StreamItemEvents> busProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    private CommentViewHolderMembersInjector(
            MembersInjector<RecyclerView.ViewHolder> superMembersInjector,
            Provider<StreamItemEvents> busProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // here and fails later, inside injectMembers.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(CommentViewHolder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected first; then each provider is read once per call, so
        // every holder gets whatever its provider returns at that moment.
        superMembersInjector.injectMembers(instance);
        instance.bus = busProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
    }

    /**
     * The constructor is private, so this factory is the only way to build the injector.
     */
    public static MembersInjector<CommentViewHolder> create(
            MembersInjector<RecyclerView.ViewHolder> superMembersInjector,
            Provider<StreamItemEvents> busProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new CommentViewHolderMembersInjector(superMembersInjector, busProvider,
                imageLoaderProvider);
    }
}
