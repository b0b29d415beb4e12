/*
 * Builds MedicalInfoLoader instances. Each get() calls the no-argument constructor, then lets the
 * members injector fill the injected fields, so every call returns a new instance that is already
 * injected.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MedicalInfoLoaderFactory implements Factory<MedicalInfoLoader> {

    private final MembersInjector<MedicalInfoLoader> membersInjector;

    @Override
    public final MedicalInfoLoader get() {
        // Injection must follow construction. A loader used before injectMembers has null
        // repository, interactor and userSession fields.
        MedicalInfoLoader instance = new MedicalInfoLoader();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private MedicalInfoLoaderFactory(MembersInjector<MedicalInfoLoader> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<MedicalInfoLoader> create(
            MembersInjector<MedicalInfoLoader> membersInjector) {
        return new MedicalInfoLoaderFactory(membersInjector);
    }
}
