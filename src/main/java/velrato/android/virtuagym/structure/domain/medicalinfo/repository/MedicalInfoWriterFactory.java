/*
 * Dagger factory for MedicalInfoWriter: each get builds a new writer and runs the members injector
 * on it before returning, and create is the only way to build the factory because the constructor
 * is private.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MedicalInfoWriterFactory implements Factory<MedicalInfoWriter> {
  private final MembersInjector<MedicalInfoWriter> writerInjector;

  private MedicalInfoWriterFactory(MembersInjector<MedicalInfoWriter> writerInjector) {
    assert writerInjector != null;
    this.writerInjector = writerInjector;
  }

  @Override
  public MedicalInfoWriter get() {
    MedicalInfoWriter instance = new MedicalInfoWriter();
    writerInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MedicalInfoWriter> create(MembersInjector<MedicalInfoWriter> writerInjector) {    
    return new MedicalInfoWriterFactory(writerInjector);
  }
}
