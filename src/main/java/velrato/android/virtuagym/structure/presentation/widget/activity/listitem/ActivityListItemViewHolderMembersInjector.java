/*
 * Fills an ActivityListItemViewHolder's dependencies. injectMembers first lets the parent injector
 * fill the RecyclerView.ViewHolder members, then sets imageLoader from the provider given to
 * create.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.support.v7.widget.RecyclerView;

import velrato.android.common.structure.presentation.image.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityListItemViewHolderMembersInjector implements MembersInjector {

    private final MembersInjector<RecyclerView.ViewHolder> parentInjector;

    private final Provider<ImageLoader> presenterProvider;

    @Override
    @SuppressWarnings("unchecked")
    public final void injectMembers(Object instance) {
        // A null target throws a NullPointerException, and an object of another class throws a
        // ClassCastException at the cast.
        if (instance == null) {
            throw new java.lang.NullPointerException("Cannot inject members into a null reference");
        }
        ActivityListItemViewHolder injectee = ((ActivityListItemViewHolder) instance);
        // Parent members go first, so the superclass part is filled before this class's own field.
        parentInjector.injectMembers(injectee);

        injectee.imageLoader = presenterProvider.get();
    }

    private ActivityListItemViewHolderMembersInjector(MembersInjector<RecyclerView.ViewHolder> parentInjector,
            Provider<ImageLoader> presenterProvider) {
        // These null checks are assertions and run only when the JVM has assertions enabled.
        assert parentInjector != null;
        this.parentInjector = parentInjector;

        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;

    }

    public static MembersInjector<ActivityListItemViewHolder> create(MembersInjector<RecyclerView.ViewHolder> parentInjector,
            Provider<ImageLoader> presenterProvider) {
        return new ActivityListItemViewHolderMembersInjector(parentInjector, presenterProvider);
    }
}
