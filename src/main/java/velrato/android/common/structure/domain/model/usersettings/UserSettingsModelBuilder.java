/*
 * Collects push settings into a HashMap through chained withSetting calls. A repeated setting
 * keeps the last value passed.
 */
package velrato.android.common.structure.domain.model.usersettings;

import java.util.HashMap;
import java.util.Map;

public final class UserSettingsModelBuilder {
        public Map<UserSettingsModel.PushSetting, Boolean> pushSettings = new HashMap<>();

        public final UserSettingsModelBuilder withSetting(UserSettingsModel.PushSetting pushServiceType, boolean active) {
            pushSettings.put(pushServiceType, active);

            return this;
        }
}
