/*
 * Dagger members injector for ChallengeDetailActivity. It first runs the injector for the
 * BaseActivity superclass, then fills the analytics and imageLoader fields from their providers.
 * Instances come from the static create factory.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;

public final class ChallengeDetailActivityMembersInjector implements MembersInjector<ChallengeDetailActivity> {
  private final MembersInjector<BaseActivity> parentInjector;
  private final Provider<AnalyticsLogger> dataProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  @Override
  public final void injectMembers(ChallengeDetailActivity instance) {
    // Null is rejected up front rather than failing inside the parent injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are set before the subclass's own, so inherited members are ready first.
    parentInjector.injectMembers(instance);
    // Each get() supplies the value for this one injection; whether it is a new object depends on
    // the provider's scope.
    instance.analytics = dataProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  private ChallengeDetailActivityMembersInjector(MembersInjector<BaseActivity> parentInjector,
      Provider<AnalyticsLogger> dataProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // at injection time.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ChallengeDetailActivity> create(
      MembersInjector<BaseActivity> parentInjector,
      Provider<AnalyticsLogger> dataProvider,
      Provider<ImageLoader> imageLoaderProvider) {
      return new ChallengeDetailActivityMembersInjector(parentInjector, dataProvider, imageLoaderProvider);
  }
}
