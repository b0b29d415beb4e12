/*
 * Fills WorkoutPauseDialog's injected fields: the base DialogFragment members first, then
 * audioPlayer and imageLoader from their providers. Instances come only from create, and the
 * asserts check the constructor arguments when assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.support.v4.app.DialogFragment;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.AudioPlayer;

import javax.inject.Provider;

public final class WorkoutPauseDialogMembersInjector implements MembersInjector<WorkoutPauseDialog> {
  private final MembersInjector<DialogFragment> fragmentInjector;
  private final Provider<AudioPlayer> audioPlayerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  private WorkoutPauseDialogMembersInjector(MembersInjector<DialogFragment> fragmentInjector, Provider<AudioPlayer> audioPlayerProvider, Provider<ImageLoader> imageLoaderProvider) {  
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert audioPlayerProvider != null;
    this.audioPlayerProvider = audioPlayerProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(WorkoutPauseDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance throws NullPointerException before anything is set; each call asks the
    // providers again, so whether dialogs share an AudioPlayer or ImageLoader depends on the
    // provider's scope.
    fragmentInjector.injectMembers(instance);
    instance.audioPlayer = audioPlayerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static MembersInjector<WorkoutPauseDialog> create(MembersInjector<DialogFragment> fragmentInjector, Provider<AudioPlayer> audioPlayerProvider, Provider<ImageLoader> imageLoaderProvider) {  
    return new WorkoutPauseDialogMembersInjector(fragmentInjector, audioPlayerProvider, imageLoaderProvider);
  }
}
