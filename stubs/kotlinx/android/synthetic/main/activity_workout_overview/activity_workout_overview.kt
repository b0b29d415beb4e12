// Stand-in for the Kotlin Android Extensions view properties of layout activity_workout_overview
// (kotlinx.android.synthetic; compiler-plugin output, not served here), as WorkoutOverviewActivity uses them:
// each property finds its view by id in the Activity, the support Fragment's view or the View.
package kotlinx.android.synthetic.main.activity_workout_overview

import android.app.Activity
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.view.View
import kotlinx.android.synthetic.main.SyntheticViews
import velrato.android.virtuagym.pro.anc.R

val Activity.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)
val Fragment.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)
val View.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)

val Activity.tablayout get() = SyntheticViews.find<TabLayout>(this, R.id.tablayout)
val Fragment.tablayout get() = SyntheticViews.find<TabLayout>(this, R.id.tablayout)
val View.tablayout get() = SyntheticViews.find<TabLayout>(this, R.id.tablayout)

val Activity.pager get() = SyntheticViews.find<ViewPager>(this, R.id.pager)
val Fragment.pager get() = SyntheticViews.find<ViewPager>(this, R.id.pager)
val View.pager get() = SyntheticViews.find<ViewPager>(this, R.id.pager)

val Activity.fab get() = SyntheticViews.find<View>(this, R.id.fab)
val Fragment.fab get() = SyntheticViews.find<View>(this, R.id.fab)
val View.fab get() = SyntheticViews.find<View>(this, R.id.fab)
