/*
 * Fills WorkoutCompleted's injected fields. injectMembers rejects a null instance, lets the
 * DialogFragment injector handle inherited members first, then sets playerPresenter from the
 * provider. create is the only way to build one, because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.support.v4.app.DialogFragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.AudioPlayer;

public final class WorkoutCompletedMembersInjector implements MembersInjector<WorkoutCompleted> {
  private final MembersInjector<DialogFragment> parentInjector;
  private final Provider<AudioPlayer> playerPresenterProvider;

  private WorkoutCompletedMembersInjector(MembersInjector<DialogFragment> parentInjector, Provider<AudioPlayer> playerPresenterProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider surfaces
    // later, inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert playerPresenterProvider != null;
    this.playerPresenterProvider = playerPresenterProvider;
  }

  @Override
  public void injectMembers(WorkoutCompleted instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // The provider is asked on every injection, so each fragment gets whatever instance the
    // provider returns at that moment.
    instance.playerPresenter = playerPresenterProvider.get();
  }

  public static MembersInjector<WorkoutCompleted> create(MembersInjector<DialogFragment> parentInjector, Provider<AudioPlayer> playerPresenterProvider) {
     return new WorkoutCompletedMembersInjector(parentInjector, playerPresenterProvider);
  }
}
