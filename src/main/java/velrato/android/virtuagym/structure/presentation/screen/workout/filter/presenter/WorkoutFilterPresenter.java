/*
 * Holds the filter screen's state; the activity sets view in onCreate, replaces items once
 * equipment loads, and reaches the view through viewOf, which returns null until view is set.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.filter.presenter;

import velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentRepository;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.EquipmentFilterView;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public final class WorkoutFilterPresenter {
  public EquipmentFilterView view;

  public EquipmentRepository equipmentRepository;

  /**
   * Empty until a query returns a non-empty list; Reset and Done both iterate it.
   */
  public List<EquipmentItem> items = new ArrayList<>();

  /** Subscriptions of this screen, released when the activity is destroyed. */
  public final CompositeSubscription subscriptions = new CompositeSubscription();

  public static final EquipmentFilterView viewOf(WorkoutFilterPresenter presenter) {
    EquipmentFilterView equipmentFilterView = presenter.view;
    return equipmentFilterView;
  }
}
