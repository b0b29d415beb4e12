/*
 * DataHelper subclass that adds no members of its own.
 */
package velrato.android.common.structure.domain.model.subscription;

import velrato.android.common.structure.data.DataHelper;

public final class SubscriptionItem extends DataHelper {
}
