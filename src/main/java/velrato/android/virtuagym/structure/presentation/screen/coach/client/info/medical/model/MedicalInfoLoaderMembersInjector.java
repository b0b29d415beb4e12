/*
 * Sets the three injected fields of a MedicalInfoLoader from their providers: the
 * MedicalInfoRepository, the MedicalInfoManager and the UserProfile. The loader has no superclass
 * injector, so these three fields are all that injection sets. Construction goes only through
 * create, which takes the providers in the same order as the private constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManager;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepository;

import javax.inject.Provider;

public final class MedicalInfoLoaderMembersInjector implements MembersInjector<MedicalInfoLoader> {

    /**
     * Supplies the MedicalInfoRepository that is written into the loader's repository field.
     */
    private final Provider<MedicalInfoRepository> loaderProvider;

    /**
     * Supplies the MedicalInfoManager written into the interactor field.
     */
    private final Provider<MedicalInfoManager> interactorProvider;

    /**
     * Supplies the UserProfile written into the package-private userSession field.
     */
    private final Provider<UserProfile> userSessionProvider;

    @Override
    public final void injectMembers(MedicalInfoLoader instance) {
        // A null loader fails with a NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is called once per injection, in field order. Whether two loaders share a
        // repository or a manager therefore depends on the providers' scope.
        instance.repository = loaderProvider.get();
        instance.interactor = interactorProvider.get();
        instance.userSession = userSessionProvider.get();
    }

    private MedicalInfoLoaderMembersInjector(Provider<MedicalInfoRepository> loaderProvider,
                                             Provider<MedicalInfoManager> interactorProvider,
                                             Provider<UserProfile> userSessionProvider) {
        // Null providers are caught here only when assertions are enabled; otherwise they fail at
        // the first injection.
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    public static MembersInjector<MedicalInfoLoader> create(
            Provider<MedicalInfoRepository> loaderProvider,
            Provider<MedicalInfoManager> interactorProvider,
            Provider<UserProfile> userSessionProvider) {
        return new MedicalInfoLoaderMembersInjector(loaderProvider, interactorProvider,
                userSessionProvider);
    }
}
