/*
 * Fills a MeasurementPresenter's seven collaborator fields by calling get() on one provider per
 * field. The factory calls injectMembers right after it constructs the presenter, so these fields
 * are set before the activity uses it. The view, the zone flag, the draft session and the start
 * time are left untouched. Instances come only from create(), which passes the providers on to the
 * private constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.presenter;

import velrato.android.common.structure.domain.model.heartrate.HeartRateJsonConverter;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapper;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.session.HeartRateSessionInteractor;

public final class MeasurementPresenterMembersInjector implements dagger.MembersInjector<MeasurementPresenter> {
    /**
     * Supplies the value stored in the presenter's interactor field.
     */
    private final javax.inject.Provider<HeartRateSessionInteractor> presenterProvider;
    private final javax.inject.Provider<Navigator> routerProvider;
    private final javax.inject.Provider<AccentColor> accentColorProvider;
    private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;
    private final javax.inject.Provider<HeartRateSessionMapper> heartRateModelProvider;
    private final javax.inject.Provider<DialogFactory> dialogFactoryProvider;
    private final javax.inject.Provider<HeartRateJsonConverter> jsonConverterProvider;

    @Override
    public final void injectMembers(MeasurementPresenter instance) {
        // A null target is rejected with an explicit message before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call pulls a value from every provider in field order; whether that value is new or
        // shared depends on the provider.
        instance.interactor = presenterProvider.get();
        instance.router = routerProvider.get();
        instance.accentColor = accentColorProvider.get();
        instance.resourceProvider = resourceProviderProvider.get();
        instance.heartRateModel = heartRateModelProvider.get();
        instance.dialogFactory = dialogFactoryProvider.get();
        instance.jsonConverter = jsonConverterProvider.get();
    }

    private MeasurementPresenterMembersInjector(javax.inject.Provider<HeartRateSessionInteractor> presenterProvider, javax.inject.Provider<Navigator> routerProvider, javax.inject.Provider<AccentColor> accentColorProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<HeartRateSessionMapper> heartRateModelProvider, javax.inject.Provider<DialogFactory> dialogFactoryProvider, javax.inject.Provider<HeartRateJsonConverter> jsonConverterProvider) {
        // These checks run only with assertions enabled; otherwise a null provider first fails as
        // a NullPointerException inside injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert accentColorProvider != null;
        this.accentColorProvider = accentColorProvider;
        assert resourceProviderProvider != null;
        this.resourceProviderProvider = resourceProviderProvider;
        assert heartRateModelProvider != null;
        this.heartRateModelProvider = heartRateModelProvider;
        assert dialogFactoryProvider != null;
        this.dialogFactoryProvider = dialogFactoryProvider;
        assert jsonConverterProvider != null;
        this.jsonConverterProvider = jsonConverterProvider;
    }

    /**
     * The constructor is private, so this is the only way to build one; all seven parameters have
     * distinct types, so passing them in the wrong order does not compile.
     */
    public static dagger.MembersInjector<MeasurementPresenter> create(javax.inject.Provider<HeartRateSessionInteractor> presenterProvider, javax.inject.Provider<Navigator> routerProvider, javax.inject.Provider<AccentColor> accentColorProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<HeartRateSessionMapper> heartRateModelProvider, javax.inject.Provider<DialogFactory> dialogFactoryProvider, javax.inject.Provider<HeartRateJsonConverter> jsonConverterProvider) {
        return new MeasurementPresenterMembersInjector(presenterProvider, routerProvider, accentColorProvider, resourceProviderProvider, heartRateModelProvider, dialogFactoryProvider, jsonConverterProvider);
    }
}
