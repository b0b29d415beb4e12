/*
 * Dagger factory whose get creates an UnsyncedFoodPlanUploadAction with its default constructor
 * and then fills its fields through the given MembersInjector, so each returned instance is
 * injected before it is subscribed.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UnsyncedFoodPlanUploadActionFactory implements Factory<UnsyncedFoodPlanUploadAction> {
  private final MembersInjector<UnsyncedFoodPlanUploadAction> membersInjector;

  @Override
  public UnsyncedFoodPlanUploadAction get() {
    UnsyncedFoodPlanUploadAction instance = new UnsyncedFoodPlanUploadAction();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private UnsyncedFoodPlanUploadActionFactory(MembersInjector<UnsyncedFoodPlanUploadAction> membersInjector) {
    super();
    // Checked only when assertions are enabled; otherwise a null injector fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<UnsyncedFoodPlanUploadAction> create(MembersInjector<UnsyncedFoodPlanUploadAction> membersInjector) {
    return new UnsyncedFoodPlanUploadActionFactory(membersInjector);
  }
}
