/*
 * Creates a MedicalInfoDeleteSync with its no-argument constructor and runs the members injector
 * on it, so the database, API and manager fields are set before get returns it. The private
 * constructor leaves create as the only way in.
 */
package velrato.android.virtuagym.structure.domain.sync.medical;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MedicalInfoDeleteSyncFactory implements Factory<MedicalInfoDeleteSync> {
    private final MembersInjector<MedicalInfoDeleteSync> membersInjector;

    @Override
    public MedicalInfoDeleteSync get() {
        MedicalInfoDeleteSync instance = new MedicalInfoDeleteSync();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private MedicalInfoDeleteSyncFactory(MembersInjector<MedicalInfoDeleteSync> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<MedicalInfoDeleteSync> create(MembersInjector<MedicalInfoDeleteSync> membersInjector) {
        return new MedicalInfoDeleteSyncFactory(membersInjector);
    }
}
