package velrato.android.common.structure.domain.model.club.factory;

/**
 * The custom home screen layout of a club, as stored in the "custom_home_screen_settings" table
 * (one row per club) and copied into the primary_club.* preferences for the primary club.
 */
public final class ClubInfo {
    /** The club these settings belong to; the same value as clubId. */
    public final long id;
    public final long clubId;
    public final String backgroundColor;
    public final int itemsPerRow;
    public final String horizontalTextAlignment;
    public final boolean textShadowEnabled;
    public final String shape;
    /** The same values as backgroundColor and shape, under the preference names. */
    public final String homescreenBackgroundColor;
    public final String homescreenItemsShape;

    public ClubInfo(long clubId, String backgroundColor, int itemsPerRow, String horizontalTextAlignment,
                    boolean textShadowEnabled, String shape) {
        this.id = clubId;
        this.clubId = clubId;
        this.backgroundColor = backgroundColor;
        this.itemsPerRow = itemsPerRow;
        this.horizontalTextAlignment = horizontalTextAlignment;
        this.textShadowEnabled = textShadowEnabled;
        this.shape = shape;
        this.homescreenBackgroundColor = backgroundColor;
        this.homescreenItemsShape = shape;
    }
}
