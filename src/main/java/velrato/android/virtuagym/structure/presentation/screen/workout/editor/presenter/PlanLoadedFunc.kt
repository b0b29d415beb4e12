/*
 * Turns a loaded plan definition and its day-to-activities map into the editor's first screen
 * state. It stores the plan on the presenter and rebuilds the interactor's day list, ending it
 * with an add-day item. It then selects the first day and pushes the title, name, description,
 * spinner positions, day label and the selected day's items to the view. Setting loaded comes
 * last, and the Boolean result is always true.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter

import velrato.android.common.structure.domain.model.plandefinition.Difficulty
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition
import velrato.android.common.structure.domain.model.plandefinition.PlanGoal
import velrato.android.virtuagym.pro.anc.R
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.AddDayListItem
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorItem
import rx.functions.Func2

internal class PlanLoadedFunc(private val presenter: WorkoutEditorPresenter) :
        Func2<PlanDefinition, LinkedHashMap<Int, List<@JvmSuppressWildcards SortableItem>>, Boolean> {

    override fun call(planDefinition: PlanDefinition, daysToExercises: LinkedHashMap<Int, List<SortableItem>>): Boolean {
        presenter.planDefinition = planDefinition
        presenter.daysInteractor.updateDays(daysToExercises, planDefinition.workouts)
        presenter.daysInteractor.dayListItems.clear()
        if (presenter.daysInteractor.dayListItemsByDay.isEmpty()) {
            val firstItem = WorkoutEditorItem(0, 1, true)
            presenter.daysInteractor.dayListItems.add(firstItem)
        } else {
            var index = 0
            for ((day, value) in presenter.daysInteractor.dayListItemsByDay) {
                // Positions are one-based and follow the map's iteration order, while each item
                // keeps its day key, so days 2 and 5 show as positions 1 and 2.
                val dayItem = WorkoutEditorItem(day, index + 1, index == presenter.daysInteractor.selectedIndex)
                presenter.daysInteractor.dayListItems.add(dayItem)
                index++
            }
        }
        presenter.daysInteractor.dayListItems.add(AddDayListItem())
        // Selecting runs only after the list is complete, so index 0 is a day, never the add-day
        // item.
        presenter.daysInteractor.selectDay(0)


        val view = presenter.view
        view.showTitle(presenter.resourceRetriever.getString(R.string.workout_editor_title_edit))
        view.showName(planDefinition.name)
        view.showDescription(planDefinition.description)

        // Enum to spinner position: ADVANCED gives 3, and any value not listed falls back to 0,
        // the same fallback savePlanDefinition uses in reverse.
        val difficultyIndex: Int = when (planDefinition.difficulty) {
            Difficulty.NOVICE -> 0
            Difficulty.BEGINNER -> 1
            Difficulty.INTERMEDIATE -> 2
            Difficulty.ADVANCED -> 3
            Difficulty.EXPERT -> 4
            else -> 0
        }

        view.showLevel(difficultyIndex)

        val goalIndex: Int = when (planDefinition.goal) {
            PlanGoal.SHAPE -> 0
            PlanGoal.POWER -> 1
            PlanGoal.VITALITY -> 2
            PlanGoal.PERFORMANCE -> 3
            PlanGoal.REHAB -> 4
            else -> 0
        }

        view.showGoal(goalIndex)

        // Days per week 1 to 7 map to positions 0 to 6, so 4 days gives 3, and any count outside
        // that range shows position 0.
        val daysPerWeekIndex: Int = when (planDefinition.daysPerWeek) {
            1 -> 0
            2 -> 1
            3 -> 2
            4 -> 3
            5 -> 4
            6 -> 5
            7 -> 6
            else -> 0
        }

        view.showDayOption(daysPerWeekIndex)

        presenter.updateDayLabel()

        view.showDayItems(presenter.daysInteractor.dayListItems)
        presenter.updateSelection(presenter.daysInteractor.selectedDayListItems)

        presenter.loaded = true

        return true
    }
}
