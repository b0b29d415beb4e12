/*
 * Runs the Plan tab of the home screen. onCreate injects dependencies. onViewCreated builds the
 * floating action menu: it removes entries the club or the connected devices do not support, and
 * wires each remaining entry to log an analytics event, close the menu and navigate. The cards are
 * reloaded in hideProgress, reached through presenter.view on every onResume and on the tab's
 * first selection, so onViewCreated must first have set presenter.view to this fragment. onPause
 * clears the subscriptions held by the presenter and by each card, and onDestroyView cancels the
 * barcode detector check.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.view

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.gms.vision.barcode.BarcodeDetector

import velrato.android.common.structure.data.measurement.DateTime
import velrato.android.common.structure.domain.UserProfile
import velrato.android.common.structure.domain.task.AccentColor
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.virtuagym.Virtuagym
import velrato.android.virtuagym.di.VirtuagymComponents
import velrato.android.virtuagym.inflate.applySchedulers
import velrato.android.virtuagym.inflate.subscribeOnSuccess
import velrato.android.virtuagym.pro.anc.R
import velrato.android.virtuagym.structure.tracking.ActionEvent
import velrato.android.virtuagym.structure.tracking.ScreenEvent
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent
import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent
import velrato.android.virtuagym.structure.presentation.navigation.Navigator
import velrato.android.virtuagym.structure.presentation.screen.home.plan.presenter.PlanPresenter
import velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities.ActivitiesUpdateHandler
import velrato.android.common.structure.domain.model.foodplan.FoodPlan
import velrato.android.virtuagym.structure.presentation.widget.card.nutrition.presenter.NutritionPlanCardPresenter
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.tab.TabItem
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice

import kotlinx.android.synthetic.main.fragment_home_plan.*

import rx.Single
import rx.Subscription

/**
 * Implements PlanView so the presenter can call back into this fragment, and TabItemListener so
 * the bottom navigation can report selection and reselection.
 */
class PlanFragment : Fragment(), PlanPresenter.PlanView, TabItem.TabItemListener {
    // DI
    lateinit var presenter: PlanPresenter
    /**
     * These lateinit fields, like presenter, are set only by injectPlanFragment in onCreate;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tagManagerBus: AnalyticsLogger
    lateinit var navigator: Navigator
    lateinit var userProfile: UserProfile
    lateinit var clubFeatures: ClubFeatures
    lateinit var neoHealthGo: NeoHealthGoDevice
    lateinit var neoHealthPulse: PulseConnection
    lateinit var accentColor: AccentColor

    /**
     * Kept so onDestroyView can unsubscribe the detector check; it stays null when QR codes are
     * disabled for the club.
     */
    private var barcodeCheckSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated reads clubFeatures, the devices and
        // accentColor.
        VirtuagymComponents.createPresentationComponent(activity).injectPlanFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home_plan, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setTitle(R.string.plan)

        swipe_refresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A pull to refresh only starts a settings sync; the spinner is switched off in
                // showProgress.
                presenter.syncManager.startSettingsSync()
            }
        })

        // hide floating action buttons that are not available in current club
        if (!clubFeatures.isQrCodesEnabled) {
            fab_menu.removeMenuButton(menu_item_scan_qr)
        } else {
            // The scan button also needs a working barcode detector on this device.
            barcodeCheckSubscription = Single.create<Boolean> { subscriber ->
                val detector = BarcodeDetector.Builder(activity).build()
                try {
                    // isOperational is false when the detector's native dependencies are not yet
                    // available on the device; the finally block releases the detector even if
                    // onSuccess throws.
                    subscriber.onSuccess(detector.isOperational)
                } finally {
                    detector.release()
                }
            }
                    .applySchedulers()
                    .subscribeOnSuccess { if (!it) fab_menu.removeMenuButton(menu_item_scan_qr) }
        }
        // The heart-rate entry survives if either device is connected; the MAC address is checked
        // only later, at click time, in navigateAfterDeviceCheck.
        if (!neoHealthPulse.isConnected && !neoHealthGo.isConnected) {
            fab_menu.removeMenuButton(menu_item_heart_rate)
        }
        if (!clubFeatures.isProgressTrackerEnabled) {
            fab_menu.removeMenuButton(menu_item_progress)
        }
        // Unlike the other entries, the workout entry depends on a global flag, not on a club
        // feature.
        if (!Virtuagym.isPlansEnabled()) {
            fab_menu.removeMenuButton(menu_item_workout)
        }
        if (!clubFeatures.isActivityCalendarEnabled) {
            fab_menu.removeMenuButton(menu_item_exercise)
        }

        fab_menu.setOnMenuToggleListener(object : FloatingActionMenu.OnMenuToggleListener {
            override fun onMenuToggle(opened: Boolean) {
                if (opened) {
                    // Only opening the menu is logged, not closing it.
                    tagManagerBus.logEvent(TrackedObjectEvent(ActionEvent.MENU_FAB_BUTTON, "Plus button"))
                }
            }
        })

        // Also called from onResume, so a changed accent color shows when the user returns.
        updateFabColors()

        fab_menu.setClosedOnTouchOutside(true)

        menu_item_scan_qr.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Each item's click does the same steps in the same order: log the item's label,
                // close the menu with animation, then navigate.
                trackFabItem(view as FloatingActionButton)
                fab_menu.close(true)
                navigator.openQrCapture()
            }

        })

        menu_item_heart_rate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                trackFabItem(view as FloatingActionButton)
                fab_menu.close(true)
                navigateAfterDeviceCheck()
            }
        })

        menu_item_progress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                trackFabItem(view as FloatingActionButton)
                fab_menu.close(true)
                navigator.openProgressTracker(false, false)
            }
        })

        menu_item_workout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                trackFabItem(view as FloatingActionButton)
                fab_menu.close(true)
                // The overview and, below, the activity browser both open on the current moment.
                navigator.openWorkoutOverview(DateTime.now())
            }
        })

        menu_item_exercise.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                trackFabItem(view as FloatingActionButton)
                fab_menu.close(true)
                navigator.openActivityBrowser(DateTime.now())
            }
        })

        // Set last; onResume and onSelected reach hideProgress through presenter.view, so they
        // depend on this assignment.
        presenter.view = this
    }

    override fun onResume() {
        super.onResume()
        // presenter.view is this fragment, so this runs hideProgress below and reloads every card
        // on each resume.
        presenter.view.hideProgress()
        presenter.subscribeToSyncCompletion()
        presenter.subscribeToSyncEvents()
        updateFabColors()
    }

    override fun hideProgress() {
        // The card's presenter is re-pointed at the card before loading, and the subscription is
        // stored in its subscriptions so onPause can clear it.
        val upcomingActivitiesPresenter = upcoming_activities_card.presenter
        upcomingActivitiesPresenter.view = upcoming_activities_card
        val activitiesSubscription = upcomingActivitiesPresenter.activityRepository.getByDateRange(DateTime.now())
                .applySchedulers()
                .subscribeOnSuccess { ActivitiesUpdateHandler(upcomingActivitiesPresenter).invoke(it) }
        upcomingActivitiesPresenter.subscriptions.add(activitiesSubscription)

        val nutritionPresenter = nutrition_plan_card.mPresenter
        // If the club has nutrition disabled, the card is hidden and no food plan is requested.
        if (nutritionPresenter.club.isNutritionEnabled) {
            nutritionPresenter.view.showCard()
            val timestamp = DateTime.now()
            // Without a plan for today, FoodPlanLoader falls back to the earliest plan.
            val foodPlanSubscription = nutritionPresenter.foodPlanRepository.getLatestPlan(timestamp)!!
                    .flatMap { foodPlan -> NutritionPlanCardPresenter.FoodPlanLoader<Any, Any>(nutritionPresenter, timestamp).call(foodPlan) as Single<FoodPlan> }
                    .applySchedulers()
                    .subscribeOnSuccess { NutritionPlanCardPresenter.PlanStatsFunction(nutritionPresenter).invoke(it) }
            // Stored for the same reason as the activities subscription, so onPause can clear it.
            nutritionPresenter.subscriptions.add(foodPlanSubscription)
        } else {
            nutritionPresenter.view.hideCard()
        }

        // The workout and challenge cards reload through their own methods rather than through
        // subscriptions held here.
        current_workout_card.showContent()
        challenge_card.refreshChallenges()
    }

    override fun onPause() {
        // The steps mirror hideProgress: the presenter's subscriptions are cleared, the spinner is
        // stopped, and then each card's loading work is cancelled.
        presenter.subscriptions.clear()
        presenter.view.showProgress()
        upcoming_activities_card.presenter.subscriptions.clear()
        // confettiView can be null; its subscriptions are cleared only when it exists.
        if (upcoming_activities_card.confettiView != null) {
            upcoming_activities_card.confettiView!!.subscriptions.clear()
        }
        nutrition_plan_card.mPresenter.subscriptions.clear()
        // The workout card's presenter is detached from its view rather than having subscriptions
        // cleared.
        current_workout_card.mPresenter.detachView()
        // Fails when the challenge card's presenter was never injected.
        challenge_card.mPresenter
        super.onPause()
    }

    private fun updateFabColors() {
        // Normal and pressed use the same color, so the main button does not change color while
        // pressed.
        fab_menu.setMenuButtonColorNormal(accentColor.color)
        fab_menu.setMenuButtonColorPressed(accentColor.color)
    }

    private fun navigateAfterDeviceCheck() {
        // Opens the measurement only when the Go or the Pulse device is connected and has a MAC
        // address; every other case goes to the connection overview.
        if ((neoHealthGo.isConnected && neoHealthGo.hasMacAddress())
                || (neoHealthPulse.isConnected && neoHealthPulse.hasMacAddress())) {
            // The measurement screen is opened with the argument 0.
            navigator.openHeartRateMeasure(0)
        } else {
            navigator.openConnectionOverview()
        }
    }

    fun trackFabItem(fabItem: FloatingActionButton) {
        // The label shown beside the item becomes the tracked object name in the event.
        val labelText = fabItem.labelText
        tagManagerBus.logEvent(TrackedObjectEvent(ActionEvent.MENU_FAB_ITEM, labelText))
    }

    override fun showProgress() {
        // Only switches off the pull-to-refresh indicator; onPause calls it through
        // presenter.view.
        swipe_refresh.isRefreshing = false
    }

    /**
     * These listener callbacks need no work on this tab.
     */
    override fun onSelectedAnimation(position: Int) {}
    override fun onExit(position: Int) {}
    override fun setTitle(title: String) {}

    override fun onSelected() {
        if (!presenter.isSynced) {
            // Reload only on the first selection.
            presenter.view.hideProgress()
            presenter.subscribeToSyncCompletion()
            presenter.subscribeToSyncEvents()
        }
        // The screen event is logged on every selection; isSynced is set afterwards, so the reload
        // block above runs at most once until something resets it.
        presenter.analyticsLogger.logEvent(NamedObjectEvent(ScreenEvent.PLAN))
        presenter.isSynced = true
        status_bar.applyBrand()
    }

    override fun onReselected() {
        // The synthetic view property is null when the fragment currently has no view.
        if (scrollview != null) {
            scrollview.scrollTo(0, 0)
        }
    }

    override fun onDestroyView() {
        // Unsubscribing keeps the detector result from touching fab_menu after its view is gone;
        // the field is reset so a later view starts without a stale subscription.
        barcodeCheckSubscription?.unsubscribe()
        barcodeCheckSubscription = null
        super.onDestroyView()
    }

    companion object
}
