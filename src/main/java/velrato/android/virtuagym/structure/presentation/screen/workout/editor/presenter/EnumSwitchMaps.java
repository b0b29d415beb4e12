package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

import velrato.android.common.structure.domain.model.training.DifficultyLevel;
import velrato.android.common.structure.domain.model.training.Goal;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.DayAction;

// Ordinal lookup tables used by switch statements over these enums.
public final class EnumSwitchMaps
{
  /**
   * Each array is indexed by an enum constant's ordinal and holds that constant's case number,
   * starting at 1. Constants not listed stay 0, match no case, and fall to a switch's default.
   */
  public static final int[] $SwitchMap$velrato$android$virtuagym$structure$presentation$screen$workout$editor$view$DayAction = new int[DayAction.values().length];
  public static final int[] $SwitchMap$velrato$android$common$structure$domain$model$training$Goal;
  public static final int[] $SwitchMap$velrato$android$common$structure$domain$model$training$DifficultyLevel;
  
  /**
   * The arrays are sized from values().length when this class loads. Any constant fits, but a new
   * one maps to 0 until an entry is added here.
   */
  static
  {
    $SwitchMap$velrato$android$virtuagym$structure$presentation$screen$workout$editor$view$DayAction[DayAction.DUPLICATE_DAY.ordinal()] = 1;
    $SwitchMap$velrato$android$virtuagym$structure$presentation$screen$workout$editor$view$DayAction[DayAction.DELETE_DAY.ordinal()] = 2;
    $SwitchMap$velrato$android$common$structure$domain$model$training$Goal = new int[Goal.values().length];
    // Example: Goal.POWER maps to 2, the second case of a switch over Goal.
    $SwitchMap$velrato$android$common$structure$domain$model$training$Goal[Goal.SHAPE.ordinal()] = 1;
    $SwitchMap$velrato$android$common$structure$domain$model$training$Goal[Goal.POWER.ordinal()] = 2;
    $SwitchMap$velrato$android$common$structure$domain$model$training$Goal[Goal.VITALITY.ordinal()] = 3;
    $SwitchMap$velrato$android$common$structure$domain$model$training$Goal[Goal.PERFORMANCE.ordinal()] = 4;
    $SwitchMap$velrato$android$common$structure$domain$model$training$Goal[Goal.REHAB.ordinal()] = 5;
    $SwitchMap$velrato$android$common$structure$domain$model$training$DifficultyLevel = new int[DifficultyLevel.values().length];
    $SwitchMap$velrato$android$common$structure$domain$model$training$DifficultyLevel[DifficultyLevel.NOVICE.ordinal()] = 1;
    $SwitchMap$velrato$android$common$structure$domain$model$training$DifficultyLevel[DifficultyLevel.BEGINNER.ordinal()] = 2;
    $SwitchMap$velrato$android$common$structure$domain$model$training$DifficultyLevel[DifficultyLevel.INTERMEDIATE.ordinal()] = 3;
    $SwitchMap$velrato$android$common$structure$domain$model$training$DifficultyLevel[DifficultyLevel.ADVANCED.ordinal()] = 4;
    $SwitchMap$velrato$android$common$structure$domain$model$training$DifficultyLevel[DifficultyLevel.EXPERT.ordinal()] = 5;
  }
}
