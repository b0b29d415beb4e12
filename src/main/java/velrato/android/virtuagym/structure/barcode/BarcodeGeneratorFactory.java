/*
 * Dagger factory kept as a single enum constant; every get call creates a new BarcodeGenerator,
 * which has no fields.
 */
package velrato.android.virtuagym.structure.barcode;

import dagger.internal.Factory;

public enum BarcodeGeneratorFactory implements Factory<BarcodeGenerator> {
  INSTANCE;

  @Override
  public final BarcodeGenerator get() {
    return new BarcodeGenerator();
  }

  public static Factory<BarcodeGenerator> create() {	
    return INSTANCE;
  }
}
