/*
 * Fills the dataMapper field of a CheckInBarcodeDeleteInteractor with a CheckInBarcodeStore taken
 * from the given provider; the delete factory calls injectMembers right after construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.delete;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeStore;

import javax.inject.Provider;

public final class CheckInBarcodeDeleteInteractorMembersInjector implements MembersInjector<CheckInBarcodeDeleteInteractor> {
  private final Provider<CheckInBarcodeStore> dataMapperProvider;

  private CheckInBarcodeDeleteInteractorMembersInjector(
      Provider<CheckInBarcodeStore> dataMapperProvider) {
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public void injectMembers(CheckInBarcodeDeleteInteractor instance) {
    // A null target is rejected with an explicit NullPointerException and message rather than
    // failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, so whether interactors share a store depends on
    // what the provider returns.
    instance.dataMapper = dataMapperProvider.get();
  }

  public static MembersInjector<CheckInBarcodeDeleteInteractor> create(
      Provider<CheckInBarcodeStore> dataMapperProvider) {
    return new CheckInBarcodeDeleteInteractorMembersInjector(dataMapperProvider);
  }
}
