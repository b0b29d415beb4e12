/*
 * Dagger factory for MedicalInfoRepository. Each get() constructs a new repository and applies the
 * members injector from create(), which fills the DbBase fields and the mapper before the instance
 * is returned.
 */
package velrato.android.virtuagym.structure.domain.db.coach.medicalinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MedicalInfoRepositoryFactory implements Factory<MedicalInfoRepository> {
   private final MembersInjector<MedicalInfoRepository> membersInjector;

   @Override
   public final MedicalInfoRepository get() {
      MedicalInfoRepository instance = new MedicalInfoRepository();
      this.membersInjector.injectMembers(instance);
      return instance;
   }

   private MedicalInfoRepositoryFactory(MembersInjector<MedicalInfoRepository> membersInjector) {
      // Only enforced with JVM assertions on; otherwise a null injector is stored and fails inside
      // get().
      assert membersInjector != null;
      this.membersInjector = membersInjector;
   }

   public static Factory<MedicalInfoRepository> create(MembersInjector<MedicalInfoRepository> membersInjector) {
      return new MedicalInfoRepositoryFactory(membersInjector);
   }
}
