/*
 * Converts domain user summaries into list rows, one UserItem per model in input order, passing
 * id, name, avatarUrl as the image id and isActive as the online flag.
 */
package velrato.android.virtuagym.structure.presentation.screen.userlist.model;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModel;

import java.util.ArrayList;
import java.util.List;

public final class UserItemMapper extends DataHelper {
    public static List<UserItem> mapToItems(List<UserCompactModel> userCompactModels) {
        // Empty input gives an empty list, and a null list throws NullPointerException in the
        // loop.
        List<UserItem> items = new ArrayList<>();

        for (UserCompactModel it : userCompactModels) {
            items.add(new UserItem(it.id, it.name, it.avatarUrl, it.isActive));
        }

        return items;
    }
}
