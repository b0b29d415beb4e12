/*
 * Shows the list of available connections and turns row events into actions on the injected
 * presenters. onCreate binds views, injects dependencies, installs a row listener and makes this
 * activity the view of all three presenters. The listener picks the NeoHealth or the googleFit
 * presenter according to the item's runtime type. While the screen is resumed, four event sources
 * are subscribed to reload the list, and onPause ends them together with each visible row's
 * subscription. The presenters call back through the ConnectionOverviewView methods at the end of
 * the class to show dialogs, open URLs and replace the list.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.TitledMessageDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.base.OkDialog;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoCallbacks;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCallbacks;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.NeoHealthOnyxManager;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItem;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.presenter.DismissDialogListener;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.presenter.LocationPermissionListener;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter.ReloadOnGoogleFitRunnable;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter.ReloadOnNeoHealthRunnable;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.ActivityResultHandler;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.GoogleFitItem;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.GoogleFitSubscriptions;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.refresh.ConnectionOverviewBus;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.items.ConnectionOverviewBuilder;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.neohealth.model.NeoHealthItem;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.neohealth.presenter.NeoHealthConnectionPresenter.ScanPermissionResultAction;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.neohealth.presenter.NeoHealthConnectionPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDeviceScannerDialog;

/**
 * View allowing the user to access the details of the possible connection type.
 */
public class ConnectionOverviewActivity extends BaseActivity implements ConnectionOverviewView {

    /**
     * Explicit intent for starting this screen; it carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ConnectionOverviewActivity.class);
    }

    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.connection_list) RecyclerView mList;

    ConnectionOverviewPresenter presenter;
    ConnectionListAdapter adapter;
    ActivityResultHandler resultHandler;
    ContactLauncher contactLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks up the toolbar and list by
        // id inside it.
        setContentView(R.layout.activity_connection_overview);

        ButterKnife.inject(this);
        // Runs after view binding and before the steps below that read adapter and presenter.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because the toolbar was installed as the action bar
        // on the line above.
        getSupportActionBar().setTitle(R.string.my_devices);

        displayBackArrow(mToolbar);

        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.setAdapter(adapter);

        // Every row event goes through this listener. An item that is neither a NeoHealthItem nor
        // a GoogleFitItem is ignored by all four callbacks.
        adapter.itemListener = new ConnectionListItemViewHolder.ConnectionItemListener() {
            @Override
            public void onItemClicked(ConnectionOverviewItem item) {
                // Click and tap do the same thing: only NeoHealth rows react, by asking the
                // NeoHealth presenter to connect that row's device.
                if (item instanceof NeoHealthItem) {
                    presenter.neoHealthPresenter.connectDevice(((NeoHealthItem) item).connection);
                }
            }

            @Override
            public void onItemToggled(ConnectionOverviewItem item, boolean value) {
                if (item instanceof NeoHealthItem) {
                    NeoHealthConnectionPresenter neoHealthPresenter = presenter.neoHealthPresenter;
                    NeoHealthConnection connection = ((NeoHealthItem) item).connection;
                    // Switching on first requests coarse location. ScanPermissionResultAction
                    // receives the outcome and holds the presenter and connection it needs to
                    // carry on.
                    if (value) {
                        ScanPermissionResultAction callback = new ScanPermissionResultAction(neoHealthPresenter, connection);
                        neoHealthPresenter.permissionRequester.requestPermission("android.permission.ACCESS_COARSE_LOCATION", callback);
                    } else {
                        // Disabling forgets the stored device
                        ConnectionOverviewBuilder connectionManager = neoHealthPresenter.interactor;
                        // Each model forgets its device differently. ONE and GO disconnect and
                        // remove their stored name, MAC address and last sync time. ONYX delegates
                        // to NeoHealthOnyxManager.clearDevice. PULSE removes only its MAC address.
                        // Any other model is left untouched.
                        switch (connection.getModel()) {
                            case ONE:
                                connectionManager.jstyleOneDevice.startDisconnect();
                                AppBase.prefs.remove("device.neo_health_one.name");
                                AppBase.prefs.remove("device.neo_health_one.mac_address");
                                AppBase.prefs.remove("device.neo_health_one.last_sync");
                                break;
                            case ONYX:
                                NeoHealthOnyxManager.clearDevice();
                                break;
                            case GO:
                                connectionManager.jstyleGoDevice.startDisconnect();
                                AppBase.prefs.remove("device.neo_health_go.name");
                                AppBase.prefs.remove("device.neo_health_go.mac_address");
                                AppBase.prefs.remove("device.neo_health_go.last_sync");
                                break;
                            case PULSE:
                                AppBase.prefs.remove("device.neo_health_pulse.mac_address");
                                break;
                            default:
                                break;
                        }
                    }
                    // Switching on reloads at once. Switching off posts the reload 200 ms later to
                    // the looper of the current thread, so it runs after the disconnect calls
                    // above and the current callback have finished.
                    if (value) {
                        presenter.reload();
                    } else {
                        new Handler().postDelayed(new ReloadOnNeoHealthRunnable(presenter), 200L);
                    }
                } else if (item instanceof GoogleFitItem) {
                    velrato.android.virtuagym.structure.presentation.screen.connectionoverview.presenter.ConnectionOverviewPresenter googleFitPresenter = presenter.googleFitPresenter;
                    if (value) {
                        // Runtime permissions exist only from API 23 (M). Below that, the location
                        // permission is granted at install time, so connect is called directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (googleFitPresenter.permissionChecker.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
                                googleFitPresenter.connectionManager.connect();
                            } else {
                                // Without the permission, an explanation dialog is shown instead
                                // of connecting, and LocationPermissionListener receives the
                                // user's choice.
                                LocationPermissionListener listener = new LocationPermissionListener(googleFitPresenter);
                                googleFitPresenter.view.showOptionsDialog(R.string.google_fit_permission, R.string.google_fit_location_permission, listener);
                            }
                        } else {
                            googleFitPresenter.connectionManager.connect();
                        }
                    } else {
                        googleFitPresenter.connectionManager.disconnect();
                    }
                    // Switching on and switching off both schedule the same delayed reload,
                    // whether connect ran or the dialog was shown.
                    new Handler().postDelayed(new ReloadOnGoogleFitRunnable(presenter), 200L);
                }
            }

            @Override
            public void onItemInfoClicked(ConnectionOverviewItem item) {
                if (item instanceof NeoHealthItem) {
                    NeoHealthConnectionPresenter neoHealthPresenter = presenter.neoHealthPresenter;
                    NeoHealthConnection connection = ((NeoHealthItem) item).connection;
                    try {
                        // The shop URL starts as the connection's buy URL. If the club has an
                        // affiliate shop link, the query part of that stored link is appended to
                        // it.
                        String shopUrl = connection.getBuyUrl();
                        if (ClubFeatures.hasAffiliateClubShopLink()) {
                            // Append the query of the club's affiliate shop link
                            String affiliateQuery = AppBase.prefs.getString("primary_club.neo_health_affiliate_club_shop_link",
                                    null).split("\\?")[1];
                            // Only the text between the first and second ? of the stored link is
                            // taken. For example, a stored link ending in ?ref=7 gives
                            // affiliateQuery ref=7. A buy URL without a query then gets ?ref=7,
                            // and one that already has a query gets &ref=7.
                            if (shopUrl.contains("?")) {
                                shopUrl = shopUrl + "&" + affiliateQuery;
                            } else {
                                shopUrl = shopUrl + "?" + affiliateQuery;
                            }
                        }
                        neoHealthPresenter.view.openUrl(shopUrl);
                    } catch (Exception e) {
                        // Any exception while building or opening the URL is logged, and nothing
                        // is opened. This includes a stored link that is absent (null split) or
                        // has no ? (index 1 out of range).
                        Logger.logException(e);
                    }
                } else if (item instanceof GoogleFitItem) {
                    velrato.android.virtuagym.structure.presentation.screen.connectionoverview.presenter.ConnectionOverviewPresenter googleFitPresenter = presenter.googleFitPresenter;
                    // The googleFit info action shows the service description in an options
                    // dialog, and a DismissDialogListener handles the user's choice.
                    DismissDialogListener listener = new DismissDialogListener(googleFitPresenter);
                    googleFitPresenter.view.showOptionsDialog(R.string.google_fit_name, R.string.google_fit_description_v1, listener);
                }
            }

            @Override
            public void onItemTapped(ConnectionOverviewItem item) {
                if (item instanceof NeoHealthItem) {
                    presenter.neoHealthPresenter.connectDevice(((NeoHealthItem) item).connection);
                }
            }
        };

        // view must be set before reload, because reload pushes the items straight to it.
        presenter.view = this;
        presenter.reload();

        // From here on the sub-presenters show their dialogs and open URLs through this activity.
        presenter.googleFitPresenter.view = this;
        presenter.neoHealthPresenter.view = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        ConnectionOverviewBus.getInstance();
        // Each source gets its own ReloadAction, so an event from any of the four reloads the
        // whole list. The subscriptions are collected so that onPause can end them together.
        presenter.subscriptions.add(ConnectionOverviewBus.subscribe(presenter.new ReloadAction()));
        GoogleFitSubscriptions.getInstance();
        presenter.subscriptions.add(GoogleFitSubscriptions.subscribe(presenter.new ReloadAction()));
        presenter.subscriptions.add(NeoHealthOneCallbacks.subscribeToFinish(presenter.new ReloadAction()));
        presenter.subscriptions.add(NeoHealthGoCallbacks.subscribeReset(presenter.new ReloadAction()));
        // Reloads once more so that changes made while the screen was paused appear without
        // waiting for an event.
        presenter.reload();
    }

    @Override
    public void onPause() {
        super.onPause();

        ConnectionListAdapter localAdapter = adapter;
        RecyclerView list = mList;

        for (int i = 0; i < localAdapter.getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for positions that have no laid-out
            // holder, such as rows scrolled off screen. Only rows that currently have a holder are
            // unsubscribed.
            ConnectionListItemViewHolder holder = (ConnectionListItemViewHolder) list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                holder.unsubscribe();
            }
        }

        // clear unsubscribes the four subscriptions added in onResume and keeps the container
        // reusable, so each resume and pause pair starts from none. Without this, every resume
        // would stack another set of reload actions.
        presenter.subscriptions.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the superclass. Results whose request code belongs to the googleFit
        // flow also pass their result code to resultHandler, after the superclass call.
        if (ActivityResultHandler.isGoogleFitRequest(requestCode)) {
            super.onActivityResult(requestCode, resultCode, data);
            resultHandler.onGoogleFitResult(resultCode);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after finish so the exit uses these slide animations instead of the default
        // transition.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public final void showBleScannerDialog(BLEDeviceScannerDialog scannerDialog) {
        scannerDialog.show();
    }

    @Override
    public final void showOptionsDialog(int title, int text, OkDialog.SelectionListener listener) {
        TitledMessageDialog dialog = new TitledMessageDialog(this, title, text);
        // The listener is attached before show, so it is already in place for the first user
        // action.
        dialog.listener = listener;
        dialog.show();
    }

    @Override
    public final void showAlertDialog(OkCancelDialog.DialogListener listener) {
        // The title and text are always the same location-request strings; only the listener
        // varies.
        MessageDialog dialog = new MessageDialog(this, R.string.enable_location, R.string.request_location_permission);
        dialog.setListener(listener);
        dialog.show();
    }

    @Override
    public final void showConnections(List<ConnectionOverviewItem> items) {
        // The adapter takes the given list itself and redraws every row, with no per-item change
        // tracking.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void openUrl(String url) {
        contactLauncher.openUrl(url);
    }
}
