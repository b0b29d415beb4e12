/*
 * Sets two of the three fields of CheckInBarcodeDependencies, mBarcodeImageGenerator and
 * mDimensionConverter, from the two providers passed to create(). mView is never assigned here.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.dependencies;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.virtuagym.structure.barcode.BarcodeGenerator;

import javax.inject.Provider;

public final class CheckInBarcodeDependenciesMembersInjector implements MembersInjector<CheckInBarcodeDependencies> {
  /**
   * This supplies the BarcodeGenerator that ends up in mBarcodeImageGenerator, whatever its name
   * suggests.
   */
  private final Provider<BarcodeGenerator> repositoryProvider;

  /**
   * This supplies the DpConverter stored in mDimensionConverter.
   */
  private final Provider<DpConverter> interactorProvider;

  private CheckInBarcodeDependenciesMembersInjector(
      Provider<BarcodeGenerator> repositoryProvider,
      Provider<DpConverter> interactorProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public void injectMembers(CheckInBarcodeDependencies instance) {
    // Null targets fail fast with a descriptive NullPointerException before either provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, generator first, then converter.
    instance.mBarcodeImageGenerator = repositoryProvider.get();
    instance.mDimensionConverter = interactorProvider.get();
  }

  public static MembersInjector<CheckInBarcodeDependencies> create(
      Provider<BarcodeGenerator> repositoryProvider,
      Provider<DpConverter> interactorProvider) {
    return new CheckInBarcodeDependenciesMembersInjector(repositoryProvider, interactorProvider);
  }
}
