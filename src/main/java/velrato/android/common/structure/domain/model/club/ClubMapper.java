/*
 * Converts club data into Club objects from two sources: a list of API JSON models, or the current
 * row of a database cursor. mapAll copies each JSON model's fields into a Club, joins the location
 * into one string, and attaches a per-club feature list built from the JSON feature flags and the
 * supported-device names. clubFromCursor rebuilds a Club from stored columns, decoding the hours
 * and services columns from JSON text and turning integer color columns into six-digit hex
 * strings. fromCursor exposes that cursor path through the cursor mapper interface, and parseColor
 * turns such hex strings back into Android color ints.
 */
package velrato.android.common.structure.domain.model.club;

import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubFeatureJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ClubMapper extends DataHelper implements DataHelper.CursorMapper, DataHelper.ListMapper<ClubV0JsonModel, Club> {

    /**
     * Set by ClubMapperMembersInjector after construction, so it stays null on an instance created
     * without going through that injector.
     */
    ClubFeatureMapper clubFeatureSet;

    /**
     * Returns Object because the cursor mapper interface does, so callers must cast the result to
     * Club; it reads whatever row the cursor is currently on.
     */
    @Override
    public final Object fromCursor(Cursor cursor) {
        return clubFromCursor(cursor);
    }

    /**
     * Returns a new list with one Club per input model, in input order; an empty input gives an
     * empty list.
     */
    @Override
    public final List<Club> mapAll(List<ClubV0JsonModel> input) {
        List<Club> clubs = new ArrayList<>();
        for (int i = 0; i < input.size(); i++) {
            ClubV0JsonModel jsonModel = input.get(i);
            // Stored as "latitude,longitude"
            String location = null;
            if (jsonModel.location != null) {
                // For example, latitude 52.37 and longitude 4.89 give "52.37,4.89"; a missing
                // location leaves the string null, and Club receives that null.
                location = jsonModel.location.latitude + "," + jsonModel.location.longitude;
            }
            // Arguments are positional, so their order must match the Club constructor;
            // clubFromCursor passes the same fields in the same order.
            Club club = new Club(
                    jsonModel.id,
                    jsonModel.superclubId,
                    jsonModel.urlId,
                    jsonModel.name,
                    jsonModel.facebookPage,
                    jsonModel.proLink,
                    jsonModel.description,
                    jsonModel.logo,
                    jsonModel.printLogo,
                    jsonModel.domain,
                    jsonModel.logoBackground,
                    jsonModel.colour,
                    jsonModel.gradientStart,
                    jsonModel.gradientEnd,
                    jsonModel.infoLink,
                    jsonModel.classesLink,
                    jsonModel.androidApplicationId,
                    jsonModel.iosAppId,
                    jsonModel.hours,
                    jsonModel.hoursNotes,
                    jsonModel.countryCode,
                    jsonModel.streetName,
                    jsonModel.zipcode,
                    jsonModel.city,
                    jsonModel.website,
                    jsonModel.email,
                    jsonModel.phone,
                    location,
                    jsonModel.accentColor,
                    jsonModel.formattedAddress,
                    jsonModel.lang,
                    jsonModel.clubInfoCoverImage,
                    jsonModel.portalGroupId,
                    jsonModel.services,
                    jsonModel.affiliateShopLink
            );
            // The feature list is tied to the club id.
            ClubFeatureMapper.FeatureList clubFeatureSet = new ClubFeatureMapper.FeatureList((int) jsonModel.id);
            ClubFeatureJsonModel featureListJsonModel = jsonModel.features;
            // Each of these fourteen flags is added for every club whatever its value, each under
            // its own feature type.
            ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.QR_CODES, featureListJsonModel.qrcodes);
            ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.COMMUNITY, featureListJsonModel.community);
            ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.CHALLENGES, featureListJsonModel.challenges);
            ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.PROGRESS_TRACKER, featureListJsonModel.progressTracker);
            ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.ACTIVITY_CALENDAR, featureListJsonModel.activityCalendar);
            ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.TRAINING, featureListJsonModel.training);
            ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.CLUB_PLANS, featureListJsonModel.clubPlans);
            ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.PLATFORM_PLANS, featureListJsonModel.platformPlans);
            ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.PLAN_CREATION, featureListJsonModel.planCreation);
            ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.CUSTOM_HOME_SCREEN, featureListJsonModel.customHomescreen);
            ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.COACHES_COACH_ALL, featureListJsonModel.coachesCoachAll);
            ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.NUTRITION, featureListJsonModel.nutrition);
            ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.EXTRA_CALORIES, featureListJsonModel.extraCalories);
            ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.CLUB_FINDER, featureListJsonModel.clubfinder);

            List<String> supportedDevices = jsonModel.supportedDevices;
            // Device support comes from names in the list rather than from flags: a type is on
            // only when its exact name appears, so a list holding only "neo_health_go" turns on
            // NEO_HEALTH_GO and adds the other three as false.
            if (supportedDevices != null) {
                ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.NEO_HEALTH_ONYX, supportedDevices.contains("neo_health_onyx"));
                ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.NEO_HEALTH_ONE, supportedDevices.contains("neo_health_one"));
                ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.NEO_HEALTH_GO, supportedDevices.contains("neo_health_go"));
                ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.NEO_HEALTH_PULSE, supportedDevices.contains("neo_health_pulse"));
            } else {
                // With no device list, all four device types are still added, each as false, so
                // both branches add the same four types.
                ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.NEO_HEALTH_ONYX, false);
                ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.NEO_HEALTH_ONE, false);
                ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.NEO_HEALTH_GO, false);
                ClubFeatureMapper.FeatureList.addFeature(clubFeatureSet, ClubFeatureType.NEO_HEALTH_PULSE, false);
            }

            // The feature list is attached after construction because it is not among the
            // constructor arguments above.
            club.setFeatures(clubFeatureSet);
            clubs.add(club);
        }

        return clubs;
    }

    /**
     * Parses a hex color, expanding three-digit shorthand and adding a missing '#'.
     * Falls back to black when the value cannot be parsed.
     */
    public static int parseColor(String colorString) {
        // Black is the result whenever any step throws, including when colorString is null, since
        // the length check then throws into the catch.
        int color = Color.BLACK;
        try {
            // Three-digit shorthand doubles each character, so "F0A" becomes "FF00AA" and then
            // "#FF00AA" below.
            if (colorString.length() == 3) {
                StringBuilder expanded = new StringBuilder();
                for (char c : colorString.toCharArray()) {
                    expanded.append(c).append(c);
                }
                colorString = expanded.toString();
            }
            // Hex strings produced by toHexColor carry no '#', so this step lets them parse:
            // "336699" becomes "#336699".
            if (!colorString.startsWith("#")) {
                colorString = "#" + colorString;
            }
            // Color.parseColor throws IllegalArgumentException for text it cannot read, such as a
            // wrong digit count after the steps above, which leaves color as black.
            color = Color.parseColor(colorString);
        } catch (Exception e) {
        }
        return color;
    }

    /**
     * Reads every Club field from a named column of the current row; hours and services are
     * decoded from JSON text and the four colors from integers.
     */
    private static Club clubFromCursor(Cursor cursor) {
        // Hours stay an empty list when the column is null or empty, and also when LoganSquare
        // fails to parse it, since the assignment is then skipped.
        List<ClubOpeningPeriodJsonModel> hours = new ArrayList<>();
        try {
            String hoursString = CursorUtils.getString(cursor, "hours");
            hours = TextUtils.isEmpty(hoursString) ? hours : LoganSquare.parseList(hoursString, ClubOpeningPeriodJsonModel.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Services follow the same rule: empty text or a parse failure leaves the empty list.
        List<ClubServiceJsonModel> services = new ArrayList<>();
        try {
            String servicesString = CursorUtils.getString(cursor, "services");
            services = TextUtils.isEmpty(servicesString) ? services : LoganSquare.parseList(servicesString, ClubServiceJsonModel.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each stored color integer becomes a six-digit hex string without '#', the form
        // parseColor accepts once it adds the '#'.
        String colour = toHexColor(CursorUtils.getInt(cursor, "colour"));
        String gradientStart = toHexColor(CursorUtils.getInt(cursor, "gradient_start"));
        String gradientEnd = toHexColor(CursorUtils.getInt(cursor, "gradient_end"));
        String accentColor = toHexColor(CursorUtils.getInt(cursor, "accent_color"));

        // Argument order must match the Club constructor, as in mapAll.
        return new Club(
                CursorUtils.getLong(cursor, "id"),
                CursorUtils.getLong(cursor, "superclub_id"),
                CursorUtils.getString(cursor, "url_id"),
                CursorUtils.getString(cursor, "name"),
                CursorUtils.getString(cursor, "facebook_page"),
                CursorUtils.getString(cursor, "pro_link"),
                CursorUtils.getString(cursor, "description"),
                CursorUtils.getString(cursor, "logo"),
                CursorUtils.getString(cursor, "print_logo"),
                CursorUtils.getString(cursor, "domain"),
                CursorUtils.getString(cursor, "logobg"),
                colour,
                gradientStart,
                gradientEnd,
                CursorUtils.getString(cursor, "info_link"),
                CursorUtils.getString(cursor, "classes_link"),
                CursorUtils.getString(cursor, "android_application_id"),
                CursorUtils.getString(cursor, "ios_app_id"),
                hours,
                CursorUtils.getString(cursor, "hours_notes"),
                CursorUtils.getString(cursor, "country_code"),
                CursorUtils.getString(cursor, "street_name"),
                CursorUtils.getString(cursor, "zipcode"),
                CursorUtils.getString(cursor, "city"),
                CursorUtils.getString(cursor, "website"),
                CursorUtils.getString(cursor, "email"),
                CursorUtils.getString(cursor, "phone"),
                CursorUtils.getString(cursor, "location"),
                accentColor,
                CursorUtils.getString(cursor, "formatted_address"),
                CursorUtils.getString(cursor, "lang"),
                CursorUtils.getString(cursor, "club_info_cover_image"),
                CursorUtils.getInt(cursor, "portal_group_id"),
                services,
                CursorUtils.getString(cursor, "affiliate_shop_link")
        );
    }

    /**
     * Formats the RGB part of a color as six hex digits, without '#'.
     */
    private static String toHexColor(int colorInt) {
        // The mask drops the alpha byte, so an opaque 0xFF336699, which is negative as an int,
        // gives "336699"; %06X pads with zeros, so 0x0000FF gives "0000FF".
        return String.format("%06X", 0xFFFFFF & colorInt);
    }
}
