/*
 * Fills a HeartRateMeasurementActivity's injected fields: the BaseActivity part first through the
 * supertype injector, then the presenter and image loader from their providers. Instances come
 * only from create, which passes the three collaborators to the private constructor, and
 * injectMembers can then be run on each activity that needs filling.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.presenter.MeasurementPresenter;

public final class HeartRateMeasurementActivityInjector implements MembersInjector<HeartRateMeasurementActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MeasurementPresenter> presenterProvider;
  private final Provider<ImageLoader> analyticsProvider;

  @Override
  public final void injectMembers(HeartRateMeasurementActivity instance) {
    // A null activity fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields go first so the BaseActivity part is set up before the subclass fields are
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    // The ImageLoader value comes from the provider held in analyticsProvider.
    instance.imageLoader = analyticsProvider.get();
  }

  private HeartRateMeasurementActivityInjector(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<MeasurementPresenter> presenterProvider, 
      Provider<ImageLoader> analyticsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HeartRateMeasurementActivity> create(
        MembersInjector<BaseActivity> supertypeInjector, 
        Provider<MeasurementPresenter> presenterProvider, 
        Provider<ImageLoader> analyticsProvider) {  
      return new HeartRateMeasurementActivityInjector(supertypeInjector, presenterProvider, analyticsProvider);
  }
}
