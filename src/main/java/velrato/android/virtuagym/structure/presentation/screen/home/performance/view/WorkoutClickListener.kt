/*
 * Handles a tap on the workout item. It logs the tap by label, closes the floating menu with
 * animation, then opens the workout overview for the current time.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.performance.view

import android.view.View

import com.github.clans.fab.FloatingActionButton

import velrato.android.common.structure.data.measurement.DateTime

import kotlinx.android.synthetic.main.fragment_home_progress.*

internal class WorkoutClickListener(
    private val fragment: HomeProgressFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.trackFabItemClick(view as FloatingActionButton)
        fragment.fab_menu.close(true)
        fragment.mNavigator.openWorkoutOverview(DateTime.now())
    }
}
