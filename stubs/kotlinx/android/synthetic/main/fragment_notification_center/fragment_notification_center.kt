// Stand-in for the Kotlin Android Extensions view properties of layout fragment_notification_center
// (kotlinx.android.synthetic; compiler-plugin output, not served here), as NotificationCenterFragment uses them:
// each property finds its view by id in the Activity, the support Fragment's view or the View.
package kotlinx.android.synthetic.main.fragment_notification_center

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView
import kotlinx.android.synthetic.main.SyntheticViews
import velrato.android.virtuagym.pro.anc.R

val Activity.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)
val Fragment.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)
val View.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)

val Activity.swipe_refresh get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.swipe_refresh)
val Fragment.swipe_refresh get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.swipe_refresh)
val View.swipe_refresh get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.swipe_refresh)

val Activity.list get() = SyntheticViews.find<RecyclerView>(this, R.id.list)
val Fragment.list get() = SyntheticViews.find<RecyclerView>(this, R.id.list)
val View.list get() = SyntheticViews.find<RecyclerView>(this, R.id.list)

val Activity.no_content get() = SyntheticViews.find<NoContentView>(this, R.id.no_content)
val Fragment.no_content get() = SyntheticViews.find<NoContentView>(this, R.id.no_content)
val View.no_content get() = SyntheticViews.find<NoContentView>(this, R.id.no_content)
