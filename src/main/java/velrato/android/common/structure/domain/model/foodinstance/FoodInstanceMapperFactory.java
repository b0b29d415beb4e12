/*
 * Dagger factory that hands out FoodInstanceMapper objects. Each get call builds a new mapper and
 * runs the members injector on it before returning, so injected fields are already set. Callers
 * reach the factory only through create.
 */
package velrato.android.common.structure.domain.model.foodinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodInstanceMapperFactory implements Factory<FoodInstanceMapper> {
  private final MembersInjector<FoodInstanceMapper> membersInjector;

  @Override
  public FoodInstanceMapper get() {
    FoodInstanceMapper instance = new FoodInstanceMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private FoodInstanceMapperFactory(MembersInjector<FoodInstanceMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<FoodInstanceMapper> create(MembersInjector<FoodInstanceMapper> membersInjector) {
    return new FoodInstanceMapperFactory(membersInjector);
  }
}
