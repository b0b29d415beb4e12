/*
 * Fills an IntakePresenter's resources, data manager, navigator and medical info factory from four
 * providers, taking one value from each provider per injection. It sits in the presenter's
 * package, so it can assign the package-private fields directly. The view, subscriptions and
 * loaded entries are left for the presenter and its screens to set.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoFactory;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.state.IntakeDataManager;

import javax.inject.Provider;

public final class IntakePresenterMembersInjector implements MembersInjector<IntakePresenter> {
    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<IntakeDataManager> dataManagerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<MedicalInfoFactory> medicalInfoFactoryProvider;

    @Override
    public final void injectMembers(IntakePresenter instance) {
        // A null target fails at once with a clear message, rather than failing on the first field
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // No assignment reads a field set by another, so their order carries no meaning.
        instance.resources = resourcesProvider.get();
        instance.dataManager = dataManagerProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.medicalInfoFactory = medicalInfoFactoryProvider.get();
    }

    private IntakePresenterMembersInjector(Provider<ResourceProvider> resourcesProvider, Provider<IntakeDataManager> dataManagerProvider, Provider<Navigator> navigatorProvider, Provider<MedicalInfoFactory> medicalInfoFactoryProvider) {
        // These checks only run with assertions enabled; otherwise a null provider surfaces only
        // when injectMembers calls get() on it.
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert medicalInfoFactoryProvider != null;
        this.medicalInfoFactoryProvider = medicalInfoFactoryProvider;
    }

    public static MembersInjector<IntakePresenter> create(Provider<ResourceProvider> resourcesProvider, Provider<IntakeDataManager> dataManagerProvider, Provider<Navigator> navigatorProvider, Provider<MedicalInfoFactory> medicalInfoFactoryProvider) {
        return new IntakePresenterMembersInjector(resourcesProvider, dataManagerProvider, navigatorProvider, medicalInfoFactoryProvider);
    }
}
