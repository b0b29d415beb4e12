/*
 * Builds three int arrays once, when the class is initialised, and each turns an enum constant's
 * ordinal into a small case number: one for DayMenuAction, one for PlanGoal and one for
 * Difficulty. Each array is sized from values().length, so it has a slot for every constant
 * present at that time, and constants that are not listed keep Java's default 0.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

import velrato.android.common.structure.domain.model.plandefinition.Difficulty;
import velrato.android.common.structure.domain.model.plandefinition.PlanGoal;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.DayMenuAction;

// Ordinal lookup tables used by switch statements over these enums.
public final class EnumSwitchMaps
{
  /**
   * The DayMenuAction table is created in its field initializer, which runs before the static
   * block below, so the block can fill it directly; the other two are allocated inside the block
   * before their first write.
   */
  public static final int[] $SwitchMap$velrato$android$virtuagym$structure$presentation$screen$workout$editor$view$DayAction = new int[DayMenuAction.values().length];
  public static final int[] $SwitchMap$velrato$android$common$structure$domain$model$training$Goal;
  public static final int[] $SwitchMap$velrato$android$common$structure$domain$model$training$DifficultyLevel;
  
  static
  {
    // DUPLICATE_DAY gives 1 and DELETE_DAY gives 2; any other DayMenuAction constant would read 0.
    $SwitchMap$velrato$android$virtuagym$structure$presentation$screen$workout$editor$view$DayAction[DayMenuAction.DUPLICATE_DAY.ordinal()] = 1;
    $SwitchMap$velrato$android$virtuagym$structure$presentation$screen$workout$editor$view$DayAction[DayMenuAction.DELETE_DAY.ordinal()] = 2;
    $SwitchMap$velrato$android$common$structure$domain$model$training$Goal = new int[PlanGoal.values().length];
    // Example: PlanGoal.POWER maps to 2, the second case of a switch over PlanGoal.
    $SwitchMap$velrato$android$common$structure$domain$model$training$Goal[PlanGoal.SHAPE.ordinal()] = 1;
    $SwitchMap$velrato$android$common$structure$domain$model$training$Goal[PlanGoal.POWER.ordinal()] = 2;
    $SwitchMap$velrato$android$common$structure$domain$model$training$Goal[PlanGoal.VITALITY.ordinal()] = 3;
    $SwitchMap$velrato$android$common$structure$domain$model$training$Goal[PlanGoal.PERFORMANCE.ordinal()] = 4;
    $SwitchMap$velrato$android$common$structure$domain$model$training$Goal[PlanGoal.REHAB.ordinal()] = 5;
    $SwitchMap$velrato$android$common$structure$domain$model$training$DifficultyLevel = new int[Difficulty.values().length];
    // Example: Difficulty.EXPERT.ordinal() indexes a slot holding 5, the fifth case.
    $SwitchMap$velrato$android$common$structure$domain$model$training$DifficultyLevel[Difficulty.NOVICE.ordinal()] = 1;
    $SwitchMap$velrato$android$common$structure$domain$model$training$DifficultyLevel[Difficulty.BEGINNER.ordinal()] = 2;
    $SwitchMap$velrato$android$common$structure$domain$model$training$DifficultyLevel[Difficulty.INTERMEDIATE.ordinal()] = 3;
    $SwitchMap$velrato$android$common$structure$domain$model$training$DifficultyLevel[Difficulty.ADVANCED.ordinal()] = 4;
    $SwitchMap$velrato$android$common$structure$domain$model$training$DifficultyLevel[Difficulty.EXPERT.ordinal()] = 5;
  }
}
