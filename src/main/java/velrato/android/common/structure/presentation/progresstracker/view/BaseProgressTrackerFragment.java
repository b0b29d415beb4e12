/*
 * Builds the progress tracker screen: a ViewPager with a graph tab and a list tab, an end-side
 * drawer whose RecyclerView switches between the selector adapter and the tracker adapter, and a
 * floating action button. Clicks, drawer events and adapter callbacks are all routed to the
 * presenter that getPresenter returns. The fragment attaches itself as that presenter's view in
 * onViewCreated, and only after both adapter listeners are in place. The presenter subscribes in
 * onResume and unsubscribes in onPause, and a finished sync attaches the view again. An ActionMode
 * marks multi-select: showProgress starts it, hideProgress finishes it, and its destruction asks
 * the presenter to clearAndRefresh.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;

import velrato.android.common.R;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.presentation.progresstracker.BodyMetricEvents;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerView;
import velrato.android.common.structure.presentation.progresstracker.formatting.BaseProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.presenter.MetricSelectionState;
import velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphView;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerListFragment;
import velrato.android.common.structure.presentation.widget.sync.SyncFragment;
import velrato.android.common.structure.presentation.widget.tab.Tab;
import velrato.android.common.structure.presentation.widget.tab.TabPagerAdapter;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.ValueDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Subclasses supply the two adapters, the presenter and both tab contents through the abstract
 * getters at the end.
 */
public abstract class BaseProgressTrackerFragment extends SyncFragment implements ProgressTrackerView {

    private TextView selectedMetricName;
    private TabLayout tabLayout;
    private DrawerLayout drawerLayout;
    private RecyclerView metricList;
    private View selectedContainer;
    private ImageView chevron;

    protected ViewPager pager;

    private FloatingActionButton fab;
    /**
     * Stays null until showProgress first runs, so showTitle must only be called after
     * showProgress; hideProgress checks for null itself.
     */
    private ActionMode actionMode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View rootView = inflater.inflate(R.layout.progress_tracker, container, false);

        pager = (ViewPager) rootView.findViewById(R.id.pager);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tablayout);
        selectedMetricName = (TextView) rootView.findViewById(R.id.selected_body_metric);
        chevron = (ImageView) rootView.findViewById(R.id.selected_body_metric_chevron);
        drawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawer_layout);
        metricList = (RecyclerView) rootView.findViewById(R.id.metric_list);
        // A RecyclerView lays out no items until it has a layout manager.
        metricList.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectedContainer = rootView.findViewById(R.id.body_metric_selected_container);
        fab = (FloatingActionButton) rootView.findViewById(R.id.fab);

        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(R.string.progress_tracker_title);

        // The child fragment manager is used because the tab fragments live inside this fragment.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addItems(createTabs());
        pager.setAdapter(adapter);
        // Must come after setAdapter, because the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(pager);

        // Keeps the TabLayout indicator in step with swipes; subclasses tell their presenter the
        // new position with a listener of their own.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Tapping the header opens the drawer (showEmptyState opens it at the END side) and emits
        // the cleared event.
        selectedContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().view.showEmptyState();
                BodyMetricEvents.emitCleared();
            }
        });

        // Closing the drawer by any route drops pending selection changes, ends the action mode
        // and shows the current metric again.
        drawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                BaseProgressTrackerPresenter presenter = getPresenter();
                presenter.interactor.selectionState.clearChanges();
                presenter.view.hideProgress();
                presenter.showSelectedMetric();
            }
        });

        // The fab asks the presenter to show the metric dialog.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().showMetricDialog();
            }
        });

        // The selector adapter is the drawer list's first content; showMetricSelection later swaps
        // in the tracker adapter.
        metricList.setAdapter(getSelectorAdapter());

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Inject listeners to give Adapters back data from the view layer.
        getTrackerAdapter().listener = new BodyMetricTrackerAdapter.OnMetricCheckedListener() {
            @Override
            public void onMetricChecked(BodyMetricDefinition definition, boolean checked) {
                BaseProgressTrackerPresenter presenter = getPresenter();
                // A checked box goes through the interactor, while an unchecked one is handled
                // here by moving the key from selectedMetrics to deselectedMetrics.
                if (checked) {
                    presenter.interactor.selectMetric(definition);
                } else {
                    MetricSelectionState selectionState = presenter.interactor.selectionState;
                    selectionState.selectedMetrics.remove(definition.key);
                    selectionState.deselectedMetrics.add(definition.key);
                }
                // The check marks and the action mode title are refreshed after every toggle so
                // that both show the new selection.
                presenter.view.showSelectedMetricKeys(presenter.interactor.selectionState.getMetricKeys());
                presenter.showSelectionTitle();
            }
        };

        // A metric row makes that definition the current one; the trailing "more" row switches the
        // drawer into multi-select.
        getSelectorAdapter().listener = new BodyMetricSelectorAdapter.Listener() {

            @Override
            public void onMetricClicked(BodyMetricDefinition definition) {
                getPresenter().setDefinition(definition);
            }

            @Override
            public void onMoreClicked() {
                BaseProgressTrackerPresenter presenter = getPresenter();
                // showProgress has to run before showSelectionTitle, since showTitle writes to the
                // action mode that showProgress creates.
                presenter.view.showProgress();
                presenter.showSelectionTitle();
                // Reads every row of the bodymetricdef table (no selection, ordered by
                // orderClause) and shows it with the current keys, which puts the tracker adapter
                // in the drawer list.
                presenter.view.showMetricSelection(presenter.interactor.selectionState.getMetricKeys(),
                        BodyMetricDefinitionLoader.readCursor(presenter.interactor.settings.database.query("bodymetricdef", null, null,
                                null, null, null, BodyMetricDefinitionLoader.orderClause())));
            }
        };

        // Now all listeners are set, attach the view.
        getPresenter().attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so the presenter is subscribed only while the
        // fragment is resumed.
        getPresenter().subscribe();

        // When a sync finishes, this fragment is attached to the presenter again.
        bindSync(new SyncResultListener() {
            @Override
            public void onSyncFinished() {
                getPresenter().attachView(BaseProgressTrackerFragment.this);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes page listeners from the pager, drops pending selection changes and ends any
        // action mode.
        pager.clearOnPageChangeListeners();
        BaseProgressTrackerPresenter presenter = getPresenter();
        presenter.interactor.selectionState.clearChanges();
        presenter.view.hideProgress();
    }

    /**
     * Graph is index 0 and list is index 1; selectTab uses these indices.
     */
    public List<Tab> createTabs() {
        List<Tab> tabs = new ArrayList<>();
        tabs.add(new Tab(getString(R.string.graph), getGraphTab()));
        tabs.add(new Tab(getString(R.string.list), getListTab()));
        return tabs;
    }

    protected final void selectTab(int index) {
        pager.setCurrentItem(index);
    }

    @Override
    public final void showProgress() {
        // onCreateActionMode returns true so the mode starts; no menu items are added.
        // onDestroyActionMode runs both when the user closes the mode and when hideProgress calls
        // finish, so each path ends in clearAndRefresh.
        actionMode = getActivity().startActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                getPresenter().clearAndRefresh();
            }
        });
    }

    @Override
    public final void showSelectedMetricKeys(Set<String> metricKeys) {
        // Replaces the whole set and rebinds every row, so each checkbox is redrawn from the new
        // keys.
        getTrackerAdapter().checkedNames = metricKeys;
        getTrackerAdapter().notifyDataSetChanged();
    }

    @Override
    public final void showHeader(String header) {
        selectedMetricName.setText(header);
    }

    @Override
    public final void showTitle(String title) {
        actionMode.setTitle(title);
    }

    @Override
    public void hideProgress() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public final void showEmptyState() {
        // The drawer sits on the END side; hideEmptyState closes the same side.
        drawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public final void hideEmptyState() {
        drawerLayout.closeDrawer(Gravity.END);
    }

    @Override
    public final void showMetrics(List<BodyMetricDefinition> definitions, BodyMetricDefinition selected) {
        BodyMetricSelectorAdapter adapter = getSelectorAdapter();
        adapter.metrics = definitions;
        adapter.selectedMetric = selected;
        adapter.notifyDataSetChanged();

        // Setting the selector adapter again puts it back in the list if the tracker adapter was
        // showing.
        metricList.setAdapter(getSelectorAdapter());
    }

    @Override
    public void showMessage(int color) {
        selectedMetricName.setTextColor(color);
        fab.setColorNormal(color);
        fab.setColorPressed(color);
        fab.setColorRipple(color);
        chevron.setColorFilter(color);
    }

    @Override
    public final void showError(int color) {
        // Only the tab strip background takes this color.
        tabLayout.setBackgroundColor(color);
    }

    @Override
    public final void showGraph(ValueDialog dialog) {
        dialog.show();
    }

    @Override
    public final void showChart(int count, OkCancelDialog.DialogListener otherListener) {
        // The plural text is picked by count, so count 1 yields the singular form and 3 the
        // plural; otherListener gets the dialog's result.
        MessageDialog dialog = new MessageDialog(
                getContext(),
                R.string.delete,
                getResources().getQuantityString(R.plurals.bodymetric_delete_confirm, count));

        dialog.setListener(otherListener);
        dialog.show();
    }

    @Override
    public final void openMetricPicker() {
        // Hides with animation, and only while the fab is visible.
        if (fab.getVisibility() == View.VISIBLE) {
            fab.hide(true);
        }
    }

    @Override
    public final void closeMetricPicker() {
        // Shows the fab again with animation.
        fab.show(true);
    }

    @Override
    public final void showMetricSelection(Set<String> keys, List<BodyMetricDefinition> metrics) {
        BodyMetricTrackerAdapter adapter = getTrackerAdapter();

        adapter.metrics = metrics;
        adapter.checkedNames = keys;
        // Sorts adapter.metrics in place, so the list passed in must be mutable; checked keys come
        // first, as BodyMetricComparator defines.
        BodyMetricComparator comparator = new BodyMetricComparator(adapter.checkedNames);
        Collections.sort(adapter.metrics, comparator);
        adapter.notifyDataSetChanged();

        // setAdapter is skipped when the tracker adapter is already set, because setting it again
        // resets the list's views.
        if (metricList.getAdapter() != adapter) {
            metricList.setAdapter(adapter);
        }
    }

    /**
     * Each getter must return the same instance on every call: onViewCreated sets listeners on
     * these objects, and later calls fill them with data.
     */
    public abstract BodyMetricTrackerAdapter getTrackerAdapter();
    public abstract BodyMetricSelectorAdapter getSelectorAdapter();
    public abstract BaseProgressTrackerPresenter getPresenter();

    public abstract ProgressTrackerListFragment getListTab();
    public abstract ProgressTrackerGraphView getGraphTab();
}
