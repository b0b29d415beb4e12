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
import kotlinx.android.synthetic.main.SyntheticFragmentViews
import velrato.android.virtuagym.pro.anc.R

val Activity.scrollview get() = findViewById<NestedScrollView>(R.id.scrollview)
val Fragment.scrollview get() = SyntheticFragmentViews.find<NestedScrollView>(this, R.id.scrollview)
val View.scrollview get() = findViewById<NestedScrollView>(R.id.scrollview)

val Activity.branding_bg get() = findViewById<ImageView>(R.id.branding_bg)
val Fragment.branding_bg get() = SyntheticFragmentViews.find<ImageView>(this, R.id.branding_bg)
val View.branding_bg get() = findViewById<ImageView>(R.id.branding_bg)

val Activity.branding_logo get() = findViewById<ImageView>(R.id.branding_logo)
val Fragment.branding_logo get() = SyntheticFragmentViews.find<ImageView>(this, R.id.branding_logo)
val View.branding_logo get() = findViewById<ImageView>(R.id.branding_logo)

val Activity.switch_club get() = findViewById<ImageView>(R.id.switch_club)
val Fragment.switch_club get() = SyntheticFragmentViews.find<ImageView>(this, R.id.switch_club)
val View.switch_club get() = findViewById<ImageView>(R.id.switch_club)

val Activity.banners get() = findViewById<ClubBannerWidget>(R.id.banners)
val Fragment.banners get() = SyntheticFragmentViews.find<ClubBannerWidget>(this, R.id.banners)
val View.banners get() = findViewById<ClubBannerWidget>(R.id.banners)

val Activity.grid get() = findViewById<RecyclerView>(R.id.grid)
val Fragment.grid get() = SyntheticFragmentViews.find<RecyclerView>(this, R.id.grid)
val View.grid get() = findViewById<RecyclerView>(R.id.grid)
