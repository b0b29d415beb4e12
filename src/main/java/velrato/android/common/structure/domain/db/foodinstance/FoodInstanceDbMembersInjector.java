/*
 * Fills the injectable fields of a FoodInstanceDb. The injector for the SqlHelpers superclass runs
 * first, then the foodInstance mapper is taken from its provider. Objects are built only through
 * create, which stores both collaborators.
 */
package velrato.android.common.structure.domain.db.foodinstance;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

import javax.inject.Provider;

public final class FoodInstanceDbMembersInjector
    implements MembersInjector<FoodInstanceDb> {
  private final MembersInjector<SqlHelpers> supertypeInjector;
  private final Provider<FoodInstanceMapper> foodInstanceProvider;

  @Override
  public final void injectMembers(FoodInstanceDb instance) {
    // A null target is rejected up front with a NullPointerException instead of failing partway
    // through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before the subclass field, keeping base-to-derived order.
    supertypeInjector.injectMembers(instance);
    instance.foodInstance = foodInstanceProvider.get();
  }

  private FoodInstanceDbMembersInjector(
      MembersInjector<SqlHelpers> supertypeInjector,
      Provider<FoodInstanceMapper> foodInstanceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert foodInstanceProvider != null;
    this.foodInstanceProvider = foodInstanceProvider;
  }

  public static MembersInjector<FoodInstanceDb> create(
      MembersInjector<SqlHelpers> supertypeInjector,
      Provider<FoodInstanceMapper> foodInstanceProvider) {
    return new FoodInstanceDbMembersInjector(supertypeInjector, foodInstanceProvider);
  }
}
