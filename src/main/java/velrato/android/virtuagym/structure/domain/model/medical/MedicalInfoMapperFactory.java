/*
 * Dagger factory for MedicalInfoMapper. Each get() call builds a new mapper and runs the members
 * injector on it before returning it. The constructor is private, so instances are made only
 * through create().
 */
package velrato.android.virtuagym.structure.domain.model.medical;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MedicalInfoMapperFactory implements Factory<MedicalInfoMapper> {
    private final MembersInjector<MedicalInfoMapper> membersInjector;

    @Override
    public final MedicalInfoMapper get() {
        MedicalInfoMapper instance = new MedicalInfoMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private MedicalInfoMapperFactory(MembersInjector<MedicalInfoMapper> membersInjector) {
        // This check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<MedicalInfoMapper> create(MembersInjector<MedicalInfoMapper> membersInjector) {
        return new MedicalInfoMapperFactory(membersInjector);
    }
}
