/*
 * Fills the injectable fields of a FoodPortionInsert. The inherited InsertOperation fields are
 * delegated to another members injector, then portionMapper is assigned from a provider. Only the
 * static create method builds this class, because its constructor is private.
 */
package velrato.android.common.structure.domain.db.foodportion.insert;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;
import javax.inject.Provider;

public final class FoodPortionInsertMembersInjector implements MembersInjector<FoodPortionInsert> {
  private final MembersInjector<InsertOperation<FoodPortion>> membersInjector;
  private final Provider<FoodPortionMapper> portionMapperProvider;

  @Override
  public final void injectMembers(FoodPortionInsert instance) {
    // A null target is rejected with an explicit NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  
    // Base-class fields are set first, so they are in place before the subclass field is assigned.
    membersInjector.injectMembers(instance);
    // A fresh provider lookup happens on every call; whether instances share a mapper depends on
    // the provider's scope.
    instance.portionMapper = portionMapperProvider.get();
  }

  private FoodPortionInsertMembersInjector(MembersInjector<InsertOperation<FoodPortion>> membersInjector, Provider<FoodPortionMapper> portionMapperProvider) {  
    // Null providers are caught here only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert portionMapperProvider != null;
    this.portionMapperProvider = portionMapperProvider;
  }

  public static MembersInjector<FoodPortionInsert> create(MembersInjector<InsertOperation<FoodPortion>> membersInjector, Provider<FoodPortionMapper> portionMapperProvider) {
    return new FoodPortionInsertMembersInjector(membersInjector, portionMapperProvider);
  }
}
