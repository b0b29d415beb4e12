/*
 * Builds FoodPortionTable objects for dependency injection. Each get call creates a new instance
 * and runs the held members injector on it before returning it, so nothing is cached here.
 */
package velrato.android.common.structure.domain.db.foodportion;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodPortionTableFactory implements Factory<FoodPortionTable> {
  private final MembersInjector<FoodPortionTable> membersInjector;

  @Override
  public final FoodPortionTable get() {
    FoodPortionTable instance = new FoodPortionTable();
    // Injection runs before the instance is returned, so callers receive an object whose injected
    // fields are already assigned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private FoodPortionTableFactory(MembersInjector<FoodPortionTable> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<FoodPortionTable> create(MembersInjector<FoodPortionTable> membersInjector) {
    return new FoodPortionTableFactory(membersInjector);
  }
}
