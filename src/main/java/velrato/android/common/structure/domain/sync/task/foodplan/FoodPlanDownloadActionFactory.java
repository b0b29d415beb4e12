/*
 * Dagger factory whose get creates a FoodPlanDownloadAction with its default constructor and then
 * fills its fields through the given MembersInjector, so each returned instance is injected before
 * use.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FoodPlanDownloadActionFactory implements Factory<FoodPlanDownloadAction> {
  private final MembersInjector<FoodPlanDownloadAction> membersInjector;

  @Override
  public FoodPlanDownloadAction get() {
    FoodPlanDownloadAction instance = new FoodPlanDownloadAction();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private FoodPlanDownloadActionFactory(MembersInjector<FoodPlanDownloadAction> membersInjector) {
    super();
    // Checked only when assertions are enabled; otherwise a null injector fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<FoodPlanDownloadAction> create(MembersInjector<FoodPlanDownloadAction> membersInjector) {
    return new FoodPlanDownloadActionFactory(membersInjector);
  }
}
