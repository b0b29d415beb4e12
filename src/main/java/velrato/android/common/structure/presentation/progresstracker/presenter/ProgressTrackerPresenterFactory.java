/*
 * Implements Dagger's MembersInjector for ProgressTrackerPresenter rather than building
 * presenters. It holds one Provider per injected field. On each injectMembers call it pulls a
 * value from every provider and assigns it to the matching presenter field. The presenter's
 * callback field is not touched here and must be set by other code. Instances come only from
 * create, since the constructor is private.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory;

import javax.inject.Provider;

public final class ProgressTrackerPresenterFactory implements MembersInjector<ProgressTrackerPresenter> {
    /**
     * Each provider is asked again on every injectMembers call. Whether that yields a fresh or a
     * shared object depends on how the provider was bound.
     */
    private final Provider<BodyMetricsDatabase> repository;
    private final Provider<BodyMetricFactory> recorder;
    private final Provider<BodyMetricDefinitionLoader> settings;
    private final Provider<SelectedMetricResolver> resolverProvider;
    private final Provider<MetricSelectionState> selectionStateProvider;
    private final Provider<UserProfile> userSessionProvider;

    @Override
    public final void injectMembers(ProgressTrackerPresenter instance) {
        // A null instance fails fast with a NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are assigned in this order. If a provider throws, the exception propagates
            // and the fields after it stay unset.
            instance.repository = this.repository.get();
            instance.recorder = this.recorder.get();
            instance.settings = this.settings.get();
            instance.selectedMetricResolver = this.resolverProvider.get();
            instance.selectionState = this.selectionStateProvider.get();
            instance.userSession = this.userSessionProvider.get();
        }
    }



    private ProgressTrackerPresenterFactory(Provider<BodyMetricsDatabase> repository,
                                            Provider<BodyMetricFactory> recorder,
                                            Provider<BodyMetricDefinitionLoader> settings,
                                            Provider<SelectedMetricResolver> resolverProvider,
                                            Provider<MetricSelectionState> selectionStateProvider,
                                            Provider<UserProfile> userSessionProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null provider is
        // stored and surfaces as a NullPointerException on the first injectMembers call.
        assert repository != null;
        this.repository = repository;
        assert recorder != null;
        this.recorder = recorder;
        assert settings != null;
        this.settings = settings;
        assert resolverProvider != null;
        this.resolverProvider = resolverProvider;
        assert selectionStateProvider != null;
        this.selectionStateProvider = selectionStateProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * Passes the arguments straight to the private constructor, in the same order.
     */
    public static MembersInjector<ProgressTrackerPresenter> create(Provider<BodyMetricsDatabase> repository,
                                                                   Provider<BodyMetricFactory> recorder,
                                                                   Provider<BodyMetricDefinitionLoader> settings,
                                                                   Provider<SelectedMetricResolver> resolverProvider,
                                                                   Provider<MetricSelectionState> selectionStateProvider,
                                                                   Provider<UserProfile> userSessionProvider) {
        return new ProgressTrackerPresenterFactory(repository, recorder, settings, resolverProvider, selectionStateProvider, userSessionProvider);
    }
}
