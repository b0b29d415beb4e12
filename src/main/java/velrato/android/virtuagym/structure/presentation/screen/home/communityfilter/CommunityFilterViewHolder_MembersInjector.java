/*
 * Dagger members injector for CommunityFilterViewHolder. It first runs the injector for
 * RecyclerView.ViewHolder, then sets the presenter field from its provider. The holder calls this
 * from its own constructor through the view component.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.communityfilter;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.virtuagym.structure.presentation.screen.home.community.content.presenter.ContentTypePresenter;

public final class CommunityFilterViewHolder_MembersInjector implements MembersInjector<CommunityFilterViewHolder> {
    private final MembersInjector<RecyclerView.ViewHolder> membersInjector;

    private final Provider<ContentTypePresenter> presenterProvider;

    @Override public final void injectMembers(CommunityFilterViewHolder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass's members are injected before this class's own field.
        membersInjector.injectMembers(instance);
        // One get() per holder, so whether holders share a presenter depends on the provider's
        // scope.
        instance.presenter = presenterProvider.get();
    }

    /**
     * The asserts only run with JVM assertions enabled; otherwise a null argument fails later,
     * inside injectMembers.
     */
    private CommunityFilterViewHolder_MembersInjector(MembersInjector<RecyclerView.ViewHolder> membersInjector,
                                                                        Provider<ContentTypePresenter> presenterProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CommunityFilterViewHolder> create(MembersInjector<RecyclerView.ViewHolder> membersInjector,
                                                        Provider<ContentTypePresenter> presenterProvider) {
        return new CommunityFilterViewHolder_MembersInjector(membersInjector, presenterProvider);
    }
}
