/*
 * Saves a club as the primary club in the app preferences after clearing the previous one. Plain
 * fields go under "primary_club." keys, colour strings are parsed to ints with black as the
 * fallback, and each listed feature becomes a "feature.enable_" boolean. Text is written only when
 * non-empty, and the home-screen layout values are written only when the club carries club info.
 * Every write goes through AppBase.prefs.
 */
package velrato.android.common.structure.domain.primaryclub;

import android.graphics.Color;
import android.text.TextUtils;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.factory.ClubInfo;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureValue;

public class PrimaryClubWriter implements PrimaryClubSink {
    @Override
    public final void write(Club club) {
        // Runs before any write. Empty text, a null parent id and unlisted features write nothing
        // below, so those keys keep whatever value is left after this call.
        AppBase.clearPrimaryClub();

        AppBase.prefs.setLong("profile.primary_club", club.id);
        // The parent id is optional, and no key is written for it when it is null.
        if (club.parentId != null) {
            AppBase.prefs.setLong("primary_club.superclub_id", club.parentId);
        }
        putIfNotEmpty("primary_club.name", club.name);
        putIfNotEmpty("primary_club.domain", club.domain);
        putIfNotEmpty("primary_club.classes_link", club.classesLink);
        putIfNotEmpty("primary_club.facebook_url", club.facebookPage);
        putIfNotEmpty("primary_club.pro_link", club.proLink);
        putIfNotEmpty("primary_club.logo", club.logo);
        putIfNotEmpty("primary_club.logo_bg", club.logoBackground);
        putIfNotEmpty("primary_club.android_application_id", club.androidApplicationId);
        putIfNotEmpty("primary_club.neo_health_affiliate_club_shop_link", club.affiliateShopLink);

        // Colours are always written; a missing or unparsable value is stored as black.
        putColor("primary_club.colour", club.colour);
        putColor("primary_club.gradient_start", club.gradientStart);
        putColor("primary_club.gradient_end", club.gradientEnd);
        putColor("primary_club.accent_color", club.accentColor);

        AppBase.prefs.setInt("primary_club.portal_group_id", club.portalGroupId);

        // Only features present in club.features are written, and a feature listed twice ends with
        // the later entry's value; club.features must not be null.
        for (ClubFeatureValue featureValue : club.features) {
            switch (featureValue.feature) {
                case QR_CODES:
                    putBoolean("feature.enable_qrcodes", featureValue.enabled);
                    break;
                case COMMUNITY:
                    putBoolean("feature.enable_community", featureValue.enabled);
                    break;
                case CHALLENGES:
                    putBoolean("feature.enable_challenges", featureValue.enabled);
                    break;
                case PROGRESS_TRACKER:
                    putBoolean("feature.enable_progress_tracker", featureValue.enabled);
                    break;
                case TRAINING:
                    putBoolean("feature.enable_training", featureValue.enabled);
                    break;
                case PLAN_CREATION:
                    putBoolean("feature.enable_plan_creation", featureValue.enabled);
                    break;
                case PLATFORM_PLANS:
                    putBoolean("feature.enable_platform_plans", featureValue.enabled);
                    break;
                case CLUB_PLANS:
                    putBoolean("feature.enable_club_plans", featureValue.enabled);
                    break;
                case CUSTOM_HOME_SCREEN:
                    putBoolean("feature.enable_custom_homescreen", featureValue.enabled);
                    break;
                case COACHES_COACH_ALL:
                    putBoolean("feature.enable_coaches_coach_all_clients", featureValue.enabled);
                    break;
                case NUTRITION:
                    putBoolean("feature.enable_nutrition", featureValue.enabled);
                    break;
                case NEO_HEALTH_ONE:
                    putBoolean("feature.enable_neo_health_one", featureValue.enabled);
                    break;
                case NEO_HEALTH_ONYX:
                    putBoolean("feature.enable_neo_health_onyx", featureValue.enabled);
                    break;
                case NEO_HEALTH_GO:
                    putBoolean("feature.enable_neo_health_go", featureValue.enabled);
                    break;
                case NEO_HEALTH_PULSE:
                    putBoolean("feature.enable_neo_health_pulse", featureValue.enabled);
                    break;
                case CLUB_FINDER:
                    putBoolean("feature.enable_club_picker", featureValue.enabled);
                    break;
                case ACTIVITY_CALENDAR:
                    putBoolean("feature.enable_activity_calendar", featureValue.enabled);
                    break;
                // Any feature without a key here is ignored.
                default:
                    break;
            }
        }

        ClubInfo clubInfo = club.clubInfo;
        // Without club info, the layout keys stay unwritten. With it, the shadow flag and the item
        // count are written even when they are false or zero.
        if (clubInfo != null) {
            putIfNotEmpty("primary_club.homescreen_background_color", clubInfo.homescreenBackgroundColor);
            putIfNotEmpty("primary_club.horizontal_text_alignment", clubInfo.horizontalTextAlignment);
            AppBase.prefs.setBool("primary_club.text_shadow_enabled", clubInfo.textShadowEnabled);
            AppBase.prefs.setInt("primary_club.items_per_row", clubInfo.itemsPerRow);
            putIfNotEmpty("primary_club.homescreen_items_shape", clubInfo.homescreenItemsShape);
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so neither one replaces a stored value.
     */
    private static void putIfNotEmpty(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            AppBase.prefs.setString(key, value);
        }
    }

    private static void putColor(String key, String value) {
        int color = parseColorOrDefault(value);
        AppBase.prefs.setInt(key, color);
    }

    /**
     * Black is used both for null input, where length() throws inside the try, and for any string
     * Color.parseColor rejects.
     */
    private static int parseColorOrDefault(String color) {
        int defaultColor = Color.BLACK;

        try {
            String colorString = color;
            if (colorString.length() == 3) {
                // Expand shorthand hex such as "f0a" to "ff00aa"
                StringBuilder expanded = new StringBuilder();
                for (char c : colorString.toCharArray()) {
                    expanded.append(c).append(c);
                }
                colorString = expanded.toString();
            }
            // A missing leading "#" is added, so "1a2b3c" and "#1a2b3c" parse to the same colour.
            if (!colorString.startsWith("#")) {
                colorString = '#' + colorString;
            }

            return Color.parseColor(colorString);
        } catch (Exception e) {
            // Could not parse color, use default
        }

        // Reached only when parsing threw.
        return defaultColor;
    }

    /**
     * Unlike the other helpers it is public and non-static; it writes the flag whatever its value.
     */
    public void putBoolean(String key, boolean enabled) {
        AppBase.prefs.setBool(key, enabled);
    }

}
