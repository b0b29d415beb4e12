/*
 * Shows the community stream tab as a paged, pull-to-refresh list driven by HomeGroupsPresenter.
 * onCreate injects the presenter, and onViewCreated wires the list, adapter, scroll pagination and
 * refresh listener before registering the fragment as the presenter's view. onResume subscribes
 * the presenter and onPause clears its subscriptions, so stream work only runs while the fragment
 * is resumed. Tab callbacks trigger the first load, scroll back to the top on reselect, and
 * dismiss the error snackbar on exit. When scrolling calls for a new page, the request's results
 * and errors go back through presenter callbacks.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.adapter

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar
import velrato.android.virtuagym.di.VirtuagymComponents
import velrato.android.virtuagym.pro.anc.R
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent
import velrato.android.virtuagym.structure.tracking.ScreenEvent
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem
import velrato.android.virtuagym.structure.presentation.screen.home.groups.HomeGroupsPresenter
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.tab.TabItem
import velrato.android.virtuagym.structure.presentation.widget.endless.EndlessScrollListener

class CommunityFragment : Fragment(), HomeGroupsPresenter.View, TabItem.TabItemListener {

    /**
     * Set in onViewCreated; showItems called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: HomeAdapter
    /**
     * Set in onViewCreated; stopRefreshing called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paginationHandler: EndlessScrollListener

    /**
     * Assigned by the injection call in onCreate, which runs before onViewCreated reads it.
     */
    lateinit var presenter: HomeGroupsPresenter
    /**
     * Kept so onExit can dismiss it; null until the first showError.
     */
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        VirtuagymComponents.createPresentationComponent(activity).injectCommunityFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_community, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<BrandAwareSwipeRefreshLayout>(R.id.swipe_refresh)!!.setOnRefreshListener(RefreshListener())
        val layoutManager = LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.list)!!.layoutManager = layoutManager
        adapter = HomeAdapter()
        view.findViewById<RecyclerView>(R.id.list)!!.adapter = adapter
        // Pagination shares the list's layout manager and uses PAGE_SIZE, currently 10.
        paginationHandler = EndlessScrollListener(view.findViewById(R.id.list), layoutManager, PAGE_SIZE)
        paginationHandler.setLoadMoreListener(PageRequestListener())
        setupToolbar()
        // The view is registered last, so presenter callbacks find the adapter and pagination
        // handler already initialized.
        presenter.view = this
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribe()
    }

    override fun onPause() {
        super.onPause()
        // This also drops page requests that PageRequestListener added to the same collection;
        // onResume subscribes again.
        presenter.subscriptions.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.menu_group_overview, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.search) {
            val navigator = presenter.preferences
            navigator.openSocialSearchMember(false)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun showError() {
        // LENGTH_INDEFINITE keeps the message up until the retry action is used or onExit
        // dismisses it; view!! throws if this runs after the view is destroyed.
        snackbar = Snackbar.make(view!!.findViewById<LinearLayout>(R.id.root)!!, R.string.api_get_connection_error, Snackbar.LENGTH_INDEFINITE)
        // Retry reruns presenter.subscribe, the same call that onResume makes.
        snackbar!!.setAction(R.string.signuplogin_error_button) { _ -> presenter.subscribe() }
            .setActionTextColor(resources.getColor(R.color.white))
            .show()
    }

    override fun onSelectedAnimation(position: Int) {}

    override fun onExit(position: Int) {
        snackbar?.dismiss()
    }

    override fun setTitle(title: String) {}

    override fun onSelected() {
        setupToolbar()
        // The stream is only loaded the first time the tab gets selected
        if (!presenter.pendingLoad) {
            presenter.syncDataLoader.startJoinedGroupSync()
            presenter.loadStream()
        }
        presenter.groupsInteractor.logEvent(NamedObjectEvent(ScreenEvent.COMMUNITY))
        // Because the flag is set after the check, only the first selection syncs and loads, while
        // the screen event is logged on every selection.
        presenter.pendingLoad = true
    }

    override fun onReselected() {
        // Safe calls make a reselect with no view a no-op.
        view?.findViewById<RecyclerView>(R.id.list)?.scrollToPosition(0)
    }

    override fun showItems(items: List<SortableItem>) {
        adapter.setItems(items)
    }

    override fun hideLoading() {
        // view!! throws if the presenter calls this after the view is destroyed.
        view!!.findViewById<BrandAwareSwipeRefreshLayout>(R.id.swipe_refresh)!!.isRefreshing = false
    }

    override fun showLoading() {
        view!!.findViewById<BrandAwareSwipeRefreshLayout>(R.id.swipe_refresh)!!.isRefreshing = true
    }

    override fun stopRefreshing() {
        paginationHandler.reset()
    }

    inner class PageRequestListener : EndlessScrollListener.LoadMoreListener {
        override fun onLoadMore(page: Int) {
            // Each page gets its own subscription, and its callbacks carry the page number. Adding
            // it to the presenter's subscriptions lets onPause clear it.
            val subscription = presenter.retrieveStreamItems(page)
                .subscribe(
                    HomeGroupsPresenter.StreamItemsCallback(presenter, page),
                    HomeGroupsPresenter.ErrorCallback(presenter))
            presenter.subscriptions.add(subscription)
        }
    }

    inner class RefreshListener : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Pull-to-refresh repeats the first-selection sync and load, whatever pendingLoad
            // holds.
            presenter.syncDataLoader.startJoinedGroupSync()
            presenter.loadStream()
        }
    }

    private fun setupToolbar() {
        // onSelected can call this while detached or before the view exists. A null activity skips
        // it, and a missing view passes a null toolbar.
        if (activity != null) {
            val activity = activity as AppCompatActivity
            activity.setSupportActionBar(view?.findViewById<BrandAwareToolbar>(R.id.toolbar))
            val supportActionBar = activity.supportActionBar
            supportActionBar?.setTitle(R.string.community)
        }
    }

    companion object {
        private var PAGE_SIZE = 10
    }
}
