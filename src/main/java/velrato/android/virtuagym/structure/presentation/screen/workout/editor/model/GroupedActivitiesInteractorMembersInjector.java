/*
 * Dagger members injector that writes two dependencies straight into an already built
 * GroupedActivitiesInteractor; the constructor is private, so instances come only from the static
 * create factory, and each injectMembers call pulls fresh values from both providers.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.LinkedItemGrouper;
import javax.inject.Provider;

/**
 * Fills the repository and linkedActivitiesListItemGrouper fields of a GroupedActivitiesInteractor.
 * repositoryProvider supplies the repository and listItemGrouperProvider the grouper.
 */
public final class GroupedActivitiesInteractorMembersInjector
  implements MembersInjector<GroupedActivitiesInteractor>
{
  private final Provider<LinkedActivityRepository> repositoryProvider;
  private final Provider<LinkedItemGrouper> listItemGrouperProvider;
  
  private GroupedActivitiesInteractorMembersInjector(Provider<LinkedActivityRepository> repositoryProvider, Provider<LinkedItemGrouper> listItemGrouperProvider)
  {
    // These asserts only run when assertions are enabled at run time; otherwise a null provider is
    // stored and fails later with a NullPointerException at get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert listItemGrouperProvider != null;
    this.listItemGrouperProvider = listItemGrouperProvider;
  }
  
  public static MembersInjector<GroupedActivitiesInteractor> create(Provider<LinkedActivityRepository> repositoryProvider, Provider<LinkedItemGrouper> listItemGrouperProvider)
  {
    return new GroupedActivitiesInteractorMembersInjector(repositoryProvider, listItemGrouperProvider);
  }
  
  @Override
  public final void injectMembers(GroupedActivitiesInteractor interactor)
  {
    if (interactor == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are written directly, so they must stay visible from this package; whether two
    // injections share one repository depends on the provider behind it.
    interactor.repository = this.repositoryProvider.get();
    interactor.linkedActivitiesListItemGrouper = this.listItemGrouperProvider.get();
  }
}
