/*
 * Dagger members injector for the strength editor activity. injectMembers first lets the
 * BaseActivity injector fill inherited members, then sets the presenter, weight unit and keyboard
 * helper from their providers. Instances come only from the static create factory, because the
 * constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.view;

import dagger.MembersInjector;

import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.presenter.StrengthEditorPresenter;

import javax.inject.Provider;

public final class StrengthActivityEditorActivityInjector implements MembersInjector<StrengthActivityEditorActivity> {
  private final MembersInjector<BaseActivity> parentInjector;
  private final Provider<StrengthEditorPresenter> presenterProvider;
  private final Provider<WeightUnit> weightUnitProvider;
  private final Provider<KeyboardHelper> keyboardHelperProvider;

  @Override
  public final void injectMembers(StrengthActivityEditorActivity instance) {
    // Null is rejected explicitly, so the error comes with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members come first, so base class state is in place before this class's fields.
    parentInjector.injectMembers(instance);
    // A fresh provider call runs for each injection; whether it yields a shared instance depends
    // on the binding's scope.
    instance.presenter = presenterProvider.get();
    instance.weightUnit = weightUnitProvider.get();
    instance.keyboardHelper = keyboardHelperProvider.get();
  }

  public static MembersInjector<StrengthActivityEditorActivity> create(MembersInjector<BaseActivity> parentInjector, Provider<StrengthEditorPresenter> presenterProvider, Provider<WeightUnit> weightUnitProvider, Provider<KeyboardHelper> keyboardHelperProvider) {  
      return new StrengthActivityEditorActivityInjector(parentInjector, presenterProvider, weightUnitProvider, keyboardHelperProvider);
  }

  private StrengthActivityEditorActivityInjector(MembersInjector<BaseActivity> parentInjector, Provider<StrengthEditorPresenter> presenterProvider, Provider<WeightUnit> weightUnitProvider, Provider<KeyboardHelper> keyboardHelperProvider) {  
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later in injectMembers with a NullPointerException.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert weightUnitProvider != null;
    this.weightUnitProvider = weightUnitProvider;
    assert keyboardHelperProvider != null;
    this.keyboardHelperProvider = keyboardHelperProvider;
  }
}
