/*
 * Base fragment that injects itself through a FragmentComponent, which onCreate builds from the
 * static application component and an activity module. Subclasses register sync-finished listeners
 * with bindSync, and onPause cancels every such subscription. Listeners bound only in onCreate
 * therefore stop receiving events after the first pause, so updates while visible need binding in
 * onResume or later.
 */
package velrato.android.common.structure.presentation.widget.sync;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.AppComponent;
import velrato.android.common.structure.injection.FragmentComponent;
import velrato.android.common.structure.providers.ActivityContextModule;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * A basic Fragment which listens for finished syncs and is thus capable of updating data when it needs to.
 */
public class SyncFragment extends Fragment {

    /**
     * clear in onPause cancels the members but, unlike unsubscribe, leaves the composite usable
     * for later bindSync calls.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    @Inject
    SyncEventBus syncManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentComponent.Builder builder = FragmentComponent.builder();
        AppComponent applicationComponent = AppComponentHolder.applicationComponent;
        // The application component is static and must be set before any SyncFragment is created;
        // otherwise onCreate throws.
        if (applicationComponent == null) {
            throw new NullPointerException("applicationComponent");
        }
        builder.appComponent = applicationComponent;
        builder.activityModule = new ActivityContextModule(getActivity());
        if (builder.activityModule == null) {
            throw new IllegalStateException("activityModule must be set");
        }
        if (builder.appComponent == null) {
            throw new IllegalStateException("applicationComponent must be set");
        }
        new FragmentComponent(builder, (byte) 0).inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        subscriptions.clear();
    }

    protected final void bindSync(SyncResultListener listener) {
        // Keeping the returned subscription lets onPause cancel the listener.
        subscriptions.add(SyncEventBus.subscribeSyncFinished(listener));
    }
}
