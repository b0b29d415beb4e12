/*
 * Fills the injectable fields of a FoodPortionTable in two steps. A delegated members injector
 * first sets the inherited SqlHelpers fields, then foodInstanceDb is taken from a provider.
 * Instances come only from the static create method, since the constructor is private.
 */
package velrato.android.common.structure.domain.db.foodportion;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDb;
import javax.inject.Provider;

public final class FoodPortionTableMembersInjector implements MembersInjector<FoodPortionTable> {
  private final MembersInjector<SqlHelpers> membersInjector;
  private final Provider<FoodInstanceDb> foodInstanceProvider;

  @Override
  public final void injectMembers(FoodPortionTable instance) {
    // A null target fails fast with a NullPointerException before either delegate is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  
    // Superclass members are injected before foodInstanceDb, so the SqlHelpers fields are set by the time
    // foodInstanceDb is assigned.
    membersInjector.injectMembers(instance);
    // The provider is asked again on each injection, so whether tables share one FoodInstanceDb
    // depends on how that provider is scoped.
    instance.foodInstanceDb = foodInstanceProvider.get();
  }

  private FoodPortionTableMembersInjector(MembersInjector<SqlHelpers> membersInjector, Provider<FoodInstanceDb> foodInstanceProvider) {  
    // These checks run only when Java assertions are enabled; with them off, a null argument
    // surfaces later, on the first injectMembers call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert foodInstanceProvider != null;
    this.foodInstanceProvider = foodInstanceProvider;
  }

  public static MembersInjector<FoodPortionTable> create(MembersInjector<SqlHelpers> membersInjector, Provider<FoodInstanceDb> foodInstanceProvider) {
    return new FoodPortionTableMembersInjector(membersInjector, foodInstanceProvider);
  }
}
