/*
 * Fills the injected fields of a FoodInstanceMapper for Dagger. It first sets the DataHelper base
 * members through baseInjector, then sets portionMapper from its provider, so superclass state is
 * ready before the subclass field is assigned.
 */
package velrato.android.common.structure.domain.model.foodinstance;

import dagger.MembersInjector;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import javax.inject.Provider;

public final class FoodInstanceMapperMembersInjector implements MembersInjector<FoodInstanceMapper> {
  private final MembersInjector<DataHelper> baseInjector;
  private final Provider<FoodPortionMapper> portionMapperProvider;

  @Override
  public void injectMembers(FoodInstanceMapper instance) {
    // A null target is rejected with a NullPointerException before any injection begins.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      baseInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether mappers share one FoodPortionMapper
    // depends on how that provider is scoped.
    instance.portionMapper = portionMapperProvider.get();
  }

  private FoodInstanceMapperMembersInjector(MembersInjector<DataHelper> baseInjector, Provider<FoodPortionMapper> portionMapperProvider) {  assert baseInjector != null;
    this.baseInjector = baseInjector;
  assert portionMapperProvider != null;
    this.portionMapperProvider = portionMapperProvider;
  }

  public static MembersInjector<FoodInstanceMapper> create(MembersInjector<DataHelper> baseInjector, Provider<FoodPortionMapper> portionMapperProvider) {
      return new FoodInstanceMapperMembersInjector(baseInjector, portionMapperProvider);
  }
}
