/*
 * Hosts the workouts overview screen, with a toolbar, a tab pager that the presenter fills through
 * setTabs, a search action view and a fab. onCreate builds the layout and runs injection before
 * presenter.attachView and searchFabPresenter.setCallbacks. onResume subscribes the presenter to
 * sync, and onPause detaches it and refreshes the search controller. Search text is kept in the
 * intent extra "extra_query": filter writes it there and asks the presenter to show a workout
 * page. onCreateOptionsMenu restores it by expanding the search item and replaying the query.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.MenuItemCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.SearchView
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import velrato.android.common.structure.data.measurement.DateTime
import velrato.android.common.structure.presentation.base.BaseActivity
import velrato.android.common.structure.presentation.widget.tab.Tab
import velrato.android.common.structure.presentation.widget.tab.TabPagerAdapter
import velrato.android.virtuagym.di.VirtuagymComponents
import velrato.android.virtuagym.pro.anc.R
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenter
import velrato.android.virtuagym.structure.presentation.widget.fab.FabSearchController
import kotlinx.android.synthetic.main.activity_workout_overview.*
import javax.inject.Inject

class WorkoutOverviewActivity : BaseActivity(), WorkoutOverviewView, FabSearchController.SearchCallbacks {

    companion object {

        /**
         * Stores the date as epoch millis under "extra_selected_date", which getWorkoutId reads
         * back.
         */
        fun newIntent(context: Context, planForDate: DateTime): Intent {
            val intent = Intent(context, WorkoutOverviewActivity::class.java)
            intent.putExtra("extra_selected_date", planForDate.getMillis())
            return intent
        }
    }

    @Inject lateinit var presenter: WorkoutOverviewPresenter
    @Inject lateinit var searchFabPresenter: FabSearchController
    private lateinit var searchMenuItem: MenuItem
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workout_overview)

        setSupportActionBar(toolbar)
        setupToolbar(toolbar)
        supportActionBar?.setTitle(R.string.workouts)

        // Keeps two pages on each side of the current one alive, so with three tabs every page
        // stays created while swiping.
        pager.offscreenPageLimit = 2

        fab.setOnClickListener(FabClickListener())

        // Injection must come before the next two lines: presenter and searchFabPresenter are
        // lateinit, and reading them earlier throws UninitializedPropertyAccessException.
        VirtuagymComponents.createActivityComponent(this).inject(this)
        presenter.attachView(this)
        searchFabPresenter.setCallbacks(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeToSync()
    }

    override fun onPause() {
        super.onPause()
        presenter.detachView()
        searchFabPresenter.refresh()
    }

    private inner class FabClickListener : View.OnClickListener {

        /**
         * Clicking the fab only clears the current search through the controller.
         */
        override fun onClick(view: View) {
            searchFabPresenter.clearSearch()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_workout_overview, menu)

        // searchMenuItem is assigned only here, so showFab and hideFab throw if they are called
        // before the options menu exists.
        searchMenuItem = menu.findItem(R.id.search)
        searchView = MenuItemCompat.getActionView(searchMenuItem) as SearchView
        searchView!!.queryHint = getString(R.string.menu_search_hint)

        searchFabPresenter.bindSearchView(searchView)

        // A query stored by filter restores the search. The action view expands, the text is set
        // without submitting, focus is cleared and the keyboard is hidden.
        if (!TextUtils.isEmpty(getQueryFromIntent())) {
            showFab()
            searchView!!.setQuery(getQueryFromIntent(), false)
            onResultsChanged()
            onSearchSubmitted()
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_filter -> {
                presenter.openFilter()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code 10 only clears the presenter's tooltips, and resultCode and data are
            // ignored.
            10 -> {
                WorkoutOverviewPresenter.clearTooltips()
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun setTabs(tabs: MutableList<Tab>) {
        // An empty list throws before any adapter is built, so the current pager stays unchanged.
        if (tabs.isEmpty()) {
            throw IllegalArgumentException("Tabs can't be empty")
        }

        // Each call builds a new adapter that replaces the previous one, and setupWithViewPager
        // then creates the tabs from its pages.
        val adapter = TabPagerAdapter(supportFragmentManager)
        for (tab in tabs) {
            adapter.addItem(tab)
        }
        pager.adapter = adapter
        tablayout.setupWithViewPager(pager)
        adapter.notifyDataSetChanged()
    }

    override fun hideTabs() {
        tablayout.visibility = View.GONE
    }

    override fun showTabs() {
        tablayout.visibility = View.VISIBLE
    }

    // The last child of the tab layout's strip
    override fun getContentContainer(): ViewGroup {
        // The casts throw unless the strip and its last child are ViewGroups. An empty strip makes
        // getChildAt(-1) return null, and the cast then fails.
        val group = tablayout.getChildAt(0) as ViewGroup
        return group.getChildAt(group.childCount - 1) as ViewGroup
    }

    override fun getWorkoutId(): Long {
        // Falls back to the current time in millis when the activity was started without the
        // extra.
        return intent.getLongExtra("extra_selected_date", System.currentTimeMillis())
    }

    override fun addPageChangeListener(listener: ViewPager.SimpleOnPageChangeListener) {
        pager.addOnPageChangeListener(listener)
    }

    override fun showFab() {
        MenuItemCompat.expandActionView(searchMenuItem)
    }

    override fun hideFab() {
        MenuItemCompat.collapseActionView(searchMenuItem)
    }

    override fun collapseFab() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Nothing happens when no view holds focus.
        getCurrentFocus()?.let { imm.showSoftInput(it, 0) }
    }

    override fun onSearchSubmitted() {
        // The keyboard is hidden only when some view holds focus, because the window token comes
        // from that view.
        if (getCurrentFocus() != null) {
            val imm = getSystemService(Context
                    .INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(getCurrentFocus()!!.getWindowToken(), 0)
        }
    }

    override fun onResultsChanged() {
        searchView?.clearFocus()
    }

    override fun getResultCount(): Int {
        // Returns 0 until onCreateOptionsMenu has created searchView, and otherwise the length of
        // the query text, for example 4 for "legs".
        return if (searchView != null) searchView!!.query.length else 0
    }

    override fun filter(s: String?) {
        // A null s stores null, which onCreateOptionsMenu treats as no query through
        // TextUtils.isEmpty.
        intent.putExtra("extra_query", s)
        WorkoutOverviewPresenter.showWorkoutPage(s)
    }

    private fun getQueryFromIntent(): String? {
        return intent.getStringExtra("extra_query")
    }

    override fun finish() {
        super.finish()
        // The custom transition is applied right after super.finish, so the screen slides out to
        // the right as it closes.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right)
    }
}
