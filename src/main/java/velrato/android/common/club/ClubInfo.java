package velrato.android.common.club;

/**
 * The contact and opening details of a club, as read from the "club" table by
 * VelratoDatabaseHelper.getClub.
 */
public final class ClubInfo {
    public String name;
    public String email;
    public String website;
    public String openingHours;
    public String openingHoursNotes;
    /** "latitude,longitude" */
    public String location;
    public String domain;
    public String phone;
    public String formattedAddress;
    public String classesLink;
    public String facebookPage;
    public String coverImage;
    public int portalGroupId;
    /** The club's services as JSON. */
    public String services;
}
