/*
 * Fills the two injectable GraphState fields, heartRateSource and userProfile, from their
 * providers. graphView and subscriptions are not touched, so they keep what the caller or the
 * field initialiser gives them. No supertype injector is involved, since GraphState declares no
 * superclass. Instances are built only through create, and the constructor's asserts run only with
 * assertions enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.state;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus;

public final class GraphStateMembersInjector implements MembersInjector<GraphState> {
  private final Provider<HeartRateMeasureBus> heartRateSourceProvider;
  private final Provider<UserProfile> userProfileProvider;

  @Override
  public final void injectMembers(GraphState instance) {
    // Null is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.heartRateSource = heartRateSourceProvider.get();
    instance.userProfile = userProfileProvider.get();
  }

  private GraphStateMembersInjector(Provider<HeartRateMeasureBus> heartRateSourceProvider,
      Provider<UserProfile> userProfileProvider) {  
    assert heartRateSourceProvider != null;
    this.heartRateSourceProvider = heartRateSourceProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
  }

  public static MembersInjector<GraphState> create(
      Provider<HeartRateMeasureBus> heartRateSourceProvider,
      Provider<UserProfile> userProfileProvider) {  
      return new GraphStateMembersInjector(heartRateSourceProvider, userProfileProvider);
  }
}
