/*
 * Supplies NotificationCenterPresenter instances. Each call to get builds a fresh presenter with
 * the no-argument constructor and then lets the stored members injector fill its fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NotificationCenterPresenterFactory implements Factory<NotificationCenterPresenter> {

    private NotificationCenterPresenterFactory(MembersInjector<NotificationCenterPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final NotificationCenterPresenter get() {
        NotificationCenterPresenter presenter = new NotificationCenterPresenter();
        // Fields are filled after construction, so the presenter leaves get with its injected
        // collaborators set while item and view are still null.
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<NotificationCenterPresenter> create(
            MembersInjector<NotificationCenterPresenter> membersInjector) {
        return new NotificationCenterPresenterFactory(membersInjector);
    }

    private final MembersInjector<NotificationCenterPresenter> membersInjector;
}
