/*
 * Turns a list of profile json models into UserProfileModel objects by passing the json fields
 * positionally into the UserProfileModel constructor. It produces one model per input element, in
 * input order, and returns a new list each call.
 */
package velrato.android.common.structure.domain.model.user;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.domain.api.userprofile.jsonmodel.UserProfileJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class UserProfileModelMapper extends DataHelper implements DataHelper.ListMapper<UserProfileJsonModel, UserProfileModel> {
    @Override
    public final List<UserProfileModel> mapAll(List<UserProfileJsonModel> userJsonModels) {
        List<UserProfileModel> result = new ArrayList<>();
        UserProfileJsonModel userJsonModel;
        // The size is read once before the loop. An empty input gives an empty result, and a null
        // input throws NullPointerException.
        for (int i = 0, userJsonModelsCount = userJsonModels.size(); i < userJsonModelsCount; i++) {
            userJsonModel = userJsonModels.get(i);
            // Arguments are positional and must follow the constructor's parameter order. Most are
            // copied as they are; only the pro flag (an int) is converted.
            final UserProfileModel userProfileModel = new UserProfileModel(
                    userJsonModel.userId,
                    userJsonModel.privacyContact,
                    userJsonModel.userDisplayname,
                    userJsonModel.userAvatar,
                    userJsonModel.coverPhoto,
                    (userJsonModel.pro == 1),
                    userJsonModel.gender,
                    userJsonModel.nrLikes,
                    userJsonModel.isOnline,
                    userJsonModel.country,
                    userJsonModel.city,
                    Long.valueOf(userJsonModel.totalKcal),
                    Long.valueOf(userJsonModel.totalMin),
                    Long.valueOf(userJsonModel.totalKm),
                    Long.valueOf(userJsonModel.fitnessPoints),
                    userJsonModel.userLiked,
                    userJsonModel.userFollowing);

            // Models are appended in input order, so result index i always corresponds to input
            // index i.
            result.add(userProfileModel);
        }

        return result;
    }
}
