/*
 * Dagger members injector for BaseActivity. create stores the parent TrackedActivity injector and
 * two providers. Each injectMembers call first runs the parent injection, then assigns dpConverter
 * and observableProvider from a fresh get() on their providers.
 */
package velrato.android.virtuagym.ui;

import velrato.android.common.TrackedActivity;
import velrato.android.common.structure.data.auth.ObservableProvider;
import velrato.android.common.structure.domain.conversion.DpConverter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    @Override
    public final void injectMembers(BaseActivity instance) {
        // A null activity is rejected with an explicit NullPointerException before any provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited TrackedActivity fields are injected first, then this class's own fields.
        this.membersInjector.injectMembers(instance);
        instance.dpConverter = this.dpConverterProvider.get();
        instance.observableProvider = this.observableProviderProvider.get();
    }

    private final MembersInjector<TrackedActivity> membersInjector;
    private final Provider<DpConverter> dpConverterProvider;
    private final Provider<ObservableProvider> observableProviderProvider;

    private BaseActivity_MembersInjector(MembersInjector<TrackedActivity> membersInjector, Provider<DpConverter> dpConverterProvider, Provider<ObservableProvider> observableProviderProvider) {
        // These null checks run only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dpConverterProvider != null;
        this.dpConverterProvider = dpConverterProvider;
        assert observableProviderProvider != null;
        this.observableProviderProvider = observableProviderProvider;
    }

    /**
     * The only way to build this injector, since the constructor is private.
     */
    public static MembersInjector<BaseActivity> create(MembersInjector<TrackedActivity> membersInjector, Provider<DpConverter> dpConverterProvider, Provider<ObservableProvider> observableProviderProvider) {
        return new BaseActivity_MembersInjector(membersInjector, dpConverterProvider, observableProviderProvider);
    }
}
