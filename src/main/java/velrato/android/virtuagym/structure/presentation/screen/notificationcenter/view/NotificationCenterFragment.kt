/*
 * Shows the user's notifications in a pull-to-refresh list and acts as the view the notification
 * presenter drives, as well as one tab of a bottom-navigation bar. The presenter and adapter are
 * injected in onCreate, and the list and toolbar are wired in onViewCreated before the presenter
 * is attached. The presenter's sync-bus subscription lives only between onResume and onPause. Tab
 * callbacks start syncs, reload the unread count and log a screen event.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import velrato.android.virtuagym.di.VirtuagymComponents
import velrato.android.virtuagym.pro.anc.R
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent
import velrato.android.virtuagym.structure.tracking.ScreenEvent
import velrato.android.virtuagym.structure.domain.model.notification.Notification
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter.NotificationCenterPresenter
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.tab.TabItem
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_notification_center.*

class NotificationCenterFragment : Fragment(), NotificationCenterPresenter.NotificationCenterView, TabItem.TabItemListener {

    @Inject
    lateinit var presenter: NotificationCenterPresenter

    @Inject
    lateinit var adapter: NotificationAdapter

    private lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onViewCreated reads the lateinit presenter and adapter,
        // which would throw if read uninjected.
        VirtuagymComponents.createPresentationComponent(activity).injectNotificationCenterFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_notification_center, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A swipe only starts a sync, and the spinner keeps turning until the presenter calls
        // hideLoading.
        swipe_refresh.setOnRefreshListener { presenter.startSync() }

        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter

        setupToolbar()
        // The presenter is attached last, so any call it makes back already finds the list,
        // adapter and toolbar set up.
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeToSyncBus()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the subscriptions on every pause means each resume subscribes from an empty
        // set, and no bus events are handled while paused.
        presenter.subscriptions.clear()
    }

    private fun setupToolbar() {
        // The cast throws if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(toolbar)

        val actionBar = activity.supportActionBar
        if (actionBar != null) {
            actionBar.setTitle(R.string.notification_center_title)
        }
    }

    override fun showNotifications(notifications: List<Notification>) {
        adapter.setNotifications(notifications)
    }

    override fun hideLoading() {
        swipe_refresh.isRefreshing = false
    }

    override fun showLoading() {
        // Despite its name, this only scrolls the list back to the top and does not start the
        // refresh spinner.
        list.scrollToPosition(0)
    }

    override fun setEmpty(state: Boolean) {
        // The synthetic lookup gives null when the view is not present, so the empty state is then
        // skipped.
        if (no_content != null) {
            no_content.visibility = if (state) View.VISIBLE else View.GONE
            no_content.setText(R.string.no_notifications_yet)
            no_content.setImage(R.drawable.ic_notifications_none_black_48dp)
        }
    }

    override fun onExit(index: Int) {}

    override fun onSelected() {
        // On each selection the toolbar is installed again as the support action bar, a sync
        // starts and a screen event is logged.
        setupToolbar()
        presenter.startSync()
        presenter.notificationTracker.logEvent(NamedObjectEvent(ScreenEvent.NOTIFICATION_CENTER))
    }

    override fun onReselected() {
        presenter.startSync()
    }

    override fun onSelectedAnimation(index: Int) {
        presenter.loadUnreadCount()
    }

    override fun setTitle(title: String) {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        if (actionBar != null) {
            actionBar.title = title
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
