/*
 * Fills the injected fields of an ActivityMuscleGroups fragment through Dagger. It first runs the
 * Fragment-level members injector on the instance, then sets imageLoader and playerBus from their
 * providers, taking a fresh get() on each injection.
 */
package velrato.android.virtuagym.ui.musclegroups;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;

import javax.inject.Provider;

public final class ActivityMuscleGroupsMembersInjector implements MembersInjector<ActivityMuscleGroups> {
  private final MembersInjector<Fragment> fragment;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<PlayerBus> playerBusProvider;
  
  @Override public void injectMembers(ActivityMuscleGroups instance) {
    // A null instance fails fast with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Members declared for Fragment are injected before this class's own fields.
    fragment.injectMembers(instance);
    instance.imageLoader = imageLoaderProvider.get();
    instance.playerBus = playerBusProvider.get();
  }
  
  private ActivityMuscleGroupsMembersInjector(MembersInjector<Fragment> fragment, Provider<ImageLoader> imageLoaderProvider, Provider<PlayerBus> playerBusProvider) {  
    // The asserts only check the arguments when assertions are enabled; otherwise a null provider
    // fails later, when injectMembers calls it.
    assert fragment != null;
    this.fragment = fragment;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert playerBusProvider != null;
    this.playerBusProvider = playerBusProvider;
  }
  
  /**
   * create is the only way to build this injector, because the constructor is private.
   */
  public static MembersInjector<ActivityMuscleGroups> create(MembersInjector<Fragment> fragment, Provider<ImageLoader> imageLoaderProvider, Provider<PlayerBus> playerBusProvider) {  
      return new ActivityMuscleGroupsMembersInjector(fragment, imageLoaderProvider, playerBusProvider);
  }
}
