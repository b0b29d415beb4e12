/*
 * Handles a tap on the QR scan item. It logs the tap by label, closes the floating menu with
 * animation, then opens the QR capture screen.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.performance.view

import android.view.View

import com.github.clans.fab.FloatingActionButton

import kotlinx.android.synthetic.main.fragment_home_progress.*

internal class ScanQrClickListener(
    private val fragment: HomeProgressFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.trackFabItemClick(view as FloatingActionButton)
        fragment.fab_menu.close(true)
        fragment.mNavigator.openQrCapture()
    }
}
