/*
 * Fills the three injected fields of ClubContactCard using Dagger. injectMembers refuses a null
 * instance, runs the RelativeLayout injector first, then takes one value from each provider and
 * stores it in presenter, imageLoader and dialogFactory. Instances are made only through create,
 * because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact;

import android.widget.RelativeLayout;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.dialog.DialogFactory;

public final class ClubContactCard_MembersInjector
    implements MembersInjector<ClubContactCard> {
  private final MembersInjector<RelativeLayout> superMembersInjector;
  private final Provider<ClubContactPresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<DialogFactory> dialogFactoryProvider;

  @Override
  public final void injectMembers(ClubContactCard instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are injected first, so the card's own fields are set last.
    superMembersInjector.injectMembers(instance);
    // Every injectMembers call asks every provider again. Whether a card gets a new object or a
    // shared one depends on how that provider is bound.
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
  }

  private ClubContactCard_MembersInjector(MembersInjector<RelativeLayout> superMembersInjector,
      Provider<ClubContactPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    // These null checks run only when Java assertions are turned on.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert dialogFactoryProvider != null;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<ClubContactCard> create(
      MembersInjector<RelativeLayout> superMembersInjector,
      Provider<ClubContactPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
      return new ClubContactCard_MembersInjector(superMembersInjector, presenterProvider, imageLoaderProvider, dialogFactoryProvider);
  }
}
