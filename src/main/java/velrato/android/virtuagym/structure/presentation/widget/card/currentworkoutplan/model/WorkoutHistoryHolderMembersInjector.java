/*
 * A Dagger members injector that assigns a WorkoutHistoryRepository to a WorkoutHistoryHolder's
 * public field. WorkoutHistoryHolderFactory uses it right after constructing each holder.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.model;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryRepository;
import javax.inject.Provider;

public final class WorkoutHistoryHolderMembersInjector implements MembersInjector<WorkoutHistoryHolder> {
  private final Provider<WorkoutHistoryRepository> repositoryProvider;

  private WorkoutHistoryHolderMembersInjector(Provider<WorkoutHistoryRepository> repositoryProvider) {  
    // This is enforced only when assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(WorkoutHistoryHolder instance) {
    // A null holder is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again. Whether holders share a repository depends on the
    // provider's scope.
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<WorkoutHistoryHolder> create(Provider<WorkoutHistoryRepository> repositoryProvider) {  
      return new WorkoutHistoryHolderMembersInjector(repositoryProvider);
  }
}
