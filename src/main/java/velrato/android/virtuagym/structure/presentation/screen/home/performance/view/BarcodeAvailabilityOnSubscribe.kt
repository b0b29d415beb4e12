/*
 * Reports through a Single whether the barcode detector is operational: it builds a detector from
 * the fragment's activity, reads its status, releases it, then emits that flag as the success
 * value.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.performance.view

import com.google.android.gms.vision.barcode.BarcodeDetector

import rx.Single
import rx.SingleSubscriber

internal class BarcodeAvailabilityOnSubscribe<T>(
    private val fragment: HomeProgressFragment
) : Single.OnSubscribe<Boolean> {

    override fun call(subscriber: SingleSubscriber<in Boolean>) {
        val barcodeDetector = BarcodeDetector.Builder(fragment.activity).build()
        val isOperational = barcodeDetector.isOperational
        barcodeDetector.release()
        subscriber.onSuccess(isOperational)
    }
}
