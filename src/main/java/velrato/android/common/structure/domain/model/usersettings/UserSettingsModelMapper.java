/*
 * Implements DataHelper.ListMapper from settings json models to UserSettingsModel. Unlike the
 * other mappers here, it does not extend DataHelper.
 */
package velrato.android.common.structure.domain.model.usersettings;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.domain.api.usersettings.jsonmodel.UserSettingsJsonModel;

import java.util.List;

public final class UserSettingsModelMapper implements DataHelper.ListMapper<UserSettingsJsonModel, UserSettingsModel> {
    @Override
    public final List<UserSettingsModel> mapAll(List<UserSettingsJsonModel> userSettingsJsonModels) {

        final List<UserSettingsModel> result = null;

        return result;
    }
}
