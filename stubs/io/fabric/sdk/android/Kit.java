// Stand-in for Fabric's io.fabric.sdk.android.Kit (Fabric is not served here): the base of a kit
// that Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {

    /** The kit's name, as Fabric logs it when the kit starts. */
    public abstract String getIdentifier();
}
