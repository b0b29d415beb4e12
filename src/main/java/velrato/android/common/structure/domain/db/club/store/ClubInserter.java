/*
 * Writes one club as a fresh row in the club table: insert casts its argument to Club, deletes any
 * row with the same id, copies the model's fields into ContentValues under the table's column
 * names and inserts them. The constructor builds a Dagger component from
 * AppComponentHolder.applicationComponent and injects this instance, which sets clubMapper. The
 * result is 1 when the insert yields a positive row id and 0 otherwise.
 */
package velrato.android.common.structure.domain.db.club.store;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubMapper;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.DaggerApplicationComponent;

import java.util.List;

public final class ClubInserter extends InsertOperation {

    ClubMapper clubMapper;

    @Override
    protected final int insert(Object club) {
        Club item = (Club) club;

        // Delete existing
        database.delete("club", toWhereClause("id", item.id), toWhereArgs(item.id));

        // Together with the delete above, this builds a replacement row, so saving the same club
        // again leaves one row for its id.
        ContentValues values = new ContentValues();
        values.put("id", item.id);
        values.put("superclub_id", item.parentId);
        values.put("url_id", item.urlId);
        values.put("name", item.name);
        values.put("domain", item.domain);
        values.put("description", item.description);
        values.put("logo", item.logo);
        values.put("print_logo", item.printLogo);
        values.put("logobg", item.logoBackground);
        values.put("classes_link", item.classesLink);
        values.put("info_link", item.infoLink);
        // Opening periods go into the hours column as the JSON text the model produces, and
        // services are stored the same way further down.
        values.put("hours", item.getOpeningPeriodsJson());
        values.put("hours_notes", item.hoursNotes);
        values.put("facebook_page", item.facebookPage);
        values.put("pro_link", item.proLink);
        values.put("website", item.website);
        values.put("email", item.email);
        values.put("club_info_cover_image", item.clubInfoCoverImage);
        values.put("location", item.location);
        values.put("formatted_address", item.formattedAddress);
        values.put("street_name", item.streetName);
        values.put("city", item.city);
        values.put("zipcode", item.zipcode);
        values.put("country_code", item.countryCode);
        values.put("phone", item.phone);
        values.put("lang", item.language);
        values.put("android_application_id", item.androidApplicationId);
        values.put("ios_app_id", item.iosAppId);
        values.put("portal_group_id", Integer.valueOf(item.portalGroupId));
        values.put("services", item.getServicesJson());
        // Colours are stored as integers produced by the static ClubMapper.parseColor, not as the
        // model's own colour values.
        values.put("colour", Integer.valueOf(ClubMapper.parseColor(item.colour)));
        values.put("gradient_start", Integer.valueOf(ClubMapper.parseColor(item.gradientStart)));
        values.put("gradient_end", Integer.valueOf(ClubMapper.parseColor(item.gradientEnd)));
        values.put("accent_color", Integer.valueOf(ClubMapper.parseColor(item.accentColor)));
        values.put("affiliate_shop_link", item.affiliateShopLink);

        // insert yields the new row id, so a positive result counts as one stored club and
        // anything else as none.
        return database.insert("club", null, values) > 0 ? 1 : 0;
    }

    public ClubInserter(List list) {
        super(list);
        // A new component is built for each inserter from the static
        // AppComponentHolder.applicationComponent and used to inject this instance, including
        // clubMapper.
        DaggerApplicationComponent.builder().setAppComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }
}
