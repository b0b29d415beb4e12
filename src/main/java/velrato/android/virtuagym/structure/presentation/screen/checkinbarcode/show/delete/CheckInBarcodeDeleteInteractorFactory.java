/*
 * Builds CheckInBarcodeDeleteInteractor objects for Dagger. get() calls the no-argument
 * constructor, then hands the new object to the stored members injector so its fields are filled
 * before it is returned. Each get() call yields a new instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.delete;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CheckInBarcodeDeleteInteractorFactory implements Factory<CheckInBarcodeDeleteInteractor> {
  private final MembersInjector<CheckInBarcodeDeleteInteractor> checkInBarcodeDeleteInteractorMembersInjector;

  private CheckInBarcodeDeleteInteractorFactory(
      MembersInjector<CheckInBarcodeDeleteInteractor> checkInBarcodeDeleteInteractorMembersInjector) {
    // The assert runs only when the JVM has assertions enabled; with them off a null injector is
    // stored and fails at the first get().
    assert checkInBarcodeDeleteInteractorMembersInjector != null;
    this.checkInBarcodeDeleteInteractorMembersInjector = checkInBarcodeDeleteInteractorMembersInjector;
  }

  @Override
  public CheckInBarcodeDeleteInteractor get() {
    CheckInBarcodeDeleteInteractor instance = new CheckInBarcodeDeleteInteractor();
    // Injection must happen before returning; without it dataMapper would still be null when the
    // caller first uses the interactor.
    checkInBarcodeDeleteInteractorMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CheckInBarcodeDeleteInteractor> create(
      MembersInjector<CheckInBarcodeDeleteInteractor> checkInBarcodeDeleteInteractorMembersInjector) {
    return new CheckInBarcodeDeleteInteractorFactory(checkInBarcodeDeleteInteractorMembersInjector);
  }
}
