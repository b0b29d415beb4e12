/*
 * Builds MedicalInfoPresenter instances. Each get() calls the no-argument constructor and then the
 * members injector, so callers always get a new, injected presenter. The view field is not set
 * here.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MedicalInfoPresenterFactory implements Factory<MedicalInfoPresenter> {

    private final MembersInjector<MedicalInfoPresenter> membersInjector;

    @Override
    public final MedicalInfoPresenter get() {
        // Until injectMembers runs, every injected field is null, and loadMedicalInfo would fail
        // on medicalInfoLoader.
        MedicalInfoPresenter instance = new MedicalInfoPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private MedicalInfoPresenterFactory(MembersInjector<MedicalInfoPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<MedicalInfoPresenter> create(
            MembersInjector<MedicalInfoPresenter> membersInjector) {
        return new MedicalInfoPresenterFactory(membersInjector);
    }
}
