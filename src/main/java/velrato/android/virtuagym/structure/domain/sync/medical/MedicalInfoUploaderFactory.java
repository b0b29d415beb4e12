/*
 * Dagger factory for MedicalInfoUploader. Each get call builds a new instance and runs the members
 * injector, so all four @Inject fields are set before it is returned.
 */
package velrato.android.virtuagym.structure.domain.sync.medical;

public final class MedicalInfoUploaderFactory implements dagger.internal.Factory<MedicalInfoUploader> {

  private final dagger.MembersInjector<MedicalInfoUploader> membersInjector;

  @Override
  public MedicalInfoUploader get() {
    MedicalInfoUploader instance = new MedicalInfoUploader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private MedicalInfoUploaderFactory(dagger.MembersInjector<MedicalInfoUploader> membersInjector) {

    assert membersInjector != null;

    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<MedicalInfoUploader> create(
        dagger.MembersInjector<MedicalInfoUploader> membersInjector) {
    return new MedicalInfoUploaderFactory(membersInjector);
  }
}
