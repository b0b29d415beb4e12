/*
 * Supplies CheckInBarcodeCreateInteractor instances for dependency injection. Each get call
 * constructs a new interactor and has the held members injector fill its injected fields before
 * returning it. The private constructor means a factory is only obtained through create.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CheckInBarcodeCreateInteractorFactory implements Factory<CheckInBarcodeCreateInteractor> {
  private final MembersInjector<CheckInBarcodeCreateInteractor> checkInBarcodeCreateInteractorMembersInjector;

  private CheckInBarcodeCreateInteractorFactory(
      MembersInjector<CheckInBarcodeCreateInteractor> checkInBarcodeCreateInteractorMembersInjector) {
    assert checkInBarcodeCreateInteractorMembersInjector != null;
    this.checkInBarcodeCreateInteractorMembersInjector = checkInBarcodeCreateInteractorMembersInjector;
  }

  /**
   * Nothing is cached, so two calls give two separate interactors, each with its own injected
   * values.
   */
  @Override
  public CheckInBarcodeCreateInteractor get() {
    CheckInBarcodeCreateInteractor interactor = new CheckInBarcodeCreateInteractor();
    checkInBarcodeCreateInteractorMembersInjector.injectMembers(interactor);
    return interactor;
  }

  public static Factory<CheckInBarcodeCreateInteractor> create(
      MembersInjector<CheckInBarcodeCreateInteractor> checkInBarcodeCreateInteractorMembersInjector) {
    return new CheckInBarcodeCreateInteractorFactory(checkInBarcodeCreateInteractorMembersInjector);
  }
}
