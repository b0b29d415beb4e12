/*
 * Fills the three @Inject fields of an ActivityVideoView from providers, after first running the
 * RelativeLayout supertype injector so superclass members are set first. Instances can only be
 * built through create, because the constructor is private. The asserts reject null providers only
 * when Java assertions are enabled. Every injectMembers call asks each provider again, so whether
 * views share a presenter, dialog factory or image loader depends on how those providers are
 * bound.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.view;

import android.widget.RelativeLayout;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackPresenter;

import javax.inject.Provider;

public final class ActivityVideoViewMembersInjector implements MembersInjector<ActivityVideoView> {
  private final MembersInjector<RelativeLayout> supertypeInjector;
  private final Provider<PlaybackPresenter> presenterProvider;
  private final Provider<DialogFactory> dialogFactoryProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  private ActivityVideoViewMembersInjector(MembersInjector<RelativeLayout> supertypeInjector,
      Provider<PlaybackPresenter> presenterProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogFactoryProvider != null;
    this.dialogFactoryProvider = dialogFactoryProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(ActivityVideoView instance) {
    // A null instance fails at once with a NullPointerException rather than partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Fields are assigned from the providers in this order; the view must not use presenter before
    // this call returns.
    instance.presenter = presenterProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static MembersInjector<ActivityVideoView> create(
      MembersInjector<RelativeLayout> supertypeInjector,
      Provider<PlaybackPresenter> presenterProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ActivityVideoViewMembersInjector(
        supertypeInjector,
        presenterProvider,
        dialogFactoryProvider,
        imageLoaderProvider);
  }
}
