/*
 * Builds FoodInstanceDb objects for Dagger: get creates a new instance with the no-argument
 * constructor, then passes it to the stored members injector. Each call returns a separate object
 * with its fields already set.
 */
package velrato.android.common.structure.domain.db.foodinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodInstanceDbFactory
    implements Factory<FoodInstanceDb> {
  private final MembersInjector<FoodInstanceDb> foodInstanceDbMembersInjector;

  @Override
  public final FoodInstanceDb get() {
    FoodInstanceDb instance = new FoodInstanceDb();
    // Injection must happen before the instance is returned; without it the foodInstance field
    // would stay null.
    foodInstanceDbMembersInjector.injectMembers(instance);
    return instance;
  }

  private FoodInstanceDbFactory(MembersInjector<FoodInstanceDb> foodInstanceDbMembersInjector) {
    assert foodInstanceDbMembersInjector != null;
    this.foodInstanceDbMembersInjector = foodInstanceDbMembersInjector;
  }

  public static Factory<FoodInstanceDb> create(
      MembersInjector<FoodInstanceDb> foodInstanceDbMembersInjector) {
    return new FoodInstanceDbFactory(foodInstanceDbMembersInjector);
  }
}
