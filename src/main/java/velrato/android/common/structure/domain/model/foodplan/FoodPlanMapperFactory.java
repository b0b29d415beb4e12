/*
 * Dagger factory for FoodPlanMapper. Every get call makes a new mapper and passes it through the
 * members injector before returning it. The constructor is private, so create is the only way to
 * get a factory.
 */
package velrato.android.common.structure.domain.model.foodplan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodPlanMapperFactory implements Factory<FoodPlanMapper> {
  private final MembersInjector<FoodPlanMapper> membersInjector;

  @Override
  public FoodPlanMapper get() {
    FoodPlanMapper instance = new FoodPlanMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private FoodPlanMapperFactory(MembersInjector<FoodPlanMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<FoodPlanMapper> create(MembersInjector<FoodPlanMapper> membersInjector) {
    return new FoodPlanMapperFactory(membersInjector);
  }
}
