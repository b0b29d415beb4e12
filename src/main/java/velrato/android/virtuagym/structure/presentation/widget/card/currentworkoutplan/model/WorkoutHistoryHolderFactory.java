/*
 * A Dagger factory for WorkoutHistoryHolder. Each get call constructs a new holder and hands it to
 * the members injector, which fills in its repository.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutHistoryHolderFactory implements Factory<WorkoutHistoryHolder> {
  private final MembersInjector<WorkoutHistoryHolder> membersInjector;

  private WorkoutHistoryHolderFactory(MembersInjector<WorkoutHistoryHolder> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WorkoutHistoryHolder get() {  
    // There is no caching, so each call yields a distinct holder. Its repository field stays null
    // until the next line runs.
    WorkoutHistoryHolder instance = new WorkoutHistoryHolder();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The constructor is private, so instances come only from here.
   */
  public static Factory<WorkoutHistoryHolder> create(MembersInjector<WorkoutHistoryHolder> membersInjector) {  
      return new WorkoutHistoryHolderFactory(membersInjector);
  }
}
