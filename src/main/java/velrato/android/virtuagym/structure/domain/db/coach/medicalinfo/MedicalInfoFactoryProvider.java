/*
 * Enum-singleton Dagger factory: create() returns INSTANCE, and each get() call builds a new
 * MedicalInfoFactory.
 */
package velrato.android.virtuagym.structure.domain.db.coach.medicalinfo;

import dagger.internal.Factory;

public enum MedicalInfoFactoryProvider implements Factory<MedicalInfoFactory> {
   INSTANCE;

   @Override
   public final MedicalInfoFactory get() {
      return new MedicalInfoFactory();
   }

   public static Factory<MedicalInfoFactory> create() {
      return INSTANCE;
   }
}
