/*
 * Maps each compact user json model to a UserCompactModel in input order, taking the json isOnline
 * value as the active flag. It returns a new list each call.
 */
package velrato.android.common.structure.domain.model.usercompact;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.domain.api.usercompact.jsonmodel.UserCompactJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class UserCompactModelMapper extends DataHelper implements DataHelper.ListMapper<UserCompactJsonModel, UserCompactModel> {
    @Override
    public final List<UserCompactModel> mapAll(List<UserCompactJsonModel> userCompactJsonModels) {
        List<UserCompactModel> result = new ArrayList<>();

        // A null input list throws NullPointerException, and an empty one returns an empty list.
        for (UserCompactJsonModel model : userCompactJsonModels) {
            final UserCompactModel userCompactModel = new UserCompactModel(model.userId, model.userDisplayName, model.userAvatar, model.isOnline);
            result.add(userCompactModel);
        }

        return result;
    }
}
