/*
 * Pairs a scanned device's name with its address, which the scanner uses to drop duplicates.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

public final class BLEDevice {

    public String name;
    public String address;

    public BLEDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
