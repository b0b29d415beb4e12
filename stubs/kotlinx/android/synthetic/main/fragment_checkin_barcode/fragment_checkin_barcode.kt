// Stand-in for the Kotlin Android Extensions view properties of layout fragment_checkin_barcode
// (kotlinx.android.synthetic; compiler-plugin output, not served here), as CheckinBarcodeFragment uses them:
// each property finds its view by id in the Activity, the support Fragment's view or the View.
package kotlinx.android.synthetic.main.fragment_checkin_barcode

import android.app.Activity
import android.support.v4.app.Fragment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.main.SyntheticViews
import velrato.android.virtuagym.pro.anc.R

val Activity.barcode_name get() = SyntheticViews.find<TextView>(this, R.id.barcode_name)
val Fragment.barcode_name get() = SyntheticViews.find<TextView>(this, R.id.barcode_name)
val View.barcode_name get() = SyntheticViews.find<TextView>(this, R.id.barcode_name)

val Activity.barcode_id get() = SyntheticViews.find<TextView>(this, R.id.barcode_id)
val Fragment.barcode_id get() = SyntheticViews.find<TextView>(this, R.id.barcode_id)
val View.barcode_id get() = SyntheticViews.find<TextView>(this, R.id.barcode_id)

val Activity.barcode_image get() = SyntheticViews.find<ImageView>(this, R.id.barcode_image)
val Fragment.barcode_image get() = SyntheticViews.find<ImageView>(this, R.id.barcode_image)
val View.barcode_image get() = SyntheticViews.find<ImageView>(this, R.id.barcode_image)
