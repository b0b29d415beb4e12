/*
 * Fills the interactor and navigator fields of a CheckInBarcodeCreatePresenter from providers.
 * injectMembers asks each provider for a value when it is called, so the presenter gets whatever
 * instance the provider returns at that moment. The view field is not touched here and is set
 * later by the activity. Instances are obtained only through the static create method.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.interactor.CheckInBarcodeCreateInteractor;
import javax.inject.Provider;

public final class CheckInBarcodeCreatePresenterMembersInjector implements MembersInjector<CheckInBarcodeCreatePresenter> {
  private final Provider<CheckInBarcodeCreateInteractor> interactorProvider;
  private final Provider<Navigator> navigatorProvider;
  
  public static MembersInjector<CheckInBarcodeCreatePresenter> create(
      Provider<CheckInBarcodeCreateInteractor> interactorProvider, 
      Provider<Navigator> navigatorProvider) {
    return new CheckInBarcodeCreatePresenterMembersInjector(
    		interactorProvider, 
    		navigatorProvider);
  }

  @Override
  public void injectMembers(CheckInBarcodeCreatePresenter instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interactor = interactorProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  private CheckInBarcodeCreatePresenterMembersInjector(
      Provider<CheckInBarcodeCreateInteractor> interactorProvider, 
      Provider<Navigator> navigatorProvider) {
    // These checks only run when assertions are enabled in the JVM.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }
}
