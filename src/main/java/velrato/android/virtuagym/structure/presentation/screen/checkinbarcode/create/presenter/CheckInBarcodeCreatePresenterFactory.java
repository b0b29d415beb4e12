/*
 * Supplies CheckInBarcodeCreatePresenter instances for dependency injection. Each get call
 * constructs a new presenter and runs the held members injector on it, so the interactor and
 * navigator are set before it is returned. Factories come only from create, because the
 * constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CheckInBarcodeCreatePresenterFactory implements Factory<CheckInBarcodeCreatePresenter> {
  private final MembersInjector<CheckInBarcodeCreatePresenter> checkInBarcodeCreatePresenterMembersInjector;

  private CheckInBarcodeCreatePresenterFactory(
      MembersInjector<CheckInBarcodeCreatePresenter> checkInBarcodeCreatePresenterMembersInjector) {
    assert checkInBarcodeCreatePresenterMembersInjector != null;
    this.checkInBarcodeCreatePresenterMembersInjector = checkInBarcodeCreatePresenterMembersInjector;
  }

  /**
   * A new presenter is built on every call, with its own empty subscriptions and no view yet.
   */
  @Override
  public CheckInBarcodeCreatePresenter get() {
    CheckInBarcodeCreatePresenter presenter = new CheckInBarcodeCreatePresenter();
    checkInBarcodeCreatePresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<CheckInBarcodeCreatePresenter> create(
      MembersInjector<CheckInBarcodeCreatePresenter> checkInBarcodeCreatePresenterMembersInjector) {
    return new CheckInBarcodeCreatePresenterFactory(checkInBarcodeCreatePresenterMembersInjector);
  }
}
