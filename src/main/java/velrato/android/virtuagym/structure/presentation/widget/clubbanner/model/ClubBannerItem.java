package velrato.android.virtuagym.structure.presentation.widget.clubbanner.model;

import android.text.TextUtils;

/**
 * One club banner row as ClubBannerMapper reads it (id, title, image, link, app_link,
 * app_link_data). ClubBannerWidget hands it to its page fragment as Gson JSON, so the fields are
 * plain and non-final.
 */
public final class ClubBannerItem {

    public int id;
    /** The banner's title, shown over the image. */
    public String name;
    /** Image file name under the banner thumb path. */
    public String imageName;
    /** Web or deep link opened on a click. */
    public String link;
    /** app_link: "facebook" or "pro" for the built-in actions, else null. */
    public String type;
    public String typeData;

    public ClubBannerItem(int id, String name, String imageName, String link, String type, String typeData) {
        this.id = id;
        this.name = name;
        this.imageName = imageName;
        this.link = link;
        this.type = type;
        this.typeData = typeData;
    }

    /**
     * Whether a click opens the banner's link.
     */
    public boolean isAppLink() {
        return !TextUtils.isEmpty(link);
    }
}
