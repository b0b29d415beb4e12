/*
 * Drives the workout plan editor, reacting to view and action-mode events to select days and
 * activities, link, unlink, copy, move and delete them, add days and save the plan. Day state
 * lives in daysInteractor, while selector holds the current day's activity items and which are
 * selected. Most methods change one of the two and then redraw through updateDayLabel,
 * showDayItems and updateSelection. Storage work is done with Singles whose subscriptions are
 * gathered in subscriptions. view must be assigned before use, and planDefinition before
 * savePlanDefinition.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter

import android.text.TextUtils
import velrato.android.common.structure.data.db.QueryBuilder
import velrato.android.common.structure.data.db.query.RawQueryFromObject
import velrato.android.common.structure.data.rx.ErrorAction
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceCopier
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry
import velrato.android.common.structure.domain.db.plan.EquipmentCursorMapper
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory
import velrato.android.common.structure.domain.model.plandefinition.Difficulty
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition
import velrato.android.common.structure.domain.model.plandefinition.PlanGoal
import velrato.android.common.structure.domain.model.reps.WorkoutInteractor
import velrato.android.common.structure.domain.sync.SyncEventBus
import velrato.android.common.structure.presentation.resource.ResourceProvider
import velrato.android.virtuagym.inflate.ExtensionsKt.applySchedulers
import velrato.android.virtuagym.inflate.ExtensionsKt.subscribeLogErrors
import velrato.android.virtuagym.inflate.ExtensionsKt.subscribeOnSuccess
import velrato.android.virtuagym.inflate.ExtensionsKt.zipSingles
import velrato.android.virtuagym.pro.anc.R
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem
import velrato.android.virtuagym.structure.presentation.navigation.Navigator
import velrato.android.virtuagym.structure.presentation.selection.Selectable
import velrato.android.virtuagym.structure.presentation.selection.SelectionManager
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.WorkoutEditorEvents
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityItemGroup
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityMapperHolder
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.DayIdentifiable
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.GroupedActivitiesInteractor
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.LinkedActivityItem
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectableActivityGroup
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectionHelper
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutEditorDays
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutPlanInteractor
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorItem
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorView
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.actionmode.ActionModeCallback
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.actionmode.ModifyModePresenter
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemInteractor
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager
import rx.Single
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription
import javax.inject.Inject

/**
 * Action-mode listener for check all, link, unlink, copy, move and delete; its fields are filled
 * by injection after construction.
 */
class WorkoutEditorPresenter @Inject constructor() : ActionModeCallback.ActionModeListener {

    @Inject lateinit var model: WorkoutPlanInteractor
    @Inject lateinit var navigator: Navigator

    @Inject lateinit var tooltipPresenter: TooltipManager
    @Inject lateinit var resourceRetriever: ResourceProvider
    @Inject lateinit var modifyModePresenter: ModifyModePresenter
    @Inject lateinit var syncEventBus: SyncEventBus

    @Inject lateinit var analyticsLogger: AnalyticsLogger
    /**
     * Holds the current day's activity items and their selection; updateSelection replaces its
     * items whenever the shown day changes.
     */
    @Inject lateinit var selector: SelectionManager<SortableItem>
    @Inject lateinit var workoutEditorEvents: WorkoutEditorEvents
    @Inject lateinit var activityMapperHolder: ActivityMapperHolder
    /**
     * Owns the day list, the per-day maps and the selected day index that every day method reads
     * and changes.
     */
    @Inject lateinit var daysInteractor: WorkoutEditorDays
    @Inject lateinit var activityFactory: ActivityInstanceFactory
    @Inject lateinit var activityDataMapper: ActivityInstanceRepository
    @Inject lateinit var activityInstanceReader: ActivityInstanceReader
    @Inject lateinit var selectionLinkableValidator: SelectionHelper
    @Inject lateinit var activityInfoDataMapper: WorkoutInteractor
    @Inject lateinit var linkInteractor: ActivityListItemInteractor
    @Inject lateinit var retrieveInteractor: GroupedActivitiesInteractor
    /**
     * Must be assigned before any method that touches the view is called, or lateinit access
     * throws.
     */
    lateinit var view: WorkoutEditorView
    val errorHandler: ErrorAction
    /**
     * Set to true by PlanLoadedFunc once the first load has been shown.
     */
    var loaded = false
    /**
     * Assigned by PlanLoadedFunc; savePlanDefinition edits and stores this same object, so saving
     * before a load throws.
     */
    lateinit var planDefinition: PlanDefinition
    /**
     * Gathers the subscriptions started by link, unlink, delete, reloadDays and savePlanDefinition
     * so they can be released together.
     */
    val subscriptions = CompositeSubscription()

    init {
        errorHandler = ErrorAction()
    }

    /**
     * Selects every item of the current day, then recomputes the link and unlink actions before
     * redrawing the list.
     */
    override fun checkAll() {
        selector.selectAll(selector.items)
        updateModifyModeDisplay()
        updateLinkState()
        view.notifyActivitiesChanged()
    }

    /**
     * Mirror of checkAll: the link and unlink actions are recomputed for the now empty selection.
     */
    override fun uncheckAll() {
        selector.deselectAll(selector.items)
        updateModifyModeDisplay()
        updateLinkState()
        view.notifyActivitiesChanged()
    }

    /**
     * Merges all selected activities and groups of the current day into one new group placed where
     * the first selected entry was, stores the link for activities not yet linked, then renumbers
     * the whole day. Example: A, B(selected), C, D(selected) gives indexFirstActivity 1 and the
     * list A, group(B, D), C.
     */
    override fun link() {
        val items = selector.items
        val linkedActivityItems = ArrayList<LinkedActivityItem>()
        val finalItems = ArrayList<SortableItem>()
        var indexFirstActivity = -1
        for (i in items.indices) {
            val item = items[i]
            // Only selected activities or groups are pulled out; everything else keeps its
            // relative order in finalItems.
            if (item is Selectable && item.isSelected && (item is LinkedActivityItem || item is SelectableActivityGroup)) {
                if (indexFirstActivity == -1) {
                    indexFirstActivity = i
                }
                if (item is LinkedActivityItem) {
                    linkedActivityItems.add(item)
                } else if (item is SelectableActivityGroup) {
                    linkedActivityItems.addAll(item.activities)
                }
            } else {
                finalItems.add(item)
            }
        }

        val group = SelectableActivityGroup(linkedActivityItems)
        // indexFirstActivity is a position in the old list, and pulling entries out can make
        // finalItems too short for it: A, B, C(selected) gives index 2 but finalItems of size 2,
        // so the group is appended.
        if (indexFirstActivity < finalItems.size) {
            finalItems.add(indexFirstActivity, group)
        } else {
            finalItems.add(group)
        }

        // items is the selector's own list, so clearing and refilling it changes the selection
        // manager's contents in place.
        items.clear()
        items.addAll(finalItems)

        val observables = ArrayList<Single<*>>()
        for (i in linkedActivityItems.indices) {
            val item = linkedActivityItems[i]
            // Activities that are already linked are skipped, so only new members get a markDone
            // call.
            if (!item.isLinked) {
                observables.add(linkInteractor.markDone(item))
            }
        }

        // Renumber all activities of the day in their new order
        val linked = zipSingles(observables)
                .flatMap {
                    // Groups are flattened back into activities in display order so each gets a
                    // one-based count: A, group(B, D), C gives A 1, B 2, D 3, C 4.
                    val orderedItems = ArrayList<LinkedActivityItem>()
                    for (item in items) {
                        if (item is LinkedActivityItem) {
                            orderedItems.add(item)
                        } else if (item is SelectableActivityGroup) {
                            orderedItems.addAll(item.activities)
                        }
                    }

                    val calls = ArrayList<Single<*>>()
                    for ((index, item) in orderedItems.withIndex()) {
                        val localId = item.id
                        val single = activityInfoDataMapper.setCount(localId, index + 1)
                        calls.add(single)
                    }

                    zipSingles(calls)
                }

        // The view and menu refresh only after both the link writes and the renumbering succeed.
        val subscription = subscribeOnSuccess(linked) {
            view.notifyActivitiesChanged()
            modifyModePresenter.updateMenu()
        }

        subscriptions.add(subscription)
    }

    /**
     * Splits each selected group back into its activities at the group's position, then clears the
     * link flag for members still marked linked.
     */
    override fun unlink() {
        val items = selector.items
        val finalItems = ArrayList<SortableItem>()
        val groupedActivityItems = ArrayList<LinkedActivityItem>()
        for (item in items) {
            if (item is SelectableActivityGroup && item.isSelected) {
                val activities = item.activities
                groupedActivityItems.addAll(activities)
                finalItems.addAll(activities)
            } else {
                finalItems.add(item)
            }
        }

        items.clear()
        items.addAll(finalItems)

        val observables = ArrayList<Single<*>>()
        for (i in groupedActivityItems.indices) {
            val item = groupedActivityItems[i]
            if (item.isLinked) {
                observables.add(linkInteractor.markUndone(item))
            }
        }

        val subscription = subscribeOnSuccess(zipSingles(observables)
        ) {
            view.notifyActivitiesChanged()
            modifyModePresenter.updateMenu()
        }

        subscriptions.add(subscription)
    }

    /**
     * The dialog is given daysInteractor.dayCount as the number of days to choose from; move does
     * the same.
     */
    override fun copy() {
        view.showCopyToDayDialog(daysInteractor.dayCount)
    }

    override fun move() {
        view.showMoveToDayDialog(daysInteractor.dayCount)
    }

    /**
     * Flattens the selection into single activities in selector.selected order, expanding each
     * selected group into its members.
     */
    val selectedActivities: List<LinkedActivityItem>
        get() {
        val linkedActivityItems = ArrayList<LinkedActivityItem>()
        for (item in selector.selected) {
            if (item is LinkedActivityItem) {
                linkedActivityItems.add(item)
            } else if (item is SelectableActivityGroup) {
                linkedActivityItems.addAll(item.activities)
            }
        }
        return linkedActivityItems
    }

    /**
     * The modify mode was closed: deselecting also reloads the days from storage.
     */
    override fun onActionModeFinished() {
        selector.deselectAll(selector.items)
        reloadDays()
    }

    /**
     * Marks all selected activities deleted and refreshes the menu on success; the day and
     * activity lists are not redrawn here.
     */
    override fun delete() {
        val informations = selectedActivities

        val subscription = model.markItemsDeleted(informations)
                .subscribe(Action1<Any?> { modifyModePresenter.updateMenu() }, errorHandler)

        subscriptions.add(subscription)
    }

    /**
     * Loads the plan definition and grouped activities for view.id and combines them with
     * Single.zip. Once both arrive, the day data is rebuilt and the selected day's items go to the
     * selector and view. Unlike PlanLoadedFunc, it leaves dayListItems, the title and the form
     * fields untouched.
     */
    fun reloadDays() {
        val id = view.id

        val fetchUnits = model.loadPlanDefinition(id)
        val fetchActivities = retrieveInteractor.getGroupedActivities(id)

        val subscription = subscribeLogErrors(
                applySchedulers(Single.zip(fetchUnits, fetchActivities
                ) { planDefinition, daysToExercises ->
                    daysInteractor.updateDays(daysToExercises, planDefinition.workouts)
                    // Only the selector and activity list refresh; the day list and the label keep
                    // their current state.
                    updateSelection(daysInteractor.selectedDayListItems)
                    true
                }))

        subscriptions.add(subscription)
    }

    /**
     * Finds the tapped item by equality in dayListItems, and its index becomes the selected day.
     */
    fun selectDay(item: WorkoutEditorItem) {
        daysInteractor.selectDay(daysInteractor.dayListItems.indexOf(item))
        val days = daysInteractor.dayListItems
        updateDayLabel()

        view.showDayItems(days)
        updateSelection(daysInteractor.selectedDayListItems)
    }

    /**
     * Shows a one-based day number, so selectedIndex 2 is labelled with 3.
     */
    fun updateDayLabel() {
        val title = resourceRetriever.getStringWithInt(R.string.workoutdetails_day, daysInteractor.selectedIndex + 1)
        view.showDaysLabel(title)
    }

    /**
     * The selector gets the list first so selection acts on what is shown. An empty list hides the
     * activity list and shows the empty state, and both branches hide the loader.
     */
    fun updateSelection(activities: List<SortableItem>) {
        selector.setItems(activities)
        if (activities.isNotEmpty()) {
            view.hideLoader()
            view.showActivityList()
            view.hideNoContent()

            view.showItems(activities)
        } else {
            view.hideLoader()
            view.hideActivityList()
            view.showNoContent()
        }
    }

    /**
     * The last day sits just before the add-day item (secondLastIndex). The new day follows it:
     * day 3 at position 3 gives day 4 at position 4.
     */
    fun addDay() {
        val currentDay = daysInteractor.dayListItems[daysInteractor.getSecondLastIndex()] as WorkoutEditorItem
        // The new key is one above the last day's key, not the day count, so keys stay unique
        // after deletions: keys 1 and 3 give 4.
        val dayNumber = currentDay.sortKey + 1
        val day = WorkoutEditorItem(dayNumber, currentDay.itemId + 1)
        // Both per-day maps get an empty entry under the new key before the day is selected and
        // read.
        daysInteractor.activitiesByDay[dayNumber] = ArrayList()
        daysInteractor.dayListItemsByDay[dayNumber] = ArrayList()
        val insertIndex = daysInteractor.dayListItems.size - 1
        daysInteractor.dayListItems.add(insertIndex, day) // add before the add-day item
        // The inserted day is selected, so the label and activity list that follow show the new,
        // empty day.
        daysInteractor.selectDay(insertIndex)
        updateDayLabel()
        view.showDayItems(daysInteractor.dayListItems)
        updateSelection(daysInteractor.selectedDayListItems)
        view.scrollToLastDay()
    }

    /**
     * Also dismisses the checkbox tooltip, shows uncheck-all once everything is selected and
     * check-all otherwise, and attaches the modify mode on the first selection.
     */
    fun selectItem(item: DayIdentifiable) {
        selector.select(item)
        view.notifyActivitiesChanged()
        tooltipPresenter.dismiss("workout_edit_checkbox")
        if (selector.isAllSelected()) {
            modifyModePresenter.showUncheckAll()
        } else {
            modifyModePresenter.showCheckAll()
        }
        updateModifyModeDisplay()
        updateLinkState()

        if (!modifyModePresenter.isAttached()) {
            modifyModePresenter.attach(this)
        }
    }

    /**
     * The menu is refreshed only while something is still selected; no detach happens here when
     * the last item is deselected.
     */
    fun deselectItem(item: DayIdentifiable) {
        selector.deselect(item)
        view.notifyActivitiesChanged()
        updateModifyModeDisplay()
        updateLinkState()
        if (selector.hasSelection()) {
            modifyModePresenter.updateMenu()
        }
    }

    /**
     * Controls the link action only; the unlink action is toggled by updateLinkState.
     */
    private fun updateModifyModeDisplay() {
        if (SelectionHelper.isSamePlanGroup(selector.selected)) {
            modifyModePresenter.showLink()
        } else {
            modifyModePresenter.hideLink()
        }
    }

    private fun updateLinkState() {
        if (SelectionHelper.containsActivityItem(selector.selected)) {
            modifyModePresenter.showUnlink()
        } else {
            modifyModePresenter.hideUnlink()
        }
    }

    /**
     * Opens the activity browser with the item's id and its definition id converted to Int.
     */
    fun openActivity(item: LinkedActivityItem) {
        navigator.openActivityBrowserWithId(item.id, item.definitionId.toInt())
    }

    /**
     * Copies each entry for dayNumber, appends the copies to that day's activity list and
     * renumbers the list from one, so two existing entries plus two copies get orders 1 to 4. Each
     * entry needs a planDefinitionLocalId, and a null one throws. Only the copies are sent to
     * storage, on the schedulers set by applySchedulers.
     */
    fun addActivitiesToDay(activities: List<ExerciseEntry>, dayNumber: Int): Single<Int> {
        val convertedActivities = ArrayList<ExerciseEntry>()

        for (instance in activities) {
            convertedActivities.add(ActivityInstanceCopier.copyForDay(instance, instance.planDefinitionLocalId!!, dayNumber))
        }

        val allActivities = daysInteractor.getActivitiesForDay(dayNumber)
        allActivities.addAll(convertedActivities)

        for (i in allActivities.indices) {
            allActivities[i].order = i + 1
        }

        // deleteActivityInstances stores the entries (InsertActivityInstance).
        return applySchedulers(ActivityInstanceRepository.deleteActivityInstances(convertedActivities))
    }

    /**
     * Copies the form fields into planDefinition, mapping spinner positions back to enums and day
     * counts as the reverse of PlanLoadedFunc. It then recomputes duration and equipment tags from
     * storage, writes the plan and closes the screen on success.
     */
    fun savePlanDefinition() {
        var name = view.name
        var description = view.description
        var goalIndex = view.goal
        var difficultyIndex = view.level
        var dayAmountIndex = view.dayOption

        // An empty or null name is saved as "-".
        if (TextUtils.isEmpty(name)) {
            name = "-"
        }

        planDefinition.setName(name)
        planDefinition.description = description

        // Out-of-range positions fall back to the first option, so goal position 7 saves SHAPE.
        when (goalIndex) {
            0 -> planDefinition.setGoal(PlanGoal.SHAPE)
            1 -> planDefinition.setGoal(PlanGoal.POWER)
            2 -> planDefinition.setGoal(PlanGoal.VITALITY)
            3 -> planDefinition.setGoal(PlanGoal.PERFORMANCE)
            4 -> planDefinition.setGoal(PlanGoal.REHAB)
            else -> planDefinition.setGoal(PlanGoal.SHAPE)
        }

        when (difficultyIndex) {
            0 -> planDefinition.setDifficulty(Difficulty.NOVICE)
            1 -> planDefinition.setDifficulty(Difficulty.BEGINNER)
            2 -> planDefinition.setDifficulty(Difficulty.INTERMEDIATE)
            3 -> planDefinition.setDifficulty(Difficulty.ADVANCED)
            4 -> planDefinition.setDifficulty(Difficulty.EXPERT)
            else -> planDefinition.setDifficulty(Difficulty.NOVICE)
        }

        // Position n saves n + 1 days, so position 3 saves 4, and anything outside 0 to 6 saves 1.
        when (dayAmountIndex) {
            0 -> planDefinition.setDaysPerWeek(1)
            1 -> planDefinition.setDaysPerWeek(2)
            2 -> planDefinition.setDaysPerWeek(3)
            3 -> planDefinition.setDaysPerWeek(4)
            4 -> planDefinition.setDaysPerWeek(5)
            5 -> planDefinition.setDaysPerWeek(6)
            6 -> planDefinition.setDaysPerWeek(7)
            else -> planDefinition.setDaysPerWeek(1)
        }

        val fetchDuration = model.durationQuery.getDurationForPlan(planDefinition.localId)
        val equipmentRepository = model.equipmentQuery
        // The plan must already have a local id, or this throws before any query runs.
        val localId: Long = planDefinition.localId!!
        // Groups by equipment over this plan's activity instances joined to their definitions,
        // keeping rows with no timestamp that are not deleted.
        val query = QueryBuilder()
                .select("equipment", "equipment_keys")
                .from("actinst")
                .innerJoin("activitydef")
                .on("actinst.actdefid = activitydef.actdefid")
                .where("actinst.plan_definition_local_id")
                .isEqualTo(localId)
                .and("actinst.timestamp")
                .isNull()
                .and("actinst.deleted")
                .isEqualTo(0)
                .groupBy("equipment")
                .build()
        val fetchEquipment = RawQueryFromObject(query).execute()
                .map(EquipmentCursorMapper<Any, Any>(equipmentRepository))

        // Both results are written onto planDefinition before updatePlan runs, so the stored plan
        // carries the new duration and tags.
        val save = Single.zip(fetchDuration, fetchEquipment) { duration, equipment ->
            planDefinition.setDuration(duration)
            planDefinition.setJoinedTags(equipment.equipment)
            planDefinition.setTagsList(equipment.equipmentKeys)
            planDefinition
        }.flatMap { TrainingPlanDb.updatePlan(planDefinition) }

        // finishScreen runs only after the update succeeds; failures go to errorHandler and the
        // screen stays open.
        val subscription = applySchedulers(save)
                .subscribe(Action1<Any?> { view.finishScreen() }, errorHandler)

        subscriptions.add(subscription)
    }

    /**
     * Sends a group's checkbox through the same select and deselect paths as single items.
     */
    fun setItemChecked(item: SelectableActivityGroup, isChecked: Boolean) {
        if (isChecked) {
            selectItem(item)
        } else {
            deselectItem(item)
        }
    }
}
