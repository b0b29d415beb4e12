/*
 * Fills the injectable fields of HeartRateMeasureActivity. injectMembers runs the BaseActivity
 * injector first, so supertype members are ready before the presenter and image loader are
 * assigned from their providers. Instances come only from the static create method. The private
 * constructor guards each argument with an assert, which is checked only when the JVM runs with
 * assertions enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter.HeartRateMeasurePresenter;

public final class HeartRateMeasureActivityMembersInjector implements MembersInjector<HeartRateMeasureActivity> {
  private final MembersInjector<BaseActivity> baseActivityInjector;
  private final Provider<HeartRateMeasurePresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  @Override
  public final void injectMembers(HeartRateMeasureActivity instance) {
    // Rejecting null up front means no partly injected activity is left behind.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.baseActivityInjector.injectMembers(instance);
    // get is called on both providers for every injection, so whether activities share a presenter
    // or image loader is decided by those bindings, not here.
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  private HeartRateMeasureActivityMembersInjector(MembersInjector<BaseActivity> baseActivityInjector,
      Provider<HeartRateMeasurePresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {  
    assert baseActivityInjector != null;
    this.baseActivityInjector = baseActivityInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<HeartRateMeasureActivity> create(
      MembersInjector<BaseActivity> baseActivityInjector,
      Provider<HeartRateMeasurePresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {  
      return new HeartRateMeasureActivityMembersInjector(baseActivityInjector, presenterProvider, imageLoaderProvider);
  }
}
