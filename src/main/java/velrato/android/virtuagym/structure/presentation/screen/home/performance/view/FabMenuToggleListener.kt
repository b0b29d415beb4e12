/*
 * Logs an analytics event each time the floating action menu opens, while closing it logs nothing.
 * The event pairs the menu-button action with the fixed "Plus button" label.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.performance.view

import com.github.clans.fab.FloatingActionMenu

import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent
import velrato.android.virtuagym.structure.tracking.ActionEvent

internal class FabMenuToggleListener(
    private val fragment: HomeProgressFragment
) : FloatingActionMenu.OnMenuToggleListener {

    override fun onMenuToggle(opened: Boolean) {
        if (opened) {
            val objectEvent = TrackedObjectEvent(ActionEvent.MENU_FAB_BUTTON, "Plus button")
            fragment.mTagManagerBus.logEvent(objectEvent)
        }
    }
}
