/*
 * Dagger factory that builds a new ModifyModePresenter on every get(), passes it the
 * ActionModeCallback from its provider, then injects its members. create() is the static entry
 * point to the private constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.actionmode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionModePresenterFactory implements Factory<ModifyModePresenter> {
  private final MembersInjector<ModifyModePresenter> membersInjector;
  private final Provider<ActionModeCallback> callbackProvider;

  @Override
  public ModifyModePresenter get() {  
    // The callback is fetched on each get(), so whether presenters share one depends on the
    // provider.
    ModifyModePresenter instance = new ModifyModePresenter(callbackProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActionModePresenterFactory(
      MembersInjector<ModifyModePresenter> membersInjector, 
      Provider<ActionModeCallback> callbackProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  public static Factory<ModifyModePresenter> create(
      MembersInjector<ModifyModePresenter> membersInjector, 
      Provider<ActionModeCallback> callbackProvider) {  
    return new ActionModePresenterFactory(membersInjector, callbackProvider);
  }
}
