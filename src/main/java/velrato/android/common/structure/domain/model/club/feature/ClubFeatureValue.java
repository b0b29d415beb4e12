/*
 * Value recording whether one feature is enabled for one club; clubId and enabled are final, while
 * feature can still be reassigned.
 */
package velrato.android.common.structure.domain.model.club.feature;

public final class ClubFeatureValue {
    public final long clubId;
    public ClubFeatureType feature;
    public final boolean enabled;

    public ClubFeatureValue(ClubFeatureType feature, long clubId, boolean enabled) {
        this.feature = feature;
        this.clubId = clubId;
        this.enabled = enabled;
    }
}
