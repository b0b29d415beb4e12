/*
 * Plain holder whose single public field receives an injected ClubFeatureMapper.
 */
package velrato.android.common.structure.domain.db.clubfeature;

import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;

public final class ClubFeatureHolder {
    public ClubFeatureMapper clubFeatureMapper;
}
