/*
 * Wraps a map from push setting to an on/off flag and offers a lookup for a single setting. The
 * nested PushSetting enum lists the known settings, each with a lowercase key that toString
 * returns.
 */
package velrato.android.common.structure.domain.model.usersettings;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Map;

public final class UserSettingsModel {
    /**
     * The map is stored as passed, with no copy or null check, so later changes to the caller's
     * map show up here.
     */
    public Map<PushSetting, Boolean> pushSettings;

    public UserSettingsModel(Map<PushSetting, Boolean> pushSettings) {
        this.pushSettings = pushSettings;
    }

    public enum PushSetting {
        ADD_NUTRITION_EXERCISE_CALORIES("add_nutrition_exercise_calories"),

        PUSH_SOCIAL_PROFILE_REACTION("push_social_profile_reaction"),
        PUSH_SOCIAL_NEW_FOLLOWER("push_social_new_follower"),
        PUSH_SOCIAL_PRIVATE_MESSAGE("push_social_private_message"),
        PUSH_SOCIAL_ACHIEVEMENT("push_social_achievement"),

        PUSH_SOCIAL_COMMENT_AFTER_GROUP_COMMENT("push_social_comment_after_group_comment"),
        PUSH_SOCIAL_COMMENT_AFTER_BLOG_COMMENT("push_social_comment_after_blog_comment"),
        PUSH_SOCIAL_COMMENT_AFTER_GROUP_MSG("push_social_comment_after_group_msg"),
        PUSH_SOCIAL_COMMENT_AFTER_BLOG("push_social_comment_after_blog"),
        PUSH_SOCIAL_NEW_GROUP_MSG("push_social_new_group_msg"),
        PUSH_SOCIAL_LIKES("push_social_likes"),

        PUSH_SCHEDULE_EVENT_BOOKING("push_schedule_event_booking");

        private final String mName;

        PushSetting(String name) {
            mName = name;
        }

        @Override
        public final String toString() {
            // Returns the key string rather than the constant name. For example, PUSH_SOCIAL_LIKES
            // converts to "push_social_likes", while name() still gives the constant name.
            return mName;
        }
    }

    @Nullable
    public final Boolean isEnabled(@NonNull PushSetting setting) {
        // Returns null when the setting has no entry, so callers must tell null apart from false
        // before unboxing. A null map throws NullPointerException.
        return pushSettings.get(setting);
    }
}
