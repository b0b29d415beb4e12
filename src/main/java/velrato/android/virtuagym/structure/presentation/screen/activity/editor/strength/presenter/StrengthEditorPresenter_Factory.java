/*
 * Creates StrengthEditorPresenter instances for Dagger. Each get() call constructs a new presenter
 * and passes it to the stored MembersInjector, which fills the injected fields before the
 * presenter is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class StrengthEditorPresenter_Factory implements Factory<StrengthEditorPresenter> {
  @Override
  public StrengthEditorPresenter get() {
    StrengthEditorPresenter instance = new StrengthEditorPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StrengthEditorPresenter> create(
      MembersInjector<StrengthEditorPresenter> membersInjector) {
    return new StrengthEditorPresenter_Factory(membersInjector);
  }

  private final MembersInjector<StrengthEditorPresenter> membersInjector;

  private StrengthEditorPresenter_Factory(
      MembersInjector<StrengthEditorPresenter> membersInjector) {
    // The assert only runs when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
}
