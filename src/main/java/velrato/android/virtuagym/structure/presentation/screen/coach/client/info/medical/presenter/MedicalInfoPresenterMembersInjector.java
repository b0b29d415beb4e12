/*
 * Sets the five injected fields of a MedicalInfoPresenter from separate providers: loader, string
 * resources, navigator, info factory and contact launcher. Each provider is called once per
 * injection. The presenter's view is not among them and must be set elsewhere. Instances are made
 * only through create, whose parameter order matches the private constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoFactory;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.model.MedicalInfoLoader;

import javax.inject.Provider;

public final class MedicalInfoPresenterMembersInjector
        implements MembersInjector<MedicalInfoPresenter> {

    /**
     * Supplies the loader whose repository runs every medical-info query.
     */
    private final Provider<MedicalInfoLoader> loaderProvider;

    /**
     * Supplies the ResourceProvider stored in stringResolver, which turns injury and disease name
     * ids into text.
     */
    private final Provider<ResourceProvider> resourcesProvider;

    /**
     * Supplies the Navigator stored in router, which openEditMedicalInfo uses.
     */
    private final Provider<Navigator> routerProvider;

    /**
     * Supplies the MedicalInfoFactory stored in medicalInfoInteractor.
     */
    private final Provider<MedicalInfoFactory> interactorProvider;

    /**
     * Supplies the ContactLauncher that goes into the field named contactLauncher.
     */
    private final Provider<ContactLauncher> contactLauncherProvider;

    @Override
    public final void injectMembers(MedicalInfoPresenter instance) {
        // Rejects a null presenter with a NullPointerException before any provider runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned in a fixed order, each with a fresh get(). None of them depends on
        // another during injection.
        instance.medicalInfoLoader = loaderProvider.get();
        instance.stringResolver = resourcesProvider.get();
        instance.router = routerProvider.get();
        instance.medicalInfoInteractor = interactorProvider.get();
        instance.contactLauncher = contactLauncherProvider.get();
    }

    private MedicalInfoPresenterMembersInjector(Provider<MedicalInfoLoader> loaderProvider,
                                                Provider<ResourceProvider> resourcesProvider,
                                                Provider<Navigator> routerProvider,
                                                Provider<MedicalInfoFactory> interactorProvider,
                                                Provider<ContactLauncher> contactLauncherProvider) {
        // Each provider is checked only when assertions are enabled; otherwise a null one fails on
        // the first injection.
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert contactLauncherProvider != null;
        this.contactLauncherProvider = contactLauncherProvider;
    }

    public static MembersInjector<MedicalInfoPresenter> create(
            Provider<MedicalInfoLoader> loaderProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<Navigator> routerProvider,
            Provider<MedicalInfoFactory> interactorProvider,
            Provider<ContactLauncher> contactLauncherProvider) {
        return new MedicalInfoPresenterMembersInjector(loaderProvider, resourcesProvider,
                routerProvider, interactorProvider, contactLauncherProvider);
    }
}
