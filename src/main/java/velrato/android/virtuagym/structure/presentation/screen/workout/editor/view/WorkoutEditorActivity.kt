/*
 * An Android screen edits a workout plan: its name, its description, level, goal and day-count
 * spinners, a horizontal list of days, and a drag-sortable list of the selected day's activities.
 * It is the view for WorkoutEditorPresenter. onCreate injects dependencies, sets itself as
 * presenter.view and zips the plan definition with its grouped activities. The presenter then
 * drives the show, hide and notify methods. Clicks, checks, drags and dialog choices go to the
 * presenter or its daysInteractor, and their database Singles are added to
 * presenter.subscriptions, which onPause clears. The plan id and day come from intent extras.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import velrato.android.common.structure.data.measurement.DateTime
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.WorkoutEditorEvents
import velrato.android.common.structure.presentation.base.BaseActivity
import velrato.android.common.ui.dialog.DialogFactory
import velrato.android.common.ui.dialog.base.OkCancelDialog
import velrato.android.virtuagym.di.VirtuagymComponents
import velrato.android.virtuagym.inflate.applySchedulers
import velrato.android.virtuagym.inflate.subscribeOnSuccess
import velrato.android.virtuagym.inflate.zipSingles
import velrato.android.virtuagym.pro.anc.R
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.LinkedActivityItem
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectableActivityGroup
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutEditorDays
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorPresenter
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.DeleteDayAction
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.DayClickAction
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.FetchModelFunc
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.LoadAfterUpdateAction
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.NoOpAction
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.PlanLoadedFunc
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.RefreshViewAction
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.ShowPlanAction
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.ShowTooltipAction
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.UpdateViewAction
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorBusCallback
import velrato.android.virtuagym.structure.presentation.selection.SelectionManager
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderBuilder
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedCheckboxBinder
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedListItemViewHolder
import velrato.android.virtuagym.structure.presentation.widget.drag.DragAndDropCallback
import velrato.android.virtuagym.structure.tracking.ScreenEvent
import kotlinx.android.synthetic.main.activity_workout_editor.*
import rx.Single
import rx.Subscription
import java.util.Collections
import javax.inject.Inject

/**
 * Acts as the presenter's view and as listener for list item clicks, thumbnail clicks, group
 * checkbox changes, linked item clicks and drag events, so the adapters report user actions
 * straight back to this activity.
 */
class WorkoutEditorActivity : BaseActivity(),
        WorkoutEditorView,
        ActivityListItemViewHolder.ThumbnailClickListener<ActivityListItem>,
        ActivityListItemViewHolder.ItemClickListener<ActivityListItem>,
        LinkedCheckboxBinder.CheckedListener<LinkedActivityItem, SelectableActivityGroup>,
        LinkedListItemViewHolder.LinkedItemClickListener<LinkedActivityItem, SelectableActivityGroup>,
        DragAndDropCallback.DragListener {

    companion object {

        /**
         * Intent and saved-state key for the plan definition's local id; getId reads it with a
         * default of 0.
         */
        const val EXTRA_PLAN_DEFINITION_LOCAL_ID = "extra_plan_definition_local_id"
        /**
         * Key for a day value stored as epoch milliseconds; getDate only uses it when it is
         * greater than 0.
         */
        const val EXTRA_PLAN_DEFINITION_DAY_ID = "extra_plan_definition_day_id"
    }

    /**
     * Field-injected at the inject call in onCreate, so nothing may read it before that call.
     */
    @Inject
    lateinit var presenter: WorkoutEditorPresenter
    @Inject
    lateinit var dialogFactory: DialogFactory

    /**
     * Created in onCreate and bound to the horizontal day list; showDayItems and scrollToLastDay
     * depend on it.
     */
    private lateinit var dayAdapter: WorkoutEditorDayAdapter
    /**
     * Holds the selected day's sortable items; showItems, notifyActivitiesChanged and
     * notifyActivityMoved all go through it.
     */
    private lateinit var activityAdapter: WorkoutEditorAdapter
    /**
     * Handle for the initial plan load, kept outside presenter.subscriptions so that it survives
     * onPause.
     */
    private var loadSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workout_editor)

        // Injection must come before any use of presenter or dialogFactory below, including the
        // listeners and the load at the end of onCreate.
        VirtuagymComponents.createActivityComponent(this).inject(this)

        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        // The title starts empty; showTitle fills it in once the plan has loaded.
        actionBar?.title = null

        initToolbar(toolbar)

        populateSpinner(level_spinner, R.array.workout_editor_options_level)
        populateSpinner(goal_spinner, R.array.workout_editor_options_goal)

        val items = ArrayList<String>()
        // Builds seven labels from the day plural, for counts 1 to 7, so spinner position 0 shows
        // the label for 1 and position 6 shows the label for 7.
        for (i in 1..7) {
            items.add(resources.getQuantityString(R.plurals.day, i, i))
        }

        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, items)
        day_spinner.adapter = adapter

        // The empty state shows only text and becomes visible when showNoContent is called.
        no_content.hideImage()
        no_content.setText(R.string.workout_editor_no_activities_on_day)

        dayAdapter = WorkoutEditorDayAdapter()

        // The days scroll sideways, which is why scrollToDay and scrollToLastDay move this list.
        workout_editor_list_days.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        workout_editor_list_days.adapter = dayAdapter

        val listItemViewHolderBuilder = ActivityListItemViewHolderBuilder()
                .setItemClickListener(this)
                .setThumbnailClickListener(this)

        // The builder carries this activity as item and thumbnail click listener, and this is
        // passed twice more for the adapter's own listener parameters.
        activityAdapter = WorkoutEditorAdapter(listItemViewHolderBuilder, this, this)

        // Registering the drag listener routes drag start, moves and the drop to onItemSelected,
        // onItemMoved and onDragEnded.
        workout_editor_list_activities.setDragAndDropListener(this)
        workout_editor_list_activities.adapter = activityAdapter

        overflow_menu.setOnClickListener {

            val items = ArrayList<DayMenuAction>()
            items.add(DayMenuAction.DUPLICATE_DAY)

            // Delete is offered only when more than one day exists, so the last remaining day
            // cannot be removed from this menu.
            if (presenter.daysInteractor.dayCount > 1) {
                items.add(DayMenuAction.DELETE_DAY)
            }

            // Goes through presenter.view, which is this activity once the assignment below has
            // run, before any click can happen.
            presenter.view.showDayMenu(items)
        }

        // Opens the activity browser for the current plan id and the id of the day selected at
        // click time.
        button_add.setOnClickListener {
            val planDefinitionId = presenter.view.getId()
            val selectedDayId = presenter.daysInteractor.selectedDayId
            presenter.navigator.openActivityBrowserWithId(planDefinitionId, selectedDayId)
        }

        button_delete.setOnClickListener {
            presenter.view.showDiscardDialog()
        }

        // Must run before the getId call below, which reads through presenter.view.
        presenter.view = this
        presenter.selector = SelectionManager()

        presenter.analyticsLogger.logEvent(NamedObjectEvent(ScreenEvent.WORKOUT_EDITOR))

        // The id comes from the intent extra and is 0 when the extra is missing.
        val id = presenter.view.getId()
        // The zip waits for both the plan definition and its grouped activities before
        // PlanLoadedFunc combines them. Kept apart from presenter.subscriptions so a pause does
        // not cancel it; it is released in onDestroy.
        loadSubscription = Single.zip(presenter.model.loadPlanDefinition(id),
                presenter.retrieveInteractor.getGroupedActivities(id), PlanLoadedFunc(presenter))
                .applySchedulers()
                .subscribeOnSuccess(ShowTooltipAction(presenter))
    }

    /**
     * Copies the saved id and day back into the intent before super runs, so later getId and
     * getDate calls read the saved values.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

        val planDefinitionId = savedInstanceState.getLong(EXTRA_PLAN_DEFINITION_LOCAL_ID)
        val planDefinitionDayId = savedInstanceState.getLong(EXTRA_PLAN_DEFINITION_DAY_ID)

        intent.putExtra(EXTRA_PLAN_DEFINITION_LOCAL_ID, planDefinitionId)
        intent.putExtra(EXTRA_PLAN_DEFINITION_DAY_ID, planDefinitionDayId)

        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // Days are reloaded only after the first load has finished, so a resume during the initial
        // zip does not reload early.
        if (presenter.loaded) {
            presenter.reloadDays()
        }

        // These bus subscriptions are added on every resume and removed by the clear in onPause,
        // so each visible period holds exactly one pair.
        presenter.subscriptions.add(WorkoutEditorEvents.subscribeDayItemClicked(DayClickAction(presenter)))
        presenter.subscriptions.add(WorkoutEditorEvents.subscribeAddDayItemClicked(WorkoutEditorBusCallback(presenter)))
    }

    /**
     * Stores getDate's millis; when the day extra is absent this is the current time, which
     * getDate then returns as a positive value after restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(EXTRA_PLAN_DEFINITION_LOCAL_ID, getId())
        outState.putLong(EXTRA_PLAN_DEFINITION_DAY_ID, getDate().millis)

        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        // Leaving modify mode on pause means a resumed screen starts with no active selection
        // mode.
        presenter.modifyModePresenter.exitModifyMode()
        // This drops every subscription the presenter holds, including ones added by the dialogs.
        presenter.subscriptions.clear()
        presenter.tooltipPresenter.reset()
    }

    override fun onDestroy() {
        // Cancels the initial load if it is still pending, so PlanLoadedFunc and ShowTooltipAction
        // do not run on a destroyed activity.
        loadSubscription?.unsubscribe()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_workout_editor, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The done action saves the plan and consumes the event; other items fall through to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_done -> {
                presenter.savePlanDefinition()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Does not call super, so back navigation or any finish call only triggers a save, and the
     * screen closes only through finishScreen.
     */
    override fun finish() {
        presenter.savePlanDefinition()
    }

    /**
     * Called by the presenter once saving is done; it performs the real finish and plays the
     * slide-out animation.
     */
    override fun finishScreen() {
        super.finish()
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right)
    }

    override fun showActivityList() {
        workout_editor_list_activities.visibility = View.VISIBLE
    }

    override fun hideActivityList() {
        // INVISIBLE keeps the list's layout space, whereas hideNoContent uses GONE.
        workout_editor_list_activities.visibility = View.INVISIBLE
    }

    override fun showNoContent() {
        no_content.visibility = View.VISIBLE
    }

    override fun hideNoContent() {
        no_content.visibility = View.GONE
    }

    override fun showTitle(title: String) {
        val actionBar = supportActionBar
        actionBar?.title = title
    }

    override fun getName(): String {
        // A null text yields an empty string, so the presenter never receives null.
        return workout_editor_name.text?.toString() ?: ""
    }

    override fun showName(name: String) {
        workout_editor_name.setText(name)
    }

    override fun getDescription(): String {
        return workout_editor_description.text?.toString() ?: ""
    }

    override fun showDescription(description: String) {
        workout_editor_description.setText(description)
    }

    override fun getLevel(): Int {
        // Level, goal and day option are exchanged as zero-based spinner positions, not as values
        // from the resource arrays.
        return level_spinner.selectedItemPosition
    }

    override fun showLevel(level: Int) {
        level_spinner.setSelection(level)
    }

    override fun getGoal(): Int {
        return goal_spinner.selectedItemPosition
    }

    override fun showGoal(goal: Int) {
        goal_spinner.setSelection(goal)
    }

    override fun getDayOption(): Int {
        return day_spinner.selectedItemPosition
    }

    override fun showDayOption(option: Int) {
        day_spinner.setSelection(option)
    }

    override fun showItems(items: List<SortableItem>) {
        activityAdapter.setItems(items)
    }

    /**
     * Returns 0 when the plan id extra is absent.
     */
    override fun getId(): Long {
        return intent.getLongExtra(EXTRA_PLAN_DEFINITION_LOCAL_ID, 0)
    }

    /**
     * For example, an extra of 0 or a missing extra gives DateTime.now(), while any positive
     * millis value is converted as is.
     */
    override fun getDate(): DateTime {
        val extra = intent.getLongExtra(EXTRA_PLAN_DEFINITION_DAY_ID, 0)
        return if (extra > 0) {
            DateTime.ofMillis(extra)
        } else {
            DateTime.now()
        }
    }

    override fun showDayItems(items: List<SortableItem>) {
        dayAdapter.setItems(items)
    }

    override fun hideLoader() {
        loader.visibility = View.GONE
    }

    override fun notifyActivitiesChanged() {
        activityAdapter.notifyDataSetChanged()
    }

    override fun notifyActivityMoved(fromPosition: Int, toPosition: Int) {
        activityAdapter.notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * The adapter's item selection starts a drag on that row's view holder.
     */
    override fun onItemSelected(viewHolder: RecyclerView.ViewHolder) {
        workout_editor_list_activities.startDrag(viewHolder)
    }

    /**
     * After the two positions are swapped, every activity id is mapped to its flat position, with
     * groups expanded in order. The activities are then sorted by that map and renumbered. For [A,
     * G(B, C), D] with positions 0 and 1 swapped, the items become [G(B, C), A, D], the lookup is
     * B→0, C→1, A→2, D→3, and the orders become B=1, C=2, A=3, D=4.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        val daysInteractor = presenter.daysInteractor

        Collections.swap(daysInteractor.selectedDayListItems, fromPosition, toPosition)

        // Map each activity id to its position in the reordered list
        val lookup = daysInteractor.selectedDayListItems
                .flatMap({
                    // Items that are neither a linked activity nor a group add no ids to the
                    // lookup.
                    when (it) {
                        is LinkedActivityItem -> listOf(it.id)
                        is SelectableActivityGroup -> it.activities.map { it.id }
                        else -> emptyList()
                    }
                })
                .withIndex()
                .associate { it.value to it.index }

        val selectedDayActivities = daysInteractor.selectedDayActivities
        if (selectedDayActivities.size > 1) {
            // The lookup is copied into a HashMap with nullable Long keys to suit the comparator's
            // constructor.
            val comparator = WorkoutEditorDays.ActivityOrderComparator(HashMap<Long?, Int>(lookup))
            if (selectedDayActivities.size > 1) {
                Collections.sort(selectedDayActivities, comparator)
            }
        }

        // Renumber the activities starting at 1
        var index = 0
        // The pre-increment makes the orders start at 1, not 0.
        daysInteractor.selectedDayActivities.forEach { it.setOrder(++index) }

        // Only the adapter is told about the move; nothing is saved until onDragEnded.
        presenter.view.notifyActivityMoved(fromPosition, toPosition)
    }

    /**
     * On drop, each activity of the selected day is written with its new order. The updates are
     * zipped into one subscription, the result is ignored and errors go to the presenter's error
     * handler.
     */
    override fun onDragEnded() {
        val updatedActivities = presenter.daysInteractor.selectedDayActivities
        presenter.subscriptions.add(updatedActivities
                .map { ActivityInstanceRepository.updateActivityInstance(it) }
                .zipSingles().subscribe(NoOpAction, presenter.errorHandler))
    }

    /**
     * Returns a new list holding the activity list's tooltips, so later changes to it do not touch
     * that list's own collection.
     */
    override fun getTooltips(): ArrayList<TooltipState> {
        val selected = ArrayList<TooltipState>()
        selected.addAll(workout_editor_list_activities.tooltips)
        return selected
    }

    override fun showDaysLabel(label: String) {
        workouts_days_label.text = label
    }

    /**
     * The chosen zero-based index picks the target day. That day is then selected and scrolled to,
     * the selected activities are added to it and UpdateViewAction runs on success.
     */
    override fun showCopyToDayDialog(dayCount: Int) {
        showDaySelectionDialog(dayCount, {
            // Copy selection to the new day
            presenter.run {
                // This reads the presenter's selectedActivities; the local val on the next line
                // then shadows that name for the rest of the block.
                val selectedItems = selectedActivities
                val selectedActivities = daysInteractor.getActivitiesForItems(selectedItems)
                // Assumes the dialog index matches the day's position in dayListItems and that the
                // item there is a WorkoutEditorItem; otherwise the cast throws.
                val newDay = daysInteractor.dayListItems[it] as WorkoutEditorItem
                presenter.selectDay(newDay)
                presenter.view.scrollToDay(it)
                presenter.subscriptions.add(addActivitiesToDay(selectedActivities, newDay.sortKey).subscribeOnSuccess(UpdateViewAction(presenter)))
            }
        })
    }

    /**
     * Works like copying, except that choosing the current day only leaves modify mode. After
     * adding, FetchModelFunc receives the original selected items before RefreshViewAction
     * refreshes the view.
     */
    override fun showMoveToDayDialog(dayCount: Int) {
        showDaySelectionDialog(dayCount, {
            presenter.run {

                // Choosing the day that is already selected only leaves modify mode
                if (it == daysInteractor.selectedIndex) {
                    modifyModePresenter.exitModifyMode()
                } else {
                    val selectedItems = selectedActivities
                    val selectedActivities = daysInteractor.getActivitiesForItems(selectedItems)
                    val newDay = daysInteractor.dayListItems[it] as WorkoutEditorItem
                    presenter.selectDay(newDay)
                    presenter.view.scrollToDay(it)
                    presenter.subscriptions.add(addActivitiesToDay(selectedActivities, newDay.sortKey).flatMap(FetchModelFunc(presenter, selectedItems)).subscribeOnSuccess(RefreshViewAction(presenter)))
                }
            }
        })
    }

    /**
     * Labels come from each action's nameResId, and the clicked index maps back into the same
     * options list.
     */
    override fun showDayMenu(options: List<DayMenuAction>) {
        val displayedOptions = options.map { getString(it.nameResId) }
        val dialog = dialogFactory.createListDialog(displayedOptions, DialogInterface.OnClickListener { dialog, which ->

            dialog?.dismiss()

            val thisPresenter = presenter
            when (options[which]) {
                DayMenuAction.DUPLICATE_DAY -> {
                    val selectedActivities = thisPresenter.daysInteractor.selectedDayActivities
                    // The activities are taken before addDay, and selectedDayId is read after it,
                    // so the previously shown day's activities are added to whichever day is
                    // selected once addDay returns.
                    thisPresenter.addDay()

                    thisPresenter.subscriptions.add(thisPresenter.addActivitiesToDay(selectedActivities, thisPresenter.daysInteractor.selectedDayId).subscribeOnSuccess(LoadAfterUpdateAction(thisPresenter)))
                }
                DayMenuAction.DELETE_DAY -> {
                    val activities = thisPresenter.daysInteractor.selectedDayActivities
                    // An empty day skips the database and emits 0. Otherwise all removals are
                    // zipped and emit their count, so three activities give 3 to DeleteDayAction.
                    val mapper = if (activities.isEmpty()) {
                        Single.just(0)
                    } else {
                        val singles = activities.map { ActivityInstanceRepository.removeActivityInstance(it) }
                        Single.zip(singles, { singles.size })
                    }

                    thisPresenter.subscriptions.add(mapper.applySchedulers().subscribeOnSuccess(DeleteDayAction(thisPresenter)))
                }
            }
        })

        dialog.show()
    }

    override fun showDiscardDialog() {
        // Confirming deletes the whole plan definition and then runs ShowPlanAction; cancelling
        // only closes the dialog.
        val dialog = dialogFactory.createMessageDialog(R.string.dialog_workout_confirm_delete_title, R.string.dialog_workout_confirm_delete_message)

        dialog.setListener(object : OkCancelDialog.DialogListener {
            override fun onOkClicked(dialog: Dialog) {
                presenter.run {
                    subscriptions.add(TrainingPlanDb.deletePlan(model.planDefinition).subscribeOnSuccess(ShowPlanAction(presenter)))
                }

                dialog.dismiss()
            }

            override fun onCancelClicked(dialog: Dialog) {
                dialog.cancel()
            }
        })

        dialog.show()
    }

    override fun scrollToDay(position: Int) {
        workout_editor_list_days.smoothScrollToPosition(position)
    }

    /**
     * Labels are numbered from 1 while the callback receives the zero-based position; with
     * dayCount 3, tapping the third label passes 2.
     */
    private fun showDaySelectionDialog(dayCount: Int, callback: (index: Int) -> Unit) {
        val routineDays = ArrayList<String>()
        for (i in 0 until dayCount) {
            routineDays.add(getString(R.string.workoutdetails_day, i + 1))
        }

        val dialog = dialogFactory.createListDialog(routineDays, DialogInterface.OnClickListener { dialog, which ->
            dialog?.dismiss()
            callback(which)
        })

        dialog.show()
    }

    /**
     * Fills a spinner from a string-array resource, so the spinner positions follow the array
     * order.
     */
    private fun populateSpinner(spinner : Spinner, optionsResourceId: Int) {

        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(optionsResourceId))
        spinner.adapter = adapter
    }

    override fun scrollToLastDay() {
        // Targets the last day in the adapter, for example after a day has been added.
        scrollToDay(dayAdapter.itemCount-1)
    }

    /**
     * Called when clicking on an activity.
     *
     * @param item activity group
     * @param position index of the activity clicked
     */
    override fun onItemClicked(item: SelectableActivityGroup, position: Int) {
        val thisPresenter = presenter

        // In modify mode a tap toggles the whole group's selection; otherwise it opens the tapped
        // activity inside the group.
        if (thisPresenter.modifyModePresenter.isInModifyMode()) {
            thisPresenter.setItemChecked(item, !item.selected)
        } else {
            val activity = item.activities[position]
            thisPresenter.openActivity(activity)
        }
    }

    /**
     * Called when the check state of an activity group changes.
     *
     * @param item group of activities
     * @param checked check state
     */
    override fun onChecked(item: SelectableActivityGroup, checked: Boolean) {
        presenter.setItemChecked(item, checked)
    }

    /**
     * Called when clicking on a single activity.
     *
     * @param item activity list item
     */
    override fun onItemClicked(item: ActivityListItem) {
        // The cast requires every single-item row to be a LinkedActivityItem; any other
        // ActivityListItem would throw ClassCastException.
        val activity = item as LinkedActivityItem
        val thisPresenter = presenter
        if (thisPresenter.modifyModePresenter.isInModifyMode()) {
            if (activity.isSelected) {
                thisPresenter.deselectItem(activity)
            } else {
                thisPresenter.selectItem(activity)
            }
            // A full refresh redraws the rows so that they show the new selection.
            thisPresenter.view.notifyActivitiesChanged()
        } else {
            thisPresenter.openActivity(activity)
        }
    }

    /**
     * Unlike a tap in modify mode, a checkbox change updates the selection without calling
     * notifyActivitiesChanged.
     */
    override fun onCheckedChanged(item: ActivityListItem, checked: Boolean) {
        val thisPresenter = presenter
        val activityInstance = item as LinkedActivityItem
        if (checked) {
            thisPresenter.selectItem(activityInstance)
        } else {
            thisPresenter.deselectItem(activityInstance)
        }
    }
}
