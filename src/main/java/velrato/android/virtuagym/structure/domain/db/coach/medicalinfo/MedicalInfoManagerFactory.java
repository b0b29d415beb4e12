/*
 * Dagger factory for MedicalInfoManager. get() builds a new manager and runs the stored members
 * injector on it before returning, so every call produces a separate, injected instance.
 */
package velrato.android.virtuagym.structure.domain.db.coach.medicalinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MedicalInfoManagerFactory implements Factory<MedicalInfoManager> {
   private final MembersInjector<MedicalInfoManager> membersInjector;

   @Override
   public final MedicalInfoManager get() {
      MedicalInfoManager instance = new MedicalInfoManager();
      this.membersInjector.injectMembers(instance);
      return instance;
   }

   private MedicalInfoManagerFactory(MembersInjector<MedicalInfoManager> membersInjector) {
      // Checked only when assertions are enabled; a null injector otherwise slips through until
      // get() is called.
      assert membersInjector != null;
      this.membersInjector = membersInjector;
   }

   public static Factory<MedicalInfoManager> create(MembersInjector<MedicalInfoManager> membersInjector) {
      return new MedicalInfoManagerFactory(membersInjector);
   }
}
