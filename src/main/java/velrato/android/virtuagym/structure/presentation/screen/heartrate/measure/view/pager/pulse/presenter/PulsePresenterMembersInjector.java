/*
 * Fills a PulsePresenter's injected fields from three providers. create stores the bus, user
 * profile and resource providers. injectMembers calls get on each one and assigns measureEvents,
 * userProfile and resourceProvider in that order. It leaves view, zone, hidden and subscriptions
 * untouched, so the caller still has to set view before the presenter's handlers run. Unlike the
 * fragment injector, no supertype injector runs first.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter;

public final class PulsePresenterMembersInjector implements dagger.MembersInjector<PulsePresenter> {
  private final javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus> measureEventsProvider;
  private final javax.inject.Provider<velrato.android.common.structure.domain.UserProfile> userProfileProvider;
  private final javax.inject.Provider<velrato.android.common.structure.presentation.resource.ResourceProvider> resourceProviderProvider;

  private PulsePresenterMembersInjector(javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus> measureEventsProvider, javax.inject.Provider<velrato.android.common.structure.domain.UserProfile> userProfileProvider, javax.inject.Provider<velrato.android.common.structure.presentation.resource.ResourceProvider> resourceProviderProvider) {  
    // These checks run only with assertions enabled; without them a null provider is stored, and
    // the failure appears as a NullPointerException on the first injectMembers call.
    assert measureEventsProvider != null;
    this.measureEventsProvider = measureEventsProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert resourceProviderProvider != null;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public final void injectMembers(PulsePresenter instance) {  
    // The explicit check fails with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called again on every injection, so whether presenters share a bus, profile or
    // resource provider depends on how these providers are scoped.
    instance.measureEvents = measureEventsProvider.get();
    instance.userProfile = userProfileProvider.get();
    instance.resourceProvider = resourceProviderProvider.get();
  }

  public static dagger.MembersInjector<PulsePresenter> create(javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus> measureEventsProvider, javax.inject.Provider<velrato.android.common.structure.domain.UserProfile> userProfileProvider, javax.inject.Provider<velrato.android.common.structure.presentation.resource.ResourceProvider> resourceProviderProvider) {  
      return new PulsePresenterMembersInjector(measureEventsProvider, userProfileProvider, resourceProviderProvider);
  }
}
