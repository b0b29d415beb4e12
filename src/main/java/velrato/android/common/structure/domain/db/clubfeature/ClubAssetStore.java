package velrato.android.common.structure.domain.db.clubfeature;

import velrato.android.common.structure.data.db.SqlHelpers;

/**
 * Table helper for club_feature; it declares no members of its own.
 */
public final class ClubAssetStore extends SqlHelpers {
}
