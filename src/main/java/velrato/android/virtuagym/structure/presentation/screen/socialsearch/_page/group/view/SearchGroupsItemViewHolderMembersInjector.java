/*
 * Injects a SearchGroupsItemViewHolder: it runs the RecyclerView.ViewHolder injector, then sets
 * imageLoader and subjects from their providers. Each call asks the providers again. A null target
 * throws NullPointerException before any field is set. create() stores the three dependencies,
 * checked only by asserts that run only when assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.GroupSearchSubjects;

import javax.inject.Provider;

public final class SearchGroupsItemViewHolderMembersInjector implements MembersInjector {
    private final MembersInjector<RecyclerView.ViewHolder> membersInjector;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<GroupSearchSubjects> subjectsProvider;

    public final void injectMembers(Object obj) {
        SearchGroupsItemViewHolder searchgroupsitemviewholder = (SearchGroupsItemViewHolder) obj;
        if (searchgroupsitemviewholder == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            membersInjector.injectMembers(searchgroupsitemviewholder);
            // imageLoader has to be set before any bind, because onBindViewHolder calls it for
            // every non-empty avatar URL. The holder's constructor injects right after binding its
            // views, so the field is set before the holder is returned to the adapter.
            searchgroupsitemviewholder.imageLoader = imageLoaderProvider.get();
            // subjects holds a GroupSearchSubjects instance, but the row click reaches the stream
            // through the static emitGroup method, not through this field.
            searchgroupsitemviewholder.subjects = subjectsProvider.get();
            return;
        }
    }

    private SearchGroupsItemViewHolderMembersInjector(MembersInjector<RecyclerView.ViewHolder> membersinjector, Provider<ImageLoader> imageLoaderProvider, Provider<GroupSearchSubjects> subjectsProvider) {
        assert membersinjector != null;
        membersInjector = membersinjector;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert subjectsProvider != null;
        this.subjectsProvider = subjectsProvider;
    }

    public static MembersInjector<SearchGroupsItemViewHolder> create(MembersInjector<RecyclerView.ViewHolder> membersinjector, Provider<ImageLoader> imageLoaderProvider, Provider<GroupSearchSubjects> subjectsProvider) {
        return new SearchGroupsItemViewHolderMembersInjector(membersinjector, imageLoaderProvider, subjectsProvider);
    }
}
