// Stand-in for the Kotlin Android Extensions view properties of layout fragment_home_plan
// (kotlinx.android.synthetic; compiler-plugin output, not served here), as PlanFragment uses them:
// each property finds its view by id in the Activity, the support Fragment's view or the View.
package kotlinx.android.synthetic.main.fragment_home_plan

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.widget.NestedScrollView
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.Toolbar
import android.view.View
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import velrato.android.common.structure.presentation.widget.statusbar.BrandAwareStatusBar
import velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities.UpcomingActivitiesCard
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.ChallengeCard
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view.CurrentWorkoutPlanCard
import velrato.android.virtuagym.structure.presentation.widget.card.nutrition.view.NutritionPlanCard
import kotlinx.android.synthetic.main.SyntheticViews
import velrato.android.virtuagym.pro.anc.R

/**
 * The properties for this layout's cards, its floating action menu and the menu's buttons resolve
 * through SyntheticViews.find, which keeps the first view found for each id and root. A Fragment
 * read gives null while the fragment has no view, as the plugin's does. A View read is cached
 * here, whereas the Kotlin Android Extensions plugin calls findViewById on each read from a plain
 * View, so a view swapped in under the same id is not seen.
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

val Activity.upcoming_activities_card get() = SyntheticViews.find<UpcomingActivitiesCard>(this, R.id.upcoming_activities_card)
val Fragment.upcoming_activities_card get() = SyntheticViews.find<UpcomingActivitiesCard>(this, R.id.upcoming_activities_card)
val View.upcoming_activities_card get() = SyntheticViews.find<UpcomingActivitiesCard>(this, R.id.upcoming_activities_card)

val Activity.nutrition_plan_card get() = SyntheticViews.find<NutritionPlanCard>(this, R.id.nutrition_plan_card)
val Fragment.nutrition_plan_card get() = SyntheticViews.find<NutritionPlanCard>(this, R.id.nutrition_plan_card)
val View.nutrition_plan_card get() = SyntheticViews.find<NutritionPlanCard>(this, R.id.nutrition_plan_card)

val Activity.current_workout_card get() = SyntheticViews.find<CurrentWorkoutPlanCard>(this, R.id.current_workout_card)
val Fragment.current_workout_card get() = SyntheticViews.find<CurrentWorkoutPlanCard>(this, R.id.current_workout_card)
val View.current_workout_card get() = SyntheticViews.find<CurrentWorkoutPlanCard>(this, R.id.current_workout_card)

val Activity.challenge_card get() = SyntheticViews.find<ChallengeCard>(this, R.id.challenge_card)
val Fragment.challenge_card get() = SyntheticViews.find<ChallengeCard>(this, R.id.challenge_card)
val View.challenge_card get() = SyntheticViews.find<ChallengeCard>(this, R.id.challenge_card)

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
