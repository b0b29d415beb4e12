/*
 * Starts a settings sync through the fragment's presenter when the user pulls the screen to
 * refresh.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.performance.view

import android.support.v4.widget.SwipeRefreshLayout

internal class SyncRefreshListener(
    private val fragment: HomeProgressFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.presenter.syncTrigger.startSettingsSync()
    }
}
