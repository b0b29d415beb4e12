/*
 * Dagger members injector for ClubSwitcherViewHolder. It runs the RecyclerView.ViewHolder injector
 * first, then sets imageLoader and bus from their providers, in that order. Because the holder
 * calls inject from its constructor, these fields are filled before the adapter first binds the
 * row. Instances are made only through create.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.view;

import android.support.v7.widget.RecyclerView;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.ClubSwitcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubSwitcherViewHolderMembersInjector implements MembersInjector {
    private final MembersInjector<RecyclerView.ViewHolder> parentInjector;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<ClubSwitcher> busProvider;

    @Override
    public final void injectMembers(Object obj) {
        // The cast precedes the null check, so a non-null object of another type throws
        // ClassCastException instead.
        ClubSwitcherViewHolder clubSwitcherViewHolder = (ClubSwitcherViewHolder) obj;
        if (clubSwitcherViewHolder == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(clubSwitcherViewHolder);
        // Each injection asks the providers again, and the holder takes whatever instance they
        // return.
        clubSwitcherViewHolder.imageLoader = imageLoaderProvider.get();
        clubSwitcherViewHolder.bus = busProvider.get();
    }

    private
    ClubSwitcherViewHolderMembersInjector(MembersInjector<RecyclerView.ViewHolder> membersInjector,
                                          Provider<ImageLoader> imageLoaderProvider, Provider<ClubSwitcher> busProvider) {
        // These asserts only run with Java assertions enabled. Otherwise a null provider surfaces
        // when injectMembers calls it.
        assert membersInjector != null;
        parentInjector = membersInjector;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }


    public static MembersInjector<ClubSwitcherViewHolder> create(MembersInjector<RecyclerView.ViewHolder> membersInjector,
                                                                 Provider<ImageLoader> imageLoaderProvider, Provider<ClubSwitcher> busProvider) {
        return new ClubSwitcherViewHolderMembersInjector(membersInjector, imageLoaderProvider, busProvider);
    }
}
