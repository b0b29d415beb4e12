/*
 * Dagger factory for MedicalInfoPoster. Each get call creates a new poster and runs the members
 * injector, so its three @Inject fields are set before it is returned.
 */
package velrato.android.virtuagym.structure.domain.sync.medical;

public final class MedicalInfoPosterFactory implements dagger.internal.Factory<MedicalInfoPoster> {

  private final dagger.MembersInjector<MedicalInfoPoster> membersInjector;

  @Override
  public MedicalInfoPoster get() {
    MedicalInfoPoster instance = new MedicalInfoPoster();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private MedicalInfoPosterFactory(dagger.MembersInjector<MedicalInfoPoster> membersInjector) {

    assert membersInjector != null;

    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<MedicalInfoPoster> create(
        dagger.MembersInjector<MedicalInfoPoster> membersInjector) {
    return new MedicalInfoPosterFactory(membersInjector);
  }
}
