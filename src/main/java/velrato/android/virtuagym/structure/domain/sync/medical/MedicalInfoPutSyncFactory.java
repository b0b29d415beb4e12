/*
 * Creates a MedicalInfoPutSync with its no-argument constructor and hands it to the members
 * injector, so the API, manager and database fields are set before get returns it. Construction
 * goes only through create.
 */
package velrato.android.virtuagym.structure.domain.sync.medical;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MedicalInfoPutSyncFactory implements Factory<MedicalInfoPutSync> {
    private final MembersInjector<MedicalInfoPutSync> membersInjector;

    @Override
    public MedicalInfoPutSync get() {
        MedicalInfoPutSync instance = new MedicalInfoPutSync();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private MedicalInfoPutSyncFactory(MembersInjector<MedicalInfoPutSync> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<MedicalInfoPutSync> create(MembersInjector<MedicalInfoPutSync> membersInjector) {
        return new MedicalInfoPutSyncFactory(membersInjector);
    }
}
