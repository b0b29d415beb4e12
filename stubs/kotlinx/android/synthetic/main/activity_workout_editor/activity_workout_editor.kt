// Stand-in for the Kotlin Android Extensions view properties of layout activity_workout_editor
// (kotlinx.android.synthetic; compiler-plugin output, not served here), as WorkoutEditorActivity uses them:
// each property finds its view by id in the Activity, the support Fragment's view or the View.
package kotlinx.android.synthetic.main.activity_workout_editor

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorRecyclerView
import android.widget.ProgressBar
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView
import kotlinx.android.synthetic.main.SyntheticViews
import velrato.android.virtuagym.pro.anc.R

/**
 * Each property reads its view through SyntheticViews.find, so a second read on the same Activity,
 * fragment view or View returns the view cached by the first read, even if another view has since
 * taken that id. For the View receivers this differs from the Kotlin Android Extensions plugin,
 * whose properties on a plain View call findViewById on every read.
 */
val Activity.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)
val Fragment.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)
val View.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)

val Activity.workout_editor_name get() = SyntheticViews.find<EditText>(this, R.id.workout_editor_name)
val Fragment.workout_editor_name get() = SyntheticViews.find<EditText>(this, R.id.workout_editor_name)
val View.workout_editor_name get() = SyntheticViews.find<EditText>(this, R.id.workout_editor_name)

val Activity.workout_editor_description get() = SyntheticViews.find<EditText>(this, R.id.workout_editor_description)
val Fragment.workout_editor_description get() = SyntheticViews.find<EditText>(this, R.id.workout_editor_description)
val View.workout_editor_description get() = SyntheticViews.find<EditText>(this, R.id.workout_editor_description)

val Activity.level_spinner get() = SyntheticViews.find<Spinner>(this, R.id.level_spinner)
val Fragment.level_spinner get() = SyntheticViews.find<Spinner>(this, R.id.level_spinner)
val View.level_spinner get() = SyntheticViews.find<Spinner>(this, R.id.level_spinner)

val Activity.goal_spinner get() = SyntheticViews.find<Spinner>(this, R.id.goal_spinner)
val Fragment.goal_spinner get() = SyntheticViews.find<Spinner>(this, R.id.goal_spinner)
val View.goal_spinner get() = SyntheticViews.find<Spinner>(this, R.id.goal_spinner)

val Activity.day_spinner get() = SyntheticViews.find<Spinner>(this, R.id.day_spinner)
val Fragment.day_spinner get() = SyntheticViews.find<Spinner>(this, R.id.day_spinner)
val View.day_spinner get() = SyntheticViews.find<Spinner>(this, R.id.day_spinner)

val Activity.workouts_days_label get() = SyntheticViews.find<TextView>(this, R.id.workouts_days_label)
val Fragment.workouts_days_label get() = SyntheticViews.find<TextView>(this, R.id.workouts_days_label)
val View.workouts_days_label get() = SyntheticViews.find<TextView>(this, R.id.workouts_days_label)

val Activity.overflow_menu get() = SyntheticViews.find<View>(this, R.id.overflow_menu)
val Fragment.overflow_menu get() = SyntheticViews.find<View>(this, R.id.overflow_menu)
val View.overflow_menu get() = SyntheticViews.find<View>(this, R.id.overflow_menu)

val Activity.workout_editor_list_days get() = SyntheticViews.find<RecyclerView>(this, R.id.workout_editor_list_days)
val Fragment.workout_editor_list_days get() = SyntheticViews.find<RecyclerView>(this, R.id.workout_editor_list_days)
val View.workout_editor_list_days get() = SyntheticViews.find<RecyclerView>(this, R.id.workout_editor_list_days)

val Activity.workout_editor_list_activities get() = SyntheticViews.find<WorkoutEditorRecyclerView>(this, R.id.workout_editor_list_activities)
val Fragment.workout_editor_list_activities get() = SyntheticViews.find<WorkoutEditorRecyclerView>(this, R.id.workout_editor_list_activities)
val View.workout_editor_list_activities get() = SyntheticViews.find<WorkoutEditorRecyclerView>(this, R.id.workout_editor_list_activities)

val Activity.no_content get() = SyntheticViews.find<NoContentView>(this, R.id.no_content)
val Fragment.no_content get() = SyntheticViews.find<NoContentView>(this, R.id.no_content)
val View.no_content get() = SyntheticViews.find<NoContentView>(this, R.id.no_content)

val Activity.button_add get() = SyntheticViews.find<View>(this, R.id.button_add)
val Fragment.button_add get() = SyntheticViews.find<View>(this, R.id.button_add)
val View.button_add get() = SyntheticViews.find<View>(this, R.id.button_add)

val Activity.button_delete get() = SyntheticViews.find<View>(this, R.id.button_delete)
val Fragment.button_delete get() = SyntheticViews.find<View>(this, R.id.button_delete)
val View.button_delete get() = SyntheticViews.find<View>(this, R.id.button_delete)

val Activity.loader get() = SyntheticViews.find<ProgressBar>(this, R.id.loader)
val Fragment.loader get() = SyntheticViews.find<ProgressBar>(this, R.id.loader)
val View.loader get() = SyntheticViews.find<ProgressBar>(this, R.id.loader)
