/*
 * Builds the default list of home-screen tiles from the club's feature flags, the user's profile
 * state and whether barcode detection works on the device. Each tile that is included comes from
 * createTile, with a localized label, a bundled icon, the primary colour as its background and a
 * fixed in-app deeplink. The list is then padded with blank tiles to a multiple of three. The
 * public fields must be set, as TileProviderMembersInjector does, before buildTiles runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.tiles.model;

import android.content.Context;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.pro.anc.R;

import java.util.ArrayList;
import java.util.List;

public final class TileProvider {
    public ClubFeatures clubFeatures;
    public PrimaryColor color;
    public Context context;
    public UserProfile userDetails;

    /**
     * The order of the checks is the display order. The activity-calendar flag gates both the
     * exercises tile and the calendar tile, which sit on either side of workouts.
     */
    public final List<HomeTile> buildTiles() {
        List<HomeTile> tileList = new ArrayList();
        if (this.clubFeatures.isActivityCalendarEnabled()) {
            tileList.add(createTile(R.string.exercises, R.drawable.default_chs_exercises, "fitnessapp://app.fitnessapp.example/fitness/activity/search"));
        }
        if (this.clubFeatures.hasAnyPlanFeature()) {
            tileList.add(createTile(R.string.workouts, R.drawable.default_chs_workouts, "fitnessapp://app.fitnessapp.example/fitness/workout"));
        }
        if (this.clubFeatures.isActivityCalendarEnabled()) {
            tileList.add(createTile(R.string.calendar, R.drawable.default_chs_calendar, "fitnessapp://app.fitnessapp.example/fitness/calendar"));
        }
        // Schedule, club and membership tiles appear only when the profile is complete. The
        // schedule tile also requires ClubFeatures to be initialized.
        if (UserProfile.isProfileComplete()) {
            if (ClubFeatures.isInitialized()) {
                tileList.add(createTile(R.string.schedule, R.drawable.default_chs_schedule, "fitnessapp://app.fitnessapp.example/fitness/club/schedule"));
            }
            tileList.add(createTile(R.string.club, R.drawable.default_chs_clubinfo, "fitnessapp://app.fitnessapp.example/fitness/club"));
            // Any gender other than MALE, including null, picks the female account icon.
            tileList.add(createTile(R.string.membership, Gender.MALE.equals(UserProfile.getGender()) ? R.drawable.default_chs_myclubaccount_m : R.drawable.default_chs_myclubaccount_f, "fitnessapp://app.fitnessapp.example/fitness/myservices"));
        }
        if (this.clubFeatures.isProgressTrackerEnabled()) {
            tileList.add(createTile(R.string.progress, R.drawable.default_chs_progress, "fitnessapp://app.fitnessapp.example/fitness/progresstracker"));
        }
        if (this.clubFeatures.isChallengesEnabled()) {
            tileList.add(createTile(R.string.challenges, R.drawable.default_chs_challenges, "fitnessapp://app.fitnessapp.example/fitness/challenge"));
        }
        // A detector is built only to ask whether barcode detection works on this device, then
        // released straight away.
        BarcodeDetector detector = new BarcodeDetector.Builder(this.context).build();
        boolean operational = detector.isOperational();
        detector.release();
        if (this.clubFeatures.isQrCodesEnabled() && operational) {
            tileList.add(createTile(R.string.scanner, R.drawable.default_chs_scanner, "fitnessapp://app.fitnessapp.example/fitness/qrscanner"));
        }
        // Fill up the last row of three with empty tiles
        while (tileList.size() % 3 != 0) {
            // Example: eight tiles give 8 % 3 = 2, so one blank is added to reach nine; an empty
            // list stays empty. Blanks carry an empty label and deeplink, "noimage.png" as iconUrl
            // and resource id 0.
            tileList.add(new HomeTile("", "noimage.png", "#" + Integer.toHexString(this.color.getColor()), "", null, 0, 240));
        }
        return tileList;
    }

    private HomeTile createTile(int labelStringResId, int iconResId, String deeplink) {
        // Mask 114 makes iconUrl an empty string instead of null and the alignment CENTER. The
        // background is "#" plus the hex form of the colour int, so 0xFF336699 gives "#ff336699".
        return new HomeTile(this.context.getString(labelStringResId), null, "#" + Integer.toHexString(this.color.getColor()), deeplink, null, iconResId, 114);
    }
}
