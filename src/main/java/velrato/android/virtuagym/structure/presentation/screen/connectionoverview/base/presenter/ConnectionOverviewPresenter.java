/*
 * Keeps the connection list on screen in step with a loader and with the NeoHealth and googleFit
 * sub-presenters. reload reads the loader's current items and pushes them to the view.
 * ReloadAction wraps reload as an Rx callback so that event streams can trigger it. The activity
 * subscribes these callbacks into subscriptions while it is resumed.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoCallbacks;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCallbacks;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItemLoader;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewView;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.neohealth.presenter.NeoHealthConnectionPresenter;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the connection overview screen, loading the available connections into the view.
 */
public final class ConnectionOverviewPresenter {

    /**
     * This presenter has the same simple name but comes from another package. The activity uses it
     * for the googleFit row's toggle and info actions.
     */
    public velrato.android.virtuagym.structure.presentation.screen.connectionoverview.presenter.ConnectionOverviewPresenter googleFitPresenter;
    public NeoHealthConnectionPresenter neoHealthPresenter;

    public NeoHealthOneCallbacks oneConnection;
    public NeoHealthGoCallbacks goConnection;
    /**
     * This field is not injected. The activity assigns itself here in onCreate, and reload
     * dereferences it, so calling reload before that assignment throws a NullPointerException.
     */
    public ConnectionOverviewView view;
    /**
     * Holds the ReloadAction subscriptions that the activity adds in onResume. clear in onPause
     * ends them and leaves the container usable for the next onResume.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    ConnectionOverviewItemLoader connectionsLoader;
    ResourceProvider resourceProvider;

    public final void reload() {
        view.showConnections(connectionsLoader.getItems());
    }

    /**
     * Reloads the connection list whenever an observed source emits.
     */
    public final class ReloadAction implements Action1 {
        /**
         * The emitted value is ignored, so an emission of any type triggers a full reload.
         */
        @Override
        public final void call(Object arg) {
            reload();
        }
    }
}
