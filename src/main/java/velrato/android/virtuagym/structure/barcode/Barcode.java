/*
 * An empty class with no fields or methods, built by BarcodeFactory.
 */
package velrato.android.virtuagym.structure.barcode;

public final class Barcode {
}
