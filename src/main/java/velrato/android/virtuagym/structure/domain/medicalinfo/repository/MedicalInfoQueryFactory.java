/*
 * Dagger factory that builds a MedicalInfoQuery: each get call creates a new instance and passes
 * it to the members injector, so the returned query already has its row mapper set.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MedicalInfoQueryFactory implements Factory<MedicalInfoQuery> {
  private final MembersInjector<MedicalInfoQuery> queryInjector;

  private MedicalInfoQueryFactory(MembersInjector<MedicalInfoQuery> queryInjector) {
    // This check only runs when Java assertions are enabled.
    assert queryInjector != null;
    this.queryInjector = queryInjector;
  }

  @Override
  public MedicalInfoQuery get() {
    MedicalInfoQuery instance = new MedicalInfoQuery();
    queryInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MedicalInfoQuery> create(MembersInjector<MedicalInfoQuery> queryInjector) {    
    return new MedicalInfoQueryFactory(queryInjector);
  }
}
