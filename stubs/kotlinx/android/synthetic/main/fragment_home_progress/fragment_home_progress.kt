// Stand-in for the Kotlin Android Extensions view properties of layout fragment_home_progress
// (kotlinx.android.synthetic; compiler-plugin output, not served here), as HomeProgressFragment and its Exercise/ScanQr/WorkoutClickListener uses them:
// each property finds its view by id in the Activity, the support Fragment's view or the View.
package kotlinx.android.synthetic.main.fragment_home_progress

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.widget.NestedScrollView
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.Toolbar
import android.view.View
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import velrato.android.common.structure.presentation.widget.statusbar.BrandAwareStatusBar
import velrato.android.virtuagym.structure.presentation.widget.card.bodycomposition.view.BodyCompositionCard
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCard
import velrato.android.virtuagym.structure.presentation.widget.card.progress.view.ProgressCard
import velrato.android.virtuagym.structure.presentation.widget.card.statistics.view.StatisticsCard
import kotlinx.android.synthetic.main.SyntheticViews
import velrato.android.virtuagym.pro.anc.R

/**
 * The progress screen's cards, swipe refresh layout, status bar and floating action menu items are
 * typed properties resolved through SyntheticViews.find. Lookups on a View receiver are cached per
 * root view here, while the Kotlin Android Extensions plugin calls findViewById on each read from
 * a plain View.
 */
val Activity.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)
val Fragment.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)
val View.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)

val Activity.swipe_refresh get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.swipe_refresh)
val Fragment.swipe_refresh get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.swipe_refresh)
val View.swipe_refresh get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.swipe_refresh)

val Activity.scrollview get() = SyntheticViews.find<NestedScrollView>(this, R.id.scrollview)
val Fragment.scrollview get() = SyntheticViews.find<NestedScrollView>(this, R.id.scrollview)
val View.scrollview get() = SyntheticViews.find<NestedScrollView>(this, R.id.scrollview)

val Activity.status_bar get() = SyntheticViews.find<BrandAwareStatusBar>(this, R.id.status_bar)
val Fragment.status_bar get() = SyntheticViews.find<BrandAwareStatusBar>(this, R.id.status_bar)
val View.status_bar get() = SyntheticViews.find<BrandAwareStatusBar>(this, R.id.status_bar)

val Activity.progress_card get() = SyntheticViews.find<ProgressCard>(this, R.id.progress_card)
val Fragment.progress_card get() = SyntheticViews.find<ProgressCard>(this, R.id.progress_card)
val View.progress_card get() = SyntheticViews.find<ProgressCard>(this, R.id.progress_card)

val Activity.history_card get() = SyntheticViews.find<HistoryCard>(this, R.id.history_card)
val Fragment.history_card get() = SyntheticViews.find<HistoryCard>(this, R.id.history_card)
val View.history_card get() = SyntheticViews.find<HistoryCard>(this, R.id.history_card)

val Activity.statistics_card get() = SyntheticViews.find<StatisticsCard>(this, R.id.statistics_card)
val Fragment.statistics_card get() = SyntheticViews.find<StatisticsCard>(this, R.id.statistics_card)
val View.statistics_card get() = SyntheticViews.find<StatisticsCard>(this, R.id.statistics_card)

val Activity.body_composition_card get() = SyntheticViews.find<BodyCompositionCard>(this, R.id.body_composition_card)
val Fragment.body_composition_card get() = SyntheticViews.find<BodyCompositionCard>(this, R.id.body_composition_card)
val View.body_composition_card get() = SyntheticViews.find<BodyCompositionCard>(this, R.id.body_composition_card)

val Activity.fab_menu get() = SyntheticViews.find<FloatingActionMenu>(this, R.id.fab_menu)
val Fragment.fab_menu get() = SyntheticViews.find<FloatingActionMenu>(this, R.id.fab_menu)
val View.fab_menu get() = SyntheticViews.find<FloatingActionMenu>(this, R.id.fab_menu)

val Activity.menu_item_scan_qr get() = SyntheticViews.find<FloatingActionButton>(this, R.id.menu_item_scan_qr)
val Fragment.menu_item_scan_qr get() = SyntheticViews.find<FloatingActionButton>(this, R.id.menu_item_scan_qr)
val View.menu_item_scan_qr get() = SyntheticViews.find<FloatingActionButton>(this, R.id.menu_item_scan_qr)

val Activity.menu_item_heart_rate get() = SyntheticViews.find<FloatingActionButton>(this, R.id.menu_item_heart_rate)
val Fragment.menu_item_heart_rate get() = SyntheticViews.find<FloatingActionButton>(this, R.id.menu_item_heart_rate)
val View.menu_item_heart_rate get() = SyntheticViews.find<FloatingActionButton>(this, R.id.menu_item_heart_rate)

val Activity.menu_item_progress get() = SyntheticViews.find<FloatingActionButton>(this, R.id.menu_item_progress)
val Fragment.menu_item_progress get() = SyntheticViews.find<FloatingActionButton>(this, R.id.menu_item_progress)
val View.menu_item_progress get() = SyntheticViews.find<FloatingActionButton>(this, R.id.menu_item_progress)

val Activity.menu_item_workout get() = SyntheticViews.find<FloatingActionButton>(this, R.id.menu_item_workout)
val Fragment.menu_item_workout get() = SyntheticViews.find<FloatingActionButton>(this, R.id.menu_item_workout)
val View.menu_item_workout get() = SyntheticViews.find<FloatingActionButton>(this, R.id.menu_item_workout)

val Activity.menu_item_exercise get() = SyntheticViews.find<FloatingActionButton>(this, R.id.menu_item_exercise)
val Fragment.menu_item_exercise get() = SyntheticViews.find<FloatingActionButton>(this, R.id.menu_item_exercise)
val View.menu_item_exercise get() = SyntheticViews.find<FloatingActionButton>(this, R.id.menu_item_exercise)
