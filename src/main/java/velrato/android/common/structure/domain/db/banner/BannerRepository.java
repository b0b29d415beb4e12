package velrato.android.common.structure.domain.db.banner;

import velrato.android.common.structure.data.db.SqlHelpers;

/**
 * Table helper for banner; it declares no members of its own.
 */
public final class BannerRepository extends SqlHelpers {
}
