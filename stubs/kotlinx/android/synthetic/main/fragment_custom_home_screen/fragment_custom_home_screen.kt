// Stand-in for the Kotlin Android Extensions view properties of layout fragment_custom_home_screen
// (kotlinx.android.synthetic; compiler-plugin output, not served here), as CustomHomeFragment uses them:
// each property finds its view by id in the Activity, the support Fragment's view or the View.
package kotlinx.android.synthetic.main.fragment_custom_home_screen

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.view.ClubBannerWidget
import kotlinx.android.synthetic.main.SyntheticViews
import velrato.android.virtuagym.pro.anc.R

/**
 * Reads go through SyntheticViews.find and are cached per root view, a View receiver included,
 * whereas the Kotlin Android Extensions plugin calls findViewById again on each read from a plain
 * View.
 */
val Activity.scrollview get() = SyntheticViews.find<NestedScrollView>(this, R.id.scrollview)
val Fragment.scrollview get() = SyntheticViews.find<NestedScrollView>(this, R.id.scrollview)
val View.scrollview get() = SyntheticViews.find<NestedScrollView>(this, R.id.scrollview)

val Activity.branding_bg get() = SyntheticViews.find<ImageView>(this, R.id.branding_bg)
val Fragment.branding_bg get() = SyntheticViews.find<ImageView>(this, R.id.branding_bg)
val View.branding_bg get() = SyntheticViews.find<ImageView>(this, R.id.branding_bg)

val Activity.branding_logo get() = SyntheticViews.find<ImageView>(this, R.id.branding_logo)
val Fragment.branding_logo get() = SyntheticViews.find<ImageView>(this, R.id.branding_logo)
val View.branding_logo get() = SyntheticViews.find<ImageView>(this, R.id.branding_logo)

val Activity.switch_club get() = SyntheticViews.find<ImageView>(this, R.id.switch_club)
val Fragment.switch_club get() = SyntheticViews.find<ImageView>(this, R.id.switch_club)
val View.switch_club get() = SyntheticViews.find<ImageView>(this, R.id.switch_club)

val Activity.banners get() = SyntheticViews.find<ClubBannerWidget>(this, R.id.banners)
val Fragment.banners get() = SyntheticViews.find<ClubBannerWidget>(this, R.id.banners)
val View.banners get() = SyntheticViews.find<ClubBannerWidget>(this, R.id.banners)

val Activity.grid get() = SyntheticViews.find<RecyclerView>(this, R.id.grid)
val Fragment.grid get() = SyntheticViews.find<RecyclerView>(this, R.id.grid)
val View.grid get() = SyntheticViews.find<RecyclerView>(this, R.id.grid)
