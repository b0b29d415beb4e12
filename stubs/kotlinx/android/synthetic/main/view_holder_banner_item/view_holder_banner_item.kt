// Stand-in for the Kotlin Android Extensions view properties of layout view_holder_banner_item
// (kotlinx.android.synthetic; compiler-plugin output, not served here), as ClubBannerFragment uses them:
// each property finds its view by id in the Activity, the support Fragment's view or the View.
package kotlinx.android.synthetic.main.view_holder_banner_item

import android.app.Activity
import android.support.v4.app.Fragment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.main.SyntheticViews
import velrato.android.virtuagym.pro.anc.R

val Activity.banner_img get() = SyntheticViews.find<ImageView>(this, R.id.banner_img)
val Fragment.banner_img get() = SyntheticViews.find<ImageView>(this, R.id.banner_img)
val View.banner_img get() = SyntheticViews.find<ImageView>(this, R.id.banner_img)

val Activity.banner_title get() = SyntheticViews.find<TextView>(this, R.id.banner_title)
val Fragment.banner_title get() = SyntheticViews.find<TextView>(this, R.id.banner_title)
val View.banner_title get() = SyntheticViews.find<TextView>(this, R.id.banner_title)
