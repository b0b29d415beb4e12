/*
 * Fills the injectable fields of a NotificationItemViewHolder from providers. The
 * RecyclerView.ViewHolder members are injected first through the base injector, then the image
 * loader and the presenter are set. An instance is built only through create, which stores the
 * three collaborators once; every holder injected through that instance reuses them.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.adapter;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.presenter.NotificationCenterPresenter;

public final class NotificationItemViewHolder_MembersInjector
        implements MembersInjector<NotificationItemViewHolder> {

    @Override
    public final void injectMembers(NotificationItemViewHolder viewHolder) {
        // A null holder fails with a NullPointerException; it is not silently skipped.
        if (viewHolder == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The supertype's members are injected before this class's own fields, keeping a
            // base-to-subclass order.
            baseMembersInjector.injectMembers(viewHolder);
            viewHolder.commonPresenter = commonPresenterProvider.get();
            // The presenter comes from its provider on every injection, so whether holders share
            // one presenter depends on that provider.
            viewHolder.presenter = presenterProvider.get();
            return;
        }
    }

    private NotificationItemViewHolder_MembersInjector(
            MembersInjector<RecyclerView.ViewHolder> baseMembersInjector,
            Provider<ImageLoader> commonPresenterProvider, Provider<NotificationCenterPresenter> presenterProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null argument is
        // stored as given and surfaces only when injectMembers calls it.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert commonPresenterProvider != null;
        this.commonPresenterProvider = commonPresenterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NotificationItemViewHolder> create(
            MembersInjector<RecyclerView.ViewHolder> baseMembersInjector,
            Provider<ImageLoader> commonPresenterProvider, Provider<NotificationCenterPresenter> presenterProvider) {
        return new NotificationItemViewHolder_MembersInjector(baseMembersInjector, commonPresenterProvider,
                presenterProvider);
    }

    private final MembersInjector<RecyclerView.ViewHolder> baseMembersInjector;
    private final Provider<ImageLoader> commonPresenterProvider;
    private final Provider<NotificationCenterPresenter> presenterProvider;
}
