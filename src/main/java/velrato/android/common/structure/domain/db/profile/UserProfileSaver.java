/*
 * Saves a UserModel by wrapping it in a one-element list and handing that list to
 * ProfilePrefsWriter. The caller gets back the Single<Integer> that the writer's execute returns.
 */
package velrato.android.common.structure.domain.db.profile;

import java.util.Arrays;
import java.util.List;

import rx.Single;

import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.db.profile2.ProfilePrefsWriter;
import velrato.android.common.structure.domain.model.useraccount.UserModel;

public final class UserProfileSaver extends SqlHelpers {
    public static Single<Integer> save(UserModel user) {
        // Arrays.asList gives a fixed-size list that holds the one user, which fits the writer's
        // list-based constructor.
        List userModelList = Arrays.asList(user);
        ProfilePrefsWriter writer = new ProfilePrefsWriter(userModelList);
        return writer.execute();
    }
}
