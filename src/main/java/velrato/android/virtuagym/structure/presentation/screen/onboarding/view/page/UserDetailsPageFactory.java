/*
 * Fills the injectable fields of a UserDetailsPage from Dagger providers. The constructor is
 * private, so create is the only way to build one; it keeps the supertype injector and one
 * provider per field. injectMembers rejects a null instance, runs the OnboardingPage injector
 * first and then assigns each field from its provider. get is called on every injection, so
 * whether a page receives a new or a shared object depends on each provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;

public final class UserDetailsPageFactory implements MembersInjector<UserDetailsPage> {
          /**
           * Injector for OnboardingPage's own members, applied before this class's fields.
           */
          private final MembersInjector<OnboardingPage> membersInjector;
          private final Provider<UserProfile> profileManagerProvider;
          private final Provider<BodyMetricsDatabase> recordStoreProvider;
          private final Provider<BodyMetricFactory> bodyMetricFactoryProvider;
          private final Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionLoaderProvider;
          private final Provider<AnalyticsLogger> analyticsLoggerProvider;

      @Override
      public void injectMembers(UserDetailsPage instance) {
                    // Fails fast with a clear message instead of at the first field assignment.
                    if (instance == null) {
              throw new NullPointerException("Cannot inject members into a null reference");
            }
                    membersInjector.injectMembers(instance);
          // The target fields are package-private on UserDetailsPage, which lets this same-package
          // class assign them directly.
          instance.profileManager = profileManagerProvider.get();
          instance.recordStore = recordStoreProvider.get();
          instance.bodyMetricFactory = bodyMetricFactoryProvider.get();
          instance.bodyMetricDefinitionLoader = bodyMetricDefinitionLoaderProvider.get();
          instance.analyticsLogger = analyticsLoggerProvider.get();
      }
  
  private UserDetailsPageFactory(
                    MembersInjector<OnboardingPage> membersInjector, 
          Provider<UserProfile> profileManagerProvider, 
          Provider<BodyMetricsDatabase> recordStoreProvider, 
          Provider<BodyMetricFactory> bodyMetricFactoryProvider, 
          Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionLoaderProvider, 
          Provider<AnalyticsLogger> analyticsLoggerProvider) {  
            // These assertions run only when the JVM has assertions enabled; otherwise a null
            // provider surfaces as a NullPointerException inside injectMembers.
            assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert profileManagerProvider != null;
        this.profileManagerProvider = profileManagerProvider;
        assert recordStoreProvider != null;
        this.recordStoreProvider = recordStoreProvider;
        assert bodyMetricFactoryProvider != null;
        this.bodyMetricFactoryProvider = bodyMetricFactoryProvider;
        assert bodyMetricDefinitionLoaderProvider != null;
        this.bodyMetricDefinitionLoaderProvider = bodyMetricDefinitionLoaderProvider;
        assert analyticsLoggerProvider != null;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
  }
  
  public static MembersInjector<UserDetailsPage> create(
          MembersInjector<OnboardingPage> membersInjector, 
        Provider<UserProfile> profileManagerProvider, 
        Provider<BodyMetricsDatabase> recordStoreProvider, 
        Provider<BodyMetricFactory> bodyMetricFactoryProvider, 
        Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionLoaderProvider, 
        Provider<AnalyticsLogger> analyticsLoggerProvider) {  
      return new UserDetailsPageFactory(membersInjector, profileManagerProvider, recordStoreProvider, bodyMetricFactoryProvider, bodyMetricDefinitionLoaderProvider, analyticsLoggerProvider);
  }
}
