package velrato.android.virtuagym.structure.presentation.screen.club.switcher.model;

/**
 * One club of the club switcher's list, as read from the club table.
 */
public final class ClubItem {
    public final long clubId;
    public final String logoUrl;
    public final int color;
    public final String name;
    public final String address;
    /** Today's opening hours, "" when unknown. */
    public final String openingHours;
    /** True for the user's active club (set by SelectActiveClubFunc). */
    public boolean isSelected;

    public ClubItem(long clubId, String logoUrl, int color, String name, String address, String openingHours) {
        this.clubId = clubId;
        this.logoUrl = logoUrl;
        this.color = color;
        this.name = name;
        this.address = address;
        this.openingHours = openingHours;
    }
}
