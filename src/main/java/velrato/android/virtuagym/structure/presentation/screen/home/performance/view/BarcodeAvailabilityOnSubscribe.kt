package velrato.android.virtuagym.structure.presentation.screen.home.performance.view

import com.google.android.gms.vision.barcode.BarcodeDetector

import rx.j
import rx.k

internal class BarcodeAvailabilityOnSubscribe<T>(
    private val fragment: HomeProgressFragment
) : j.a<Boolean> {

    /**
     * Builds a BarcodeDetector from the fragment's activity and hands its isOperational flag to
     * the subscriber. The fragment must be attached when this is subscribed.
     */
    override fun call(subscriber: k<in Boolean>) {
        val barcodeDetector = BarcodeDetector.Builder(fragment.activity).build()
        subscriber.a(barcodeDetector.isOperational)
    }
}
