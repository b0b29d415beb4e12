/*
 * Holds the store SKU of one purchase in a mutable public field.
 */
package velrato.android.common.structure.domain.model.subscription;

public final class Purchase {
    public String sku;

    public Purchase(String sku) {
        this.sku = sku;

    }
}
