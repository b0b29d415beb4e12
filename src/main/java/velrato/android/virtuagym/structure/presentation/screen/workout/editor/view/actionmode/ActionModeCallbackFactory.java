/*
 * Dagger factory whose get() builds a new ActionModeCallback on every call from the activity the
 * provider returns, then runs the members injector on it before returning it. create() is the
 * static entry point to the private constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.actionmode;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionModeCallbackFactory implements Factory<ActionModeCallback> {
  private final MembersInjector<ActionModeCallback> membersInjector;
  private final Provider<AppCompatActivity> activityProvider;

  @Override
  public ActionModeCallback get() {  
    ActionModeCallback instance = new ActionModeCallback(activityProvider.get());
    // Injection runs after construction, so injected fields are still unset while the constructor
    // runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActionModeCallbackFactory(
      MembersInjector<ActionModeCallback> membersInjector, 
      Provider<AppCompatActivity> activityProvider) {  
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static Factory<ActionModeCallback> create(
      MembersInjector<ActionModeCallback> membersInjector, 
      Provider<AppCompatActivity> activityProvider) {  
    return new ActionModeCallbackFactory(membersInjector, activityProvider);
  }
}
