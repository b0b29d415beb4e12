/*
 * Answers which app features are switched on by reading boolean flags from AppBase.prefs by key.
 * Each instance flag falls back to a boolean resource default looked up through the injected
 * context. The context must therefore be set, as ClubFeaturesMembersInjector does, before any
 * instance method runs. The static methods use only the preferences, and isInitialized tells
 * whether those preferences exist yet.
 */
package velrato.android.common.structure.domain.model.club;

import android.content.Context;
import android.text.TextUtils;

import velrato.android.common.AppBase;
import velrato.android.common.R;

/**
 * Gives access to the features that are enabled or disabled for the current club, as stored in the preferences.
 */
public final class ClubFeatures {

    /**
     * Package-private so the members injector in this package can assign it; stays null until
     * injected.
     */
    Context context;

    public final boolean hasAnyPlanFeature() {
        // The checks short-circuit: if club plans are enabled, the platform and creation flags are
        // not read.
        return isClubPlansEnabled() ||
                isPlatformPlansEnabled() ||
                isPlanCreationEnabled();
    }

    public final boolean isPlanCreationEnabled() {
        // The resource default is evaluated as an argument before the preference lookup, so the
        // context is needed even when the key is set.
        return AppBase.prefs.getBoolean("feature.enable_plan_creation",
                getBooleanResource(R.bool.feature_enable_plan_creation_default));
    }

    public final boolean isClubPlansEnabled() {
        return AppBase.prefs.getBoolean("feature.enable_club_plans",
                getBooleanResource(R.bool.feature_enable_club_plans_default));
    }

    public final boolean isPlatformPlansEnabled() {
        return AppBase.prefs.getBoolean("feature.enable_platform_plans",
                getBooleanResource(R.bool.feature_enable_platform_plans_default));
    }

    public final boolean isNutritionEnabled() {
        return AppBase.prefs.getBoolean("feature.enable_nutrition",
                getBooleanResource(R.bool.feature_enable_nutrition_default));
    }

    public final boolean isChallengesEnabled() {
        return AppBase.prefs.getBoolean("feature.enable_challenges",
                getBooleanResource(R.bool.feature_enable_challenges_default));
    }

    public final boolean isProgressTrackerEnabled() {
        return AppBase.prefs.getBoolean("feature.enable_progress_tracker",
                getBooleanResource(R.bool.feature_enable_progress_tracker_default));
    }

    public final boolean isClubPickerEnabled() {
        // Its default comes from the feature_enable_club_finder_default resource.
        return AppBase.prefs.getBoolean("feature.enable_club_picker",
                getBooleanResource(R.bool.feature_enable_club_finder_default));
    }

    public static boolean isInitialized() {
        // Every other method here dereferences AppBase.prefs, so calling them while this is false
        // throws a NullPointerException.
        return AppBase.prefs != null;
    }

    private boolean getBooleanResource(int resource) {
        return context.getResources().getBoolean(resource);
    }

    public static boolean hasAffiliateClubShopLink() {
        // A missing key yields null and an empty value yields an empty string; both give false.
        return !TextUtils.isEmpty(AppBase.prefs.getString("primary_club.neo_health_affiliate_club_shop_link",
                null));
    }

    public final boolean isActivityCalendarEnabled() {
        return AppBase.prefs.getBoolean("feature.enable_activity_calendar",
                getBooleanResource(R.bool.feature_enable_activity_calendar_default));
    }

    public final boolean isQrCodesEnabled() {
        return AppBase.prefs.getBoolean("feature.enable_qrcodes",
                getBooleanResource(R.bool.feature_enable_qrcodes_default));
    }

    public final boolean isCommunityEnabled() {
        return AppBase.prefs.getBoolean("feature.enable_community",
                getBooleanResource(R.bool.feature_enable_community_default));
    }

    public static boolean isCustomHomescreenEnabled() {
        // Defaults to false in code, with no resource lookup, so it needs no context.
        return AppBase.prefs.getBoolean("feature.enable_custom_homescreen", false);
    }
}
