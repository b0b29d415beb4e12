/*
 * Builds the display model for one club finder row from the API's club JSON model. It copies the
 * name, logo paths and address, parses the hex color and the coordinates, and wraps the opening
 * periods in ClubOpeningHours. The source model itself stays reachable through clubJson.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.graphics.Color;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.maps.model.LatLng;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.club.ClubOpeningHours;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.common.structure.domain.model.club.ClubSchedule.ClubFeatureItem;

import java.util.ArrayList;
import java.util.List;

public final class ClubFinderListItem {

    /**
     * The club id for this club
     */
    private final long clubId;

    /**
     * The name of the club
     */
    final String name;

    /**
     * The logo path used when logoPath is empty
     */
    final String logoFallbackPath;

    /**
     * The color for this club
     */
    int color;

    final String logoPath;

    final String address;

    private final LatLng location;

    /**
     * Opening hours of this club.
     */
    ClubOpeningHours openingHours;

    /**
     * The original json model of this item.
     */
    public ClubV1JsonModel clubJson;

    private List<ClubFeatureItem> services = new ArrayList<>();

    public ClubFinderListItem(ClubV1JsonModel clubV1JsonModel) {
        clubId = clubV1JsonModel.id;
        name = clubV1JsonModel.name;
        logoFallbackPath = clubV1JsonModel.fallbackLogo;

        try {
            // The JSON color has no leading '#', so "ff8800" becomes "#ff8800". If parsing fails,
            // the raw value goes to Crashlytics, the exception is logged, and color keeps its
            // default of 0.
            color = Color.parseColor("#" + clubV1JsonModel.color);
        } catch (Exception exception) {
            Crashlytics.log("Color : " + clubV1JsonModel.color);
            Logger.logException(exception);
        }

        logoPath = clubV1JsonModel.logo;
        address = clubV1JsonModel.address;

        String lat = clubV1JsonModel.location.latitude;
        String lng = clubV1JsonModel.location.longitude;
        // The coordinates arrive as strings and are parsed as floats, then widened to double. A
        // non-numeric value throws here, and the constructor does not complete.
        location = new LatLng(Float.valueOf(lat), Float.valueOf(lng));

        openingHours = new ClubOpeningHours(clubV1JsonModel.openingPeriods);

        clubJson = clubV1JsonModel;
    }
}
