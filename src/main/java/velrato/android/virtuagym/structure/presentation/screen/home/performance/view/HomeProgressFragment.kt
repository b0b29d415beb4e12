/*
 * Drives the performance tab. The injected presenter, navigator, club features, device connections
 * and accent color decide which floating menu items survive, and each item gets a small listener
 * that holds this fragment. onResume and onSelected reload the cards through hideData and the
 * presenter. onPause clears the presenter's subscriptions and stops the cards, and showData ends
 * the swipe spinner. Injection in onCreate must come before onViewCreated, which reads the
 * injected fields at once.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.performance.view

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.clans.fab.FloatingActionButton

import velrato.android.common.structure.domain.UserProfile
import velrato.android.common.structure.domain.task.AccentColor
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.virtuagym.Virtuagym
import velrato.android.virtuagym.di.VirtuagymComponents
import velrato.android.virtuagym.inflate.ExtensionsKt.applySchedulers
import velrato.android.virtuagym.inflate.subscribeOnSuccess
import velrato.android.virtuagym.pro.anc.R
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent
import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent
import velrato.android.virtuagym.structure.tracking.ActionEvent
import velrato.android.virtuagym.structure.tracking.ScreenEvent
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection
import velrato.android.virtuagym.structure.presentation.navigation.Navigator
import velrato.android.virtuagym.structure.presentation.screen.home.performance.presenter.PerformancePresenter
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.tab.TabItem

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_home_progress.*

import rx.Single

class HomeProgressFragment : Fragment(), PerformancePresenter.View2, TabItem.TabItemListener {

    @Inject
    lateinit var presenter: PerformancePresenter

    @Inject
    lateinit var mTagManagerBus: AnalyticsLogger

    @Inject
    lateinit var mNavigator: Navigator

    @Inject
    lateinit var userSession: UserProfile

    @Inject
    lateinit var mClubFeatures: ClubFeatures

    @Inject
    lateinit var mNeoHealthGo: NeoHealthGoDevice

    @Inject
    lateinit var mNeoHealthPulse: PulseConnection

    @Inject
    lateinit var mAccentColor: AccentColor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onViewCreated, onResume and the listeners read the injected fields.
        // Reading any lateinit field before this throws UninitializedPropertyAccessException.
        VirtuagymComponents.createPresentationComponent(activity).injectHomeProgressFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home_progress, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A pull starts a settings sync through the presenter, and the spinner stays on until
        // showData clears it.
        swipe_refresh.setOnRefreshListener(SyncRefreshListener(this))
        toolbar.setTitle(R.string.performance)

        // With QR codes enabled, the scan item's fate waits on the barcode detector check and is
        // decided asynchronously. With them disabled, it goes to fab_menu.removeMenuButton at once.
        if (mClubFeatures.isQrCodesEnabled) {
            // Hide the QR scanner when the barcode detector can't be used on this device
            applySchedulers(
                Single.create(BarcodeAvailabilityOnSubscribe<Boolean>(
                    this )))
                .subscribeOnSuccess {
                    // A false flag removes the scan item, and a true flag leaves it in the menu.
                    if (!it) {
                        fab_menu.removeMenuButton(menu_item_scan_qr)
                    }
                }
        } else {
            fab_menu.removeMenuButton(menu_item_scan_qr)
        }

        // The heart rate item is passed to fab_menu.removeMenuButton only when neither NeoHealth device is
        // connected.
        if (!mNeoHealthPulse.isConnected && !mNeoHealthGo.isConnected) {
            fab_menu.removeMenuButton(menu_item_heart_rate)
        }

        // Each remaining item is removed when its own switch is off: progress tracker, plans, then
        // activity calendar. The checks are independent, so any mix of items can remain.
        if (!mClubFeatures.isProgressTrackerEnabled) {
            fab_menu.removeMenuButton(menu_item_progress)
        }

        if (!Virtuagym.isPlansEnabled()) {
            fab_menu.removeMenuButton(menu_item_workout)
        }

        if (!mClubFeatures.isActivityCalendarEnabled) {
            fab_menu.removeMenuButton(menu_item_exercise)
        }

        // Colors are set here and again in onResume, so the menu button takes the current accent
        // color on every resume.
        fab_menu.setOnMenuToggleListener(FabMenuToggleListener(this))
        applyFabColors()
        fab_menu.setClosedOnTouchOutside(true)
        menu_item_scan_qr.setOnClickListener(ScanQrClickListener(this))
        menu_item_heart_rate.setOnClickListener(HeartRateClickListener(this))
        menu_item_progress.setOnClickListener(ProgressClickListener(this))
        menu_item_workout.setOnClickListener(WorkoutClickListener(this))
        menu_item_exercise.setOnClickListener(ExerciseClickListener(this))

        // The presenter gets this view only after the menu and the refresh listener are in place.
        presenter.view = this
    }

    override fun onResume() {
        super.onResume()

        history_card.start()
        progress_card.startPresenter()
        statistics_card.presenter.updateView()
        // With the progress tracker off, the body composition card is hidden. Otherwise its
        // presenter starts only if the card is already visible, so a gone card stays idle.
        body_composition_card.apply {
            if (!clubFeatures.isProgressTrackerEnabled) {
                visibility = View.GONE
            } else if (visibility == View.VISIBLE) {
                presenter.start()
            }
        }

        // hideData reloads every card before presenter.refresh runs. subscribeToSyncEvents then
        // subscribes again on each resume, which onPause balances by clearing
        // presenter.subscriptions.
        presenter.view.hideData()
        presenter.refresh()
        presenter.subscribeToSyncEvents()
        applyFabColors()
    }

    /**
     * Reloads rather than hides: the history, progress and statistics cards always, and body
     * composition only while visible, matching the start rule in onResume.
     */
    override fun hideData() {
        history_card.refresh()
        progress_card.reloadData()
        statistics_card.presenter.updateView()
        if (body_composition_card.visibility == View.VISIBLE) {
            body_composition_card.presenter.refresh()
        }
    }

    override fun onPause() {
        // Teardown runs before super.onPause: subscriptions are cleared first, showData ends any
        // running refresh spinner, then the cards stop.
        presenter.subscriptions.clear()
        presenter.view.showData()
        history_card.stop()
        progress_card.presenter.stop()
        body_composition_card.presenter.stop()
        super.onPause()
    }

    /**
     * Normal and pressed states get the same accent color, so pressing the menu button shows no
     * color change.
     */
    private fun applyFabColors() {
        fab_menu.setMenuButtonColorNormal(
            mAccentColor.getColor()
        )
        fab_menu.setMenuButtonColorPressed(
            mAccentColor.getColor()
        )
    }

    /**
     * Logs a menu item tap with the item's label text as the event name; the click listeners call
     * this before navigating.
     */
    fun trackFabItemClick(fabItem: FloatingActionButton) {
        val objectEvent = TrackedObjectEvent(ActionEvent.MENU_FAB_ITEM, fabItem.labelText)
        mTagManagerBus.logEvent(objectEvent)
    }

    override fun showData() {
        swipe_refresh.isRefreshing = false
    }

    override fun onSelectedAnimation(viewHeight: Int) {
    }

    override fun setTitle(title: String) {
    }

    override fun onExit(viewHeight: Int) {
    }

    override fun onSelected() {
        // The reload runs only when isLoading is false, but the flag is set true afterwards either
        // way. So the first selection reloads, and later ones skip it unless isLoading is reset in
        // between.
        if (!presenter.isLoading) {
            presenter.view.hideData()
            presenter.refresh()
            presenter.subscribeToSyncEvents()
        }
        // The screen event is logged on every selection, even when the reload is skipped.
        presenter.dataStore.logEvent(NamedObjectEvent(ScreenEvent.PERFORMANCE))
        presenter.isLoading = true
        status_bar.applyBrand()
    }

    override fun onReselected() {
        // Reselecting the tab scrolls back to the top, and nothing happens while scrollview is
        // null.
        scrollview?.let {
            it.scrollTo(0, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        // Opens the heart rate measurement when a device is ready for it, otherwise the connection overview
        fun openConnectionScreen(fragment: HomeProgressFragment) {
            // Either device that is connected and has a known MAC address opens the measurement.
            // Otherwise the overview opens.
            if (fragment.mNeoHealthGo.isConnected && fragment.mNeoHealthGo.hasMacAddress() ||
                fragment.mNeoHealthPulse.isConnected && fragment.mNeoHealthPulse.hasMacAddress()
            ) {
                fragment.mNavigator.openHeartRateMeasure(0)
            } else {
                fragment.mNavigator.openConnectionOverview()
            }
        }
    }
}
