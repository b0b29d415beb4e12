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
        for (int i = 0, userJsonModelsCount = userJsonModels.size(); i < userJsonModelsCount; i++) {
            userJsonModel = userJsonModels.get(i);
            // Arguments are positional and must follow the constructor's parameter order. Most are
            // copied as they are; only the isFriend flag is converted.
            final UserProfileModel userProfileModel = new UserProfileModel(
                    userJsonModel.a,
                    userJsonModel.b,
                    userJsonModel.c,
                    userJsonModel.d,
                    userJsonModel.e,
                    (userJsonModel.f == 1),
                    userJsonModel.g,
                    userJsonModel.h,
                    userJsonModel.i,
                    userJsonModel.j,
                    userJsonModel.k,
                    Long.valueOf(userJsonModel.l),
                    Long.valueOf(userJsonModel.m),
                    Long.valueOf(userJsonModel.n),
                    Long.valueOf(userJsonModel.o),
                    userJsonModel.p,
                    userJsonModel.q);

            result.add(userProfileModel);
        }

        return result;
    }
}
