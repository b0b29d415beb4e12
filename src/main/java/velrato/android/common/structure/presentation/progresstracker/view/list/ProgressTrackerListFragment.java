/*
 * Base fragment for a history list of body metrics, acting as the view for a HistoryPresenter.
 * Subclasses supply the presenter and the adapter, and the presenter drives this class through the
 * HistoryView methods. Once its view exists the fragment registers itself with the presenter. It
 * subscribes while resumed and again after each finished sync, and drops every live subscription
 * on pause. Edit mode is a contextual action mode whose edit and delete items emit the presenter's
 * current selection as BodyMetricEvents.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.presentation.progresstracker.BodyMetricEvents;
import velrato.android.common.structure.presentation.progresstracker.history.presenter.HistoryPresenter;
import velrato.android.common.structure.presentation.widget.sync.SyncFragment;

import rx.Subscription;

import java.util.Iterator;
import java.util.List;

public abstract class ProgressTrackerListFragment extends SyncFragment implements HistoryView {
    private RecyclerView recyclerView;
    private TextView emptyView;
    private ActionMode actionMode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.progress_tracker_list, container, false);

        emptyView = (TextView) v.findViewById(R.id.no_data);
        recyclerView = (RecyclerView) v.findViewById(R.id.tracker_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter attached here is the one later changed through getAdapter, which works only
        // if getAdapter returns the same instance on every call.
        recyclerView.setAdapter(getAdapter());

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before onResume, so the presenter has its view before the first subscribe.
        getPresenter().view = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().subscribe();
        // While bound, each finished sync subscribes the presenter again.
        bindSync(new SyncResultListener() {
            @Override
            public void onSyncFinished() {
                getPresenter().subscribe();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        HistoryPresenter presenter = getPresenter();
        // reloadIfNeeded runs before the subscriptions are cancelled below.
        presenter.reloadIfNeeded();

        // Only live subscriptions are unsubscribed, and the list is then emptied so the next
        // onResume starts from none.
        for (Subscription subscription : presenter.subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        presenter.subscriptions.clear();
    }

    @Override
    public final void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }


    @Override
    public final void showList() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideList() {
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void showData(List<BodyMetric> bodyMetrics, BodyMetricDefinition metric) {
        // Swaps in the list reference and definition without copying, then rebinds every row.
        getAdapter().metric = metric;
        getAdapter().items = bodyMetrics;
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public final void startEditMode() {
        actionMode = getActivity().startActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                MenuInflater inflater = mode.getMenuInflater();
                inflater.inflate(R.menu.menu_progress_tracker_edit_mode, menu);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false leaves the menu unchanged on prepare.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                if (item.getItemId() == R.id.menu_edit) {
                    // Edit emits only the first metric in the selection's iteration order; an
                    // empty selection emits nothing.
                    Iterator<BodyMetric> iterator = getPresenter().state.selection.metrics.iterator();
                    BodyMetric first = iterator.hasNext() ? iterator.next() : null;
                    if (first != null) {
                        BodyMetricEvents.emitMetric(first);
                    }
                } else if (item.getItemId() == R.id.menu_delete) {
                    // Delete emits the whole selection at once.
                    BodyMetricEvents.emitMetricList(getPresenter().state.selection.metrics);
                }
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // However the action mode closes, including through back, the presenter is reset.
                getPresenter().reset();
            }
        });
    }

    @Override
    public final boolean stopEditMode() {
        // Returns true only when an action mode was open and was finished here; finish in turn
        // runs onDestroyActionMode, which resets the presenter.
        boolean success = false;
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
            success = true;
        }
        return success;
    }

    @Override
    public final void showCheckboxes() {
        ProgressTrackerAdapter adapter = getAdapter();
        // Changing the flag and rebinding every row shows the checkboxes and makes the rows
        // clickable.
        adapter.selectionMode = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void hideCheckboxes() {
        ProgressTrackerAdapter adapter = getAdapter();
        adapter.selectionMode = false;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showEditButton() {
        if (actionMode != null) {
            // Item 0 is taken to be the edit item by its position in the edit-mode menu; when no
            // action mode is open nothing happens.
            actionMode.getMenu().getItem(0).setVisible(true);
        }
    }

    @Override
    public final void hideEditButton() {
        if (actionMode != null) {
            actionMode.getMenu().getItem(0).setVisible(false);
        }
    }

    public abstract HistoryPresenter getPresenter();
    public abstract ProgressTrackerAdapter getAdapter();
}
