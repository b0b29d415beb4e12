/*
 * Fills the injectable fields of a GroupDetailHeaderItemViewHolder after it has been constructed.
 * create stores an injector for the parent class and three providers. injectMembers then runs the
 * parent injector on the holder and sets imageLoader, groupDetailManager and apiClient. Every
 * injection calls get() on each provider again, because nothing is kept between calls.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.view;

import android.support.v7.widget.RecyclerView;

import velrato.android.common.structure.domain.api.group.interactor.GroupMembersInteractor;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.GroupDetailBus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GroupDetailHeaderItemViewHolderMembersInjector implements MembersInjector<GroupDetailHeaderItemViewHolder> {
    private final MembersInjector<RecyclerView.ViewHolder> membersInjector;
    private final Provider<ImageLoader> presenterProvider;
    private final Provider<GroupDetailBus> interactorProvider;
    private final Provider<GroupMembersInteractor> apiProvider;

    @Override
    public void injectMembers(GroupDetailHeaderItemViewHolder instance) {
        // A null holder is rejected with an explicit NullPointerException before any injector or
        // provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Parent injection runs first, so the RecyclerView.ViewHolder-level members are in
            // place before this class's own fields are set.
            this.membersInjector.injectMembers(instance);
            // Provider and field names do not match: presenterProvider feeds imageLoader,
            // interactorProvider feeds groupDetailManager, and apiProvider feeds apiClient. Keep
            // this pairing when editing.
            instance.imageLoader = this.presenterProvider.get();
            instance.groupDetailManager = this.interactorProvider.get();
            instance.apiClient = this.apiProvider.get();
        }
    }

    /**
     * The only way to build an instance, because the constructor is private.
     */
    public static MembersInjector<GroupDetailHeaderItemViewHolder> create(
            MembersInjector<RecyclerView.ViewHolder> membersInjector,
            Provider<ImageLoader> presenterProvider,
            Provider<GroupDetailBus> interactorProvider,
            Provider<GroupMembersInteractor> apiProvider) {
        return new GroupDetailHeaderItemViewHolderMembersInjector(membersInjector, presenterProvider,
                interactorProvider, apiProvider);
    }

    private GroupDetailHeaderItemViewHolderMembersInjector(
            MembersInjector<RecyclerView.ViewHolder> membersInjector,
            Provider<ImageLoader> presenterProvider,
            Provider<GroupDetailBus> interactorProvider,
            Provider<GroupMembersInteractor> apiProvider) {
        // These asserts check for null only when assertions are enabled. Otherwise a null argument
        // is stored and fails later, inside injectMembers.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }
}
