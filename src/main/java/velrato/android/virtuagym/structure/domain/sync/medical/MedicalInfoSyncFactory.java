/*
 * Dagger factory for MedicalInfoSync. Each get call makes a new instance and injects the SyncTask
 * fields, the four step objects and the ResourceProvider before returning it.
 */
package velrato.android.virtuagym.structure.domain.sync.medical;

public final class MedicalInfoSyncFactory implements dagger.internal.Factory<MedicalInfoSync> {

  private final dagger.MembersInjector<MedicalInfoSync> membersInjector;

  @Override
  public MedicalInfoSync get() {
    MedicalInfoSync instance = new MedicalInfoSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private MedicalInfoSyncFactory(dagger.MembersInjector<MedicalInfoSync> membersInjector) {

    assert membersInjector != null;

    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<MedicalInfoSync> create(
        dagger.MembersInjector<MedicalInfoSync> membersInjector) {
    return new MedicalInfoSyncFactory(membersInjector);
  }
}
