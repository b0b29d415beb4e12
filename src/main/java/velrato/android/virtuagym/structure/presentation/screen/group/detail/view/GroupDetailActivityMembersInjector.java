/*
 * Dagger members injector for GroupDetailActivity. It first runs the BaseActivity injector on the
 * instance, then sets presenter and imageLoader from their providers. create is the factory the
 * component uses; the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.view;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.presenter.GroupDetailPresenter;

public final class GroupDetailActivityMembersInjector implements dagger.MembersInjector<GroupDetailActivity> {
  private final dagger.MembersInjector<BaseActivity> baseInjector;
  private final javax.inject.Provider<GroupDetailPresenter> presenterProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  /**
   * The asserts only check for null when assertions are enabled, such as with -ea. Otherwise a
   * null provider fails later, in injectMembers.
   */
  private GroupDetailActivityMembersInjector(dagger.MembersInjector<BaseActivity> baseInjector,
      javax.inject.Provider<GroupDetailPresenter> presenterProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(GroupDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are injected first so that they are ready before the subclass fields. Each call
    // asks the providers again, so whether a shared instance comes back depends on their scope.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static dagger.MembersInjector<GroupDetailActivity> create(dagger.MembersInjector<BaseActivity> baseInjector,
      javax.inject.Provider<GroupDetailPresenter> presenterProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    return new GroupDetailActivityMembersInjector(baseInjector, presenterProvider, imageLoaderProvider);
  }
}
