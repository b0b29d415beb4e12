/*
 * Fills the service view holder's injected fields. The parent injector first fills the fields
 * declared on ClubDetailBaseViewHolder, then an ImageLoader and an AccentColor are taken from
 * their providers. Instances come only from create, because the constructor is private.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.image.ImageLoader;
import javax.inject.Provider;

public final class ClubDetailServiceItemViewHolderMembersInjector implements MembersInjector<ClubDetailServiceItemViewHolder>{
  private final MembersInjector<ClubDetailBaseViewHolder> parentInjector;
  private final Provider<ImageLoader> presenterProvider;
  private final Provider<AccentColor> interactorProvider;

  @Override
  public final void injectMembers(ClubDetailServiceItemViewHolder instance) {
    // A null instance fails here at once with a clear message instead of deeper inside the parent
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled before the subclass's own fields.
    parentInjector.injectMembers(instance);
    // Each injection calls get() again; whether that yields a shared or a new object depends on
    // the provider.
    instance.imageLoader = presenterProvider.get();
    instance.mAccentColor = interactorProvider.get();
  }

  private ClubDetailServiceItemViewHolderMembersInjector(MembersInjector<ClubDetailBaseViewHolder> parentInjector, Provider<ImageLoader> presenterProvider, Provider<AccentColor> interactorProvider) {  
    // These checks run only when JVM assertions are enabled; otherwise a null provider shows up
    // only when injectMembers runs.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ClubDetailServiceItemViewHolder> create(MembersInjector<ClubDetailBaseViewHolder> parentInjector, Provider<ImageLoader> presenterProvider, Provider<AccentColor> interactorProvider) {  
      return new ClubDetailServiceItemViewHolderMembersInjector(parentInjector, presenterProvider, interactorProvider);
  }
}
