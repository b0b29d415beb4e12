/*
 * Dagger members injector for CurrentWorkoutPlanCard. It first runs the BaseCard injector for
 * inherited members, then fills the card's two public fields from their providers. Instances come
 * only from create, because the constructor is private. The card triggers injection itself,
 * through its view component, in onViewReady.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.presenter.CurrentWorkoutPlanPresenter;

import javax.inject.Provider;

public final class CurrentWorkoutPlanCardMembersInjector implements MembersInjector<CurrentWorkoutPlanCard> {
  private final MembersInjector<BaseCard> membersInjector;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<CurrentWorkoutPlanPresenter> mPresenterProvider;
  
  private CurrentWorkoutPlanCardMembersInjector(MembersInjector<BaseCard> membersInjector, Provider<ImageLoader> mImageLoaderProvider, Provider<CurrentWorkoutPlanPresenter> mPresenterProvider) {  
    // These asserts only run when JVM assertions are enabled. Otherwise a null argument is stored
    // and fails later, inside injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CurrentWorkoutPlanCard instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the subclass fields, matching the class hierarchy.
    membersInjector.injectMembers(instance);
    // Each injection calls get once per field. Whether that yields a fresh or shared instance
    // depends on the provider's scope.
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CurrentWorkoutPlanCard> create(MembersInjector<BaseCard> membersInjector, Provider<ImageLoader> mImageLoaderProvider, Provider<CurrentWorkoutPlanPresenter> mPresenterProvider) {  
      return new CurrentWorkoutPlanCardMembersInjector(membersInjector, mImageLoaderProvider, mPresenterProvider);
  }
}
