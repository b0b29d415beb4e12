/*
 * Declares an injectable store for social updates that adds nothing to the SqlHelpers base.
 */
package velrato.android.virtuagym.structure.domain.socialupdate;

import velrato.android.common.structure.data.db.SqlHelpers;

public final class SocialUpdateStore extends SqlHelpers {
}
