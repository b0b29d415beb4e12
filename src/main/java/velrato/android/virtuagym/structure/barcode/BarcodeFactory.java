/*
 * Dagger factory kept as its single enum constant; each get call returns a new Barcode.
 */
package velrato.android.virtuagym.structure.barcode;

import dagger.internal.Factory;

public enum BarcodeFactory implements Factory<Barcode> {
  INSTANCE;

  @Override
  public final Barcode get() {
    return new Barcode();
  }

  public static Factory<Barcode> create() {	
    return INSTANCE;
  }
}
