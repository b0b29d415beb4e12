/*
 * Fills four fields of CheckInBarcodePresenter from the four providers given to create(): the
 * barcode list, the delete interactor, the navigator and the dialog factory. The view field is
 * left as it is, and the subscriptions container is created by the presenter itself.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter;

import dagger.MembersInjector;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.delete.CheckInBarcodeDeleteInteractor;

import javax.inject.Provider;

public final class CheckInBarcodePresenterMembersInjector implements MembersInjector<CheckInBarcodePresenter> {
  /**
   * This provider yields the CheckInBarcodeList stored in barcodeList, not a presenter, whatever
   * its name suggests.
   */
  private final Provider<CheckInBarcodeList> presenterProvider;

  private final Provider<CheckInBarcodeDeleteInteractor> deleteInteractorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogFactory> dialogManagerProvider;

  private CheckInBarcodePresenterMembersInjector(
      Provider<CheckInBarcodeList> presenterProvider,
      Provider<CheckInBarcodeDeleteInteractor> deleteInteractorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogFactory> dialogManagerProvider) {
    // Each assert checks a provider only when assertions are enabled; with them off, a null
    // provider surfaces as a NullPointerException at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert deleteInteractorProvider != null;
    this.deleteInteractorProvider = deleteInteractorProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert dialogManagerProvider != null;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public void injectMembers(CheckInBarcodePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each presenter receives whatever this provider returns; if it is CheckInBarcodeListFactory,
    // every presenter gets its own new list.
    instance.barcodeList = presenterProvider.get();
    instance.deleteInteractor = deleteInteractorProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.dialogManager = dialogManagerProvider.get();
  }

  /**
   * Argument order must match the constructor: list, delete interactor, navigator, dialog factory.
   */
  public static MembersInjector<CheckInBarcodePresenter> create(
      Provider<CheckInBarcodeList> presenterProvider,
      Provider<CheckInBarcodeDeleteInteractor> deleteInteractorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogFactory> dialogManagerProvider) {
    return new CheckInBarcodePresenterMembersInjector(
        presenterProvider, deleteInteractorProvider, navigatorProvider, dialogManagerProvider);
  }
}
