/*
 * Fills the injectable fields of a FoodInstanceInsert. The InsertOperation<FoodInstance>
 * superclass injector runs first, then the foodInstance mapper is taken from its provider. Objects
 * of this class are made only through create.
 */
package velrato.android.common.structure.domain.db.foodinstance.operation;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

import javax.inject.Provider;

public final class FoodInstanceInsertMembersInjector
    implements MembersInjector<FoodInstanceInsert> {
  private final MembersInjector<InsertOperation<FoodInstance>> supertypeInjector;
  private final Provider<FoodInstanceMapper> foodInstanceProvider;

  @Override
  public final void injectMembers(FoodInstanceInsert instance) {
    // Null targets fail fast with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass's own field.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on the provider, so whether instances share one mapper depends on
    // that provider.
    instance.foodInstance = foodInstanceProvider.get();
  }

  private FoodInstanceInsertMembersInjector(
      MembersInjector<InsertOperation<FoodInstance>> supertypeInjector,
      Provider<FoodInstanceMapper> foodInstanceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert foodInstanceProvider != null;
    this.foodInstanceProvider = foodInstanceProvider;
  }

  public static MembersInjector<FoodInstanceInsert> create(
      MembersInjector<InsertOperation<FoodInstance>> supertypeInjector,
      Provider<FoodInstanceMapper> foodInstanceProvider) {
    return new FoodInstanceInsertMembersInjector(supertypeInjector, foodInstanceProvider);
  }
}
