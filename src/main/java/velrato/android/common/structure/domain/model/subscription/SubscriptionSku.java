/*
 * Lists the subscription products, each tied to the store SKU string returned by getSku, plus a
 * shared SIGNATURE_PREFIX string constant.
 */
package velrato.android.common.structure.domain.model.subscription;

public enum SubscriptionSku {
    TEST_PURCHASED("android.test.purchased"),
    MONTHLY_VIRTUAGYM_MEMBERSHIP_SKU("virtuagym.subscription.pro"),
    YEARLY_VIRTUAGYM_MEMBERSHIP_SKU("virtuagym.subscription.pro_year"),
    MONTHLY_FOOD_MEMBERSHIP_SKU("virtuagym_food_pro_month"),
    YEARLY_FOOD_MEMBERSHIP_SKU("virtuagym_food_pro_year");
    public static final String SIGNATURE_PREFIX = "user_id-";
    private String mSku;

    private SubscriptionSku(String sku) {
        this.mSku = sku;

    }

    public final String getSku() {
        return this.mSku;
    }

}
