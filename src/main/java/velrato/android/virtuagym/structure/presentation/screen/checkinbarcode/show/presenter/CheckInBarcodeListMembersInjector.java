/*
 * Supplies a CheckInBarcodeList's repository field with the CheckInBarcodeQuery from its provider;
 * CheckInBarcodePresenter.loadBarcodes calls getAll() on this query.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeQuery;

import javax.inject.Provider;

public final class CheckInBarcodeListMembersInjector implements MembersInjector<CheckInBarcodeList> {
  private final Provider<CheckInBarcodeQuery> repositoryProvider;

  private CheckInBarcodeListMembersInjector(Provider<CheckInBarcodeQuery> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(CheckInBarcodeList instance) {
    // A null target triggers an explicit NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The barcodes field keeps its initial empty list; only the query is injected.
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<CheckInBarcodeList> create(
      Provider<CheckInBarcodeQuery> repositoryProvider) {
    return new CheckInBarcodeListMembersInjector(repositoryProvider);
  }
}
