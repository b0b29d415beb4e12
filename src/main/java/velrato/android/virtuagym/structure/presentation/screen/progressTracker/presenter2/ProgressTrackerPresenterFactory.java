/*
 * Builds ProgressTrackerPresenter instances as a Dagger Factory. create stores a members injector
 * and five providers. get asks each provider for a value, calls the constructor, and then runs the
 * members injector on the result. Constructor injection has to come first because field injection
 * needs an existing instance, so the presenter that is returned has both its constructor arguments
 * and its package fields set.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.NeoHealthPresenter;
import javax.inject.Provider;

public final class ProgressTrackerPresenterFactory implements Factory<ProgressTrackerPresenter> {
    private final MembersInjector<ProgressTrackerPresenter> membersInjector;
    private final Provider<BodyMetricDialogFactory> dialogFactoryProvider;
    private final Provider<UnitConverter> metricProvider;
    private final Provider<NeoHealthPresenter> modelProvider;
    /**
     * Supplies the PrimaryColor passed as the constructor's fourth argument.
     */
    private final Provider<PrimaryColor> repositoryProvider;
    /**
     * Supplies the AccentColor passed as the constructor's fifth argument.
     */
    private final Provider<AccentColor> settingsProvider;

    @Override
    public final ProgressTrackerPresenter get() {
        // The constructor gets its five providers in parameter order. Field injection follows, so
        // fields such as analyticsLogger and fragment-related collaborators are set before the
        // presenter is used.
        ProgressTrackerPresenter instance = new ProgressTrackerPresenter(dialogFactoryProvider.get(), metricProvider.get(), modelProvider.get(), repositoryProvider.get(), settingsProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The asserts check for null only when the JVM runs with assertions enabled; otherwise a null
     * provider is stored and the failure appears only when get calls it.
     */
    private ProgressTrackerPresenterFactory(MembersInjector<ProgressTrackerPresenter> membersInjector, Provider<BodyMetricDialogFactory> dialogFactoryProvider, Provider<UnitConverter> metricProvider, Provider<NeoHealthPresenter> modelProvider, Provider<PrimaryColor> repositoryProvider, Provider<AccentColor> settingsProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dialogFactoryProvider != null;
        this.dialogFactoryProvider = dialogFactoryProvider;
        assert metricProvider != null;
        this.metricProvider = metricProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Each call returns a new factory. Each get on it calls every provider again, so whether
     * presenters share collaborators depends on those providers.
     */
    public static Factory<ProgressTrackerPresenter> create(MembersInjector<ProgressTrackerPresenter> membersInjector, Provider<BodyMetricDialogFactory> dialogFactoryProvider, Provider<UnitConverter> metricProvider, Provider<NeoHealthPresenter> modelProvider, Provider<PrimaryColor> repositoryProvider, Provider<AccentColor> settingsProvider) {
        return new ProgressTrackerPresenterFactory(membersInjector, dialogFactoryProvider, metricProvider, modelProvider, repositoryProvider, settingsProvider);
    }
}
