/*
 * Shows the club's groups in a grid, split into a joined and a not-joined section. onCreate wires
 * the views and the grid. onResume subscribes to tile taps and reloads the list from the view
 * model on an io thread. onPause drops both subscriptions together. Loaded rows go to the adapter
 * along with the position of each section's first group.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.GroupOverviewEvents;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.model.GroupOverviewItem;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.viewmodel.GroupOverviewViewModel;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The club's groups in a grid: the joined ones first, then the others. Tapping a group opens it.
 * The list is read again on every resume, so a group joined or left in its detail screen moves to
 * its section on return.
 */
public class GroupOverviewActivity extends BaseActivity {

    /**
     * Set by GroupOverviewActivityMembersInjector.
     */
    Navigator navigator;
    /**
     * This is read in loadGroups from the first onResume, so the inject call in onCreate has to
     * run before then.
     */
    GroupOverviewViewModel viewModel;

    // The overview shares the plain list screen layout (toolbar, list, loader, no-content view)
    // with the user lists.
    private BrandAwareToolbar mToolbar;
    private RecyclerView mRecyclerView;
    private BrandAwareLoader mLoader;

    /**
     * It is created in onCreate before the span lookup, which reads it each time the grid lays out
     * a row.
     */
    private GroupOverviewAdapter adapter;
    /**
     * Holds the tap listener and the current load. It is cleared on every pause and refilled on
     * every resume.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static Intent createIntent(Context context) {
        return new Intent(context, GroupOverviewActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_search);
        // Injection comes after setContentView but before any field is used. navigator and
        // viewModel stay null until this line.
        VirtuagymComponents.createActivityComponent(this).inject(this);
        mToolbar = (BrandAwareToolbar) findViewById(R.id.toolbar);
        mRecyclerView = (RecyclerView) findViewById(R.id.list);
        mLoader = (BrandAwareLoader) findViewById(R.id.loader);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.groups);
        setupToolbar(mToolbar);

        adapter = new GroupOverviewAdapter();
        // Headers fill all spanCount columns. For example, with three columns, the rows header,
        // group, group, group lay out as one header row and one full group row.
        final int spanCount = GroupOverviewAdapter.Companion.getSpanCount();
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        // Sub headers take the whole row; groups one column each.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItem(position) instanceof GroupOverviewItem ? 1 : spanCount;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new GroupSpacingDecoration(GroupOverviewAdapter.Companion.getSpanCountForDecoration()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only while in front does a tapped group open its detail screen.
        subscriptions.add(GroupOverviewEvents.subscribe(new Action1<GroupOverviewItem>() {
            @Override
            public void call(GroupOverviewItem group) {
                navigator.openGroupDetail(group.groupId);
            }
        }));
        // Each resume starts a new load, because the load from the previous resume was cancelled
        // by onPause.
        loadGroups();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear() unsubscribes the tap listener and any load still running, so a late result never
        // touches a paused screen. It also leaves the composite open for the adds in the next
        // onResume, whereas unsubscribe() would close it for good.
        subscriptions.clear();
    }

    private void loadGroups() {
        mLoader.setVisibility(View.VISIBLE);
        // The load is built on io and delivered on the main thread because showItems changes
        // views.
        Subscription subscription = viewModel.loadItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<SortableItem>>() {
                    @Override
                    public void call(List<SortableItem> items) {
                        showItems(items);
                    }
                }, new ErrorAction() {
                    @Override
                    public void call(Throwable throwable) {
                        // The base action handles the error. The loader is then hidden, and the
                        // adapter keeps whatever items it already showed.
                        super.call(throwable);
                        mLoader.setVisibility(View.GONE);
                    }
                });
        subscriptions.add(subscription);
    }

    private void showItems(List<SortableItem> items) {
        mLoader.setVisibility(View.GONE);
        adapter.setItems(items);
        // For rows header, A, B, header, C with A and B joined, the starts are 1 and 4. A section
        // with no groups gives -1.
        adapter.setFirstSectionStart(GroupOverviewViewModel.getSectionStart(items, true));
        adapter.setSecondSectionStart(GroupOverviewViewModel.getSectionStart(items, false));
        // The whole grid is redrawn because the rows and both section starts may all have changed
        // at once.
        adapter.notifyDataSetChanged();
    }
}
