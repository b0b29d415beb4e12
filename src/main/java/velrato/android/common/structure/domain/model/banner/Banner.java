/*
 * Holds one banner as an immutable value whose fields are all set once, in the constructor.
 * Nothing is computed or checked here, so any filtering on dates, club or the deleted flag happens
 * in the code that reads these fields.
 */
package velrato.android.common.structure.domain.model.banner;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.measurement.DateTime;

/**
 * A promotional banner of a club, as stored in the "banner" table. It is shown between validFrom
 * and validTill; a missing bound leaves that side open.
 */
public final class Banner {
    public final long id;
    public final String title;
    public final String image;
    public final String link;
    public final String appLink;
    public final String appLinkData;
    @Nullable public final DateTime validFrom;
    @Nullable public final DateTime validTill;
    public final long clubId;
    public final String target;
    public final boolean deleted;
    public final DateTime created;
    public final DateTime modified;

    /**
     * Arguments are stored exactly as given, with no null checks. Only validFrom and validTill are
     * marked as nullable. The DateTime arguments are assigned, not copied, so this banner and the
     * caller share the same objects.
     */
    public Banner(long id, String title, String image, String link, String appLink, String appLinkData,
                  @Nullable DateTime validFrom, @Nullable DateTime validTill, long clubId, String target,
                  boolean deleted, DateTime created, DateTime modified) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.link = link;
        this.appLink = appLink;
        this.appLinkData = appLinkData;
        this.validFrom = validFrom;
        this.validTill = validTill;
        this.clubId = clubId;
        this.target = target;
        this.deleted = deleted;
        this.created = created;
        this.modified = modified;
    }
}
