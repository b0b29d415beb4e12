/*
 * Coach client list screen. It binds a RecyclerView to the injected adapter, hands itself to the
 * injected presenter as the view, and renders what the presenter loads as rows, a title with the
 * client count, or a no-content message. An endless scroll listener loads further pages through
 * the presenter's filter and appends them. Search text reaches filter, which stores it on the
 * filter and reloads page one. All load subscriptions live in the presenter's composite and are
 * cleared in onDestroyView. Tapping a row stores that client in preferences and opens its detail
 * screen.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.AppBase;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.virtuagym.injection.DaggerFitnessInjector;
import velrato.android.virtuagym.di.module.ActivityModule;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.presenter.CoachClientListPresenter;
import velrato.android.virtuagym.structure.presentation.widget.fab.FabSearchController;
import velrato.android.virtuagym.structure.presentation.widget.endless.EndlessScrollListener;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

import java.util.List;

import fenterix.android.common.ui.UIUtils;
import rx.functions.Action1;

/**
 * adapter, presenter, fabSearchController and keyboard are never assigned in this class, yet
 * onCreateView uses them at once, so the injection in onCreate must set them.
 */
public class CoachClientListFragment extends Fragment implements CoachClientListView, FabSearchController.SearchCallbacks {
    CoachClientListAdapter adapter;
    @InjectView(R.id.coach_client_list)
    RecyclerView mList;
    @InjectView(R.id.no_content)
    NoContentView mNoContentView;
    CoachClientListPresenter presenter;
    FabSearchController fabSearchController;
    KeyboardHelper keyboard;
    private MenuItem searchMenuItem;
    private SearchView searchView;
    private EndlessScrollListener endlessScroll;
    private View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onCreateView touches the presenter and adapter. The
        // activity module goes into the builder's fitnessFragmentModule slot.
        ActivityModule activityModule = new ActivityModule(getActivity());
        DaggerFitnessInjector.Builder injectorBuilder = DaggerFitnessInjector.builder()
                .setApplicationComponent(AppComponentHolder.applicationComponent);
        injectorBuilder.fitnessFragmentModule = activityModule;
        injectorBuilder.build().injectCoachClientListFragment(this);
    }

    @OnClick(R.id.fab)
    public void onFabClicked() {
        // Delegates to the search controller; the click arrives through the debounced listener
        // bound in the view injector.
        fabSearchController.clearSearch();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_coach_client_list, container, false);
        // Binds mList and mNoContentView; every use of them below depends on this running first.
        ButterKnife.inject(this, rootView);

        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.setItemAnimator(new DefaultItemAnimator());
        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Starting a drag takes focus from the search field and hides the keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    onResultsChanged();
                    onSearchSubmitted();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Built on the same layout manager the list uses; it calls onLoadMore with page numbers,
        // and showClients resets that count.
        endlessScroll = new EndlessScrollListener(mList,
                (LinearLayoutManager) mList.getLayoutManager(),
                30);
        endlessScroll.setLoadMoreListener(new EndlessScrollListener.LoadMoreListener() {
            @Override
            public final void onLoadMore(int page) {
                final CoachClientListPresenter presenter = CoachClientListFragment.this.presenter;
                // Appends instead of replacing, and adds the subscription to the presenter's
                // composite so onDestroyView cancels a page that is still loading.
                presenter.subscriptions.add(presenter.filter.loadClients(page)
                        .subscribe(new Action1() {
                            @Override
                            public final void call(Object o) {
                                List<CoachClient> clients = (List<CoachClient>) o;
                                presenter.view.addClients(clients);
                            }
                        }, new ErrorAction()));
            }
        });

        // Assigned before setAdapter, so holders created on the list's first layout already carry
        // this listener.
        adapter.clickListener = new CoachClientViewHolder.ClientClickListener() {
            @Override
            public final void onClientClicked(CoachClient coachClient) {
                final CoachClientListPresenter presenter = CoachClientListFragment.this.presenter;

                // Store client preferences and navigate to client
                AppBase.prefs.setInt("selected_coach_client.user_id", coachClient.userId);
                AppBase.prefs.setInt("selected_coach_client.member_id", coachClient.memberId);
                AppBase.prefs.setString("selected_coach_client.picture", coachClient.getPicture());
                AppBase.prefs.setString("selected_coach_client.name", coachClient.firstName + " " + coachClient.lastName);
                AppBase.prefs.setFloat("selected_coach_client.length", coachClient.length);
                AppBase.prefs.setFloat("selected_coach_client.weight", coachClient.weight);
                presenter.navigator.openCoachClientDetail(coachClient.memberId, false);
            }
        };
        mList.setAdapter(adapter);

        // The view must be set before the loads start, because both load callbacks write to it.
        presenter.view = this;
        // loadClients fills the list with page 1, and updateClientCount sets the toolbar title.
        presenter.loadClients();
        presenter.updateClientCount();
        // Routes the search callbacks, such as filter and onSearchSubmitted, to this fragment.
        fabSearchController.callbacks = this;

        // Without this, onCreateOptionsMenu is never called and searchView stays null.
        setHasOptionsMenu(true);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear unsubscribes everything but leaves the composite usable, so loads started after
        // the view is recreated are still tracked.
        presenter.subscriptions.clear();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_coach_client_list, menu);

        // Initialize search menu item
        searchMenuItem = menu.findItem(R.id.search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setQueryHint(getString(R.string.menu_search_hint));
        TextView searchText = (TextView) searchView.findViewById(com.facebook.R.id.search_src_text);
        // -1 is the ARGB int for opaque white.
        searchText.setTextColor(-1);

        fabSearchController.bindSearchView(searchView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        int menuItemId = item.getItemId();

        // This item only shows an informational dialog; no client is added here.
        if (menuItemId == R.id.add_client) {
            CoachClientListPresenter presenter = CoachClientListFragment.this.presenter;
            presenter.dialogFactory.createTitledMessageDialog(R.string.info, R.string.coach_add_client_message).show();
            handled = true;
        } else {
            // Other items get the default handling, which returns false when nothing consumes
            // them.
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public final void onSelectedAnimation(int animationId) {
        startAnimation(animationId);
    }

    @Override
    public final void onExit(int animationId) {
        startAnimation(animationId);
    }

    private void startAnimation(int animationId) {
        // rootView is null until onCreateView runs, so any animation requested earlier is dropped.
        if (rootView != null) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), animationId);
            rootView.startAnimation(animation);
        }
    }

    @Override
    public final void setTitle(String s) {
        // Do nothing, title is already set in presenter through num of clients
    }

    @Override
    public final void onSelected() {
        final CoachClientListPresenter presenter = CoachClientListFragment.this.presenter;
        // Reloads the count first, then the list from page 1, each time the screen is selected.
        presenter.updateClientCount();
        presenter.loadClients();
    }

    @Override
    public final void showTitle(String title) {
        // getActivity is null while the fragment is detached; the cast needs a host that has a
        // support action bar.
        if (getActivity() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public final void onReselected() {
        mList.scrollToPosition(0);
    }

    @Override
    public final void showClients(List<CoachClient> coachClients) {
        // Resetting the scroll listener restarts page counting, because the adapter now holds only
        // page 1.
        endlessScroll.reset();
        // The adapter keeps this exact list, and addClients later appends to it, so it must be
        // mutable.
        adapter.clients = coachClients;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showLoading() {
        // Only toggles list visibility; there is no separate progress view.
        mList.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        // Hides the list; the presenter calls this after showing the no-content message.
        mList.setVisibility(View.GONE);
    }

    @Override
    public final void showMessage(String message, int imageId) {
        // Fills the image and text, then shows the no-content view; the list's visibility is left
        // to the caller.
        mNoContentView.setImage(imageId);
        mNoContentView.setText(message);
        mNoContentView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showEmptyState() {
        // Hides the no-content view; the presenter calls this before showing a non-empty list.
        mNoContentView.setVisibility(View.GONE);
    }

    @Override
    public final void hideEmptyState() {
        // Scrolls back to the first row after a new list is shown.
        mList.scrollToPosition(0);
    }

    @Override
    public final void addClients(List<CoachClient> clients) {
        CoachClientListAdapter coachClientListAdapter = adapter;
        // With 30 rows shown and 30 new clients, rows 30 to 59 are inserted and notified, and the
        // existing rows are left untouched.
        int positionStart = coachClientListAdapter.clients.size();
        int itemCount = clients.size();
        coachClientListAdapter.clients.addAll(clients);
        coachClientListAdapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public final void showFab() {
        // Expands the search action view in the toolbar.
        MenuItemCompat.expandActionView(searchMenuItem);
    }

    @Override
    public final void hideFab() {
        // Collapses the search action view.
        MenuItemCompat.collapseActionView(searchMenuItem);
    }

    @Override
    public final void collapseFab() {
        // Shows the soft keyboard against the list's window token.
        UIUtils.showSoftKeyboard(getActivity(), mList.getWindowToken());
    }

    @Override
    public final void onSearchSubmitted() {
        // Hides the keyboard through the injected helper.
        keyboard.hideKeyboard(mList.getWindowToken());
    }

    @Override
    public final void onResultsChanged() {
        // searchView is null until the options menu is created.
        if (searchView != null) {
            searchView.clearFocus();
        }
    }

    @Override
    public final int getResultCount() {
        // Returns the length of the current search text, for example 3 for "ann"; it needs the
        // options menu to exist, since searchView is null before that.
        return searchView.getQuery().length();
    }

    @Override
    public final void filter(String query) {
        // Stores the text on the shared filter, then reloads page 1. An empty query makes an empty
        // result show the no-clients message instead of the no-match one.
        presenter.filter.query = query;
        presenter.loadClients();
    }
}
