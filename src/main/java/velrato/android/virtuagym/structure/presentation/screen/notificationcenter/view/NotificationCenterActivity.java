/*
 * Shows the notification center screen. onCreate injects the presenter and sets up the toolbar,
 * pull-to-refresh and list, then attaches itself as the presenter's view and asks for the unread
 * count. The presenter answers through showNotifications, setEmpty, showLoading and hideLoading.
 * The sync bus subscription lasts from onResume to onPause. Views are looked up through
 * findCachedViewById so each id is resolved once.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.notification.Notification;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter.NotificationCenterPresenter;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

import java.util.HashMap;
import java.util.List;

/**
 * Activity to display notifications
 */
public final class NotificationCenterActivity extends BaseActivity implements NotificationCenterPresenter.NotificationCenterView {

    public NotificationCenterPresenter presenter;

    public NotificationAdapter adapter;

    public static final Companion companion = new Companion((byte) 0);

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notification_center);

        // Injection has to run before presenter is used further down, since it fills the presenter
        // and adapter fields.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        setSupportActionBar((BrandAwareToolbar) findCachedViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.notification_center_title);
        }
        initToolbar((BrandAwareToolbar) findCachedViewById(R.id.toolbar));
        ((BrandAwareSwipeRefreshLayout) findCachedViewById(R.id.swipe_refresh)).setOnRefreshListener(new RefreshListener(this));

        ((RecyclerView) findCachedViewById(R.id.list)).setLayoutManager(new LinearLayoutManager(this));
        // This new instance replaces the adapter field, and it is the one handed to the list and
        // used by showNotifications.
        adapter = new NotificationAdapter();
        RecyclerView list = (RecyclerView) findCachedViewById(R.id.list);
        list.setAdapter(adapter);

        // The view is attached after the list and adapter are set up, so callbacks from the
        // presenter find them ready.
        presenter.attachView(this);

        presenter.loadUnreadCount();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Subscribing here and unsubscribing in onPause means sync updates arrive only while the
        // screen is in the foreground, and each resume subscribes again.
        presenter.subscribeToSyncBus();
    }

    @Override
    protected final void onPause() {
        super.onPause();
        presenter.subscriptions.unsubscribe();
    }

    @Override
    public final void finish() {
        super.finish();
        // The exit animation is set right after finishing, so the screen slides out to the right.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public final void showNotifications(List<? extends Notification> list) {
        adapter.setNotifications(list);
    }

    /**
     * Stops the swipe-refresh spinner started by a pull, which RefreshListener passes on to the
     * presenter.
     */
    @Override
    public final void hideLoading() {
        ((BrandAwareSwipeRefreshLayout) findCachedViewById(R.id.swipe_refresh)).setRefreshing(false);
    }

    /**
     * Has no members. The public byte constructor only forwards to the private one so the static
     * field can be created.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    /**
     * When true the empty-state view is shown. When false it is removed from layout.
     */
    @Override
    public final void setEmpty(boolean empty) {
        ((NoContentView) findCachedViewById(R.id.no_content)).setVisibility(empty ? View.VISIBLE : View.GONE);
        ((NoContentView) findCachedViewById(R.id.no_content)).setText(R.string.no_notifications_yet);
        ((NoContentView) findCachedViewById(R.id.no_content)).setImage(R.drawable.ic_notifications_none_black_48dp);
    }

    /**
     * Only scrolls the list back to its first row.
     */
    @Override
    public final void showLoading() {
        ((RecyclerView) findCachedViewById(R.id.list)).scrollToPosition(0);
    }

    /**
     * Maps view ids to views. It is created on first lookup.
     */
    private HashMap _$_findViewCache;

    private View findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        // A null from findViewById is stored too, but get then returns null again, so that id is
        // looked up afresh next time.
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }
}
