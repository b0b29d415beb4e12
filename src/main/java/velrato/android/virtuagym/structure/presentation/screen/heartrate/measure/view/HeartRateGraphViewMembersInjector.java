/*
 * Injects a HeartRateGraphView. injectMembers first passes the instance to the LineChart injector,
 * so members declared on the chart supertype are filled before userProfile is set from its
 * provider. The only way to build the injector is the static create method. The constructor checks
 * its arguments with Java assert statements, which run only when assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view;

import com.github.mikephil.charting.charts.LineChart;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile;

public final class HeartRateGraphViewMembersInjector implements MembersInjector<HeartRateGraphView> {
  private final MembersInjector<LineChart> graphViewInjector;
  private final Provider<UserProfile> userProfileProvider;

  @Override
  public final void injectMembers(HeartRateGraphView instance) {
    // A null target fails at once with NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.graphViewInjector.injectMembers(instance);
    instance.userProfile = userProfileProvider.get();
  }

  private HeartRateGraphViewMembersInjector(MembersInjector<LineChart> graphViewInjector,
      Provider<UserProfile> userProfileProvider) {  
    assert graphViewInjector != null;
    this.graphViewInjector = graphViewInjector;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
  }

  public static MembersInjector<HeartRateGraphView> create(
      MembersInjector<LineChart> graphViewInjector,
      Provider<UserProfile> userProfileProvider) {  
      return new HeartRateGraphViewMembersInjector(graphViewInjector, userProfileProvider);
  }
}
