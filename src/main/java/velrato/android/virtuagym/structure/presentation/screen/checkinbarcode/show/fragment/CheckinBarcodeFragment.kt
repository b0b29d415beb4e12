/*
 * Displays a check-in barcode with its name and id, all taken from the fragment arguments.
 * onCreate injects the dependencies object, which onViewCreated then uses: it points that object's
 * view back at this fragment, reads the barcode and screen width through it, has its generator
 * draw a bitmap and passes that to showBitmap. The arguments must therefore be set under the
 * companion keys before the view is created.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import velrato.android.common.structure.data.barcode.BarcodeType
import velrato.android.common.structure.domain.model.setting.Setting
import velrato.android.virtuagym.di.VirtuagymComponents
import velrato.android.virtuagym.pro.anc.R
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.dependencies.CheckInBarcodeDependencies
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_checkin_barcode.*

class CheckinBarcodeFragment : Fragment(), CheckInBarcodeDisplay {

    @Inject lateinit var mPresenter: CheckInBarcodeDependencies

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated reads mPresenter, or the lateinit
        // access throws.
        VirtuagymComponents.createPresentationComponent(activity).injectCheckInBarcodeFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_checkin_barcode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        barcode_name.text = arguments!!.getString(extraBarcodeNameKey)
        barcode_id.text = arguments!!.getString(extraBarcodeIdKey)

        val presenter = mPresenter
        // From here on, presenter.mView calls come back to this fragment, so getBarcode and
        // getBarcodeCount read this fragment's arguments and display.
        presenter.mView = this
        val code = presenter.mView.getBarcode()
        // Barcode spans the screen width minus 64dp and is two thirds as high
        val max = presenter.mView.getBarcodeCount() - presenter.mDimensionConverter.dpToPx(64f)
        // For a 1080 px wide screen where 64dp converts to 192 px, max is 888 and height rounds to
        // 592.
        val height = Math.round(0.666666666666667f * max)
        val bitmap = presenter.mBarcodeImageGenerator.generate(code.value, code.type, max, height)
        presenter.mView.showBitmap(bitmap)
    }

    // The id must be present and the type stored as a BarcodeType Serializable, or this throws;
    // the name is passed through as read.
    override fun getBarcode() = Setting(arguments!!.getString(extraBarcodeIdKey)!!, arguments!!.getSerializable(extraBarcodeTypeKey) as BarcodeType, arguments!!.getString(extraBarcodeNameKey))

    override fun showBitmap(bitmap: Bitmap?) {
        barcode_image.setImageBitmap(bitmap)
    }

    override fun getBarcodeCount(): Int {
        val metrics = DisplayMetrics()
        // requireActivity throws if the fragment is not attached; the value returned is the
        // display width in pixels.
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        var extraBarcodeIdKey = "extra_barcode_id"
        var extraBarcodeTypeKey = "extra_barcode_type"
        var extraBarcodeNameKey = "extra_barcode_name"
    }
}
